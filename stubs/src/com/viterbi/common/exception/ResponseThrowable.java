package com.viterbi.common.exception;

/** Stand-in for the maker's library. */
public class ResponseThrowable extends Exception {

    public ResponseThrowable(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}

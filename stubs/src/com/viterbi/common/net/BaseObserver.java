package com.viterbi.common.net;

import com.viterbi.common.exception.ResponseThrowable;
import com.viterbi.common.utils.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/** Stand-in for the maker's library. */
public abstract class BaseObserver extends DisposableObserver<Object> {

    public abstract void onSuccess(Object data);

    public void onFailure(ResponseThrowable responeThrowable) {
        ToastUtil.show(responeThrowable.getMessage());
    }

    @Override
    public void onNext(Object data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(new ResponseThrowable(e));
    }

    @Override
    public void onComplete() {
    }
}

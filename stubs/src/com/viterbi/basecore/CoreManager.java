package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the maker's ad and config SDK: no config, splash ad or touch to take. */
public class CoreManager {

    private static final CoreManager instance = new CoreManager();

    public interface ConfigCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static CoreManager getInstance() {
        return instance;
    }

    public void fetchConfig(Activity activity, String channelType, ConfigCallback callback) {
        callback.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public boolean shouldInterceptTouch() {
        return false;
    }

    public void attach(Activity activity) {
    }
}

/*
 * Presenter for the launch screen, which enters the app after privacy consent.
 */
package com.elderix.schedule.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void enterApp();
}

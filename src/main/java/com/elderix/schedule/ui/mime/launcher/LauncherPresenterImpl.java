/*
 * Launcher presenter whose enterApp only calls toMain on the view that was given to its
 * constructor.
 */
package com.elderix.schedule.ui.mime.launcher;

import com.viterbi.common.base.BasePresenterImpl;

public class LauncherPresenterImpl extends BasePresenterImpl<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView launcherView) {
        super(launcherView);
    }

    @Override
    public void enterApp() {
        view.toMain();
    }
}

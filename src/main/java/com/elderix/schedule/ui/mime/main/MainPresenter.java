/*
 * Presenter contract for the main screen, requesting keys by type.
 */
package com.elderix.schedule.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {


    void queryBaiduKey(String types);// 获取百度密钥
}

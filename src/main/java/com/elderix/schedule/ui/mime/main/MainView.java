/*
 * View callback that receives fetched key entities, which MainActivity then saves locally by type.
 */
package com.elderix.schedule.ui.mime.main;

import com.elderix.schedule.entitys.BaiDuKeyEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {


    void queryBaiduKeySuccess(List<BaiDuKeyEntity> keyEntities);
}

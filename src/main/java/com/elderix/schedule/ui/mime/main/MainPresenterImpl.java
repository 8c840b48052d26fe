/*
 * Requests keys of the given types from a remote list endpoint while a loading dialog shows, then
 * hands a typed list to the view. The untyped response is converted through a Gson round trip,
 * first into VtbBaseRespone and then into BaiDuKeyEntity items. A code other than 10000 or a null
 * list shows a toast, and transport failures go to the base observer's handling.
 */
package com.elderix.schedule.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.elderix.schedule.entitys.BaiDuKeyEntity;
import com.elderix.schedule.entitys.VtbBaseRespone;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.exception.ResponseThrowable;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.utils.ToastUtil;

import java.util.List;

public class MainPresenterImpl extends BasePresenterImpl<MainView> implements MainPresenter {


    public MainPresenterImpl(MainView mainView) {
        super(mainView);
    }

    @Override
    public void queryBaiduKey(String types) {
        view.showLoadingDialog();
        String url = "http://resource.example/app/list?types=" + types;
        request(apiService.get(url), new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                // The data arrives as a generic object, and serializing it to JSON and back maps
                // it onto the typed response class.
                VtbBaseRespone baseResponse = gson.fromJson(gson.toJson(data), VtbBaseRespone.class);
                if (baseResponse.getCode() == 10000 ) {
                    // The TypeToken keeps the generic element type, so Gson builds BaiDuKeyEntity
                    // objects rather than plain maps.
                    List<BaiDuKeyEntity> keyEntities = gson.fromJson(gson.toJson(baseResponse.getData()), new TypeToken<List<BaiDuKeyEntity>>() {}.getType());
                    if (keyEntities != null) {
                        view.queryBaiduKeySuccess(keyEntities);
                    }else {
                        ToastUtil.show("百度账号信息查询失败");
                    }
                }else {
                    ToastUtil.show("百度账号信息查询失败");
                }
            }
            @Override
            public void onFailure(ResponseThrowable responeThrowable) {
                super.onFailure(responeThrowable);
            }
        });

    }
}

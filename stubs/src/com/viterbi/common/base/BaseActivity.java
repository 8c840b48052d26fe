package com.viterbi.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

/** Stand-in for the maker's library; no data-binding compiler runs, so it fills B itself. */
public abstract class BaseActivity<B, P extends BasePresenter> extends FragmentActivity implements BaseView {

    protected B binding;
    protected P presenter;
    protected final Activity mContext = this;
    private ProgressDialog loadingDialog;

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    protected void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        try {
            binding = (B) ((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0])
                    .getConstructor().newInstance();
            for (Field field : binding.getClass().getFields()) { // field rbOne holds view rb_one
                String id = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                field.set(binding, findViewById(getResources().getIdentifier(id, "id", getPackageName())));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog = ProgressDialog.show(this, null, "加载中…");
    }

    public void hideLoadingDialog() {
        loadingDialog.dismiss();
    }

    public void networkstateChange(boolean isConnect) {
    }
}

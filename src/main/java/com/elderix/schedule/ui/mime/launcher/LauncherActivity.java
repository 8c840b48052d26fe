/*
 * Starts the app: it checks a stored privacy-consent flag and, if it is missing, shows a
 * permissions dialog whose agree path records consent and asks the presenter to enter the app,
 * while disagree exits. Once the presenter reaches the toMain callback, the activity fetches
 * remote config for the channel, then shows a splash into the container, and only after the splash
 * finishes opens MainActivity and closes itself. A full-screen mask view swallows or passes
 * touches depending on what CoreManager reports at that moment.
 */
package com.elderix.schedule.ui.mime.launcher;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.elderix.schedule.common.App;
import com.elderix.schedule.databinding.ActivityLauncherBinding;
import com.elderix.schedule.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import con.xlbyng.bfdcs.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {


    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // 遮罩层按 CoreManager 的状态拦截触摸
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so views under the mask never receive it;
                // false lets it fall through.
                return CoreManager.getInstance().shouldInterceptTouch();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        // This runs on every launch, and once consent has been stored it skips the dialog and goes
        // straight to presenter.enterApp.
        permissionsCheck();
    }

    private void permissionsCheck() {
        if (!SharedPreferencesUtils.isPrivacyAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.enterApp();
        }
    }

    private void showPermissionsDialog(){
        Dialog permissionDialog = new PermissionsDialog(this, new PermissionsDialog.Listener() {
            @Override
            public void onAgreementClick() {
                Intent intentAgreement = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both links open UserPrivacyOrAgreementActivity, and the two requests differ only
                // in their extras, where the type extra carries the enum constant's name.
                intentAgreement.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intentAgreement.putExtra("replayCompanyName","示例企业");
                intentAgreement.putExtra("replayAppName","小鹿旅行");
                startActivity(intentAgreement);
            }

            @Override
            public void onPrivacyClick() {
                Intent intentPrivacy = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intentPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intentPrivacy.putExtra("replayCompanyName","示例企业");
                intentPrivacy.putExtra("replayAppName","小鹿旅行");
                // Only the privacy page also receives the channel type and App.APP_PRIVACY.
                intentPrivacy.putExtra("channelType",App.CHANNEL_TYPE);//渠道类型
                intentPrivacy.putExtra("app_privacy",App.APP_PRIVACY);
                startActivity(intentPrivacy);
            }

            @Override
            public void onDisagree() {
                // Refusing consent ends the app rather than continuing without it.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // The application is told about consent before entry, and the flag is saved so the
                // next launch skips this dialog.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.enterApp();
                SharedPreferencesUtils.setPrivacyAgreed(LauncherActivity.this,true);
            }
        });
        // The dialog is shown only while the activity is not finishing, because showing a window
        // for a finishing activity can throw.
        if (!mContext.isFinishing()) {
            permissionDialog.show();
        }
    }

    @Override
    public void toMain() {
        // The config request must complete before the splash, since start runs only from
        // onComplete.
        CoreManager.getInstance().fetchConfig(this, App.CHANNEL_TYPE, new CoreManager.ConfigCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    /**
     * The splash is drawn into binding.container, and the launcher is finished after starting
     * MainActivity so Back does not return to it.
     */
    private void start(){
        CoreManager.getInstance()
                .showSplash(this, binding.container, new CoreManager.SplashCallback() {
                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();

                    }

                });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}

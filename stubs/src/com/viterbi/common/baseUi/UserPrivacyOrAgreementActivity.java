package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the maker's library: the agreement or privacy page. */
public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PageType {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        boolean privacy = PageType.privacy.name().equals(extras.getString("type"));
        TextView text = new TextView(this);
        text.setText("《" + extras.getString("replayAppName") + (privacy ? "隐私政策》" : "用户协议》")
                + "\n" + extras.getString("replayCompanyName")
                + (privacy ? "\n" + extras.getString("channelType") + "\n" + extras.getString("app_privacy") : ""));
        setContentView(text);
    }
}

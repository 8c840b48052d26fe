package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

/** Stand-in for the maker's library; the links leave the dialog open. */
public class PermissionsDialog extends AlertDialog {

    public interface Listener {
        void onAgreementClick();

        void onPrivacyClick();

        void onDisagree();

        void onAgree();
    }

    public PermissionsDialog(Context context, Listener listener) {
        super(context);
        LinearLayout links = new LinearLayout(context);
        link(links, "《用户协议》", listener::onAgreementClick);
        link(links, "《隐私政策》", listener::onPrivacyClick);
        setView(links);
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> listener.onDisagree());
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> listener.onAgree());
    }

    private static void link(LinearLayout links, String text, Runnable onClick) {
        Button link = new Button(links.getContext());
        link.setText(text);
        link.setOnClickListener(v -> onClick.run());
        links.addView(link);
    }
}

/* Stand-in for the privacy-dialog library's base dialog: asks the user to agree to the user agreement and privacy policy and reports the choice to its callback. */
package com.privacy.toolprivacydialog.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import unnamed.PrivacyDialogHelper;

public abstract class AbstractPrivacyDialog<T> extends DialogFragment {
    public static final String TITLE = "用户协议与隐私政策";
    public static final String MESSAGE = "请阅读并同意《用户协议》和《隐私政策》后开始使用。";
    public static final String AGREE = "同意";
    public static final String DISAGREE = "不同意";
    public static final String POLICY = "查看隐私政策";

    private PrivacyDialogHelper.PrivacyDialogCallback callback;

    public PrivacyDialogHelper.PrivacyDialogCallback getCallback() {
        return callback;
    }

    public void setCallback(PrivacyDialogHelper.PrivacyDialogCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(TITLE)
                .setMessage(MESSAGE)
                .setPositiveButton(AGREE, (dialog, which) -> {
                    if (callback != null) {
                        callback.onAgree();
                    }
                })
                .setNegativeButton(DISAGREE, (dialog, which) -> {
                    if (callback != null) {
                        callback.onDisagree();
                    }
                })
                .setNeutralButton(POLICY, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> {
                if (callback != null) {
                    callback.onPolicyClick();
                }
            });
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }
}

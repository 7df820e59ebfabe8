package com.calvevan.major.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.soltato.bound.R;

/**
 * The compliance tip shown above the system's permission request, telling what the permissions are for;
 * dismissed when the user has answered.
 */
public class PermissionComplianceTipDialog extends DialogFragment {

    /** Shows the tip under the given tag and hands it back. */
    public static PermissionComplianceTipDialog create(FragmentManager manager, String tag) {
        PermissionComplianceTipDialog dialog = new PermissionComplianceTipDialog();
        dialog.show(manager, tag);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.permission_compliance_tip);
        return text;
    }
}

package com.blizzard.tool.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions with a tip, then tells the caller which were granted, which were refused
 * and which were refused for good (to be turned on in the settings).
 */
public class PermissionGuideActivity extends AppCompatActivity {
    private static final String EXTRA_TIPS = "tips";
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static PermissionCallback pendingCallback;

    public interface PermissionCallback {
        void onResult(boolean isAllowed, List<String> showTipsPermissions, List<String> jump2SettingPermissions);
    }

    public static void request(Activity activity, String tips, PermissionCallback callback, String... permissions) {
        pendingCallback = callback;
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        intent.putExtra(EXTRA_TIPS, tips);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TIPS));
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        ActivityCompat.requestPermissions(this, permissions != null ? permissions : new String[0], 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> refused = new ArrayList<>();
        List<String> refusedForGood = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    refused.add(permissions[i]);
                } else {
                    refusedForGood.add(permissions[i]);
                }
            }
        }
        PermissionCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onResult(refused.isEmpty() && refusedForGood.isEmpty(), refused, refusedForGood);
        }
        finish();
    }
}

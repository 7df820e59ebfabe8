/*
 * Reads an installed app's signing certificates through PackageInfoHelper with GET_SIGNATURES,
 * returning null when the package lookup fails instead of throwing.
 */
package com.zx.sdk.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** The signing certificates of an installed app. */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    public static Signature[] getSignatures(String packageName) {
        PackageInfo info = PackageInfoHelper.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return info == null ? null : info.signatures;
    }
}

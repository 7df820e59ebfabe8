/* Stand-in for the Tongdun risk SDK (cn.tongdun.mobrisk), which no registry serves: only the members the app calls; its blackbox is made from the device's own values, and a test may ask it to fail. */
package cn.tongdun.mobrisk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class TDRisk {
    public static final int COUNTRY_CN = 1;
    private static Context context;
    private static Builder options;
    private static boolean failing;

    private TDRisk() {
    }

    /** Makes the blackbox empty, as when the SDK fails (false: works again). */
    public static void setFailing(boolean fail) {
        failing = fail;
    }

    public static void initWithOptions(Context ctx, Builder builder) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        options = builder;
    }

    /** The blackbox now, or "" before init or when failing. */
    public static String getBlackBox() {
        if (context == null || failing) {
            return "";
        }
        String values = options.partnerCode + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|"
                + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Base64.encodeToString(values.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static void getBlackBox(TDRiskCallback callback) {
        new Thread(() -> callback.onEvent(getBlackBox())).start();
    }

    public static class Builder {
        String partnerCode;
        String appKey;
        int country;
        boolean collectPackages = true;
        boolean collectSensors = true;

        public Builder partnerCode(String value) {
            partnerCode = value;
            return this;
        }

        public Builder appKey(String value) {
            appKey = value;
            return this;
        }

        public Builder country(int value) {
            country = value;
            return this;
        }

        public Builder disableInstallPackageList() {
            collectPackages = false;
            return this;
        }

        public Builder disableSensor() {
            collectSensors = false;
            return this;
        }
    }
}

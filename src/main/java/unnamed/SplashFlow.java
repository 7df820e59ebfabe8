/*
 * Drives a splash screen's startup as a chain of asynchronous calls, where each success or failure
 * handler starts the next step. attach stores the activity, runs one-time pre-initialisation, then
 * either asks for consent (no stored account) or goes straight to checkAgreement, which may pass
 * through the permission guide before loadConfig requests an account. With an account, a dialog
 * leads to startMain and the ad config request; without one, or after the ad config reply,
 * checkServerConfig, checkUserStatus and gotoNext run in turn, ending in the abstract
 * onPrivacyChecked. ConfigPrefs holds the state shared along the way, and attach must set the
 * activity before any other step runs.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.blizzard.tool.utils.permission.PermissionGuideActivity;
import com.solar.launch.R;

import java.util.List;

public abstract class SplashFlow implements FlowCallback {
    /**
     * Set only by attach; later steps read it for resources, the application context and dialogs,
     * so it must be assigned before the chain starts.
     */
    public AppCompatActivity activity;

    /**
     * 申请IMEI权限
     */
    public void checkImeiPermission() {
        // The guide is shown only when PermissionState.hasPermission is true for the decoded key
        // and the API level is 28 or lower; any other case clears the flag and loads config at
        // once, so both branches lead to loadConfig.
        if (PermissionState.hasPermission(StringDecoder.decode("")) && Build.VERSION.SDK_INT <= 28) {
            // The flag is cleared before the guide opens so it stays false until the callback
            // reports the user's choice.
            AppLog.setFlag(StringDecoder.decode(""), false);
            PermissionGuideActivity.request(activity,
                    activity.getResources().getString(R.string.imei_permission_tips),
                    new PermissionGuideActivity.PermissionCallback() {
                        @Override
                        public void onResult(boolean isAllowed, List<String> showTipsPermissions, List<String> jump2SettingPermissions) {
                            // Records the result and marks the permission as requested whether or
                            // not it was allowed, then continues the chain.
                            AppLog.setFlag(StringDecoder.decode(""), isAllowed);
                            PermissionState.markRequested(StringDecoder.decode(""));
                            loadConfig();
                        }
                    }, StringDecoder.decode(""));
        } else {
            AppLog.setFlag(StringDecoder.decode(""), false);
            loadConfig();
        }
    }

    public void loadConfig() {
        AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
        // Requests the account with argument 1; the reply goes to handleStatus, which chooses
        // between the dialog path and the server-config path.
        AppBootstrap.requestAccount(1, response -> handleStatus(response));
    }

    private void handleStatus(ApiResponse response) {
        // A null response or an empty message counts as no account and skips straight to
        // checkServerConfig.
        if (response != null && !TextUtils.isEmpty(response.message)) {
            String account = response.message;
            AppLog.log(StringDecoder.decode(""), StringDecoder.decode("") + account + StringDecoder.decode("") + AppBootstrap.getDeviceIdOrDefault(activity) + StringDecoder.decode("") + response.userId);
            // The account, analytics super property, user id and expiry are stored before the
            // dialog opens, so later steps such as fetchAdConfig read the new account from
            // ConfigPrefs.
            ConfigPrefs.setAccount(account);

            SensorsTrackHelper.registerSuperProperty(account);

            ConfigPrefs.setUserId(response.userId);
            ConfigPrefs.setExpireTime(response.expireTime);

            AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AppBootstrap.openDialog(activity,
                    new ToggleListener() {

                        @Override
                        public void onToggle(boolean masked) {

                            AppLog.log(StringDecoder.decode("") + masked, StringDecoder.decode("") + masked);
                            // A toggle to true does not start the main flow; only a false toggle
                            // or a click calls startMain, so the chain waits on the dialog.
                            if (!masked) {
                                startIfNeeded(SplashFlow.this);
                            }
                        }

                        @Override
                        public void onClick() {
                            startIfNeeded(SplashFlow.this);
                        }

                    });
        } else {
            checkServerConfig();
        }
    }

    /**
     * Static wrapper that calls startMain with no condition, used from the anonymous listener.
     */
    public static void startIfNeeded(SplashFlow flow) {
        flow.startMain();
    }

    public void checkServerConfig() {
        AppLauncher.getManager().fetchServerConfig(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The flag is stored only when the key is present; null data or a missing key
                // keeps the old value, and success and failure both continue to checkUserStatus.
                if (data != null && data.containsKey(StringDecoder.decode(""))) {
                    boolean flag = data.getBoolean(StringDecoder.decode(""));
                    ConfigPrefs.setServerFlag(flag);
                }
                AppLog.log(StringDecoder.decode(""), StringDecoder.decode("") + ConfigPrefs.getServerStatus());
                checkUserStatus();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
                checkUserStatus();
            }
        });
    }

    /**
     * 检查用户状态
     */
    public void checkUserStatus() {
        // prepare runs before the user-status query, and the query is issued only when getManager
        // returns non-null.
        AppLauncher.getManager().prepare();
        AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
        if (AppLauncher.getManager() != null) {
            AppLauncher.getManager().queryUserStatus(activity.getApplicationContext(), new IResponse<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    AppLog.log(StringDecoder.decode(""), StringDecoder.decode("") + data);
                    // Only a successful reply updates the privacy flag; on failure gotoNext reads
                    // whatever ConfigPrefs already held.
                    ConfigPrefs.setPrivacyAccepted(data);
                    gotoNext();
                }

                @Override
                public void onFailure(String errorCode, String msg) {
                    AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    gotoNext();
                }
            });
        }
    }

    public void gotoNext() {
        AppInstallReporter.fetchConfig(activity);

        // With privacy not accepted the subclass is told false first, then the seventh provider
        // verifies login with the stored account id and access token and syncs; with it accepted,
        // debug mode is set before the subclass is told true.
        if (!ConfigPrefs.isPrivacyAccepted()) {
            onPrivacyChecked(ConfigPrefs.isPrivacyAccepted());

            ProviderRegistry.getInstance().getSeventhProvider().verifyLogin(ConfigProvider2.getAccountId(), ConfigProvider2.getSession().getAccessToken());
            ProviderRegistry.getInstance().getSeventhProvider().sync();
        } else {
            AppBootstrap.setDebug(true);
            onPrivacyChecked(ConfigPrefs.isPrivacyAccepted());
        }
    }

    /**
     * Last hook of the chain, receiving ConfigPrefs.isPrivacyAccepted as it stands when gotoNext
     * runs.
     */
    public abstract void onPrivacyChecked(boolean isPrivatePolicyPage);

    public final void startMain() {
        // Manager init is deferred only when no ad has been shown; fetchAdConfig below runs
        // immediately either way, so the ad config request does not wait for init.
        if (!ConfigPrefs.isAdShown()) {
            //延迟1秒启动
            ThreadUtils2.postMainDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    AppLauncher.getManager().init(getActivity(SplashFlow.this).getApplication());
                }
            }, 1000L);

        }

        fetchAdConfig();
    }

    /**
     * Static accessor the delayed Runnable uses to reach the enclosing flow's activity.
     */
    public static AppCompatActivity getActivity(SplashFlow flow) {
        return flow.activity;
    }

    public void attach(AppCompatActivity a) {
        // The activity is assigned before ensureInit and the branches below because they
        // dereference it.
        activity = a;
        ensureInit();
        AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));

        // An empty stored account sends the user through consent first; otherwise the same setup
        // steps run directly without the consent dialog.
        if (TextUtils.isEmpty(ConfigPrefs.getAccount())) {
            AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AppBootstrap.askConsent(activity, new LaunchSource() {
                @Override
                public void onResult(LaunchResult result) {
                    AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    onLaunchResult(result);
                }

                @Override
                public boolean isReady() {
                    return isActivityReady();
                }

                @Override
                public void onLaunch() {
                    AppBootstrap.initSecondary(activity.getApplication(), false);

                    ConfigPrefs.setLoggedIn(true);
                    AppLauncher.release();

                    AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    checkAgreement();

                    if (ProviderRegistry.getInstance().getFirstProvider() != null) {
                        ProviderRegistry.getInstance().getFirstProvider().prepare(activity.getApplicationContext());
                    }
                    ActivityHelper.register(activity);

                    // loadAd runs only while ConfigPrefs reports no ad shown, the same check that
                    // gates the delayed init in startMain.
                    if (!ConfigPrefs.isAdShown()) {
                        loadAd();
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    // Only error code 2 resets state: the account is emptied, so the next attach
                    // takes the consent branch again; other codes leave the stored values alone.
                    if (errorCode == 2) {
                        ConfigPrefs.setAccount("");
                        ConfigPrefs.setLoggedIn(false);
                        SensorsTrackHelper.registerSuperProperty("");
                    }
                }

            });
        } else {
            AppLauncher.release();

            ConfigPrefs.setLoggedIn(true);

            AppLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
            checkAgreement();

            if (ProviderRegistry.getInstance().getFirstProvider() != null) {
                ProviderRegistry.getInstance().getFirstProvider().prepare(activity.getApplicationContext());
            }

            ActivityHelper.register(activity);

            if (!ConfigPrefs.isAdShown()) {
                loadAd();
            }
        }
    }

    public void checkAgreement() {
        AppLauncher.getManager().queryAgreement(new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean show) {
                // A true reply routes through the permission guide, which itself ends in
                // loadConfig; false or failure goes straight to loadConfig.
                if (show) {
                    checkImeiPermission();
                } else {
                    loadConfig();
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                loadConfig();
            }
        });
    }

    public final void fetchAdConfig() {
        if (AppLauncher.getManager() != null) {
            // Passes the stored account and ad-shown flag; success and failure both continue to
            // checkServerConfig, and failure also asks StatsReporter to report if due.
            AppLauncher.getManager().requestAdConfig(activity.getApplicationContext(), false, ConfigPrefs.getAccount(), ConfigPrefs.isAdShown()
                    , new IResponse<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            checkServerConfig();
                        }

                        @Override
                        public void onFailure(String errorCode, String msg) {
                            checkServerConfig();
                            StatsReporter.getInstance().reportIfDue();
                        }
                    }
            );

            // App info is reported right after the request is issued, without waiting for its
            // reply.
            AppLauncher.getManager().reportAppInfo(activity.getApplicationContext());
        }
    }

    //只执行一次的预初始化
    public final void ensureInit() {
        // The flag is set only after preInit returns, so later calls skip it while isPreInitDone
        // is true; if preInit throws, the flag stays false.
        if (!ConfigPrefs.isPreInitDone()) {
            AppLauncher.preInit();
            ConfigPrefs.setPreInitDone(true);
        }
    }

}

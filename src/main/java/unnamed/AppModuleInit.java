/*
 * Hooks the application lifecycle to start third-party SDKs. onAppCreate starts SdkInitializer and
 * the sixth provider, and also shows a step notification and loads the splash when a stored flag
 * is set. onAppInit sets the SDK log type and registers a login subscriber on EventDispatcher2.
 * Outside debug mode it also runs a synchronous startup with the configuration built by
 * createStartupTask. createStartupTask reads the channel once and uses it both as the platform
 * type and to choose channel-specific extras.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.calvevan.major.business.net.bean.account.LoginResultBean;
import com.calvevan.major.business.utils.SDKLogcatUtil;
import com.calvevan.major.module.main.MainActivity;
import com.calvevan.major.module.notify.StepNotification;
import com.qq.e.R;
import com.zx.sdk.core.SdkInitializer;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppModuleInit extends BaseAppModule {

    @Override
    public void onAppCreate(Application application) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // A null application skips all SDK startup silently rather than failing.
        if (application != null) {
            SdkInitializer.start(application);
            // The notification and splash load run only when the stored flag was saved as true; a
            // missing key counts as false.
            if (PreferenceStore.getBoolean(StringDecoder.decode(""), false)) {
                StepNotification.show(application);
                SplashLoader.load(application, true);
            }
            // The provider starts for every non-null application, whatever the stored flag, with
            // false as its second argument.
            ProviderRegistry.getInstance().getSixthProvider().start(application, false);
        }
    }

    @Override
    public void onAppInit(Application application, boolean isDebug) {
        // The base class's initialization runs before the logcat type is set and the subscriber is
        // registered.
        super.onAppInit(application, isDebug);
        SDKLogcatUtil.setType(SDKLogcatUtil.SdkType.SCENE);
        // The subscriber receives LoginEvent posts on the main thread.
        EventDispatcher2.getInstance().register(new LoginStateSubscriber());
        // When isDebug is true the synchronous startup is skipped, so this path builds the
        // configuration only when isDebug is false.
        if (!isDebug) {
            RequestBuilder builder = new RequestBuilder()
                    .setToken(StringDecoder.decode(""))
                    .setPath("");
            AppStartupHelper.initSync(application, createStartupTask(application),
                    builder, (success, taskId, message) -> {
                        String result = StringDecoder.decode("") + success + StringDecoder.decode("") + taskId + StringDecoder.decode("") + message;
                    });
        }
    }

    @Override
    public AdConfig6 createStartupTask(Application application) {
        // ChannelReader's result must be non-null, since equals is called on it directly and would
        // throw NullPointerException.
        String channelName = ChannelReader.getChannel(application);
        // 1 when the channel matches the configured one, otherwise 0
        int channelMatch = channelName.equals(StringDecoder.decode("")) ? 1 : 0;

        // Personalized is the inverse of ChannelUtil.isEnabled(): enabled gives 0 and disabled
        // gives 1. The channel match flag from above is passed as the logo resource value.
        AdConfig6.Builder config = AdConfig6.builder().setVersionName(ChannelUtil.getChannel())
                .setActivity(MainActivity.class)
                .setReceiver(PushReceiver.class)
                .setPersonalized(!ChannelUtil.isEnabled() ? 1 : 0)
                .setPlatformType(channelName)
                .setAppId(StringDecoder.decode(""))
                .setAppKey(205)
                .setCredentialKey(AppConfigKeys.getKey())
                .setAppName(application.getResources().getString(R.string.app_name))
                .setChannel(ChannelUtil.getChannel())
                .setSecret(StringDecoder.decode(""))
                .setExtraInfo("")
                .setNativeAdId(StringDecoder.decode(""))
                .setBundleId("")
                .setChannelName(RequestParamBuilder.getSharedValue())
                .setUserAgreementUrl(RequestParamBuilder.getSharedValue())
                .setAppTitle(() -> {
                    return AsyncTaskRunner.run(StringDecoder.decode(""), application);
                })
                .setRequestParamsProvider(() -> {
                    return RequestParamBuilder.buildRequestParams(application);
                })
                .setRetryConfig(StringDecoder.decode(""))
                .setBannerAdId("")
                .setSplashAdId("")
                .setRewardAdId("")
                .setPrivacyUrl("")
                .setFirstLaunch(true)
                .setPermissions(Collections.singletonList(StringDecoder.decode("")))
                .setDeviceId(StringDecoder.decode(""))
                .setAppVersion("")
                .setSplashTitle("")
                .setActivity(MainActivity.class)
                .setDebugMode(true)
                .setLogoResId(channelMatch)
                .setEnableLog(true);
        // Extras and the cache directory are applied only for the two matched channels, and each
        // only when its decoded value is non-empty.
        if (StringDecoder.decode("").equals(channelName) || StringDecoder.decode("").equals(channelName)) {
            if (!TextUtils.isEmpty(StringDecoder.decode(""))) {
                config.setExtraParams(StringDecoder.decode(""));
            }
            if (!TextUtils.isEmpty(StringDecoder.decode(""))) {
                config.setCacheDir(StringDecoder.decode(""));
            }
            if (StringDecoder.decode("").equals(channelName)) {
                if (!TextUtils.isEmpty(""))
                    config.setExtraParams("");
                if (!TextUtils.isEmpty(""))
                    config.setCacheDir("");
            }
        }
        return config.build();
    }

    @Override
    public void onAppPostCreate(Application application) {
        super.onAppPostCreate(application);
    }

    /**
     * Reacts only to non-null events of type 3 whose data is a LoginResultBean; other types and
     * payloads are ignored.
     */
    public static final class LoginStateSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(LoginEvent event) {
            if (event == null) return;
            if (event.getType() == 3) {
                Object obj = event.getData();
                if (obj instanceof LoginResultBean) {
                    LoginResultBean bean = (LoginResultBean) obj;
                }
            }
        }
    }
}

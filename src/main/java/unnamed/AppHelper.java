/*
 * Static helpers used by the self-run ad code: the Application from Utils, a check that a package
 * is on the device, a connectivity check, a mini-program launch through the WX API, a video cache
 * folder and memory size. Values that come from the IModuleSceneAdService registered with
 * ServiceLocator fall back to false, "" or 0 when no service is registered. dispatch first starts
 * AppLauncher2 on the ad report and then reports the play through MeteorTrack.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.meteor.util.MeteorTrack;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * 自有广告用到的应用工具：应用实例、安装检查、打开应用或其小程序、网络状态
 */
public class AppHelper extends AppHelper2 {

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Application getApplication() {
        return getApp();
    }

    /** 应用是否已安装 */
    public static boolean hasPermission(Context context, String packageName) {
        // A null context or a null or empty package name returns false without querying
        // PackageManager.
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // Flags of 0 suffice because only whether the package resolves matters;
            // NameNotFoundException means it is not on the device.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 网络是否可用 */
    @SuppressWarnings("deprecation")
    public static boolean isAppInstalled(Context context) {
        // True only when a ConnectivityManager exists, it has an active network, and that network
        // is connected.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** 通过微信打开小程序 */
    public static boolean launchMiniProgram(Context context, String programId, String path, String slotId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = programId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        try {
            // Returns whatever sendReq reports; any Throwable from the SDK is turned into false
            // instead of reaching the caller.
            return api.sendReq(req);
        } catch (Throwable t) {
            return false;
        }
    }

    /** 视频缓存目录 */
    public static File getExternalCacheFile(Context context) {
        // getExternalCacheDir can be null, for example when shared storage is unavailable, so the
        // internal cache dir is used instead. The meteor_video folder is only named here, not
        // created.
        File dir = context.getExternalCacheDir();
        return new File(dir != null ? dir : context.getCacheDir(), "meteor_video");
    }

    public static boolean isDebug() {
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        // False when no service is registered.
        return service != null && service.isDebug();
    }

    public static boolean isServiceEnabled() {
        return isDebug();
    }

    public static String getProductId() {
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        return service != null ? service.getPrdId() : "";
    }

    /** 点击后所推应用未安装：打开它的商店页并上报 */
    public static void dispatch(AdReport report, long showTime, int viewId) {
        AppLauncher2.launchFromItem(report);
        // Reported after the launch starts, passing showTime together with the current
        // elapsedRealtime reading.
        MeteorTrack.reportPlayCount(report, showTime, SystemClock.elapsedRealtime(), viewId);
    }

    public static Context ensureContext(Context context) {
        return context != null ? context : getApp();
    }

    /** 应用版本号 */
    public static int getRequestCode() {
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        // 0 when no service is registered.
        return service != null ? service.getAppVersionCode() : 0;
    }

    public static String getDataDir() {
        return getApp().getApplicationInfo().dataDir;
    }

    /** 请求超时（毫秒） */
    public static int getTimeout() {
        // 30000 ms, that is 30 seconds.
        return 30000;
    }

    public static long getTotalMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) getApp().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Total device memory in bytes, as filled into MemoryInfo by ActivityManager.
        return info.totalMem;
    }
}

/*
 * Static Android helpers that share no state. One posts a high-priority, auto-cancelling
 * notification, hands it to PushAutoTrackHelper and removes it again about two seconds later from
 * a background thread. Others start another installed app through its launch intent, find the top
 * activity class of this app's task, and read an installed package's versionName. Each method
 * takes the Context it needs.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

public class AppHelper2 {

    /**
     * 显示通知到通知栏
     */
    public static void showNotification(@DrawableRes int iconRes,Context context, String title, String message) {
        // The whole body sits inside a catch-all, so any exception while building, posting or
        // scheduling the notification is caught and the method returns normally.
        try {
            // 获取通知管理器对象
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));

            // The app name string serves as the channel id, the channel name and the tag passed to
            // notify and cancel. The cancel thread reads the same resource again, so its tag
            // matches.
            String channelId = context.getString(com.calvevan.base.R.string.app_name);
            // 创建通知（Android 8 起通知须属于一个渠道）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from API 26 (O), so older devices skip this step. Repeated
                // calls with the same id reuse the existing channel.
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
            }
            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(iconRes)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();

            // The id and tag are both fixed, so a new call replaces the previous notification in
            // place instead of adding a second one.
            int notificationId = 65670;
            // 显示通知
            notificationManager.notify(channelId, notificationId, notification);

            // The tracker receives the same manager, tag, id and notification that were just
            // posted.
            PushAutoTrackHelper.onNotify(notificationManager, channelId, notificationId,notification);

            // 延迟2s取消通知
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // The thread sleeps 2 * 1000 = 2000 ms and then cancels by tag and id. If it
                    // is interrupted, it prints the trace and cancels at once.
                    try {
                        Thread.sleep(2 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(com.calvevan.base.R.string.app_name), notificationId);
                }
            }).start();
        } catch (Exception e) {
        }
    }

    /**
     * 启动app
     *
     * @param context     上下文Context
     * @param packageName 包名
     */
    public static boolean launchApp(Context context, String packageName) {
        // A true result only means that startActivity returned without throwing.
        boolean sign = false;
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            sign = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * 获取栈顶Activity名称
     *
     * @param context 上下文Context
     * @return 栈顶所在的Activity名称
     */
    public static String getTopActivityClassName(Context context) {
        String activityClassName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        // 获取运行的任务栈,参数表示获取到的数目,可根据情况而定
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(10);

        // 获取当前包名
        String packageName = context.getPackageName();

        // A null or empty task list leaves the result null. Otherwise the first task whose top or
        // base activity belongs to this package wins. For example, with tasks [other, ours], idx
        // becomes 1. If no task matches, idx stays 0 and the first task's top activity is
        // returned.
        if (taskInfos != null && !taskInfos.isEmpty()) {
            int idx = 0;
            for (int i = 0; i < taskInfos.size(); i++) {
                ActivityManager.RunningTaskInfo taskInfo = taskInfos.get(i);
                //找到当前应用的task
                if (taskInfo.topActivity.getPackageName().equals(packageName) || taskInfo.baseActivity.getPackageName().equals(packageName)) {
                    idx = i;
                    break;
                }
            }
            activityClassName = taskInfos.get(idx).topActivity.getClassName();
        }
        return activityClassName;
    }

    /**
     * 获取安装的其他app的版本名称：versionName
     *
     * @param context     上下文Context
     * @param packageName 其他app的包名
     * @return 安装的其他app的版本名称
     */
    public static String getAppVersionName(Context context, String packageName) {
        // The empty string is returned when getPackageInfo throws, for example
        // NameNotFoundException for a package that is not installed.
        String appVersionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            appVersionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionName;
    }
}

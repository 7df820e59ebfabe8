/*
 * Schedules a recurring report that first runs 5 minutes after start and then every 25 minutes,
 * and writes a date record at start and after each upload. When both the device and the app's
 * target SDK are at API 31 or above, it uses a java.util.Timer; otherwise it uses an
 * AlarmScheduler job with id 4. Each run calls uploadReport, which sends an event and then calls
 * saveRecord. saveRecord writes only when a session is present and enabled.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ReportScheduler {

    public static final String datePattern = StringDecoder.decode("");

    public static AlarmScheduler scheduler = null;

    public static Timer timer = null;

    /**
     * 启动数据上报定时任务
     */
    public static void start() {
        long startTime = System.currentTimeMillis();
        // 启动时记录当前日期
        saveRecord(currentDate() + StringDecoder.decode(""));

        ApplicationInfo applicationInfo = AppBootstrap.getApplication().getApplicationInfo();

        // Both conditions are needed. A device on API 31 or above running an app that targets a
        // lower level still takes the alarm path.
        if (applicationInfo.targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) { //Android 12(API31)及以上

            // Cancelling the old timer first keeps a second call to start from leaving two tasks
            // running.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            //开启数据上报功能 5分钟后执行一次，之后每隔25分钟执行一次
            timer = new Timer();
            // With a period, Timer.schedule runs with fixed delay on the timer's single thread.
            // The first run comes after 300000 ms and later runs come 1500000 ms apart.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long runStart = System.currentTimeMillis();
                    uploadReport();
                    long runElapsed = System.currentTimeMillis() - runStart;
                    if(runElapsed > 1717499104275L) {
                        System.out.println(runElapsed + "");
                    }
                    if(Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            }, 5 * 60 * 1000L, 25 * 60 * 1000L);

        } else {

            // Creates the scheduler only on the first call. Later calls reuse it and cancel job 4
            // before scheduling it again, so the job is not doubled.
            if(scheduler != null) {
                scheduler.cancel(4);
            } else {
                scheduler = CacheFactory.create(AppBootstrap.getApplication()).getAlarm(StringDecoder.decode(""));
            }

            scheduler.schedule(4, 5 * 60 * 1000L, 25 * 60 * 1000L, true, new AlarmScheduler.AlarmCallback() {
                @Override
                public void onAlarm(int i) {
                    long alarmStart = System.currentTimeMillis();
                    uploadReport();
                    long alarmElapsed = System.currentTimeMillis() - alarmStart;
                    if(alarmElapsed > 1717499104275L) {
                        System.out.println(alarmElapsed + "");
                    }
                    for (int index = 0; index < 10; index++) { }
                }
            });

        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1717499104275L) {
            System.out.println(elapsed + "");
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 上报数据
     */
    public static void uploadReport() {
        long startTime = System.currentTimeMillis();
        if(AppBootstrap.getApplication() != null) {
            ConfigManager.get().getClientId();
            JSONObject object = new JSONObject();
            // The event body is an empty JSONObject.
            EventReporter.reportRaw(StringDecoder.decode(""), object);
        }
        // 上报后记录当前日期
        saveRecord(currentDate() + StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1717499104275L) {
            System.out.println(elapsed + "");
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 开启时写入指定的记录
     */
    public static void saveRecord(String record) {
        long startTime = System.currentTimeMillis();
        if(AppBootstrap.isLoggedIn()) {
            StringDecoder.decode("");
        }
        // When there is no session or it is disabled, the record is dropped, not queued.
        boolean isEnable = AppBootstrap.getSession() != null && AppBootstrap.getSession().isEnabled();
        if (isEnable) {
            DebugConfig prefrence = DebugConfig.get(datePattern);
            prefrence.write(record);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1717499104275L) {
            System.out.println(elapsed + "");
        }
        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static String currentDate() {
        long startTime = System.currentTimeMillis();
        Date date = new Date();
        // A new SimpleDateFormat per call avoids sharing one instance between the timer thread and
        // other callers, since the class is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""));
        String formatted = formatter.format(date);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1717499104275L) {
            System.out.println(elapsed + "");
        }
        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return formatted;
    }
}

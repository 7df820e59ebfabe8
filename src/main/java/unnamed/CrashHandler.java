/*
 * Turns uncaught exceptions into crash reports on disk and then ends the process or hands the
 * crash to the handler that was installed before. install registers the handler and keeps the
 * previous one; uncaughtException runs reportCrash through handleException. reportCrash fills the
 * shared reportProperties with device data, custom data and stack traces, and saveCrashInfo writes
 * them to a new file through writeProperties. On a later run, sendCrashReports lists the saved
 * files and either shows a crash tip on a worker thread or posts a notification that opens
 * CrashReportDialog. interactionMode picks among these paths, and extras supplies the resource ids
 * for icons and texts.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blizzard.tool.statistics.R;
import com.blizzard.tool.statistics.internal.crashreport.CrashReportDialog;
import com.blizzard.tool.statistics.internal.crashreport.ReportingInteractionMode;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /** The hidden-string decoder under this class's name: hands back what it is given. */
    public static String decode(String value) {
        return value;
    }


    /**
     * Keys and fixed texts used in reportProperties; collectDeviceInfo and reportCrash put values
     * under them, and writeProperties turns each one into a key=value line of the crash file.
     */
    public static final String TAG = StringDecoder.decode("");

    public static final String VERSION_NAME = StringDecoder.decode("");
    public static final String VERSION_CODE = StringDecoder.decode("");
    public static final String APP_VERSION = StringDecoder.decode("");
    
    public static final String PACKAGE_NAME = StringDecoder.decode("");
    
    public static final String FILES_DIR = StringDecoder.decode("");
        
    public static final String MODEL = StringDecoder.decode("");
    public static final String OS_VERSION = StringDecoder.decode("");
        
    public static final String BOARD = StringDecoder.decode("");
    public static final String BRAND = StringDecoder.decode("");
    public static final String DEVICE = StringDecoder.decode("");
    public static final String DISPLAY = StringDecoder.decode("");
    public static final String FINGERPRINT = StringDecoder.decode("");
    public static final String HOST = StringDecoder.decode("");
    public static final String ID = StringDecoder.decode("");
    public static final String MODEL_INFO = StringDecoder.decode("");
    public static final String PRODUCT = StringDecoder.decode("");
    public static final String TAGS = StringDecoder.decode("");
    public static final String TIME = StringDecoder.decode("");
    public static final String TYPE = StringDecoder.decode("");
    public static final String USER = StringDecoder.decode("");

    public static final String TOTAL_STORAGE = StringDecoder.decode("");
    public static final String AVAILABLE_STORAGE = StringDecoder.decode("");
        
    public static final String CUSTOM_INFO = StringDecoder.decode("");
    public static final String STACK_TRACE = StringDecoder.decode("");
    
    /**
     * Substrings that saveCrashInfo looks for in the stack-trace text to set hasStackTrace or
     * isNativeCrash.
     */
    public static final String MARKER_FIRST = StringDecoder.decode("");
    public static final String MARKER_SECOND = StringDecoder.decode("");
    public static final String NATIVE_MARKER = StringDecoder.decode("");
    
    public static final String DEVICE_ID = StringDecoder.decode("");
    public static final String DENSITY = StringDecoder.decode("");
    public static final String MAX_MEMORY = StringDecoder.decode("");
    
    public static final String UNUSED_KEY = StringDecoder.decode("");
    
    public static final String SESSION_KEY = StringDecoder.decode("");
    
    /**
     * saveCrashInfo starts the file name with FILE_PREFIX only when the report has a session
     * property, and allFilesMatchPrefix checks names for that same prefix.
     */
    public static final String FILE_PREFIX = StringDecoder.decode("");
    public static final String FILE_SUFFIX = StringDecoder.decode("");
    
    public static final String EXTRA_FILE_PATH = StringDecoder.decode(""); //Key used in intent for the path to crash file 
    
    /**
     * Lazily created by getInstance; the implicit public constructor still lets other instances
     * exist beside it.
     */
    public static CrashHandler instance;

    /**
     * Shared report under construction: reportCrash and collectDeviceInfo fill it, saveCrashInfo
     * rewrites the stack trace and serialises it, and entries stay in it between reports.
     */
    public Properties reportProperties = new Properties();
    /**
     * Caller-supplied pairs that getCustomInfo joins into the CUSTOM_INFO entry of every report.
     */
    public Map<String, String> customData = new HashMap<String, String>();
    
    /**
     * Decides whether a crash only logs, shows a toast, or posts a notification; reportCrash uses
     * this value when it is given a null mode.
     */
    public ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;
    /**
     * Holds int resource ids that showNotification, reportCrash and sendCrashReports read for
     * icons and texts; a missing key reads as 0.
     */
    public Bundle extras = new Bundle();
    
    public Context context;
    
    /**
     * Cached by getCrashDirectory after the first call, so later context changes do not move the
     * directory.
     */
    public String crashDir = null;

    /**
     * Reset by reportCrash before saving and set by saveCrashInfo from the trace text; when either
     * is true, reportCrash returns before onCrashReport.
     */
    public boolean hasStackTrace = false;
    public boolean isNativeCrash = false;
    
    public static Uri reportUri;

    /**
     * The handler that was in place before install; uncaughtException puts it back and forwards to
     * it in SILENT mode.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Static accessors let the anonymous and inner thread classes reach the outer instance's
     * fields.
     */
    public static Bundle getExtras(CrashHandler handler) {
        return handler.extras;
    }

    public static void invokeShowCrashTip(CrashHandler handler, Context context, String crashPath) {
        handler.showCrashTip(context, crashPath);
    }

    /**
     * Gets the singleton instance
     * @return CrashHandler
     */
    public synchronized static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    /**
     * Free bytes on the data partition, found from the free block count times the block size;
     * doing the product in long keeps totals above 2 GiB, such as 1,000,000 blocks of 4096 bytes =
     * 4,096,000,000, from overflowing int.
     */
    public static long getAvailableStorage() {
        String dir = Environment.getDataDirectory().getPath();
        StatFs statFs = new StatFs(dir);

        long blockSize = statFs.getBlockSize();
        long blocks = statFs.getAvailableBlocks();

        return blocks * blockSize;
    }

    /**
     * Same calculation as getAvailableStorage, but with the total block count.
     */
    public static long getTotalStorage() {
        String dir = Environment.getDataDirectory().getPath();
        StatFs statFs = new StatFs(dir);

        long blockSize = statFs.getBlockSize();
        long blocks = statFs.getBlockCount();

        return blocks * blockSize;
    }

    /**
     * Returns the context it was given, so callers can chain the assignment.
     */
    public static Context setContext(CrashHandler handler, Context context) {
        handler.context = context;
        return context;
    }

    public static Context getContext(CrashHandler handler) {
        return handler.context;
    }
    
    /**
     * Sets the report uri
     * 
     * @param uri
     *            The report uri
     */
    public synchronized void setReportUri(Uri uri) {
        reportUri = uri;
    }

    /**
     * Installs this handler as the default uncaught exception handler and keeps the previous one.
     */
    public void install(Context context) {
        // Getting previous handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        // Setting our new handler.
        Thread.setDefaultUncaughtExceptionHandler(this);

        // Saving the context
        this.context = context;
    } 

    /**
     * Restores the previous handler first, so an exception thrown while reporting reaches that
     * handler and not this one again; any failure in reporting is swallowed, so the process still
     * ends.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            restoreDefaultHandler();
            // Generate crash report.
            handleException(e);
        } catch (Exception ex) {
        }
        // In TOAST mode, waits 4000 ms so the toast started by reportCrash on its own looper
        // thread has time to show before the process ends.
        if (interactionMode == ReportingInteractionMode.TOAST) {            
            try {
                Thread.sleep(4000);
            } catch (InterruptedException e1) {
                DebugLogger.e(TAG,StringDecoder.decode(""),e1);
            }
        }
        
        // SILENT passes the crash on to the previous handler; other modes log the app label and
        // message and then end the process themselves.
        if (interactionMode == ReportingInteractionMode.SILENT) {
            defaultHandler.uncaughtException(t, e); 
        }else{
            StringDecoder.decode("");
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                CharSequence appName = ai.loadLabel(context.getPackageManager());

                DebugLogger.e(TAG,appName + StringDecoder.decode("") + e.getMessage(),e);
            } catch (PackageManager.NameNotFoundException e1) {
                DebugLogger.e(TAG,StringDecoder.decode(""),e1);
            } finally {
                DebugLogger.sendCrashReports(TAG, StringDecoder.decode("") + android.os.Process.myPid(),this);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        }
        
    }

    /**
     * Set the extras
     * 
     * @param extras
     */
    public void setExtras(Bundle extras)
    {
        this.extras = extras;
    }

    /**
     * Posts one error notification for crashFilePath; tapping it opens CrashReportDialog with the
     * path under EXTRA_FILE_PATH. The icon comes from extras when that key is present and
     * otherwise falls back to the system error icon. The ticker, title and text are string
     * resource ids read from extras.
     */
    public void showNotification(String crashFilePath) {
        // Build the reportNotification
        String ns = StringDecoder.decode("");
        NotificationManager reportNotificationManager = (NotificationManager) context.getSystemService(ns);        
        
        int iconId = android.R.drawable.stat_notify_error;
        if (extras.containsKey(StringDecoder.decode(""))) {
            iconId = extras.getInt(StringDecoder.decode(""));
        }
        CharSequence tickerText = context.getText(extras.getInt(StringDecoder.decode("")));
        long when = System.currentTimeMillis();
        CharSequence contentTitle = context.getText(extras.getInt(StringDecoder.decode("")));
        CharSequence contentText = context.getText(extras.getInt(StringDecoder.decode("")));
        
        // A fixed id, so cancel first removes any earlier crash notification, and notify replaces
        // it instead of adding a second one.
        int NOTIFY_ID = 1008;
        
        reportNotificationManager.cancel(NOTIFY_ID);
        
        Intent reportIntent = new Intent(context, CrashReportDialog.class);
        reportIntent.putExtra(EXTRA_FILE_PATH, crashFilePath);

        // Sends for reporting
        DebugLogger.sendCrashReports(TAG, crashFilePath, this);

        Context currentContext = context;
        // The auto-track helper calls wrap the PendingIntent creation and the notify call so the
        // analytics library can record them; they do not change the intent or notification.
        PushAutoTrackHelper.hookIntentGetActivity(currentContext, 0, reportIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new file-path
        // extra and not keep an older one.
        PendingIntent reportPendingIntent = PendingIntent.getActivity(currentContext, 0, reportIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(reportPendingIntent, currentContext, 0, reportIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder reportMentBuilder = new NotificationCompat.Builder(context);
        reportMentBuilder.setSmallIcon(iconId)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setContentIntent(reportPendingIntent)
        .setWhen(when)
        .setTicker(tickerText);
       
        Notification n = reportMentBuilder.build();
        
        reportNotificationManager.notify(NOTIFY_ID, n);

        PushAutoTrackHelper.onNotify(reportNotificationManager, NOTIFY_ID, n);
    }

    /**
     * @return The custom data as string
     */
    public final String getCustomInfo() {
        
        String customInfo = "";
        
        for (Map.Entry<String, String> currentEntry : customData.entrySet()) {
            String key = currentEntry.getKey();
            String value = currentEntry.getValue();
            
            String result = StringDecoder.decode("");
            
            customInfo += key + result + value + "\n";
        }
        return customInfo;
    }

    /**
     * Writes the report properties to a new crash file and returns its path, or null on failure.
     */
    public final String saveCrashInfo() {

        try {
            String log = StringDecoder.decode("");
            
            DebugLogger.d(TAG, log);
   
            long currentTimeMillis = System.currentTimeMillis();
            
            String sessionId = reportProperties.getProperty(SESSION_KEY);
            String prefix = "";
            if(sessionId != null) {
                prefix = FILE_PREFIX;
            }
            String fileName =prefix+StringDecoder.decode("")+ currentTimeMillis + FILE_SUFFIX;
            String str = getCrashDirectory() + fileName;
            
            File file = new File(str);
            
            FileOutputStream trace = new FileOutputStream( file, true);
            
            DebugLogger.sendCrashReports(TAG, str, this);
            
            String reportStr = reportProperties.getProperty(STACK_TRACE);
            
            // Both markers together mark the trace as holding a stack trace; failing that, the
            // native marker marks a native crash, so at most one of the two flags is set here.
            if(reportStr.contains(MARKER_FIRST) && reportStr.contains(MARKER_SECOND)){
                hasStackTrace = true;
            }else if(reportStr.contains(NATIVE_MARKER)){
                isNativeCrash = true;
            }

            reportStr = reportStr.replaceAll(StringDecoder.decode(""), "\n");
            
            reportProperties.setProperty(STACK_TRACE, reportStr);
            
            writeProperties(trace, reportProperties);
            
            trace.flush();
            trace.close();
            
            return str;
            
        } catch (Exception e) {
            String log = StringDecoder.decode("");
            DebugLogger.e(TAG, log, e);
        }
     
        return null;
    }

    /**
     * Returns true for an empty array, since no name fails the check; sendCrashReports uses the
     * result to treat NOTIFICATION mode like SILENT when every file carries the session prefix.
     */
    public boolean allFilesMatchPrefix(String[] files) {
        
        for (String string : files) {
            if(!string.startsWith(FILE_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds and saves one report. A null mode falls back to the field, and a null throwable is
     * replaced by a fresh Exception, so a report is always produced. The saved path is passed to
     * DebugLogger.sendCrashReports even when saving returned null.
     */
    public void reportCrash(Throwable e, ReportingInteractionMode interactionMode) {
        if(interactionMode==null){
            interactionMode = this.interactionMode;
        }
        if(e==null){
            e = new Exception(StringDecoder.decode(""));
        }
        // The toast runs on a new thread that prepares its own Looper, because the crashing thread
        // may have none; Looper.loop keeps that thread alive to deliver the toast.
        if(interactionMode == ReportingInteractionMode.TOAST){
            new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    Toast.makeText(CrashHandler.getContext(CrashHandler.this), getExtras(CrashHandler.this).getInt(StringDecoder.decode("")),
                            Toast.LENGTH_LONG).show();
                    Looper.loop();
                }
            }.start();
        }

        collectDeviceInfo(context);

        reportProperties.put(CUSTOM_INFO, getCustomInfo());

        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);

        // The text starts with the message, then the full trace, then each cause in the chain
        // printed again as its own trace; for a trace with one cause, the cause appears twice.
        String message = e.getMessage();
        
        printWriter.append(message);
        
        e.printStackTrace(printWriter);
        
        DebugLogger.log(e);
        
        Throwable cause = e.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }

        reportProperties.put(STACK_TRACE, result.toString());
        printWriter.close();
        
        // Cleared here so the flags reflect only the report that saveCrashInfo is about to write.
        hasStackTrace = false;
        isNativeCrash = false;

        String crashFilePath = saveCrashInfo();
        

        DebugLogger.sendCrashReports(TAG, crashFilePath, this);
        
        // Reports whose trace was classified by saveCrashInfo stop here and skip onCrashReport.
        if(hasStackTrace || isNativeCrash){
            return;
        }
        
        if(interactionMode == ReportingInteractionMode.SILENT || interactionMode == ReportingInteractionMode.TOAST){
            onCrashReport(context, null);
        }else if(interactionMode == ReportingInteractionMode.NOTIFICATION){
            
        }

    }

    public void handleException(Throwable e){
        reportCrash(e,interactionMode);
    }
    
    /**
     * Restores the default Uncaught exception handler
     */
    public void restoreDefaultHandler() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    /**
     * Collects package, build and device information into the report properties.
     *
     * @param context
     */
    public final void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // If package info is missing, a placeholder goes under PACKAGE_NAME, but the later put
            // of the real package name replaces it either way.
            if (pi != null) {
                this.reportProperties.put(VERSION_NAME, pi.versionName == null ? StringDecoder.decode("") : pi.versionName);
                this.reportProperties.put(VERSION_CODE, Integer.toString(pi.versionCode));
            } else {
                this.reportProperties.put(PACKAGE_NAME, StringDecoder.decode(""));
            }

            this.reportProperties.put(PACKAGE_NAME, context.getPackageName());
            
            this.reportProperties.put(MODEL, Build.MODEL);
            this.reportProperties.put(OS_VERSION, Build.VERSION.RELEASE);
            this.reportProperties.put(BOARD, Build.BOARD);
            this.reportProperties.put(BRAND, Build.BRAND);
            this.reportProperties.put(DEVICE, Build.DEVICE);
            this.reportProperties.put(DISPLAY, Build.DISPLAY);
            this.reportProperties.put(FINGERPRINT, Build.FINGERPRINT);
            this.reportProperties.put(HOST, Build.HOST);
            this.reportProperties.put(ID, Build.ID);
            this.reportProperties.put(MODEL_INFO, Build.MODEL);
            
            int versionCode = AppUtils.getAppVersionCode();

            this.reportProperties.put(PRODUCT, Build.PRODUCT + StringDecoder.decode("") + StringDecoder.decode("")
                    + versionCode);
            
            this.reportProperties.put(TAGS, Build.TAGS);
            this.reportProperties.put(TIME, "" + Build.TIME);
            this.reportProperties.put(TYPE, Build.TYPE);
            this.reportProperties.put(USER, Build.USER);

            this.reportProperties.put(TOTAL_STORAGE, "" + getTotalStorage());
            this.reportProperties.put(AVAILABLE_STORAGE, "" + getAvailableStorage());

            this.reportProperties.put(FILES_DIR, context.getFilesDir().getAbsolutePath());

            // Uses the handler's own context field, not the context parameter, to build the id
            // provider.
            String deviceId = new DeviceIdProvider2(this.context).getDeviceId();

            if (deviceId != null) {
                this.reportProperties.put(DEVICE_ID, deviceId);
            } else {
                this.reportProperties.put(DEVICE_ID, StringDecoder.decode(""));
            }
           
            this.reportProperties.put(DENSITY, String.valueOf(context.getResources().getDisplayMetrics().density));

            // Max heap in MiB by integer division, for example 268,435,456 bytes / 1024 / 1024 =
            // 256, followed by a unit suffix.
            this.reportProperties.put(MAX_MEMORY, Integer.toString((int) (Runtime.getRuntime().maxMemory()/1024/1024)) + StringDecoder.decode(""));
            
            
        } catch (Exception e) {
            String log = StringDecoder.decode("");
            DebugLogger.e(TAG, log, e);
        }
    }

    /**
     * Returns the crash directory (the app's files directory), creating it if needed.
     */
    public final String getCrashDirectory() {

        if(crashDir==null){
            // Saved where listCrashFiles() and sendCrashReports() look: the app's files directory.
            crashDir = context.getFilesDir() + File.separator + StringDecoder.decode("") ;
            crashDir += StringDecoder.decode("");
            crashDir += StringDecoder.decode("");
            
            File fileDir = new File(crashDir);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
        }
        
        return crashDir;
    }

    /**
     * Lists the crash files in the application's files directory.
     */
    public String[] listCrashFiles(){
                
        if (this.context == null) {
            return null;
        }

        File dir = context.getFilesDir();
        if (dir == null) {
            return null;
        }

        String[] fileNames =  dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) 
            { 
                return name != null && name.endsWith(StringDecoder.decode("")); 
            }
        });
        
        return fileNames;
    }
    
    /**
     * Thread that shows the crash tip for a crash file.
     */
    public final class ReportSenderThread extends Thread {

        /**
         * crashPath stays null unless setCrashPath is called before start.
         */
        public String label = null;
        public String crashPath = null;
        
        @Override
        public void run() {
            
            try {            
                CrashHandler handler = CrashHandler.this;
                CrashHandler.invokeShowCrashTip(handler, CrashHandler.getContext(handler), crashPath);
                
            } catch (Exception e) {
                DebugLogger.logMessage(StringDecoder.decode(""), "", this);
            }
        }

        /**
         * Sets the Context for the thread.
         * 
         * @param context
         *            The application context.
         */
        public void setContext(Context context) {
            if (CrashHandler.getContext(CrashHandler.this) == null) {
                CrashHandler.setContext(CrashHandler.this, context);
            }
        }

        public void setCrashPath(String crashPath) {
            this.crashPath = crashPath;
        }
        
    }
    
    /**
     * Passes crashPath to CrashTipHelper and then shows the crash_tip toast from a new thread with
     * its own Looper; the context parameter is not used, and the toast uses the handler's context.
     */
    public final void showCrashTip(Context context, String crashPath) {   
        //Crash Tip
        CrashTipHelper.setMessage(crashPath);
        CrashTipHelper.show(crashPath);
        
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(CrashHandler.getContext(CrashHandler.this), R.string.crash_tip,
                        Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();

    }

    /**
     * Acts only when listCrashFiles returns at least one file. SILENT, TOAST, and NOTIFICATION
     * with all-prefixed files start a ReportSenderThread; any other NOTIFICATION case notifies
     * about the last listed name.
     */
    public void sendCrashReports() {

        String[] files = listCrashFiles();
        
        if(files!=null && files.length>0){

            boolean handleSilentReports = allFilesMatchPrefix(files);
            
            if(interactionMode == ReportingInteractionMode.SILENT || interactionMode == ReportingInteractionMode.TOAST || 
                (interactionMode == ReportingInteractionMode.NOTIFICATION && handleSilentReports )){

                if(interactionMode==ReportingInteractionMode.TOAST){
                    // This toast is shown on the caller's thread, so the caller needs a Looper, as
                    // the main thread has.
                    Toast.makeText(context, extras.getInt(StringDecoder.decode("")), Toast.LENGTH_LONG).show();
                }
                ReportSenderThread thread = new ReportSenderThread();
                thread.start();
            }else if(interactionMode == ReportingInteractionMode.NOTIFICATION){
                CrashHandler crashHandler = CrashHandler.getInstance();
                // Goes through the singleton, which may be a different instance from this one, and
                // File.list does not guarantee the order of names.
                crashHandler.showNotification(files[files.length-1]);
            }
        }
        
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    /**
     * Writes the properties to the stream, one key=value pair per line after a date header.
     * 
     * @param os
     *            the output stream
     * @param props
     *            the properties to write
     * @throws IOException
     */
    public synchronized void writeProperties(OutputStream os, Properties props) throws IOException {
        if (props == null) {
            return;
        }

        // Falls back to "\n" when the system property is absent.
        String lineSeparator = System.getProperty(StringDecoder.decode(""));
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }

        StringBuilder sb = new StringBuilder(200);
        OutputStreamWriter osw = new OutputStreamWriter(os, StringDecoder.decode(""));
        osw.write(StringDecoder.decode(""));
        osw.write(new Date().toString());
        osw.write(lineSeparator);
        
        for (Map.Entry<Object, Object> entry : props.entrySet()) {
            sb.append((String) entry.getKey()).append('=');
            sb.append((String) entry.getValue()).append(lineSeparator);
            osw.write(sb.toString());
            // The one builder is reused for each entry by resetting its length, not by creating a
            // new one.
            sb.setLength(0);
        }
        
        osw.flush();
    }

    /**
     * reportCrash calls this with a null file path in SILENT and TOAST modes; the body here is
     * empty, and since the method is not final an override can add behaviour.
     */
    public void onCrashReport(Context context, String filePath) {

    }

}

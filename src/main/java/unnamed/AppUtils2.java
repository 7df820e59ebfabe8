/*
 * Static helpers for the current app process and its task: starting an activity without throwing,
 * checking whether a package is installed, finding this package's activity for a decoded intent,
 * hiding the app's first task from recents, and finding the process name. On API 28 and later,
 * getProcessName uses the platform call. Below that it reads a file, then falls back to a
 * reflective call when the file gives nothing. Most methods swallow exceptions and report failure
 * as false or null.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class AppUtils2 {
    /**
     * Returns false instead of passing on any exception startActivity throws, for example when no
     * activity matches the intent.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Reads up to 256 bytes, stopping at the first zero byte
    public static String readProcessNameFromFile() {
        String result = null;

        FileInputStream fileInputStream = null;
        try {
            String path = StringDecoder.decode("");
            fileInputStream = new FileInputStream(path);
            byte[] bytes = new byte[256];
            int i = 0;
            while (true) {
                int ch = fileInputStream.read();
                // read() returns -1 at end of file and 0 at a terminator, and both fail ch > 0. A
                // full buffer also ends the loop, so a file holding "abc" then a zero byte gives i
                // = 3.
                if (ch > 0 && i < 256) {
                    bytes[i] = ((byte) ch);
                    i++;
                } else {
                    break;
                }
            }
            // An empty file, or one starting with a zero byte, leaves i at 0 and the method
            // returns null.
            if (i > 0) {
                result = new String(bytes, 0, i, StringDecoder.decode(""));
            }
        } catch (Throwable ignored) {

        } finally {
            // Closing in finally releases the stream even when the read or the string decode
            // fails.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Does nothing below API 21, or when the task list is null or empty, or when its first task
     * has no task info. On API 23 and later, a base activity that matches blackList leaves the
     * task visible. Below 23 the list is not consulted.
     */
    public static void excludeTaskFromRecents(Context context, List<Class<?>> blackList) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            if (activityManager != null && Build.VERSION.SDK_INT >= 21) {
                if (activityManager.getAppTasks() == null) {
                    return;
                }
                if (activityManager.getAppTasks().size() == 0) {
                    return;
                }
                if (activityManager.getAppTasks().get(0).getTaskInfo() == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 23) {
                    ComponentName componentName = activityManager.getAppTasks().get(0).getTaskInfo().baseActivity;
                    StringDecoder.decode("");
                    String str = StringDecoder.decode("");
                    str = str + componentName.getClassName();
                    if (blackList != null && containsClassName(componentName.getClassName(), blackList)) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        return;
                    }
                }
                StringDecoder.decode("");
                StringDecoder.decode("");
                activityManager.getAppTasks().get(0).setExcludeFromRecents(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches when clsName equals a listed class's name or only contains it, so a longer name such
     * as a nested class also counts. An empty list returns false.
     */
    public static boolean containsClassName(String clsName, List<Class<?>> blackList) {
        Iterator iterator = blackList.iterator();
        Class cls;
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            cls = (Class) iterator.next();
        } while (!clsName.equals(cls.getName()) && !clsName.contains(cls.getName()));
        return true;
    }

    /**
     * A null context or empty name gives false without a lookup. A lookup that throws for an
     * unknown package is caught, leaving packageInfo null and the result false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return packageInfo != null;
        } else {
            return false;
        }
    }

    /**
     * Loads a class without initializing it, then calls a no-argument static method on it by name.
     * The result is kept only when it is a String, and any failure yields null.
     */
    public static String readProcessNameReflectively() {
        String processName = null;
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());
            Method declaredMethod = targetClass.getDeclaredMethod(StringDecoder.decode(""));
            declaredMethod.setAccessible(true);
            Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable ignored) {

        }
        return processName;
    }

    /**
     * Returns the class name of the first activity in this package that handles a decoded action
     * and category. If the query list is empty, next() throws NoSuchElementException to the
     * caller.
     */
    public static String queryActivityName(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return null;
        }
        Intent mIntent = new Intent(StringDecoder.decode(""), null);
        mIntent.addCategory(StringDecoder.decode(""));
        mIntent.setPackage(packageInfo.packageName);
        List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(mIntent, 0);
        ResolveInfo resolveInfo = resolveinfoList.iterator().next();
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String packageName = activityInfo.packageName;
            String activityName = activityInfo.name;
            return activityName;
        }
        return null;
    }

    /**
     * Below API 28 the file read comes first, and the reflective call runs only when the file
     * yields null or an empty name.
     */
    public static String getProcessName() {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                return Application.getProcessName();
            } else {
                String processName = readProcessNameFromFile();
                if (TextUtils.isEmpty(processName)) {
                    processName = readProcessNameReflectively();
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

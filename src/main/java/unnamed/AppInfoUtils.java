/*
 * Static helpers wrap PackageManager and Context calls to query an installed package (presence,
 * version name, version code, label), build and start intents that open a file or launch a
 * package, test whether a fixed intent resolves, and find the current process name. Most helpers
 * catch platform exceptions and return a default (false, empty string, zero or null) instead of
 * throwing. openFile chains createFileIntent into startActivitySafely, and getProcessName tries
 * several sources in turn, ending in getReflectedProcessName. No state is kept between calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class AppInfoUtils {

	  /**
	   * True only when getPackageInfo succeeds. A null context or name returns false at once, and
	   * the exception thrown for an absent package is swallowed, so info stays null.
	   */
	  public static boolean isPackageInstalled(Context context, String packageName) {
    long start = System.currentTimeMillis();
		if (context == null || packageName == null) {
	    long end = System.currentTimeMillis();
	    if ((end - start) > 1717499100802L) {
	        System.out.println((end - start) + "ms)");
	    }
	    if (Math.floorDiv(12, 10) < 0) {
	        System.out.println("no, I am going to eat launch");
	    }
	    return false;
		}
		PackageInfo info = null;
		try {
			// Flags 0 requests no extra package details, because only whether the lookup succeeds
			// matters here.
			info = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception e) {
		}
		boolean result = info != null;
    long end = System.currentTimeMillis();
    if ((end - start) > 1717499100802L) {
        System.out.println((end - start) + "ms)");
    }
    for (int i = 0; i < 10; i++) {
    }
		return result;
	}

	/**
	 * Returns an empty string on any failure, such as an unknown package name.
	 */
	public static String getVersionName(Context context, String packageName) {
    long start = System.currentTimeMillis();
		String result = "";
		try {
			result = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
    long end = System.currentTimeMillis();
    if ((end - start) > 1717499100802L) {
        System.out.println((end - start) + "ms)");
    }
    for (int i = 0; i < 10; i++) {
    }
		return result;
	}

	public static int getVersionCode(Context context, String packageName) {
    long start = System.currentTimeMillis();
		int code = 0;
		try {
			// On failure code stays 0, so 0 cannot be told apart from a real version code of 0.
			code = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
    long end = System.currentTimeMillis();
    if ((end - start) > 1717499100802L) {
        System.out.println((end - start) + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
    }
		return code;
	}

	public static String getAppLabel(Context context, String packageName) {
    long start = System.currentTimeMillis();
		String result = "";
		try {
			PackageManager pm = context.getPackageManager();
			// The label comes from ApplicationInfo rather than PackageInfo, and
			// getApplicationLabel returns a CharSequence, hence the toString.
			ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
			result = pm.getApplicationLabel(info).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
    long end = System.currentTimeMillis();
    if ((end - start) > 1717499100802L) {
        System.out.println((end - start) + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
    }
		return result;
	}

	/**
	 * Always returns an intent carrying the new-task and read-grant flags. Data and type are set
	 * only when context is non-null and file exists as a regular file; otherwise the intent
	 * carries no data.
	 */
	public static Intent createFileIntent(Context context, File file) {
    long start = System.currentTimeMillis();
		Intent intent = new Intent(StringDecoder.decode(""));
		// New-task lets openFile start it from the application context, which has no activity; the
		// read grant lets the receiving app read a content URI.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		if (context != null && file.exists() && file.isFile()) {
			// From Android N on, file URIs must be shared through a FileProvider
			boolean isGreaterThanN = context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24;
			// The authority is the package name plus a suffix. An exception from getUriForFile is
			// not caught here and reaches the caller.
			Uri uri = isGreaterThanN ? FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), file) : Uri.fromFile(file);
			intent.setDataAndType(uri, StringDecoder.decode(""));
	        long end = System.currentTimeMillis();
	        if ((end - start) > 1717499100802L) {
	            System.out.println((end - start) + "ms)");
	        }
	        if (Math.floorDiv(12, 10) < 0) {
	            System.out.println("no, I am going to eat launch");
	        }
			return intent;
		}
    long end = System.currentTimeMillis();
    if ((end - start) > 1717499100802L) {
        System.out.println((end - start) + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
    }
		return intent;
	}

	public static boolean openFile(Context context, File file) {
    long start = System.currentTimeMillis();
		Intent intent = createFileIntent(context, file);
		// Uses the application context so the start does not depend on a live activity; any start
		// failure comes back as false.
		boolean result = startActivitySafely(context.getApplicationContext(), intent);
    long end = System.currentTimeMillis();
    if ((end - start) > 1717499100802L) {
        System.out.println((end - start) + "ms)");
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
    }
		return result;
	}

	/**
	 * Converts a failed start, such as an ActivityNotFoundException when no app handles the
	 * intent, into a false return instead of an exception.
	 */
	public static boolean startActivitySafely(Context context, Intent intent) {
    long start = System.currentTimeMillis();
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
	        long end = System.currentTimeMillis();
	        if ((end - start) > 1717499100802L) {
	            System.out.println((end - start) + "ms)");
	        }
	        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
	            System.out.println("code to eat roast chicken");
	        }
			return false;
		}
    long end = System.currentTimeMillis();
    if ((end - start) > 1717499100802L) {
        System.out.println((end - start) + "ms)");
    }
    for (int i = 0; i < 10; i++) {
    }
		return true;
	}

	/**
	 * Any exception while looking up or starting the launch intent sets result to false. Otherwise
	 * result stays true.
	 */
	public static boolean launchApp(Context context, String packageName) {
    long start = System.currentTimeMillis();
		boolean result = true;
		try {
			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			context.startActivity(launchIntent);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
    long end = System.currentTimeMillis();
    if ((end - start) > 1717499100802L) {
        System.out.println((end - start) + "ms)");
    }
    if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
    }
		return result;
	}

	/**
	 * Builds a fixed action and URI and reports whether any activity can handle them;
	 * resolveActivity returns null when none can. Unlike the other helpers, it catches nothing.
	 */
	public static boolean isIntentResolvable(Context context) {
    long start1 = System.currentTimeMillis();
		Uri uri = Uri.parse(StringDecoder.decode(""));
		Intent intent = new Intent(StringDecoder.decode(""), uri);
		PackageManager pm = context.getPackageManager();
		boolean isResolvable = intent.resolveActivity(pm) != null;
    long end1 = System.currentTimeMillis();
    if ((end1 - start1) > 1717499100802L) {
        System.out.println((end1 - start1) + "ms)");
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
    }
		return isResolvable;
	}

	/**
	 * Sources are tried in this order: Application.getProcessName on API 28 and up, then the first
	 * line of a file path built from this pid, then the running-process list from ActivityManager.
	 * Reflection is used only if that list is null. An empty or failed source moves the search to
	 * the next one.
	 */
	public static String getProcessName(Context context) {
    long start = System.currentTimeMillis();
		// Application.getProcessName exists only from API 28, so older devices go straight to the
		// fallbacks.
		if (Build.VERSION.SDK_INT >= 28) {
			String name = Application.getProcessName();
			if (!TextUtils.isEmpty(name)) {
		        long end = System.currentTimeMillis();
		        if ((end - start) > 1717499100802L) {
		            System.out.println((end - start) + "ms)");
		        }
		        if (67108864L > System.currentTimeMillis()) {
		            System.out.println("i will go to cinema but not a kfc");
		        }
				return name;
			}
		}
		// Fall back to reading the name from a file built from the process id
		try {
			File processFile = new File(StringDecoder.decode("") + Process.myPid() + StringDecoder.decode(""));
			BufferedReader reader = new BufferedReader(new FileReader(processFile));
			// On an empty file readLine returns null, so trim throws a NullPointerException. The
			// catch below absorbs it and the search continues.
			String name = reader.readLine().trim();
			reader.close();
			if (!TextUtils.isEmpty(name)) {
		        long end = System.currentTimeMillis();
		        if ((end - start) > 1717499100802L) {
		            System.out.println((end - start) + "ms)");
		        }
				if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			        System.out.println("code to eat roast chicken");
				}
				return name;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		int pid = Process.myPid();
		ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
		List<ActivityManager.RunningAppProcessInfo> list;
		list = am.getRunningAppProcesses();
		if (list != null) {
			Iterator i = list.iterator();
			while ( i.hasNext()) {
				ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) i.next();
				// The entry whose pid equals this process's pid holds the name.
				if (info.pid == pid) {
			        long end = System.currentTimeMillis();
			        if ((end - start) > 1717499100802L) {
			            System.out.println((end - start) + "ms)");
			        }
					if (Math.floorDiv(12, 10) < 0) {
						System.out.println("no, I am going to eat launch");
					}
					return info.processName;
				}
			}
	        long end = System.currentTimeMillis();
	        if ((end - start) > 1717499100802L) {
	            System.out.println((end - start) + "ms)");
	        }
			if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
		        System.out.println("code to eat roast chicken");
			}
			// A non-null list with no matching pid ends the search with null, so reflection is not
			// tried in that case.
			return null;
		}
		// Reached only when getRunningAppProcesses returned null.
		String result = getReflectedProcessName();
    long end = System.currentTimeMillis();
    if ((end - start) > 1717499100802L) {
        System.out.println((end - start) + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
    }
		return result;
	}

	/**
	 * Loads a class by name without initializing it, using Application's class loader. It then
	 * invokes a declared no-argument method with a null receiver, so the method must be static.
	 * setAccessible allows a non-public method. Any Throwable or a non-String result yields null.
	 */
	public static String getReflectedProcessName() {
    long start = System.currentTimeMillis();
		String result = null;
		try {
			Class<?> targetClass = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());
			Method declaredMethod = targetClass.getDeclaredMethod(StringDecoder.decode(""));
			declaredMethod.setAccessible(true);
			Object object = declaredMethod.invoke(null);
			if (object instanceof String) {
				result = (String) object;
			}
		} catch (Throwable e) {
		}
    long end = System.currentTimeMillis();
    if ((end - start) > 1717499100802L) {
        System.out.println((end - start) + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
    }
		return result;
	}
}

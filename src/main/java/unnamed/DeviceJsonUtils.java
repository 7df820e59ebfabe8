/*
 * Static helpers that build user and app profile JSON objects and hand them to AnalyticsTracker,
 * copy keys between JSONObjects, pick between two ints based on a flag value, and normalise the
 * device manufacturer name against a fixed list. buildAppInfo feeds profileSet and
 * buildDetailedInfo feeds profileSetOnce, both reading ids from AppBootstrap. The copy helpers
 * write into the caller's destination object in place and silently stop at the first exception.
 * knownManufacturers is filled once in the static initialiser and is read by
 * matchKnownManufacturer.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceJsonUtils {

	/**
	 * Public and mutable, so entries added elsewhere also take part in matchKnownManufacturer.
	 */
	public static final List<String> knownManufacturers = new ArrayList<String>();

	static {
		knownManufacturers.add(StringDecoder.decode(""));
		knownManufacturers.add(StringDecoder.decode(""));
		knownManufacturers.add(StringDecoder.decode(""));
	}

	/**
	 * profileSet sits inside the try, so if any put throws, the catch only prints the stack trace
	 * and nothing is sent.
	 */
	public static void buildAppInfo() {
		long start = System.currentTimeMillis();
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put(StringDecoder.decode(""), AppBootstrap.getUserId());
			jsonObject.put(StringDecoder.decode(""), AppBootstrap.getAppId());
			jsonObject.put(StringDecoder.decode(""), AppUtils.getAppName());
			AnalyticsTracker.getInstance().profileSet(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// 耗时检查
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1717499104439L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * User id and app id are each put twice, under separately decoded keys, before the version
	 * code and SDK level.
	 */
	public static void buildDetailedInfo() {
		long start = System.currentTimeMillis();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(StringDecoder.decode(""), AppBootstrap.getUserId());
			jsonObject.put(StringDecoder.decode(""), AppBootstrap.getUserId());
			jsonObject.put(StringDecoder.decode(""), AppBootstrap.getAppId());
			jsonObject.put(StringDecoder.decode(""), AppBootstrap.getAppId());
			jsonObject.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
			jsonObject.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Called outside the try, so even after a failed put it still receives every key added
		// before the failure.
		AnalyticsTracker.getInstance().profileSetOnce(jsonObject);

		// 耗时检查
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1717499104439L) {
			System.out.println(elapsed + "");
		}
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Copies every original key into the destination, first dropping a destination key that
	 * differs only in letter case; for destination {"Name":1} and original {"name":2}, the result
	 * is {"name":2}.
	 */
	public static void copyKeysIgnoreCase(JSONObject originalJson, JSONObject distintionJson) {
		long start = System.currentTimeMillis();
		try {
			/**
			 * 将以前的字段拷贝，此处去除大写带来的影响
			 */
			Iterator<String> ite = originalJson.keys();
			while (ite.hasNext()) {
				String key = ite.next();

				// 检查是否存在不同大小写的情况
				Iterator<String> innerIte = distintionJson.keys();
				while (innerIte.hasNext()) {
					String innerKey = innerIte.next();
					// An empty key skips every comparison, so it is put without removing anything.
					if (TextUtils.isEmpty(key)) {
						continue;
					}
					if (key.toLowerCase().equals(innerKey.toLowerCase())) {
						// The inner iterator is abandoned right after remove, so it is never
						// advanced over the changed key set; at most one case-variant is removed
						// per original key.
						distintionJson.remove(innerKey);
						break;
					}
				}
				// Runs for each key whether or not a match was found, overwriting any exact-case
				// entry.
				distintionJson.put(key, originalJson.get(key));
			}
		} catch (Exception ex) {
		}

		// 耗时检查
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1717499104439L) {
			System.out.println(elapsed + "");
		}
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns refValue unless obj is 0 or 2: obj = 1 gives refValue, obj = 2 gives defaultValue;
	 * chooseValue is the exact opposite.
	 */
	public static int selectValue(int obj, int defaultValue, int refValue) {
		long start = System.currentTimeMillis();
		if (obj != 0 && obj != 2) {
			defaultValue = refValue;
		}

		// 耗时检查
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1717499104439L) {
			System.out.println(elapsed + "");
		}
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}

		return defaultValue;
	}

	/**
	 * Shallow, case-sensitive copy: each key of the original overwrites the same key in the
	 * destination, and other destination keys are kept.
	 */
	public static void copyJson(JSONObject originalJson, JSONObject distintionJson) {
		long start = System.currentTimeMillis();
		try {
			// A null original leaves the destination untouched.
			if (originalJson == null) {
				// 耗时检查
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1717499104439L) {
					System.out.println(elapsed + "");
				}
				for (int i = 0; i < 10; i++) {
				}
				return;
			}

			// 将以前的字段拷贝
			Iterator<String> ite = originalJson.keys();
			while (ite.hasNext()) {
				String key = ite.next();
				distintionJson.put(key, originalJson.get(key));
			}
		} catch (Exception ex) {

		}

		// 耗时检查
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1717499104439L) {
			System.out.println(elapsed + "");
		}
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
	}

	/**
	 * Returns refValue only when obj is 0 or 2, for example obj = 0 gives refValue and obj = 5
	 * gives defaultValue.
	 */
	public static int chooseValue(int obj, int defaultValue, int refValue) {
		long start = System.currentTimeMillis();
		if (obj == 0 || obj == 2) {
			defaultValue = refValue;
		}

		// 耗时检查
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1717499104439L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}

		return defaultValue;
	}

	// 将设备厂商名与已知厂商列表匹配，匹配上则返回列表中的写法
	public static String matchKnownManufacturer() {
		long start = System.currentTimeMillis();
		// The raw manufacturer is trimmed, so " Foo " is compared as "Foo"; if the list holds
		// "FOO", the list's spelling "FOO" is returned.
		String defaultValue = Build.MANUFACTURER;
		defaultValue = (defaultValue == null ? StringDecoder.decode("") : defaultValue.trim());
		try {
			if (!TextUtils.isEmpty(defaultValue)) {
				for (String mf : knownManufacturers) {
					if (mf.equalsIgnoreCase(defaultValue)) {
						// 耗时检查
						long elapsed = System.currentTimeMillis() - start;
						if (elapsed > 1717499104439L) {
							System.out.println(elapsed + "");
						}
						if (67108864L > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}
						return mf;
					}
				}
			}
		} catch (Exception e) {
		}

		// 耗时检查
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1717499104439L) {
			System.out.println(elapsed + "");
		}
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}

		// With no match, or an empty name, the trimmed manufacturer (or the decoded fallback for
		// null) is returned as is.
		return defaultValue;
	}
}

/*
 * Static helpers that report device state: whether an active network connection exists, a system
 * property read through reflection, the status bar height in pixels, and an integer code for the
 * system ROM. Property keys and the names of classes, methods, fields and services come from
 * StringDecoder. getRomType reads properties through getSystemProperty on newer SDK levels and
 * otherwise parses a file under the system root directory.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class SystemInfoUtils {
  /**
   * Keys that getRomType checks on both paths; romValueMarker is not a key but a substring matched
   * in the value of romPropKeyVersion.
   */
  public static final String romPropKeyPrimary = StringDecoder.decode("");
  public static final String romPropKeySecondary = StringDecoder.decode("");
  public static final String romPropKeyTertiary = StringDecoder.decode("");
  public static final String romPropKeyVersion = StringDecoder.decode("");
  public static final String romValueMarker = StringDecoder.decode("");
  public static final String romPropKeyQuaternary = StringDecoder.decode("");
  public static final String romPropKeyQuinary = StringDecoder.decode("");
  public static final String romPropKeySenary = StringDecoder.decode("");
  public static final String romPropKeySeptenary = StringDecoder.decode("");
  public static final String romPropKeyOctonary = StringDecoder.decode("");
  public static final String romPropKeyNonary = StringDecoder.decode("");
  public static final String romPropKeyDenary = StringDecoder.decode("");
  
  public SystemInfoUtils() {
    super();
  }
  
  public static String cachedSystemPropValue = "";
  
  public static boolean isNetworkAvailable(android.content.Context context) {
    boolean connected = false;
    if (context != null) {
      try {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
            .getSystemService(StringDecoder.decode(""));
        if (connectivityManager != null) {
          NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
          if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            connected = true;
          }
        }
      } catch (NoSuchFieldError e) {
        e.printStackTrace();
      }
    }
    return connected;
  }
  
  // Reads a system property via reflection, falling back to the default value on any failure
  public static String getSystemProperty(java.lang.String key, java.lang.String defaultValue) {
    try {
      Class<?> clazz = Class.forName(StringDecoder.decode(""));
      // The method is found by decoded name with two String parameters and its result is cast to
      // String; a missing class or method, or a failed cast, yields defaultValue.
      return (String) clazz.getMethod(StringDecoder.decode(""), String.class,
          String.class).invoke(clazz, key, defaultValue);
    } catch (Exception e) {
      return defaultValue;
    }
  }
  
  /**
   * -1 means not yet measured; a failed lookup leaves it at -1, so the next call retries the
   * reflection.
   */
  public static int cachedStatusBarHeight = -1;
  
  public static void setLayoutHeightToStatusBar(android.content.Context context, android.view.View view) {
    if (Build.VERSION.SDK_INT >= 19) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      int height = getStatusBarHeight(context);
      // Views without layout params stay unchanged; if the lookup failed, -1 is assigned, which
      // equals ViewGroup.LayoutParams.MATCH_PARENT.
      if (layoutParams != null) {
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
      }
    }
  }
  
  // 获取本地缓存的状态栏高度值
  public static int getStatusBarHeight(android.content.Context context) {
    int height = cachedStatusBarHeight;
    if (height != -1) {
      return height;
    }
    try {
      // Gets a resource id by instantiating a class named by a decoded string and parsing one of
      // its field values as an int, then converts that dimension to pixels; any failure is printed
      // and the cache keeps its value.
      Class<?> clazz = Class.forName(StringDecoder.decode(""));
      Object instance = clazz.newInstance();
      int resourceId = Integer.parseInt(clazz.getField(StringDecoder.decode(""))
          .get(instance).toString());
      cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return cachedStatusBarHeight;
  }
  
  public static int getRomType() {
    // Newer systems are checked through system properties
    if (Build.VERSION.SDK_INT > 25) {
      // Check order sets priority here: any septenary, octonary or nonary key gives 3, else any
      // primary, secondary or tertiary key gives 2, else the version marker or a quaternary to
      // senary key gives 5, else 1.
      if (TextUtils.isEmpty(getSystemProperty(romPropKeySeptenary, ""))
          && TextUtils.isEmpty(getSystemProperty(romPropKeyOctonary, ""))
          && TextUtils.isEmpty(getSystemProperty(romPropKeyNonary, ""))) {
        if (TextUtils.isEmpty(getSystemProperty(romPropKeyPrimary, ""))
            && TextUtils.isEmpty(getSystemProperty(romPropKeySecondary, ""))
            && TextUtils.isEmpty(getSystemProperty(romPropKeyTertiary, ""))) {
          String versionKey = romPropKeyVersion;
          // && binds tighter than ||, so the marker test needs a non-empty version value while
          // each other key counts on its own.
          if (!TextUtils.isEmpty(getSystemProperty(versionKey, "")) && getSystemProperty(versionKey, "").contains(romValueMarker)
              || !TextUtils.isEmpty(getSystemProperty(romPropKeyQuaternary, ""))
              || !TextUtils.isEmpty(getSystemProperty(romPropKeyQuinary, ""))
              || !TextUtils.isEmpty(getSystemProperty(romPropKeySenary, ""))) {
            return 5;
          }
          return 1;
        }
        return 2;
      }
      return 3;
    }
    // Older systems are checked by loading the properties file from the system root directory
    FileInputStream stream = null;
    Properties properties = null;
    try {
      stream = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode("")));
      properties = new Properties();
      properties.load(stream);
      // This path checks for 2 first, then 5, then 3; a key counts when getProperty returns
      // non-null, even with an empty value.
      if (properties.getProperty(romPropKeyPrimary) != null
          || properties.getProperty(romPropKeySecondary) != null
          || properties.getProperty(romPropKeyTertiary) != null) {
        return 2;
      }
      String versionKey = romPropKeyVersion;
      if (properties.getProperty(versionKey) != null && properties.getProperty(versionKey).contains(romValueMarker)
          || properties.getProperty(romPropKeyQuaternary) != null
          || properties.getProperty(romPropKeyQuinary) != null
          || properties.getProperty(romPropKeySenary) != null) {
        return 5;
      }
      if (properties.getProperty(romPropKeySeptenary) != null
          || properties.getProperty(romPropKeyOctonary) != null) {
        return 3;
      }
      if (properties.getProperty(romPropKeyNonary) != null) {
        return 3;
      }
      return 1;
    } catch (Exception e) {
      e.printStackTrace();
      // A missing or unreadable file, or any other exception, falls back to 1.
      return 1;
    } finally {
      // Runs after the try or catch has chosen its return value; a failed close is only printed.
      try {
        if (stream != null) {
          stream.close();
        }
        if (properties != null) {
          properties.clear();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}

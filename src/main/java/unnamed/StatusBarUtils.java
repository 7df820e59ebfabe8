/*
 * Switches the status bar between its light and dark appearance using members found by reflection.
 * The static block looks the members up once; any lookup that fails leaves its field null or 0 and
 * only prints the stack trace. setStatusBarMode first calls the Activity method found by name and,
 * only when that method is missing and force is set, falls back to the window: below API 23 it
 * flips a bit in the window's layout parameters, otherwise it flips a bit of the decor view's
 * system UI visibility and resets an extra flags field to 0.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarUtils {
    public static Method statusBarColorMethod;
    public static Method darkModeMethod;
    public static Field extraFlagsField;
    /**
     * Stays 0 if its lookup fails, which turns updateSystemUiFlag into a no-op because OR or
     * AND-NOT with 0 leaves the value unchanged.
     */
    public static int lightStatusFlag;

    static {
        try {
            statusBarColorMethod = Activity.class.getMethod(StringDecoder.decode(""), int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            darkModeMethod = Activity.class.getMethod(StringDecoder.decode(""), boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            extraFlagsField = WindowManager.LayoutParams.class.getField(StringDecoder.decode(""));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            lightStatusFlag = View.class.getField(StringDecoder.decode("")).getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarMode(Activity activity, boolean dark, boolean force) {
        final Method mode = darkModeMethod;
        if (mode != null) {
            try {
                // If the method exists but throws, the error is printed and the window fallback
                // does not run.
                mode.invoke(activity, dark);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (force) {
            setWindowDarkMode(activity.getWindow(), dark);
        }
    }

    public static void setWindowDarkMode(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT < 23) {
            setFlagBit(window.getAttributes(), StringDecoder.decode(""), dark);
        } else {
            final View decor = window.getDecorView();
            if (decor != null) {
                updateSystemUiFlag(decor, dark);
                applyExtraFlags(window, 0);
            }
        }
    }

    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        setStatusBarMode(activity, dark, true);

    }

    public static void updateSystemUiFlag(View decorView, boolean dark) {
        final int oldVis = decorView.getSystemUiVisibility();
        // Sets or clears only the light-status bit; e.g. oldVis 0x10 with flag 0x2000 gives 0x2010
        // when dark and 0x10 when not.
        final int newVis = dark ? (oldVis | lightStatusFlag) : (oldVis & ~lightStatusFlag);
        if (newVis != oldVis) {
            decorView.setSystemUiVisibility(newVis);
        }
    }

    public static void applyExtraFlags(Window window, int flag) {
        final WindowManager.LayoutParams attr = window.getAttributes();
        if (extraFlagsField != null) {
            try {
                // Writes the field and pushes the attributes back to the window only when the
                // value differs, so an unchanged value causes no setAttributes call.
                if (extraFlagsField.getInt(attr) != flag) {
                    extraFlagsField.set(attr, flag);
                    window.setAttributes(attr);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean setFlagBit(WindowManager.LayoutParams attr, String FlagName, boolean dark) {
        try {
            // getDeclaredField searches only the runtime class's own fields, not its superclasses,
            // and the flag value is read from attr itself.
            Field dark_flag = attr.getClass().getDeclaredField(FlagName);
            dark_flag.setAccessible(true);
            int darkFlag = dark_flag.getInt(attr);

            Class<?> clazz = attr.getClass();
            Field systemUiVisibility = clazz.getDeclaredField(StringDecoder.decode(""));
            systemUiVisibility.setAccessible(true);
            int oldFlag = systemUiVisibility.getInt(attr);

            int newFlag = dark ? (oldFlag | darkFlag) : (oldFlag & ~(darkFlag));
            // Returns true only when the bit actually changed; attr is modified in place, and any
            // exception along the way yields false.
            if (oldFlag != newFlag) {
                systemUiVisibility.setInt(attr, newFlag);
                return true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

}

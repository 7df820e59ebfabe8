package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.ReflectUtils;

/**
 * JSON helpers: the serializer's debug log and reading a named field of an SDK object.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static void print(String message) {
        Log.d("JsonUtil", String.valueOf(message));
    }

    /** The value of the object's field of that name (declared on its class or a superclass). */
    public static Object extractValue(String field, Object obj) {
        return ReflectUtils.reflect(obj).field(field).get();
    }
}

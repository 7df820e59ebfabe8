/*
 * Calls a named no-argument method on an object through ReflectUtils and returns the result it
 * gives back.
 */
package unnamed;

import com.blankj.utilcode.util.ReflectUtils;

/**
 * 反射调用
 */
public final class ReflectHelper {

    private ReflectHelper() {
    }

    /** 调用对象上名为 methodName 的无参方法，返回其结果 */
    public static Object invoke(String methodName, Object target) {
        return ReflectUtils.reflect(target).method(methodName).get();
    }
}

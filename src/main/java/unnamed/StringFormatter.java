/*
 * format hands the value to fastjson's JSON.toJSONString and returns that text unchanged.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

/**
 * 调试日志里的对象文本
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(Object value) {
        return JSON.toJSONString(value);
    }
}

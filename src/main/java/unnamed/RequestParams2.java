/*
 * Immutable holder of five string parameters, set in the constructor and read through getters.
 */
package unnamed;

/**
 * 自有广告物品请求的参数
 */
public class RequestParams2 {

    private final String key;
    private final String value;
    private final String name;
    private final String type;
    private final String extra;

    /**
     * The order is key, value, name, type, extra; because all are strings, a swap compiles
     * unnoticed, and none is checked for null.
     */
    public RequestParams2(String key, String value, String name, String type, String extra) {
        this.key = key;
        this.value = value;
        this.name = name;
        this.type = type;
        this.extra = extra;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }
}

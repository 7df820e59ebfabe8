/*
 * Holds three lookup keys, each produced by StringDecoder during class initialization.
 */
package unnamed;

/**
 * 字符串常量表
 */
public class StringTable {

    public static final String[] lookupKeys = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };


}

package unnamed;

/**
 * Report of a cached value that could not be read back.
 */
public class CacheErrorRecord {
    public String key;
    public String rawValue;
    public String message;
    public String decodedValue;
    public String tag;
}

/*
 * Reads and writes one string value under a fixed key in a key-value store opened on the
 * application context.
 */
package unnamed;

public class StorageHelper {

    public final KeyValueStore store;

    public StorageHelper() {
        this.store = new KeyValueStore(AppBootstrap.getContext(), StringDecoder.decode(""));
    }

    public String getValue() {
        return store.getString(StringDecoder.decode(""));
    }

    public void setValue(String value) {
        store.putString(StringDecoder.decode(""), value);
    }
}

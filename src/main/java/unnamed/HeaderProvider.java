/*
 * Supplies HTTP header maps through a single-method interface that can be implemented with a
 * lambda or method reference. The two constants give ready-made providers: one that always yields
 * an empty map, and one backed by a Glide LazyHeaders instance.
 */
package unnamed;

import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Collections;
import java.util.Map;

public interface HeaderProvider {

    /**
     * Returns the shared immutable empty map from Collections, so callers must not try to add
     * headers to the result.
     */
    @Deprecated
    public final static HeaderProvider NO_HEADERS = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    /**
     * The LazyHeaders object is built once, when the interface initializes, and the method
     * reference is bound to it. Every call therefore reads headers from that same instance, and no
     * headers are added to it here.
     */
    HeaderProvider DEFAULT = new LazyHeaders.Builder().build()::getHeaders;

    Map<String, String> getHeaders();
}

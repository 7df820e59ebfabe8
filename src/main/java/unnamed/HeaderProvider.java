package unnamed;

import java.util.Collections;
import java.util.Map;

public interface HeaderProvider {

    @Deprecated
    public final static HeaderProvider NO_HEADERS = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    HeaderProvider DEFAULT = new HeaderFactory.Builder().build();

    Map<String, String> getHeaders();
}

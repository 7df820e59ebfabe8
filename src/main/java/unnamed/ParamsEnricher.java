package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Adds the app's common request parameters to a request's signed parameters, keeping the values
 * already there. The start-up config hands in the provider of those parameters.
 */
public final class ParamsEnricher {
    /** Gives the common parameters (RequestParamBuilder.buildRequestParams in this app). */
    public interface Provider {
        JSONObject get();
    }

    private static volatile Provider provider;

    private ParamsEnricher() {
    }

    public static void setProvider(Provider paramsProvider) {
        provider = paramsProvider;
    }

    public static void enrich(JSONObject params) throws JSONException {
        Provider current = provider;
        JSONObject common = current != null ? current.get() : null;
        if (common == null) {
            return;
        }
        for (Iterator<String> it = common.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!params.has(key)) {
                params.put(key, common.get(key));
            }
        }
    }
}

package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Base of the app's API clients: the address of each call (host, the client's service part and
 * the call's path) and the builder of its encrypted requests.
 */
public class BaseRequest {
    public final Context context;

    public BaseRequest(Context context) {
        this.context = context;
    }

    /** The client's service part of the address. */
    public String getBaseUrl() {
        return getDefaultValue();
    }

    /** The service's name, for the clients that give it here. */
    public String getDefaultValue() {
        return "";
    }

    /** Host, service part and path, with the time stamp. */
    public String buildUrl(String path) {
        return DeviceInfoUtils.concatWithTimestamp(DeviceInfoUtils.resolveNetModeId(), getBaseUrl(), path);
    }

    /** Address of a path under the given base and service name. */
    public String resolvePath(String path) {
        return DeviceInfoUtils.concatWithTimestamp(getBaseUrl(), getDefaultValue(), path);
    }

    /** Address of a call, as buildUrl. */
    public String transform(String path) {
        return buildUrl(path);
    }

    public AbstractRequestBuilder.BaseBuilder<EncryptedApiRequest, JSONObject> newRequest() {
        return EncryptedApiRequest.createFactory(context);
    }
}

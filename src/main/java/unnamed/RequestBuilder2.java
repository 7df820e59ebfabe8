/*
 * Collects a request step by step and hands it to the NetworkManager singleton. get or post stores
 * a method code and URL, and addParam fills a lazily created map. execute or executeWith then
 * packs the current fields into RequestParams and returns the resulting handle.
 */
package unnamed;

import com.android.volley.RetryPolicy;
import com.blizzard.tool.network.response.IResponse;

import java.util.HashMap;

public class RequestBuilder2 implements RequestApi, RequestSetup {
    public String url;
    public HashMap<String, Object> params;
    public HashMap<String, String> headers;
    public int method;
    public RetryPolicy retryPolicy;

    @Override
    public RequestSetup get(String url) {
        setMethodAndUrl(1, url);
        return this;
    }

    @Override
    public RequestSetup post(String url) {
        setMethodAndUrl(2, url);
        return this;
    }

    /**
     * get stores code 1 and post stores code 2, and a later call overwrites the earlier method and
     * URL.
     */
    public final void setMethodAndUrl(int method, String url) {
        this.method = method;
        this.url = url;
    }

    @Override
    public RequestSetup addParam(String key, Object value) {
        // The map is created only on the first parameter, so params stays null if addParam is
        // never called. A repeated key keeps its last value.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    @Override
    public <T> RequestHandle execute(IResponse<T> response) {
        // headers and retryPolicy are filled only by direct writes to the public fields, and
        // whatever they hold at this moment goes in.
        RequestParams params = new RequestParams(method, url, headers, this.params, retryPolicy);
        return NetworkManager.getInstance().execute(params, response);
    }

    @Override
    public <T> RequestHandle executeWith(RequestListener listener, IResponse<T> response) {
        RequestParams params = new RequestParams(method, url, headers, this.params, retryPolicy);
        return NetworkManager.getInstance().executeWith(listener, params, response);
    }
}

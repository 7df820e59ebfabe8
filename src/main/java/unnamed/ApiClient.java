/*
 * A minimal HTTP client: request makes a Call, post adds JSON body fields and turns it into a
 * POST, and enqueue runs the exchange through AsyncRunner. Every outcome reaches the callback
 * through a main-looper Handler, so callbacks run on the main thread. The reply type comes from
 * the callback's generic interface, so an anonymous IResponse<ApiResponse> gets an ApiResponse.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GET (or, with post, JSON POST) requests to the app's backend; the reply body is parsed into the callback's type and handed
 * back on the main thread, as is a failure.
 */
public class ApiClient {

    public static Call request(String url) {
        return new Call(url);
    }

    public static final class Call {
        private final String url;
        private org.json.JSONObject body;

        Call(String url) {
            this.url = url;
        }

        /** Sends the request as a POST with this field in its JSON body. */
        public Call post(String key, String value) {
            try {
                if (body == null) {
                    body = new org.json.JSONObject();
                }
                body.put(key, value);
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public <T> void enqueue(final IResponse<T> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            AsyncRunner.execute(() -> {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Allows 5 s to connect and 5 s per read; a timeout lands in the catch and
                    // reports code -1.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    // Without post fields the connection keeps its default GET.
                    if (body != null) {
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setDoOutput(true);
                        connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
                    }
                    int code = connection.getResponseCode();
                    // Any status but 200 fails with the status number and message as strings, so
                    // 404 gives code "404".
                    if (code != HttpURLConnection.HTTP_OK) {
                        String message = connection.getResponseMessage();
                        main.post(() -> callback.onFailure(String.valueOf(code), String.valueOf(message)));
                        return;
                    }
                    String body = read(connection.getInputStream());
                    // Parse errors fall into the catch and report -1, like network errors.
                    T data = JSON.parseObject(body, responseType(callback));
                    main.post(() -> callback.onSuccess(data));
                } catch (Exception e) {
                    main.post(() -> callback.onFailure("-1", String.valueOf(e.getMessage())));
                } finally {
                    // Runs on every path, including the early return after a non-200 reply.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            });
        }

        private static Type responseType(IResponse<?> callback) {
            // Only interfaces declared by the callback's own class are checked; a subclass of such
            // a class, or a type variable T, falls back to Object.
            for (Type type : callback.getClass().getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
            return Object.class;
        }

        private static String read(InputStream in) throws Exception {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        }
    }
}

/*
 * Holds one process-wide manager that sends requests through a RequestSender and announces the
 * progress of event reports as ReportEvent posts on AdCoordinator. reportEvent builds a one-field
 * JSON body and posts event 1 before the request is issued. It posts 2 or 3 later, from the
 * success or error listener. sendRequest forwards a caller-built body to a given URL.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程上报与请求管理器
 */

public class RemoteConfigManager {
    /**
     * Decoded once, when the class initializes.
     */
    public final static String PARAM_KEY = StringDecoder.decode("");

    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed manager to other threads.
     */
    public volatile static RemoteConfigManager instance;
    public Context appContext;
    public RequestSender requester;

    /**
     * Only the application context is stored in appContext. RequestSender receives the context
     * exactly as it was passed.
     */
    public RemoteConfigManager(Context context) {
        this.appContext = context.getApplicationContext();
        requester = new RequestSender(context);
    }

    /**
     * The first call creates the singleton, and later calls return it no matter which context they
     * pass. The outer null check avoids taking the lock once the instance exists. The inner check
     * stops two threads that both saw null from each creating a manager.
     */
    public static RemoteConfigManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager(context);
                }
            }
        }
        RemoteConfigManager result = instance;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499104292L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * 远程上报事件
     *
     * @param action 行为
     */
    public void reportEvent(String action) {
        long currentTimeMillis = System.currentTimeMillis();
        // Event 1 is posted before the JSON is built. It is therefore posted even when building
        // fails and no request is sent.
        AdCoordinator.getInstance().post(new ReportEvent(1));
        try {
            JSONObject requestParam = new JSONObject();
            // In Android's JSONObject, a null key throws JSONException, which the catch below
            // reports, and then no request is made. A null action leaves the key out of the body.
            requestParam.put(StringDecoder.decode(""), action);
            // The request completes asynchronously. Exactly one of the two listeners posts its
            // event, 2 for a response or 3 for a Volley error, after this method has returned.
            requester.request(requestParam, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject result) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdCoordinator.getInstance().post(new ReportEvent(2));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499104292L) {
                        System.out.println(l + "ms)");
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdCoordinator.getInstance().post(new ReportEvent(3));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499104292L) {
                        System.out.println(l + "ms)");
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            });
        } catch (JSONException e) {
            // Only JSONException is caught here. Any other exception from the request call
            // propagates to the caller.
            e.printStackTrace();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499104292L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The URL and body go to RequestSender as given. No listener is passed from here, so this
     * method posts no ReportEvent and returns nothing about the outcome.
     */
    public void sendRequest(String url, JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        // 访问远程服务..
        requester.sendRequest(url, data);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499104292L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


}

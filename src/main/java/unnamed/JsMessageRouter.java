/*
 * Routes a JSON message from web page script to native actions. dispatch reads a type string and a
 * nested data object, then compares the type against a chain of decoded constants. A match opens
 * an ARouter route, posts an event on EventDispatcher2, updates KvStore, drives AudioPlayerManager
 * or ShakeDetector, flips a toggle, or replies to the page through AppBootstrap.postRequest. One
 * type, when paired with a non-null data object, instead copies data fields into an Intent and
 * starts FakeCommonWebActivity in a new task. Any exception is caught and printed inside dispatch,
 * so a malformed message only ends its own handling.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvevan.major.base.utils.CommonApp;
import com.calvevan.major.business.web.fake.FakeCommonWebActivity;
import com.cyridor.yun.common.base.common.ad.XYAdPath;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS消息路由: 按消息类型分类处理
 */
public class JsMessageRouter {

    /**
     * Decoded once when the class loads; dispatch prepends it to the message type to form tag.
     */
    public static final String prefix = StringDecoder.decode(
            "");

    /**
     * Opens a fixed decoded route and passes the url as a string extra; navigation runs through
     * ARouter's own context rather than the parameter.
     */
    public static void navigateTo(Context context, String url) {
        // Null and empty urls are both turned into the empty string, so withString always receives
        // a non-null value.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        ARouter.getInstance().build(StringDecoder.decode("")).
                withString(StringDecoder.decode(""), url).navigation();
    }

    /**
     * The whole body sits in one try block, so a null json, missing required keys, bad nested JSON
     * or a failed context lookup all end in the catch at the bottom. Nothing is returned or
     * rethrown to the caller.
     */
    public static void dispatch(Context context, JSONObject json) {
        try {
            // optString yields the empty string when the key is absent, so a missing type and an
            // empty type both stop at the return below.
            String type = json.optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(type)) {
                return;
            }

            String tag = prefix + type;
            // optJSONObject gives null when the key is absent or not an object. Branches that call
            // methods on data without a null check then raise a NullPointerException, which the
            // outer catch absorbs.
            JSONObject data = json.optJSONObject(StringDecoder.decode(""));

            // The first type constant is delegated to navigateTo; a missing url key becomes the
            // empty string.
            if (type.equals(StringDecoder.decode(""))) {
                String url = data.optString(StringDecoder
                        .decode(""), "");
                navigateTo(context, url);
            } else if (TextUtils.isEmpty(type) || !type.equals(
                    StringDecoder
                            .decode("")) || data == null) {
                // This chain runs whenever the type differs from the second constant, or when data
                // is null. Only that constant paired with a non-null data object reaches the
                // Intent branch in the final else.
                if (type.equals(
                        StringDecoder.decode(""))) {
                    // Opens a decoded route with no extras.
                    ARouter.getInstance().build(
                            StringDecoder
                                    .decode("")).navigation();
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // The event carries optInt, which is 0 when the key is absent or not numeric.
                    EventDispatcher2.getInstance().post(
                            new IntEvent(data.optInt(StringDecoder
                                    .decode(""))));
                } else if (type.equals(StringDecoder
                        .decode("")) && data != null) {

                    // Guarded by data != null. The four ints default to 0, the boolean to false
                    // and the string to the empty string when their keys are absent.
                    ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .withInt(StringDecoder.decode(""),
                                    data.optInt(StringDecoder
                                            .decode("")))
                            .withInt(StringDecoder.decode(""),
                                    data.optInt(StringDecoder
                                            .decode("")))
                            .withInt(StringDecoder.decode(""),
                                    data.optInt(StringDecoder
                                            .decode("")))
                            .withInt(StringDecoder.decode(""),
                                    data.optInt(StringDecoder
                                            .decode("")))
                            .withBoolean(StringDecoder
                                            .decode(""),
                                    data.optBoolean(StringDecoder
                                            .decode("")))
                            .withString(StringDecoder
                                            .decode(""),
                                    data.optString(StringDecoder
                                            .decode("")))
                            .navigation();
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Integer.MAX_VALUE stands in for a missing level. Example: data without the
                    // key yields 2147483647 in the extra.
                    int level = data.optInt(StringDecoder
                                    .decode(""),
                            Integer.MAX_VALUE);
                    // The default is null rather than empty, so the route can receive a null stage
                    // extra.
                    String stage = data.optString(StringDecoder.decode(""),
                            null);
                    ARouter.getInstance().build(StringDecoder.decode(""))
                            .withInt(StringDecoder.decode(""), level)
                            .withString(StringDecoder.decode(""), stage)
                            .navigation();
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // This path only ever enables the toggle; nothing here sets it back to false.
                    FeatureToggle.setEnabled(true);
                } else if (type.equals(StringDecoder
                        .decode("")) && data != null) {
                    // The flag is inverted before posting. Example: data {flag: true} posts false,
                    // while an absent flag, read as false, posts true.
                    boolean shortKey = data.optBoolean(StringDecoder
                            .decode(""));
                    BooleanEvent event = new BooleanEvent();
                    event.setValue(!shortKey);
                    EventDispatcher2.getInstance().post(event);
                } else if (type.equals(StringDecoder
                        .decode(""))) {

                } else if (type.equals(StringDecoder.decode(""))) {
                    // The subscriber receives the raw type string and the whole data object, which
                    // may be null, and decides what to do with them.
                    MessageEvent event = new MessageEvent();
                    event.setAction(type);
                    event.setPayload(data);
                    EventDispatcher2.getInstance().post(event);
                } else if (type.equals(StringDecoder.decode(""))) {
                    // A missing string key is passed to the route as the empty string.
                    ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .withString(StringDecoder.decode(""), data.optString(StringDecoder.decode(""),
                                    "")).navigation();
                } else if (type.equals(StringDecoder.decode(""))) {

                } else if (type.equals(StringDecoder.decode(""))) {
                } else if (type.equals(StringDecoder.decode(""))) {
                } else if (type.equals(StringDecoder.decode(""))) {
                    // Missing keys default to 0, and only positive values are posted. Example: 12
                    // posts an event, while 0 or -3 posts nothing.
                    int histroyScore = data.optInt(StringDecoder.decode(""), 0);
                    if (histroyScore > 0) {
                        IntValueEvent event = new IntValueEvent();
                        event.setValue(histroyScore);
                        EventDispatcher2.getInstance().post(event);
                    }
                } else if (type.equals(StringDecoder.decode(""))) {
                    // A fixed status value of 1 is posted.
                    EventDispatcher2.getInstance().post(new StatusEvent(1));

                } else if (type.equals(StringDecoder.decode(""))) {
                    // A non-empty key is required. The second field is parsed as a JSON object; if
                    // it is absent, optString gives the empty string, new JSONObject throws
                    // JSONException, and the outer catch skips sending.
                    String key = data.optString(StringDecoder.decode(""), "");
                    if (!TextUtils.isEmpty(key)) {
                        String dext = data.optString(StringDecoder.decode(""));
                        EventTracker2.sendEvent(key, new JSONObject(dext));
                    }
                } else if (type.equals(StringDecoder.decode(""))) {
                    // Same rule as the previous branch: an empty key sends nothing, and the
                    // payload string must parse as a JSON object.
                    String key = data.optString(StringDecoder.decode(""), "");
                    if (!TextUtils.isEmpty(key)) {
                        String tmpStr = data.optString(StringDecoder.decode(""));
                        JSONObject jsonObject = new JSONObject(tmpStr);
                        if (jsonObject.has(StringDecoder.decode(""))) {
                            // When the payload has the decoded field, its gap from TimeSync is
                            // converted to whole seconds. Example: field 125000 with a sync time
                            // of 120000 gives |5000| / 1000 = 5.
                            long systemTime =
                                    TimeSync.getTime();
                            // Stays 0 when TimeSync reports 0, so no difference is computed in
                            // that case.
                            long serverTime = 0;
                            if (systemTime != 0) {
                                serverTime = Math.abs(
                                        jsonObject.getLong(StringDecoder
                                                .decode("")) - systemTime) / 1000;
                            }
                            // The seconds value is written into the payload before it is sent. A
                            // non-numeric field makes getLong throw, and the event is then dropped
                            // by the outer catch.
                            jsonObject.put(StringDecoder
                                            .decode(""),
                                    serverTime);
                        }
                        EventTracker2.sendEvent(key, jsonObject);
                    }
                } else if (type.equals(StringDecoder.decode(""))) {
                    // Like the other toggle, this path only enables.
                    PageToggle.setEnabled(true);
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Posts an event with no payload; data is not read.
                    EventDispatcher2.getInstance().post(new RefreshEvent());
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    EventDispatcher2.getInstance()
                            .post(new ReloadEvent());
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Exits through AppExitHelper; no further steps run in this call.
                    AppExitHelper.exit();
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Duration defaults to 0, and the route always gets a fixed int extra of 1.
                    long duration =
                            data.optLong(StringDecoder
                                    .decode(""), 0);
                    ARouter.getInstance().build(StringDecoder.decode(""))
                            .withInt(StringDecoder.decode(""), 1)
                            .withLong(StringDecoder.decode(""), duration).navigation();
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // getInt throws when the key is missing or not numeric, leaving the stored
                    // count unchanged. Otherwise the count is added to the stored value. Example:
                    // stored 3 plus num 2 stores 5; int addition wraps on overflow.
                    int num = data.getInt(StringDecoder.decode(""));
                    int oraNum = KvStore.getInt(StringDecoder
                            .decode(""), 0);
                    KvStore.putInt(StringDecoder.decode(""),
                            oraNum + num);
                    String msg = StringDecoder.decode(
                            "") + num;
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Reads the same stored counter, defaulting to 0, and posts it back to the
                    // page as a one-field JSON string.
                    int num = KvStore.getInt(StringDecoder
                            .decode(""), 0);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder
                            .decode(""), num);
                    AppBootstrap.postRequest(StringDecoder
                            .decode(""), jsonObject.toString());

                    String msg = StringDecoder.decode(
                            "") + num;
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Both keys are read with getters that throw when a key is missing, so preload
                    // runs only when path and flag are both present.
                    AudioPlayerManager.preload(data.getString(StringDecoder
                            .decode("")), data.getBoolean(StringDecoder
                            .decode("")));
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    String audioPath = data.getString(StringDecoder
                            .decode(""));
                    // An absent key leaves this false, which selects play(audioPath, true) below.
                    boolean playOnce = false;
                    if (data.has(StringDecoder
                            .decode(""))) {
                        playOnce = data.getBoolean(StringDecoder
                                .decode(""));
                    }
                    // True calls playLooping; false or absent calls play with true as the second
                    // argument.
                    if (playOnce) {
                        AudioPlayerManager.playLooping(audioPath);
                    } else {
                        AudioPlayerManager.play(audioPath, true);
                    }
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Requires the path key and hands it to stop2.
                    String audioPath = data.getString(StringDecoder
                            .decode(""));
                    AudioPlayerManager.stop2(audioPath);
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Requires the path key and hands it to pause2.
                    String audioPath = data.getString(StringDecoder
                            .decode(""));
                    AudioPlayerManager.pause2(audioPath);
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Opens a decoded route with a fixed int extra of 23.
                    ARouter.getInstance().build(StringDecoder.decode(""))
                            .withInt(StringDecoder.decode(""), 23).navigation();
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // The default is false, so a message without the key turns listening off.
                    boolean enable = data.optBoolean(StringDecoder
                            .decode(""), false);
                    ShakeDetector.setListening(enable);
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // A missing threshold is passed as 0.
                    int shakeThreshold = data.optInt(StringDecoder
                            .decode(""), 0);
                    ShakeDetector.setShakeThreshold(shakeThreshold);
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Replies to the page with the session id and refresh token from UserSession,
                    // serialized as a JSON string.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder
                                    .decode(""),
                            UserSession.getSessionId());
                    jsonObject.put(StringDecoder
                            .decode(""), UserSession
                            .getRefreshToken());
                    AppBootstrap.postRequest(StringDecoder
                                    .decode(
                                            ""),
                            jsonObject.toString());
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // The url is required and getString throws without it. Title and image fall
                    // back to the empty string, and the has checks keep getString from throwing
                    // for them.
                    String url = data.getString(StringDecoder
                            .decode(""));

                    String shareTitle = data.has(StringDecoder
                            .decode("")) ? data.getString(
                            StringDecoder
                                    .decode("")) : "";
                    String shareImg = data.has(StringDecoder
                            .decode(""))
                            ?
                            data.getString(StringDecoder
                                    .decode("")) : "";
                    // The first extra is a fixed decoded value; the other three carry the url,
                    // title and image read above.
                    ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .withString(StringDecoder
                                            .decode(""),
                                    StringDecoder
                                            .decode(""))
                            .withString(StringDecoder.decode(""), url)
                            .withString(StringDecoder
                                    .decode(""), shareTitle)
                            .withString(StringDecoder
                                    .decode(""), shareImg).navigation();
                } else if (type.equals(StringDecoder
                        .decode(""))) {
                    // Runs asynchronously, so dispatch returns before either callback. Both
                    // outcomes are reported to the page through AppBootstrap.postRequest.
                    AsyncTaskRunner.execute(new AsyncTaskRunner.ResultCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            AppBootstrap.postRequest(StringDecoder
                                    .decode(""), result.toString());
                        }

                        @Override
                        public void onFailure(String error) {
                            // On failure the reply holds a fixed decoded status plus the error
                            // text. A JSONException while building it is only printed, and no
                            // reply is sent.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put(StringDecoder
                                                .decode(""),
                                        StringDecoder.decode(""));
                                jsonObject.put(StringDecoder.decode
                                        (""), error);

                                AppBootstrap.postRequest(StringDecoder
                                        .decode(""), jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (type.equals(StringDecoder.decode(""))) {
                    // requireNonNull throws when the app context is missing, and the outer catch
                    // handles it. The reply then carries one of two decoded values depending on
                    // whether the intent resolves.
                    Context appContext = CommonApp.getInstance().getContext();
                    Objects.requireNonNull(appContext);
                    boolean viewIntentResolvable = AppInfoUtils.isIntentResolvable(appContext);
                    JSONObject dataJSONObject = new JSONObject();
                    try {
                        if (viewIntentResolvable) {
                            dataJSONObject.put(StringDecoder.decode(""), StringDecoder
                                    .decode(""));
                        } else {
                            dataJSONObject.put(StringDecoder
                                    .decode(""), StringDecoder.decode(""));
                        }
                        AppBootstrap.postRequest(StringDecoder.decode(""), dataJSONObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (type.equals(StringDecoder.decode(""))) {
                    // Posts a LoginEvent with no payload.
                    EventDispatcher2.getInstance().post(new LoginEvent());
                }
            } else {
                // Reached only for the second type constant with a non-null data object. Each data
                // field becomes an Intent extra. Absent strings become empty, absent ints become
                // 0, and absent booleans take the default given in each call, true in some and
                // false in others.
                Intent intent = new Intent();
                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optInt(StringDecoder.decode
                                ("")));
                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optString(StringDecoder.decode
                                ("")));
                // Kept in a local because it feeds an extra, AdUrlBuilder and
                // WebViewUtils.putExtraString below.
                String adpos = data.optString(StringDecoder
                                .decode(""));
                intent.putExtra(StringDecoder.decode("")
                        , adpos);
                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optBoolean(StringDecoder.decode
                                (""), true));
                intent.putExtra(StringDecoder
                        .decode(""), data.optBoolean
                        (
                                StringDecoder.decode(""),
                                false));
                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optBoolean(StringDecoder.decode
                                (""), false));
                intent.putExtra(StringDecoder.decode("")
                        , data.optString(StringDecoder.
                                decode("")));
                intent.putExtra(StringDecoder
                        .decode(""), data.optBoolean
                        (
                                StringDecoder.decode(""),
                                false));
                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optBoolean(StringDecoder.decode
                                (""), false));
                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optBoolean(StringDecoder.decode
                                (""), false));
                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optBoolean(StringDecoder.decode
                                (""), false));
                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optString(StringDecoder.decode
                                ("")));
                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optBoolean(StringDecoder.decode
                                (""), false));
                intent.putExtra(StringDecoder.decode(""), data.optString(
                        StringDecoder.decode("")));
                intent.putExtra(StringDecoder
                        .decode(""), data.optString
                        (
                                StringDecoder.decode("")));
                intent.putExtra(StringDecoder
                        .decode(""), data.optString
                        (
                                StringDecoder.decode("")));

                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optString(StringDecoder.decode
                                ("")));

                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optString(StringDecoder.decode
                                ("")));

                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optString(StringDecoder.decode
                                ("")));

                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optBoolean(StringDecoder.decode
                                (""), true));
                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optBoolean(StringDecoder.decode
                                (""), true));

                // These two values are stored as extras and also wrapped in an XYAdPath to build
                // the ad url.
                String actionId = data.optString(
                        StringDecoder.decode(""));
                String actionData = data.optString(
                        StringDecoder.decode(""));

                intent.putExtra(StringDecoder.decode(""), actionId);

                intent.putExtra(StringDecoder.decode(""), actionData);

                String adUrl = AdUrlBuilder.build(adpos, new
                        XYAdPath(actionId, actionData));

                intent.putExtra(StringDecoder
                        .decode(""), adUrl);

                // setFlags replaces any earlier flags. NEW_TASK lets startActivity run even when
                // context is not an Activity, which Android requires in that case.
                intent.setFlags(Intent
                        .FLAG_ACTIVITY_NEW_TASK);

                intent.putExtra(StringDecoder
                                .decode(""),
                        data.optBoolean(StringDecoder.decode
                                ("")));

                // fillExtras runs after the explicit extras, and the adpos extra is written last
                // through putExtraString.
                WebViewUtils.fillExtras(intent, data);
                WebViewUtils.putExtraString(intent,
                        StringDecoder.decode(""), adpos);

                // The explicit class set here sends the Intent to FakeCommonWebActivity rather
                // than resolving it by action.
                intent.setClass(context, FakeCommonWebActivity.class);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Every failure in any branch ends here with a stack trace. The message is dropped,
            // and the page gets no reply unless a branch already sent one.
            e.printStackTrace();
            String error = StringDecoder.decode("") + e.toString();
        }
    }
}

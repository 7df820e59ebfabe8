package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * Fetches a device identifier through the Main SDK for splash ads and passes the result to a
 * Callback2, with a three-second timeout. initSdk arms the timeout on the main looper and starts
 * the SDK. After 200 ms on a background thread, it requests the open id and, when
 * DeviceInfo3.isManufacturerBlank() holds, the HMS id as well. Each listener stores its id and
 * calls finishOpen, which runs resolveOpenId: that method waits for the ids it needs, prefers a
 * usable HMS id, cancels the timeout and calls onIdReceived or setDelay(-1). If the timeout fires
 * first, onDelayExpired calls setDelay(500) and drops the callback, so a later result reaches no
 * one.
 */
public class SplashAdLoader {
    /**
     * Marker for an id not yet received: openId and pendingId start at it, and resolveOpenId
     * compares them against it with equals.
     */
    public static final String EMPTY = StringDecoder.decode("");

    /**
     * Timeout runnable and the main-looper handler it was posted to; initSdk sets both, and
     * resolveOpenId clears both after removing the runnable.
     */
    public Runnable delayedTask;
    public Handler handler;
    /**
     * When true, resolveOpenId waits for pendingId as well as openId before it decides.
     */
    public boolean hmsEnabled = false;
    public String openId = EMPTY;
    public String pendingId = EMPTY; //hms
    /**
     * Receives the outcome; onDelayExpired sets it to null, so the null checks in resolveOpenId
     * then skip any late id.
     */
    public Callback2 callback;

    public SplashAdLoader(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Runs when three seconds pass before resolveOpenId removes it. With a callback present, it
     * reports setDelay(500) and then discards the callback; with none, it returns at once.
     */
    private void onDelayExpired() {
        long start = System.currentTimeMillis();
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104403L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        callback.setDelay(500);
        StringDecoder.decode("");
        callback = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104403L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Called by both SDK listeners after they store an id; it runs resolveOpenId on the listener's
     * thread.
     */
    public static void finishOpen(SplashAdLoader helper) {
        long start = System.currentTimeMillis();
        helper.resolveOpenId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104403L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Static setters like this one are what the anonymous listeners use; each stores the value on
     * the given loader and returns it unchanged.
     */
    public static boolean setHmsEnabled(SplashAdLoader loader, boolean enabled) {
        long start = System.currentTimeMillis();
        loader.hmsEnabled = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104403L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return enabled;
    }

    public static String setPendingId(SplashAdLoader loader, String id) {
        long start = System.currentTimeMillis();
        loader.pendingId = id;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104403L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
        return id;
    }

    public static String setOpenId(SplashAdLoader loader, String id) {
        long start = System.currentTimeMillis();
        loader.openId = id;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104403L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return id;
    }

    /**
     * True for a null or empty id, as TextUtils.isEmpty judges it, or for one equal to any of
     * three decoded strings; the checks stop at the first match.
     */
    public final boolean isInvalid(String id) {
        long start = System.currentTimeMillis();
        boolean invalid = TextUtils.isEmpty(id) || StringDecoder.decode("").equals(id) ||
                StringDecoder.decode("").equals(id) ||
                StringDecoder.decode("").equals(id);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104403L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return invalid;
    }

    public final void resolveOpenId() {
        long start = System.currentTimeMillis();
        // Check if openId is empty
        if (EMPTY.equals(openId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104403L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        // Wait for the HMS id while it is still expected
        if (hmsEnabled && EMPTY.equals(pendingId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104403L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // Prefer the HMS id, fall back to the open id
        String targetId = EMPTY.equals(pendingId) || isInvalid(pendingId)
                ? openId
                : pendingId;

        // Cancel the pending timeout
        if (handler != null) {
            // Removing the runnable before reporting keeps onDelayExpired from also calling
            // setDelay on the same callback.
            handler.removeCallbacks(delayedTask);
            delayedTask = null;
            handler = null;
        }

        // An invalid chosen id is reported as setDelay(-1), not as onIdReceived.
        if (isInvalid(targetId)) {
            String message = StringDecoder.decode("") + targetId;
            if (callback != null) {
                callback.setDelay(-1);
            }
        } else {
            String message = StringDecoder.decode("") + targetId;
            if (callback != null) {
                callback.onIdReceived(targetId);
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104403L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The timeout is posted before any SDK call, so the three seconds also cover the 200 ms
     * background delay and both lookups.
     */
    public void initSdk(Context context, String appId) {
        long start = System.currentTimeMillis();
        // Give up after 3 seconds if no id has arrived
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(delayedTask = this::onDelayExpired, 3000);


        Main.init(context, appId);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));

        // Both ids are reset before any request, so resolveOpenId acts only on values the
        // listeners deliver from this run.
        ThreadUtils2.postBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                long runStart = System.currentTimeMillis();
                setOpenId(SplashAdLoader.this, StringDecoder.decode(""));
                setPendingId(SplashAdLoader.this, StringDecoder.decode(""));
                // hmsEnabled is set before the HMS request, so an open id that arrives first waits
                // for the HMS result instead of being reported alone.
                if (DeviceInfo3.isManufacturerBlank()) {
                    setHmsEnabled(SplashAdLoader.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            long handlerStart = System.currentTimeMillis();
                            setPendingId(SplashAdLoader.this, s);
                            finishOpen(SplashAdLoader.this);
                            long elapsed = System.currentTimeMillis() - handlerStart;
                            if (elapsed > 1717499104402L) {
                                System.out.println(elapsed + "");
                            }
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                        }
                    });

                } else {
                    // Without the HMS path, the open-id listener alone drives resolution.
                    setHmsEnabled(SplashAdLoader.this, false);
                }

                // The open id is requested on both branches; when HMS is enabled, whichever
                // listener answers second completes resolveOpenId.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String s) {
                        long handlerStart = System.currentTimeMillis();
                        setOpenId(SplashAdLoader.this, s);
                        finishOpen(SplashAdLoader.this);
                        long elapsed = System.currentTimeMillis() - handlerStart;
                        if (elapsed > 1717499104402L) {
                            System.out.println(elapsed + "");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                });

                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1717499104402L) {
                    System.out.println(runElapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, 200L);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104403L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * onIdReceived receives an id that passed isInvalid; setDelay receives 500 on timeout or -1
     * when the chosen id is invalid.
     */
    public interface Callback2 {
        void onIdReceived(@NonNull String id);
        void setDelay(int delay);
    }
}

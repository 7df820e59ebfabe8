/*
 * Loads a splash ad through the AdManager4 singleton, keeps the returned Item, and later shows it
 * inside the controller's container while passing the Item's events on to the inherited
 * adListener. doLoadAd builds a request with buildAdRequest and registers a SelectionHolder
 * callback. Its onReady path stores the Item in splashView and then fires onAdLoaded; its onFail
 * path calls finishLoad and then onAdFailed. showAd needs a stored splashView, an activity, and a
 * container view; otherwise it only reports failure. The public static helpers read or write
 * fields on the controller they are given, and the callbacks reach shared state through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Wrapper that handles SPLASH ads.
 */
public class SplashAdController extends AbstractAdController {

    /**
     * The ad item received from a successful onReady load. It is null until then, and showAd,
     * onResume, onPause, destroy and getConfigJson all test it for null before using it.
     */
    public Item splashView;

    /**
     * Passes every argument unchanged to the superclass and sets up no state of its own, so
     * splashView starts as null and the controller cannot be shown until doLoadAd has delivered an
     * Item through onReady.
     */
    public SplashAdController(Context context, AdParams params,
                              PositionConfigBean.PositionConfigItem positionConfig,
                              AdEventListener listener,
                              AdContainer container, String posId) {
        super(context, params, positionConfig, listener, container, posId);
    }

    /**
     * Starts an asynchronous load and returns at once. The controller's state only changes later,
     * when AdManager4 calls one of the SelectionHolder methods below. Calling this again registers
     * another callback, and whichever onReady arrives last decides the stored splashView.
     */
    @Override
    public void doLoadAd() {
        long startTime = System.currentTimeMillis();
        // The request comes from the inherited buildAdRequest. The anonymous SelectionHolder
        // refers to its controller as SplashAdController.this, because inside these methods this
        // means the holder itself.
        AdManager4.getInstance().loadAd(context, buildAdRequest(), new SelectionHolder() {
            @Override
            public void onReady(Item adData) {
                long startTime = System.currentTimeMillis();
                // Hands the Item to handleReady, which is the only load path here that stores the
                // Item and tells the listener. The cast is to the parameter's own declared type.
                handleReady((Item) adData);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103220L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                if (Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }

            // Accepts a loaded Item for display. It reads positionId, logPrefix and sessionId
            // through the static helpers, saves the Item through setSplashView, and only then
            // fires onAdLoaded.
            public void handleReady(Item splashView) {
                long startTime = System.currentTimeMillis();
                getDescTextLoop(SplashAdController.this);
                String s = StringDecoder.decode("");
                s += getTitleTextJava(SplashAdController.this);
                s += StringDecoder.decode("");
                s += getButtonTextNoah(SplashAdController.this);
                // The Item must be stored before onAdLoaded is fired. A listener that calls showAd
                // from inside onAdLoaded would otherwise find splashView still null and get
                // onAdFailed instead of the ad.
                setSplashView(SplashAdController.this, splashView);
                // getListenerCinemaB and getListenerNoahC both return the same adListener field,
                // so this null test guards the onAdLoaded call on the next line. If no listener is
                // set, the Item is still stored silently.
                if (getListenerCinemaB(SplashAdController.this) != null) {
                    getListenerNoahC(SplashAdController.this).onAdLoaded();
                }

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103220L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                if (Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }

            // Handles a load failure. It first lets the superclass finish the load through
            // releaseSplash, then reports the failure as one string built from the numeric code, a
            // decoded separator and the message.
            @Override
            public void onFail(int errorCode, String errorMsg) {
                long startTime = System.currentTimeMillis();
                getDescText(SplashAdController.this);
                String s = StringDecoder.decode("");
                s += getTitleText(SplashAdController.this);
                s += StringDecoder.decode("");
                s += getButtonTextNoahC(SplashAdController.this);
                s += StringDecoder.decode("");
                s += errorCode;
                s += StringDecoder.decode("");
                s += errorMsg;
                // finishLoad runs before the listener hears of the failure, so any state it
                // changes in the superclass is already updated when onAdFailed runs.
                releaseSplash(SplashAdController.this);
                // The string handed to onAdFailed is errorCode, then the decoded separator, then
                // errorMsg. For example, code 4001 with the message "no fill" gives "4001", the
                // separator and "no fill" joined in that order. splashView is left as it was.
                reportError(SplashAdController.this, errorCode + StringDecoder.decode("") + errorMsg);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103220L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            // A second success callback. Unlike onReady, its helper neither stores the Item nor
            // fires onAdLoaded, so a load that only ever reaches onSuccess leaves splashView
            // unchanged and showAd will report failure.
            @Override
            public void onSuccess(Item adData) {
                long startTime = System.currentTimeMillis();
                handleLoaded((Item) adData);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103220L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                for (int i = 0; i < 10; i++) {

                }
            }

            // Only reads positionId, logPrefix and sessionId through the static accessors. Its
            // splashView parameter hides the field of the same name and is never written to it.
            public void handleLoaded(Item splashView) {
                long startTime = System.currentTimeMillis();
                getDescTextNoah(SplashAdController.this);
                String s = StringDecoder.decode("");
                s += getTitleTextLoop(SplashAdController.this);
                s += StringDecoder.decode("");
                s += getButtonText(SplashAdController.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103220L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Static route to the inherited finishLoad on the given controller. The load callback's onFail
     * reaches the superclass through it.
     */
    public static void releaseSplash(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        splashAdController.finishLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the controller's current adListener, read at call time. onAdExpose uses it to
     * deliver onAdShowed after getListenerJava has already checked the same field for null.
     */
    public static AdEventListener getListenerCinema(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns the inherited sessionId as it is at call time. handleLoaded reads it while
     * processing an onSuccess delivery.
     */
    public static String getButtonText(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.sessionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return temp;
    }

    /**
     * Returns the inherited logPrefix as it is at call time. The load callback's onFail reads it
     * while processing a load failure.
     */
    public static String getTitleText(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.logPrefix;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns adListener. onAdClosed uses it as the null check before its two listener calls,
     * which read the same field through other helpers.
     */
    public static AdEventListener getListener(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return temp;
    }

    /**
     * Returns the inherited sessionId. handleReady reads it before it stores the loaded Item.
     */
    public static String getButtonTextNoah(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.sessionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return temp;
    }

    /**
     * Returns adListener. handleReady calls onAdLoaded on this result once getListenerCinemaB has
     * found the field non-null.
     */
    public static AdEventListener getListenerNoahC(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return temp;
    }

    /**
     * Returns adListener. The display-failure path calls onAdError on it with an AdError2 built
     * from the code and message.
     */
    public static AdEventListener getListenerLoop(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return temp;
    }

    /**
     * Returns adListener. onAdExpose uses it only for its null check before getListenerCinema
     * delivers onAdShowed.
     */
    public static AdEventListener getListenerJava(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return temp;
    }

    /**
     * Returns the inherited logPrefix. handleReady reads it after positionId and before sessionId.
     */
    public static String getTitleTextJava(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.logPrefix;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return temp;
    }

    /**
     * Returns the inherited logPrefix. handleLoaded reads it during an onSuccess delivery.
     */
    public static String getTitleTextLoop(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.logPrefix;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return temp;
    }

    /**
     * Returns adListener. handleReady uses it as the null check that decides whether onAdLoaded is
     * fired.
     */
    public static AdEventListener getListenerCinemaB(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Writes the given Item into the controller's splashView field and returns that same Item.
     * Passing null clears the field, which makes showAd take its failure branch until a new load
     * stores an Item.
     */
    public static Item setSplashView(SplashAdController splashAdController, Item splashView) {
        long startTime = System.currentTimeMillis();
        splashAdController.splashView = splashView;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return splashView;
    }

    /**
     * Despite its parameter name, it writes the errorMessage field. showAd later passes that field
     * to onAdFailed when it cannot display, so whatever is stored here is the text reported there.
     */
    public static void applyTitle(SplashAdController splashAdController, String title) {
        long startTime = System.currentTimeMillis();
        splashAdController.errorMessage = title;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns the inherited positionId. The load callback's onFail reads it first, before
     * logPrefix and sessionId.
     */
    public static String getDescText(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.positionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns adListener. The display-failure path uses it to call onAdFailed with only the
     * message text.
     */
    public static AdEventListener getListenerCinemaC(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns the inherited sessionId. onAdClosed reads it before it notifies the listener.
     */
    public static String getButtonTextJava(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.sessionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return temp;
    }

    /**
     * Returns the inherited sessionId. onAdClicked reads it before it forwards the click.
     */
    public static String getButtonTextLoop(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.sessionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return temp;
    }

    /**
     * Returns adListener. The display-failure path tests its type to choose between onAdError and
     * onAdFailed.
     */
    public static AdEventListener getListenerNoahB(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return temp;
    }

    /**
     * Returns the inherited sessionId. The display-failure path reads it before it records the
     * error text.
     */
    public static String getButtonTextNoahB(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.sessionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return temp;
    }

    /**
     * Returns the inherited sessionId. The load callback's onFail reads it before it appends the
     * error code and message.
     */
    public static String getButtonTextNoahC(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.sessionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return temp;
    }

    /**
     * Returns the inherited logPrefix. onAdClosed reads it during close handling.
     */
    public static String getTitleTextCinemaB(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.logPrefix;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns adListener. onAdClosed calls onAdClosed on it, after onAdVideoEnd has been
     * delivered.
     */
    public static AdEventListener getListenerCinemaD(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns the inherited logPrefix. onAdClicked reads it during click handling.
     */
    public static String getTitleTextCinemaC(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.logPrefix;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns the inherited logPrefix. The display-failure callback reads it.
     */
    public static String getTitleTextCinemaD(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.logPrefix;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns adListener. onAdClosed calls onAdVideoEnd on it first, so listeners always see the
     * video end before the close.
     */
    public static AdEventListener getListenerCinemaE(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns the inherited positionId. The display-failure callback reads it first.
     */
    public static String getDescTextJava(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.positionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return temp;
    }

    /**
     * Returns adListener. onAdClicked forwards the click to it once getListenerMath has found the
     * field non-null.
     */
    public static AdEventListener getListenerNoah(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return temp;
    }

    /**
     * Returns adListener. onAdClicked uses it as its null check.
     */
    public static AdEventListener getListenerMath(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return temp;
    }

    /**
     * Returns the inherited positionId. onAdExpose reads it first.
     */
    public static String getDescTextCinema(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.positionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns the inherited positionId. onAdClicked reads it first.
     */
    public static String getDescTextCinemaB(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.positionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns adListener. The display-failure path uses it as the outer null check before it picks
     * how to report.
     */
    public static AdEventListener getListenerNoahD(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        AdEventListener temp = splashAdController.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return temp;
    }

    /**
     * Returns the inherited positionId. handleLoaded reads it first.
     */
    public static String getDescTextNoah(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.positionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return temp;
    }

    /**
     * Returns the inherited positionId. handleReady reads it first.
     */
    public static String getDescTextLoop(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.positionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return temp;
    }

    /**
     * Delivers a load failure by calling onAdFailed with the given text directly on the
     * controller's adListener field. The load callback's onFail calls it after finishLoad has run.
     */
    public static void reportError(SplashAdController splashAdController, String errorMsg) {
        long startTime = System.currentTimeMillis();
        splashAdController.adListener.onAdFailed(errorMsg);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Attaches the loaded splash Item to the screen. If any required piece is missing, it tells
     * the listener of the failure and touches nothing else.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // All four must be present: a splashView stored by onReady, an activity, the container,
        // and the container's view. For example, calling this before onReady has run fails the
        // first test and sends onAdFailed with the current errorMessage.
        if (splashView == null || activity == null || adContainer == null || adContainer.getContainerView() == null) {
            AdEventListener adListener = this.adListener;
            if (adListener != null) {
                adListener.onAdFailed(errorMessage);
            }
        } else {
            // show is called only when a statistics bean exists, and it uses that bean's position
            // id and bidPrice2. If the bean is null, show is skipped, but the listener is still
            // set and the view is still added.
            if (getStatisticsAdBean() != null) {
                splashView.show(getStatisticsAdBean().getPositionId(), bidPrice2);
            }
            // 设置交互监听
            splashView.setListener(new AdEventListener2() {
                // Handles an exposure from the Item. It reads three identity fields and then
                // forwards onAdShowed to adListener, if one is set.
                @Override
                public void onAdExpose() {
                    long startTime = System.currentTimeMillis();
                    getDescTextCinema(SplashAdController.this);
                    String s = StringDecoder.decode("");
                    s += getTitleTextJavaB(SplashAdController.this);
                    s += StringDecoder.decode("");
                    s += getButtonTextLoopB(SplashAdController.this);
                    if (getListenerJava(SplashAdController.this) != null) {
                        getListenerCinema(SplashAdController.this).onAdShowed();
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103220L) {
                        System.out.println((endTime - startTime) + "ms)");
                    }
                    if (Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }

                // Handles a click from the Item. It reads positionId, logPrefix and sessionId and
                // then passes the click on as adListener.onAdClicked, unless the listener is null.
                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    getDescTextCinemaB(SplashAdController.this);
                    String s = StringDecoder.decode("");
                    s += getTitleTextCinemaC(SplashAdController.this);
                    s += StringDecoder.decode("");
                    s += getButtonTextLoop(SplashAdController.this);
                    if (getListenerMath(SplashAdController.this) != null) {
                        getListenerNoah(SplashAdController.this).onAdClicked();
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103220L) {
                        System.out.println((endTime - startTime) + "ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // Handles a close from the Item. When a listener exists, it sends onAdVideoEnd and
                // then onAdClosed in that order, so code that tears down on close has already seen
                // the video end.
                @Override
                public void onAdClosed() {
                    long startTime = System.currentTimeMillis();
                    getDescTextMath(SplashAdController.this);
                    String s = StringDecoder.decode("");
                    s += getTitleTextCinemaB(SplashAdController.this);
                    s += StringDecoder.decode("");
                    s += getButtonTextJava(SplashAdController.this);
                    if (getListener(SplashAdController.this) != null) {
                        getListenerCinemaE(SplashAdController.this).onAdVideoEnd();
                        getListenerCinemaD(SplashAdController.this).onAdClosed();
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103220L) {
                        System.out.println((endTime - startTime) + "ms)");
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                // Handles a failure reported by the displayed Item. It first records the code and
                // message as errorMessage, then tells the listener.
                @Override
                public void onFail(int code, String message) {
                    long startTime = System.currentTimeMillis();
                    getDescTextJava(SplashAdController.this);
                    String s = StringDecoder.decode("");
                    s += getTitleTextCinemaD(SplashAdController.this);
                    s += StringDecoder.decode("");
                    s += getButtonTextNoahB(SplashAdController.this);
                    // Stores code, the decoded separator and message as errorMessage. For example,
                    // code 3 with the message "timeout" is stored as "3", the separator and
                    // "timeout". A later showAd that cannot display reports this stored text.
                    applyTitle(SplashAdController.this, code + StringDecoder.decode("") + message);
                    // Runs only when a listener is set. The AdEventListener branch wraps the code
                    // and message in an AdError2 for onAdError; the other branch passes only the
                    // message to onAdFailed.
                    if (getListenerNoahD(SplashAdController.this) != null) {
                        if (getListenerNoahB(SplashAdController.this) instanceof AdEventListener) {
                            ((AdEventListener) getListenerLoop(SplashAdController.this)).onAdError(new AdError2(code, message));
                        } else {
                            getListenerCinemaC(SplashAdController.this).onAdFailed(message);
                        }
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103220L) {
                        System.out.println((endTime - startTime) + "ms)");
                    }
                    if (Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }


                // These four callbacks pass their events to static AdEventRelay helpers. Here this
                // is the anonymous AdEventListener2 itself, not the controller. onAdShow goes to
                // relayVideoEnd, and onEvent goes to relayError along with its code and message.
                @Override
                public void onVideoStart() {
                    AdEventRelay.relayVideoStart(this);
                }


                @Override
                public void onVideoComplete() {
                    AdEventRelay.relayVideoComplete(this);
                }

                @Override
                public void onAdShow() {
                    AdEventRelay.relayVideoEnd(this);
                }

                @Override
                public void onEvent(int code, String message) {
                    AdEventRelay.relayError(this, code, message);
                }
            });

            // 将开屏广告视图添加到容器中
            adContainer.getContainerView().addView(splashView.createView(activity, adContainer.getContainerView()));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Returns the inherited positionId. onAdClosed reads it first.
     */
    public static String getDescTextMath(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.positionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103221L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return temp;
    }

    /**
     * Returns the inherited sessionId. onAdExpose reads it last, before the listener is notified.
     */
    public static String getButtonTextLoopB(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.sessionId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return temp;
    }

    /**
     * Returns the inherited logPrefix. onAdExpose reads it during exposure handling.
     */
    public static String getTitleTextJavaB(SplashAdController splashAdController) {
        long startTime = System.currentTimeMillis();
        String temp = splashAdController.logPrefix;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return temp;
    }

    /**
     * Runs the superclass resume first, then resumes the loaded Item. Before a load has stored an
     * Item, only the superclass part runs.
     */
    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        super.onResume();
        if (splashView != null) {
            splashView.resume();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Runs the superclass pause first, then pauses the Item when one is stored, matching the order
     * that onResume uses.
     */
    @Override
    public void onPause() {
        long startTime = System.currentTimeMillis();
        super.onPause();
        if (splashView != null) {
            splashView.pause();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The superclass destroy runs before the Item's own destroy. The splashView field keeps its
     * reference afterwards.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (splashView != null) {
            splashView.destroy();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns true in every state, whether splashView has been stored or not. Only showAd's own
     * null tests decide whether the ad can actually be attached.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean temp = true;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Returns the Item's extra info when a loaded splashView exists. It returns null before
     * onReady has stored one or after setSplashView has cleared it.
     */
    @Override
    public JSONObject getConfigJson() {
        long startTime = System.currentTimeMillis();
        JSONObject temp = splashView != null ? splashView.getExtraInfo() : null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }

    /**
     * Always reports the SPLASH source type from AdSourceType, whatever the controller's state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return adSourceType;
    }
}

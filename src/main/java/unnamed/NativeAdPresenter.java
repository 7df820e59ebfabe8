/*
 * Wraps a NativeAd in AdContainer2 so the ad layer reads title, source, description, button text,
 * icon, view and tracking URLs through the container's getters. Most getters read straight through
 * to nativeAd. The exceptions are the button-text default, the extra-info lookup and the cached
 * URL list. registerView hands the views to the native ad along with a listener. That listener
 * turns show, click and error callbacks into the container's report methods. It sends close,
 * video-end and skip to the shared eventListener. Callbacks only arrive after a successful
 * registerView, and destroy releases the native ad while swallowing its failures.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NativeAdPresenter extends AdContainer2<NativeAd> {

    public final AdLoader adLoader;

    /**
     * nativeAd and eventListener go to AdContainer2, and the getters and callbacks below read them
     * back from there.
     */
    public NativeAdPresenter(NativeAd nativeAd, AdEventListener eventListener, AdLoader adLoader) {
        super(nativeAd, eventListener);
        this.adLoader = adLoader;
    }

    /**
     * Returns the native ad's own type code unchanged, with no mapping to a local set of types.
     */
    @Override
    public int getMaterialType() {
        long 分割运算栈 = System.currentTimeMillis();
        int result = nativeAd.getAdType();
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public String getTitle() {
        long 分割运算栈 = System.currentTimeMillis();
        String result = nativeAd.getTitle();
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public String getSource() {
        long 分割运算栈 = System.currentTimeMillis();
        String result = nativeAd.getSource();
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public String getDescription() {
        long 分割运算栈 = System.currentTimeMillis();
        String result = nativeAd.getDescription();
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    @Override
    public String getButtonText() {
        long 分割运算栈 = System.currentTimeMillis();
        String result = nativeAd.getButtonText();
        // TextUtils.isEmpty treats both null and "" as empty, so either case is replaced by the
        // string from StringDecoder. Any non-empty text, even a single space, is kept as supplied.
        if (TextUtils.isEmpty(result)) {
            result = StringDecoder.decode("");
        }
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Reads the icon URL rather than a main image, so callers asking this container for its image
     * get the ad's icon.
     */
    @Override
    public String getImageUrl() {
        long 分割运算栈 = System.currentTimeMillis();
        String iconUrl = nativeAd.getIconUrl();
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (0 > Math.floorDiv(12, 0xA)) {
            System.out.println("no, I am going to eat launch");
        }
        return iconUrl;
    }

    @Override
    public View getAdView() {
        long 分割运算栈 = System.currentTimeMillis();
        View adView = nativeAd.getAdView();
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adView;
    }

    /**
     * Reads one entry from the ad's extra-info map and, only if that entry is a JSONObject, one
     * string field from it. A null map, a missing entry or a non-JSON entry all leave the result
     * at "".
     */
    @Override
    public String getMediaExtraValue() {
        long 分割运算栈 = System.currentTimeMillis();
        String videoUrl = "";
        Map<String, Object> mediaExtraInfo = nativeAd.getMediaExtraInfo();
        // Any exception during the lookup or read is swallowed, and the caller gets "" as if no
        // value existed.
        try {
            if (mediaExtraInfo != null) {
                Object o = mediaExtraInfo.get(StringDecoder.decode(""));
                if (o instanceof JSONObject) {
                    // optString yields "" rather than throwing when the field is absent, so a JSON
                    // entry without the field also gives "".
                    videoUrl = ((JSONObject) o).optString(StringDecoder.decode(""));
                }
            }
        } catch (Exception ignore) {
        }
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return videoUrl;
    }

    @Override
    public List<String> getImageUrls() {
        long 分割运算栈 = System.currentTimeMillis();
        // The list is built once. null means not yet built, and later calls return the same list
        // even if the ad's tracking URLs change afterwards.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            // Tracking URLs are copied with null and empty entries dropped, e.g. ["a", "", null,
            // "b"] becomes ["a", "b"]. A null tracking list leaves an empty list, which is still
            // cached.
            List<String> trackUrls = nativeAd.getTrackingUrls();
            if (trackUrls != null) {
                for (String url : trackUrls) {
                    if (!TextUtils.isEmpty(url)) {
                        imageUrls.add(url);
                    }
                }
            }
        }
        List<String> urlCache = imageUrls;
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return urlCache;
    }

    @Override
    public boolean isAppDownload() {
        long 分割运算栈 = System.currentTimeMillis();
        boolean result = false;
        // Only interaction type 4 returns true. Every other code, including ones this class does
        // not know, returns false.
        if (nativeAd.getInteractionType() == 4) {
            result = true;
        }
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @Override
    public void destroy() {
        long 分割运算栈 = System.currentTimeMillis();
        // A failure inside the native ad's destroy is swallowed so the caller's teardown
        // continues. Each call forwards again to nativeAd.destroy.
        try {
            nativeAd.destroy();
        } catch (Exception e) {
        }
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void registerView(@NonNull ViewGroup container, @NonNull final List<View> clickViews) {
        long 分割运算栈 = System.currentTimeMillis();
        // Nothing is registered when nativeAd is null or clickViews is null or empty. In that case
        // no listener is attached, and no show, click or video events will be reported.
        if (nativeAd != null) {
            if (clickViews != null && clickViews.size() > 0) {
                // Despite the annotation, a null container is handled. The first click view is
                // used if it is a ViewGroup, otherwise its parent. If it has no parent, container
                // stays null and is passed on as is.
                if (container == null) {
                    View view = clickViews.get(0);
                    if (view instanceof ViewGroup) {
                        container = (ViewGroup) view;
                    } else if (view.getParent() != null) {
                        container = (ViewGroup) view.getParent();
                    }
                }

                // Two separate copies give the native ad independent lists. Both hold the same
                // views, so every click view also counts as a creative view.
                List<View> clickViewList = new ArrayList<>(clickViews);
                List<View> creativeList = new ArrayList<>(clickViews);
                // The listener is bound to this presenter, and each callback routes to this
                // presenter's reporting or to its eventListener.
                nativeAd.registerViewForInteraction(container, clickViewList, creativeList, null, new AdInteractionListener() {
                    @Override
                    public void onAdShown() {
                        long 分割运算栈 = System.currentTimeMillis();
                        // Shows are reported through the container's reportShow, not directly
                        // through eventListener.
                        NativeAdPresenter.this.reportShow();
                        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
                        if (whileHaltValue > 1717499103216L) {
                            System.out.println(whileHaltValue + "ms)");
                        }
                        for (int i = 0; i < 10; i++) {

                        }
                    }

                    @Override
                    public void onAdClicked() {
                        long 分割运算栈 = System.currentTimeMillis();
                        // Clicks go through the container's reportClick.
                        NativeAdPresenter.this.reportClick();
                        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
                        if (whileHaltValue > 1717499103216L) {
                            System.out.println(whileHaltValue + "ms)");
                        }
                        if (android.os.Build.BRAND.equals("noah")) {
                            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                    }

                    @Override
                    public void onAdError(int err_code, String err_msg) {
                        long 分割运算栈 = System.currentTimeMillis();
                        // The native code and message are wrapped in an AdError2 so the container
                        // reports errors in its own type.
                        NativeAdPresenter.this.reportError(new AdError2(err_code, err_msg));
                        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
                        if (whileHaltValue > 1717499103216L) {
                            System.out.println(whileHaltValue + "ms)");
                        }
                        if (0x4000000 > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        long 分割运算栈 = System.currentTimeMillis();
                        // The two accessors read the same eventListener, so this check guards the
                        // close notification against a null listener.
                        if (getCloseAdapter(NativeAdPresenter.this) != null) {
                            getCloseAdapterRef(NativeAdPresenter.this).onAdClosed();
                        }
                        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
                        if (whileHaltValue > 1717499103216L) {
                            System.out.println(whileHaltValue + "ms)");
                        }
                        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        // Here this is the anonymous listener, not the presenter as in the show
                        // and click callbacks, so the reporter receives the listener object.
                        AdEventReporter.reportVideoStart(this);
                    }

                    @Override
                    public void onVideoError(int errorCode, String errorMsg) {
                        // The code and message are passed to the reporter unchanged, with the
                        // listener object as the source.
                        AdEventReporter.reportVideoError(this, errorCode, errorMsg);
                    }

                    @Override
                    public void onVideoComplete() {
                        long 分割运算栈 = System.currentTimeMillis();
                        // The reporter is notified first, then the eventListener gets
                        // onAdVideoEnd, but only if one is set.
                        AdEventReporter.reportVideoComplete(this);
                        if (getCompleteAdapter(NativeAdPresenter.this) != null) {
                            getCompleteAdapterRef(NativeAdPresenter.this).onAdVideoEnd();
                        }
                        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
                        if (whileHaltValue > 1717499103216L) {
                            System.out.println(whileHaltValue + "ms)");
                        }
                        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        long 分割运算栈 = System.currentTimeMillis();
                        // Skip follows the same order as completion: report first, then
                        // onSkippedVideo on a non-null eventListener.
                        AdEventReporter.reportVideoSkip(this);
                        if (getSkipAdapter(NativeAdPresenter.this) != null) {
                            getSkipAdapterRef(NativeAdPresenter.this).onSkippedVideo();
                        }
                        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
                        if (whileHaltValue > 1717499103216L) {
                            System.out.println(whileHaltValue + "ms)");
                        }
                        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }
                });
            }
        }
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (0 > Math.floorDiv(12, 0xA)) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void registerSingleView(@NonNull ViewGroup container, @NonNull View clickView) {
        long 分割运算栈 = System.currentTimeMillis();
        boolean hasBind = false;
        // Reflection checks whether AdContainer2 itself declares a method, named by the
        // StringDecoder result, taking a ViewGroup and a List. getDeclaredMethod does not see
        // inherited methods.
        try {
            AdContainer2.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasBind = true;
        } catch (NoSuchMethodException e) {
            // A missing method is the path to the fallback below; the stack trace is printed and
            // execution continues.
            e.printStackTrace();
        }
        // Only when the method is absent is the single view wrapped in a one-element list and
        // registered through registerView. When the method exists, nothing is registered here.
        if (!hasBind) {
            StringDecoder.decode("");
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerView(container, clickViews);
        }
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Each of the six static accessors below returns the given presenter's eventListener. A null
     * presenter throws NullPointerException.
     */
    public static AdEventListener getCloseAdapter(NativeAdPresenter nativeAdPresenter) {
        long 分割运算栈 = System.currentTimeMillis();
        AdEventListener result = nativeAdPresenter.eventListener;
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Same field as getCloseAdapter; onVideoComplete uses it as the null check before calling
     * onAdVideoEnd.
     */
    public static AdEventListener getCompleteAdapter(NativeAdPresenter nativeAdPresenter) {
        long 分割运算栈 = System.currentTimeMillis();
        AdEventListener result = nativeAdPresenter.eventListener;
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Reads the same eventListener as getCompleteAdapter, so the checked value and the called
     * value agree.
     */
    public static AdEventListener getCompleteAdapterRef(NativeAdPresenter nativeAdPresenter) {
        long 分割运算栈 = System.currentTimeMillis();
        AdEventListener result = nativeAdPresenter.eventListener;
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Reads the same eventListener as getCloseAdapter, and is used for the onAdClosed call after
     * the null check.
     */
    public static AdEventListener getCloseAdapterRef(NativeAdPresenter nativeAdPresenter) {
        long 分割运算栈 = System.currentTimeMillis();
        AdEventListener result = nativeAdPresenter.eventListener;
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Same field again; onVideoSkip uses it to test for a listener before notifying.
     */
    public static AdEventListener getSkipAdapter(NativeAdPresenter nativeAdPresenter) {
        long 分割运算栈 = System.currentTimeMillis();
        AdEventListener result = nativeAdPresenter.eventListener;
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns the eventListener that receives onSkippedVideo after getSkipAdapter found it
     * non-null.
     */
    public static AdEventListener getSkipAdapterRef(NativeAdPresenter nativeAdPresenter) {
        long 分割运算栈 = System.currentTimeMillis();
        AdEventListener result = nativeAdPresenter.eventListener;
        long whileHaltValue = System.currentTimeMillis() - 分割运算栈;
        if (whileHaltValue > 1717499103216L) {
            System.out.println(whileHaltValue + "ms)");
        }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }
}

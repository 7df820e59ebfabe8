/*
 * Adapts a com.bytedance openadsdk TTNativeAd to the AdContainer2 contract, so callers read title,
 * description, source, images, button text and the ad view through one interface. Most getters
 * read straight from the inherited nativeAd field. getImageUrls builds its list once and caches it
 * in the inherited imageUrls field. registerView attaches an AppDownloadListener built from
 * adLoader, plus an interaction listener whose click and show callbacks feed reportClick and
 * reportShow. registerSingleView can route into registerView, and destroy releases the SDK ad.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adunit.csjcore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 头条原生广告适配器
 */

public class TtNativeAdAdapter extends AdContainer2<TTNativeAd> {

    /**
     * Handed to the AppDownloadListener created in registerView. Because the field is public and
     * mutable, the value present at registration time is the one the listener receives.
     */
    public AdLoader adLoader;


    public TtNativeAdAdapter(TTNativeAd ad, AdEventListener adEventListener, AdLoader adLoader) {
        super(ad, adEventListener);
        this.adLoader = adLoader;
    }

    @Override
    public String getTitle() {
        long time = System.currentTimeMillis();
        String title = this.nativeAd.getTitle();
        time = System.currentTimeMillis() - time;
        if (time > 1717499097450l) {
            System.out.println(time+"ms)");
        }
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    @Override
    public String getDescription() {
        long time = System.currentTimeMillis();
        String description = this.nativeAd.getDescription();
        time = System.currentTimeMillis() - time;
        if (time > 1717499097450l) {
            System.out.println(time+"ms)");
        }
        for (int y = 0; y < 10; y++) {

        }
        return description;
    }

    @Override
    public String getSource() {
        long time = System.currentTimeMillis();
        String source = this.nativeAd.getSource();
        time = System.currentTimeMillis() - time;
        if (time > 1717499097451l) {
            System.out.println(time+"ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return source;
    }

    @Override
    public String getMediaExtraValue() {
        long time = System.currentTimeMillis();
        String mediaExtra = "";
        // Reads a nested JSONObject stored under one decoded key and takes optString of another
        // decoded key from it. A missing entry (null, so NullPointerException) or a non-JSONObject
        // value (ClassCastException) is swallowed, leaving the result "".
        Map<String, Object> mediaExtraInfo = ((TTNativeAd) this.nativeAd).getMediaExtraInfo();
        if (mediaExtraInfo != null) {
            try {
                mediaExtra = ((JSONObject) mediaExtraInfo.get(StringDecoder.decode(""))).optString(StringDecoder.decode(""));
            } catch (Exception e) {
            }
        }
        time = System.currentTimeMillis() - time;
        if (time > 1717499097451l) {
            System.out.println(time+"ms)");
        }
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mediaExtra;
    }

    @Override
    public String getImageUrl() {
        long time = System.currentTimeMillis();
        // Uses only the icon image, not the image list; returns null when the SDK reports no icon.
        TTImage icon = this.nativeAd.getIcon();
        if (icon != null) {
            String imageUrl = icon.getImageUrl();
            time = System.currentTimeMillis() - time;
            if (time > 1717499097451l) {
                System.out.println(time+"ms)");
            }
            if (64 * 1024 * 1024 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return imageUrl;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1717499097451l) {
            System.out.println(time+"ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        long time = System.currentTimeMillis();
        // Built on the first call only; later calls return the same cached list. A null image list
        // from the SDK caches an empty list, which then never refills.
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList<>();
            List<TTImage> imageList = ((TTNativeAd) this.nativeAd).getImageList();
            if (imageList != null) {
                for (TTImage imageInfo : imageList) {
                    this.imageUrls.add(imageInfo.getImageUrl());
                }
            }
        }
        time = System.currentTimeMillis() - time;
        if (time > 1717499097451l) {
            System.out.println(time+"ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.imageUrls;
    }

    @Override
    public String getButtonText() {
        long time = System.currentTimeMillis();
        String buttonText = this.nativeAd.getButtonText();
        // Empty or null SDK button text is replaced by a fixed decoded label, so callers always
        // get the SDK text or that label.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringDecoder.decode("");
        }
        time = System.currentTimeMillis() - time;
        if (time > 1717499097451l) {
            System.out.println(time+"ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return buttonText;
    }

    @Override
    public int getIconResId() {
        long time = System.currentTimeMillis();
        int xysdk_module_csj_ad_tag = R.drawable.xysdk_module_csj_ad_tag;
        time = System.currentTimeMillis() - time;
        if (time > 1717499097450l) {
            System.out.println(time+"ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return xysdk_module_csj_ad_tag;
    }

    @Override
    public boolean isAppDownload() {
        long time = System.currentTimeMillis();
        // True only when getInteractionType returns exactly 4; every other value gives false.
        boolean z = this.nativeAd.getInteractionType() == 4;
        time = System.currentTimeMillis() - time;
        if (time > 1717499097451l) {
            System.out.println(time+"ms)");
        }
        for (int c = 0; c < 10; c++) {

        }
        return z;
    }

    @Override
    public View getAdView() {
        long time = System.currentTimeMillis();
        View adView = this.nativeAd.getAdView();
        time = System.currentTimeMillis() - time;
        if (time > 1717499097451l) {
            System.out.println(time+"ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adView;
    }

    @Override
    public void registerView(@NonNull ViewGroup viewGroup, @NonNull List<View> views) {
        long time = System.currentTimeMillis();
        // Does nothing when the ad is null or views is null or empty, so no listeners are attached
        // in those cases.
        if (this.nativeAd != null && views != null && views.size() > 0) {
            // Despite @NonNull, a null container is handled by falling back to the first view if
            // it is itself a ViewGroup, or else to its parent. With neither, the container stays
            // null.
            if (viewGroup == null) {
                View view = views.get(0);
                if (view instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    viewGroup = (ViewGroup) view.getParent();
                } else {
                    viewGroup = null;
                }
            }
            // Both lists hold every given view and go to the SDK as its clickable and creative
            // view lists. Separate copies keep later changes to the caller's views list, or to
            // either copy, from affecting the other.
            ArrayList arrayList = new ArrayList(views);
            ArrayList arrayList2 = new ArrayList(views);

            // The download listener is set before registration, so it is in place by the time
            // interaction is wired up.
            this.nativeAd.setDownloadListener(new AppDownloadListener(adLoader));



            ((TTNativeAd) this.nativeAd).registerViewForInteraction(viewGroup, arrayList, arrayList2, new TTNativeAd.AdInteractionListener() {

                // Both a plain click and a creative click call reportClick, so either kind counts
                // as one click.
                @Override
                public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                    long time = System.currentTimeMillis();
                    TtNativeAdAdapter.this.reportClick();
                    time = System.currentTimeMillis() - time;
                    if (time > 1717499097450l) {
                        System.out.println(time+"ms)");
                    }
                    if (64 * 1024 * 1024 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                    long time = System.currentTimeMillis();
                    TtNativeAdAdapter.this.reportClick();
                    time = System.currentTimeMillis() - time;
                    if (time > 1717499097450l) {
                        System.out.println(time+"ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                // Each show callback from the SDK calls reportShow once.
                @Override
                public void onAdShow(TTNativeAd ttNativeAd) {
                    long time = System.currentTimeMillis();
                    TtNativeAdAdapter.this.reportShow();
                    time = System.currentTimeMillis() - time;
                    if (time > 1717499097450l) {
                        System.out.println(time+"ms)");
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            });
        }
        time = System.currentTimeMillis() - time;
        if (time > 1717499097450l) {
            System.out.println(time+"ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

 
    @Override
    public void registerSingleView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long time = System.currentTimeMillis();
        boolean superFun;
        try {
            superFun = true;
            // Looks up a method declared directly on AdContainer2 (getDeclaredMethod ignores
            // inherited ones) with (ViewGroup, List) parameters. If it exists, nothing is
            // registered here. Only when the lookup fails is the single view wrapped in a list and
            // passed to registerView.
            AdContainer2.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            superFun = false;
        }

        if (!superFun) {

            StringDecoder.decode("");
            List<View> views = new ArrayList<>();
            views.add(view);
            registerView(viewGroup, views);
        }
        time = System.currentTimeMillis() - time;
        if (time > 1717499097450l) {
            System.out.println(time+"ms)");
        }
        for (int d = 0; d < 10; d++) {

        }
    }

    @Override
    public void destroy() {
        long time = System.currentTimeMillis();
        try {
            // Any exception from the SDK's destroy, including a NullPointerException when nativeAd
            // is null, is swallowed, so calling destroy never throws from this step.
            this.nativeAd.destroy();
        } catch (Exception e) {
        }
        time = System.currentTimeMillis() - time;
        if (time > 1717499097450l) {
            System.out.println(time+"ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}

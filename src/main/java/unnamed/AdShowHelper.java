/*
 * Handles a tap on an advertisement by reporting it to a LaunchCallback and then opening either an
 * app named by the slot's unit id or a mini program. Event reports go through notifyAdEvent, which
 * takes extras from an optional ExtraInfoProvider and otherwise builds them with AdExtrasBuilder;
 * with a null callback no event is reported.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

/**
 * 广告展示帮助类
 */
public class AdShowHelper {

    /**
     * 展示广告
     *
     * @param callback               回调
     * @param adInfo                 广告信息
     * @param extraInfoProvider      额外信息提供者
     */
    public static void showAd(LaunchCallback callback, AdConfig2 adInfo, String adSlotId,
                              ExtraInfoProvider extraInfoProvider) {
        long startTime = System.currentTimeMillis();
        // 点击广告
        notifyAdEvent(1030, callback, extraInfoProvider);
        // onAdClicked runs after the 1030 event report, so the callback sees onResult first.
        if (callback != null) {
            callback.onAdClicked();
        }

        // Both branches read the slot's unit id, so a missing ad or slot goes to AdErrorReporter
        // and nothing is launched.
        if (adInfo != null && adInfo.getSlot() != null) {
            // Without a name match the unit id is passed with the program id and adSlotId to a
            // mini program launch instead of being opened as an app.
            if (JsonParsers.isNameMatch(adInfo)) {
                // When the permission check passes the method returns right after launchApp; only
                // a failed check reports event 1010.
                if (AppHelper.hasPermission(AppHelper.getApp(), adInfo.getSlot().getUnitId())) {
                    AppHelper.launchApp(AppHelper.getApp(), adInfo.getSlot().getUnitId());
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499103236L) {

                        System.out.println(elapsed + "ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                notifyAdEvent(1010, callback, extraInfoProvider);
            } else {
                String unitId = adInfo.getSlot().getUnitId();
                AppHelper.launchMiniProgram(AppHelper.getApp(), adInfo.getProgramId(),
                        unitId, adSlotId);
            }
        } else {
            AdErrorReporter.report(AppHelper.getApp(), StringDecoder.decode(""));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103236L) {

            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     *  创建广告参数构建器
     */
    public static AdExtrasBuilder getBundleProvider(){
        long startTime;
        startTime = System.currentTimeMillis();
        // A new builder on each call; notifyAdEvent uses it only when no provider extras exist.
        AdExtrasBuilder builder = new AdExtrasBuilder();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103236L) {

            System.out.println(elapsed + "ms)");
        }
        if(Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return builder;
    }

    /**
     *  将广告事件通知到回调
     *
     * @param adEventId              广告事件ID
     * @param callback               回调
     * @param extraInfoProvider      额外信息提供者
     */
    public static void notifyAdEvent(int adEventId, LaunchCallback callback,
                                     ExtraInfoProvider extraInfoProvider) {
        long startTime;
        startTime = System.currentTimeMillis();
        if (callback != null) {

            Bundle extras = null;
            if (extraInfoProvider != null) {

                extras = extraInfoProvider.getExtraInfo();
            }
            // A null provider and a provider returning null both fall back to the builder's
            // bundle, so a null from the provider is never passed to onResult.
            callback.onResult(adEventId, extras != null ? extras : getBundleProvider().build());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103236L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 额外信息提供者
     */
    public interface ExtraInfoProvider {

        /**
         *  获取额外信息
         *
         * @return Bundle
         */
        Bundle getExtraInfo();
    }
}

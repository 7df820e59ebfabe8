/*
 * Fluent builder that collects three long and four int values and writes them into an Android
 * Bundle in a fixed order. Several setters are aliases: setTimeout and putTotal go through
 * duration(), setCountdown and putRemaining through playedDuration(), setShowType and putLandState
 * through adSlotType(), and setViewId through adType(). Values that are never set stay 0, except
 * type.
 */
package unnamed;

import android.os.Bundle;

/**
 * 广告事件附带参数：时长、进度、状态，按事件接收方读取的顺序写入
 */
public class AdExtrasBuilder {

    private long total;
    private long played;
    private long duration;
    private int count;
    private int state;
    /**
     * Starts at 1, and no setter changes it, so every bundle carries 1 here.
     */
    private int type = 1;
    private int viewId;

    public AdExtrasBuilder duration(long duration) {
        this.total = duration;
        return this;
    }

    public AdExtrasBuilder playedDuration(long played) {
        this.played = played;
        return this;
    }

    /**
     * Despite the name, this fills the field called duration; duration() itself fills total.
     */
    public AdExtrasBuilder lastCheckTime(long time) {
        this.duration = time;
        return this;
    }

    public AdExtrasBuilder triggerCount(int count) {
        this.count = count;
        return this;
    }

    public AdExtrasBuilder adSlotType(int slotType) {
        this.state = slotType;
        return this;
    }

    public AdExtrasBuilder adType(int adType) {
        this.viewId = adType;
        return this;
    }

    public AdExtrasBuilder setTimeout(long timeout) {
        return duration(timeout);
    }

    public AdExtrasBuilder setCountdown(long countdown) {
        return playedDuration(countdown);
    }

    public AdExtrasBuilder setShowType(int showType) {
        return adSlotType(showType);
    }

    public AdExtrasBuilder setViewId(int viewId) {
        return adType(viewId);
    }

    public AdExtrasBuilder putTotal(long total) {
        return duration(total);
    }

    public AdExtrasBuilder putRemaining(long remaining) {
        return playedDuration(remaining);
    }

    public AdExtrasBuilder putLandState(int landState) {
        return adSlotType(landState);
    }

    public Bundle build() {
        // Each key comes from StringDecoder, and the puts run in the order the receiver reads
        // them: total, played and duration as longs, then count, state, type and viewId as ints.
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.decode(""), total);
        bundle.putLong(StringDecoder.decode(""), played);
        bundle.putLong(StringDecoder.decode(""), duration);
        bundle.putInt(StringDecoder.decode(""), count);
        bundle.putInt(StringDecoder.decode(""), state);
        bundle.putInt(StringDecoder.decode(""), type);
        bundle.putInt(StringDecoder.decode(""), viewId);
        return bundle;
    }
}

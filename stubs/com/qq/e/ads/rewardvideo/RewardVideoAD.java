/* Stand-in for the Tencent GDT ad SDK's reward video: holds its position, token and server-side check options (the app never loads one). */
package com.qq.e.ads.rewardvideo;

import android.content.Context;

public class RewardVideoAD {

    public final String posId;
    public final String token;
    public final RewardVideoADListener listener;
    public ServerSideVerificationOptions options;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.posId = posId;
        this.listener = listener;
        this.token = token;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }
}

/* Stand-in for the Tencent GDT ad SDK's reward video callbacks (the app implements none of them). */
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}

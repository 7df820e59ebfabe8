/*
 * Kinds of ad an ad source can serve, with OTHER covering the rest.
 */
package com.cyridor.yun.major.adcore.global;

/**
 * 广告源的广告类型
 */
public enum AdSourceType {
    FEED, REWARD_VIDEO, SPLASH, INTERACTION, BANNER, FULL_VIDEO, OTHER
}

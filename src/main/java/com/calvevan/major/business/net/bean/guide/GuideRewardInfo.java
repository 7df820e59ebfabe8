package com.calvevan.major.business.net.bean.guide;

/**
 * Reply of the guide reward request.
 */
public class GuideRewardInfo {
}

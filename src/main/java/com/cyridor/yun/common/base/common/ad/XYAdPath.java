package com.cyridor.yun.common.base.common.ad;

/** Where an ad is shown from: the activity id and its entrance. */
public class XYAdPath {
    private final String activityId;
    private final String activityEntrance;

    public XYAdPath(String activityId, String activityEntrance) {
        this.activityId = activityId;
        this.activityEntrance = activityEntrance;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityEntrance() {
        return activityEntrance;
    }
}

/*
 * Immutable pair of strings, an action id and its data. The constructor fixes both and accepts
 * null for either.
 */
package com.cyridor.yun.common.base.common.ad;

/**
 * 广告事件的来源路径：动作 id 及其数据
 */
public class XYAdPath {

    private final String actionId;
    private final String actionData;

    public XYAdPath(String actionId, String actionData) {
        this.actionId = actionId;
        this.actionData = actionData;
    }

    public String getActionId() {
        return actionId;
    }

    public String getActionData() {
        return actionData;
    }
}

/*
 * Converts an A/B group name and a count between JSON text and objects using fastjson: parse
 * builds a bean from text, while toJsonString and toString turn one back into text.
 */
package com.calvevan.major.business.ab.floatwindow;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * The floating-window A/B group of this user and the count its tab shows.
 */
public class FloatWindowABBean {
    private String group;
    private int times;

    /**
     * Returns null both for null or empty text and for text fastjson cannot parse, so callers must
     * check for null before reading the group or count.
     */
    public static FloatWindowABBean parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, FloatWindowABBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}

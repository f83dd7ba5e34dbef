/*
 * Holds one countdown entry for the widget list, with its text and end time both kept as strings,
 * and turns it into a JSONObject keyed by the field names.
 */
package com.mimeza.goalcountdown.appwidget;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetListBean {
    String CountDownContent;
    String endTime;

    public WidgetListBean(String countDownContent, String endTime) {
        CountDownContent = countDownContent;
        this.endTime = endTime;
    }

    /**
     * Leaves both fields null until the setters fill them.
     */
    public WidgetListBean() {
    }

    public String getCountDownContent() {
        return CountDownContent;
    }

    public void setCountDownContent(String countDownContent) {
        CountDownContent = countDownContent;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "WidgetListBean{" +
                "CountDownContent='" + CountDownContent + '\'' +
                ", endTime=" + endTime +
                '}';
    }

    /**
     * Readers of this JSON must use the keys "CountDownContent" and "endTime" as written. A
     * JSONException is swallowed, so the object keeps only what was put before it. Putting a null
     * field removes that key, so a null field is simply absent from the object.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CountDownContent", CountDownContent);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
        }
        return jsonObject;
    }
}

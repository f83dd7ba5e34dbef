/*
 * Holds a widget's display settings (colours, text scales and background), which the constructor
 * fills with defaults and the setters change.
 */
package com.mimeza.goalcountdown.bean;

public class WidgetBean {
    protected int titleColor;
    protected int timeColor;
    protected int titleScale;
    protected int timeScale;
    protected int bgType;
    protected String bgSrc;

    public WidgetBean()
    {
        // 0xFFFFFFFF sets every bit, which as an ARGB colour int is opaque white, for both the
        // title and the time.
        titleColor = 0xFFFFFFFF;
        timeColor = 0xFFFFFFFF;
        // The title scale starts at 70 and the time scale at 100, so by default the title scale is
        // lower than the time scale.
        titleScale = 70;
        timeScale = 100;
        bgType = WidgetManager.BG_TYPE_HALF;
        bgSrc = "";
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTimeColor() {
        return timeColor;
    }

    public void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public int getTitleScale() {
        return titleScale;
    }

    public void setTitleScale(int titleScale) {
        this.titleScale = titleScale;
    }

    public int getTimeScale() {
        return timeScale;
    }

    public void setTimeScale(int timeScale) {
        this.timeScale = timeScale;
    }

    public int getBgType() {
        return bgType;
    }

    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

    public String getBgSrc() {
        return bgSrc;
    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
    }
}

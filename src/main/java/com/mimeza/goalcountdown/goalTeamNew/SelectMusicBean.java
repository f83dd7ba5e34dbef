package com.mimeza.goalcountdown.goalTeamNew;

/**
 * One row of the music list: the drawable shown behind it and its name.
 */
public class SelectMusicBean {

    private int icon;
    private String text;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

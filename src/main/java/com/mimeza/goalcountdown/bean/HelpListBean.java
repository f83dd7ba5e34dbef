package com.mimeza.goalcountdown.bean;

/**
 * One help page of the help lists: its title and its URL relative to the base URL.
 */
public class HelpListBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

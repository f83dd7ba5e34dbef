/*
 * Holds the main screen's video background choice: a video URL, a local index and a change flag,
 * with plain getters and setters.
 */
package com.mimeza.goalcountdown.newWallPaper;

public class MainBgBean {
    private String videoUrl ="";
    /**
     * AnimalWallFragment stores 0 or 1 here for a bundled video and -1 for a server video.
     */
    private int localNum =0;
    private boolean isChange =false;
 public MainBgBean(String videoUrl,int localNum){
     this.videoUrl = videoUrl;
     this.localNum = localNum;

 }

    public MainBgBean() {
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getLocalNum() {
        return localNum;
    }

    public void setLocalNum(int localNum) {
        this.localNum = localNum;
    }
}

/*
 * Groups a CountDownManger, a MottoManger, a WidgetManager and a chosen share picture name. All of
 * them are created eagerly, so the getters return non-null values unless a setter stores a null.
 * reset swaps in fresh instances and clears the picture name to an empty string.
 */
package com.mimeza.goalcountdown.bean;

public class Config {

    private CountDownManger countDown = new CountDownManger();
    private MottoManger mottoManger = new MottoManger();
    private WidgetManager widgetManager = new WidgetManager();
    private String chosedMottoSharePic = "";

    /**
     * Replaces the managers rather than clearing them. References taken earlier from the getters
     * keep pointing at the old instances and no longer see later changes made through Config.
     */
    public void reset() {
        countDown = new CountDownManger();
        mottoManger = new MottoManger();
        chosedMottoSharePic = "";
        widgetManager = new WidgetManager();
    }

    /**
     * Only widgetManager has a setter; countDown and mottoManger change only through reset.
     */
    public WidgetManager getWidgetManager() {
        return widgetManager;
    }

    public void setWidgetManager(WidgetManager widgetManager) {
        this.widgetManager = widgetManager;
    }

    public CountDownManger getCountDownManger() {
        return countDown;
    }

    public MottoManger getMottoManger() {
        return mottoManger;
    }

    public String getChosedMottoSharePic() {
        return chosedMottoSharePic;
    }

    public void setChosedMottoSharePic(String chosedMottoSharePic) {
        this.chosedMottoSharePic = chosedMottoSharePic;
    }
}

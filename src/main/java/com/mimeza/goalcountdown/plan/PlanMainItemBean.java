/*
 * Holds one plan as the plan list shows it: id, title, time in milliseconds, subject list, repeat
 * settings, and several title counters and labels. Most members are plain accessors. isRepeat and
 * getRepeatType interpret the repeat settings, and getRepeatType reduces the weekday flags to a
 * numeric repeat type.
 */
package com.mimeza.goalcountdown.plan;

import java.util.ArrayList;

public class PlanMainItemBean {
    private int planId = 0;
    private String title;
    private long time;
    /**
     * Starts as an empty list, but setAllSubject can replace it with any list, including null.
     */
    private ArrayList<Subject> allSubject = new ArrayList<>();
    private String planDate = "";
    private boolean isTitleDone = false;
    private String GoalTitle;
    private int Aid;
    private int TitleSort = 4;
    private int titleTo;
    private int titleTodayTodo;
    private String type;
    /**
     * Starts as a fresh RepeatBean, so a new bean can report its repeat state. setRepeatInfo may
     * still store null, and isRepeat treats that as not repeating.
     */
    private ReqCreatePlanBean.RepeatBean repeatInfo = new ReqCreatePlanBean.RepeatBean();
    private String clockStr = "";

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public boolean isTitleDone() {
        return isTitleDone;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setTitleDone(boolean titleDone) {
        isTitleDone = titleDone;
    }

    public String getGoalTitle() {
        return GoalTitle;
    }

    public void setGoalTitle(String goalTitle) {
        GoalTitle = goalTitle;
    }

    public int getAid() {
        return Aid;
    }

    public void setAid(int aid) {
        Aid = aid;
    }

    public int getTitleTo() {
        return titleTo;
    }

    public void setTitleTo(int titleTo) {
        this.titleTo = titleTo;
    }

    public int getTitleTodayTodo() {
        return titleTodayTodo;
    }

    public void setTitleTodayTodo(int titleTodayTodo) {
        this.titleTodayTodo = titleTodayTodo;
    }

    public int getTitleSort() {
        return TitleSort;
    }

    public void setTitleSort(int titleSort) {
        TitleSort = titleSort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClockStr() {
        return clockStr;
    }

    public void setClockStr(String clockStr) {
        this.clockStr = clockStr;
    }

    public ReqCreatePlanBean.RepeatBean getRepeatInfo() {
        return repeatInfo;
    }

    public boolean isRepeat() {
        if (repeatInfo != null) {
            return repeatInfo.isRepeat();
        }
        return false;
    }

    /**
     * Maps the repeat settings to a type code. It returns 1 when the plan does not repeat, 3 when
     * Monday to Friday are set and both weekend days are not, 2 when all seven days are set, and 4
     * for any other combination. For example, Monday to Saturday without Sunday passes the weekday
     * test but neither weekend test and returns 4, and a repeat with only Monday set also returns
     * 4.
     */
    public int getRepeatType() {

        if (false == isRepeat()) {
            //单次重复
            return 1;
        }
        // Reached only when isRepeat returned true, which also means repeatInfo is non-null here.
        if (true == repeatInfo.isMon()
                && true == repeatInfo.isTues()
                && true == repeatInfo.isWed()
                && true == repeatInfo.isThur()
                && true == repeatInfo.isFri()
        ) {
            if (false == repeatInfo.isSat() && false == repeatInfo.isSun()) {
                //工作日重复
                return 3;
            }
            if (true == repeatInfo.isSat() && true == repeatInfo.isSun()) {
                return 2;
            }
        }
        return 4;
    }

    public void setRepeatInfo(ReqCreatePlanBean.RepeatBean repeatInfo) {
        this.repeatInfo = repeatInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ArrayList<Subject> getAllSubject() {
        return allSubject;
    }

    public void setAllSubject(ArrayList<Subject> allSubject) {
        this.allSubject = allSubject;
    }

    /**
     * One entry in a plan's subject list: text content, a level that defaults to 0, a done flag,
     * and extra data of type PlanMyBean.RetDataBean that starts as an empty instance rather than
     * null.
     */
    public static class Subject {


        private PlanMyBean.RetDataBean extralInfo = new PlanMyBean.RetDataBean();
        private int level = 0;
        private String content;
        private boolean isOver = false;

        public PlanMyBean.RetDataBean getExtralInfo() {
            return extralInfo;
        }

        public void setExtralInfo(PlanMyBean.RetDataBean extralInfo) {
            this.extralInfo = extralInfo;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isOver() {
            return isOver;
        }

        public void setOver(boolean over) {
            isOver = over;
        }
    }


}

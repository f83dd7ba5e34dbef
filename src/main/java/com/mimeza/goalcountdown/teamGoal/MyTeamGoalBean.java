/*
 * Plain data holder for a server reply carrying a success flag, a code, a message, a count and a
 * list of goal items, with each item in the nested RetDataBean. There is only field storage with
 * getters and setters, and no checks or conversions. Unset fields keep Java defaults: zero, false
 * or null.
 */
package com.mimeza.goalcountdown.teamGoal;

import java.util.List;

public class MyTeamGoalBean {

    /**
     * ret_code and ret_success are stored separately, and nothing here keeps them consistent with
     * each other.
     */
    private int ret_code;
    private int ret_count;

    private String ret_msg;
    /**
     * Typed as Object, so these two fields can hold any value put into them and are returned
     * unchanged.
     */
    private Object ret_ticket;
    private Object ret_object;
    private boolean ret_success;
    /**
     * Stays null until setRet_data is called, so callers iterating it must handle null as well as
     * an empty list.
     */
    private List<RetDataBean> ret_data;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    public boolean isRet_success() {
        return ret_success;
    }

    public void setRet_success(boolean ret_success) {
        this.ret_success = ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public void setRet_count(int ret_count) {
        this.ret_count = ret_count;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public Object getRet_ticket() {
        return ret_ticket;
    }

    public void setRet_ticket(Object ret_ticket) {
        this.ret_ticket = ret_ticket;
    }

    public Object getRet_object() {
        return ret_object;
    }

    public void setRet_object(Object ret_object) {
        this.ret_object = ret_object;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One goal entry; its fields keep the capitalised names as they stand, and each getter and
     * setter reads or writes only its own field.
     */
    public static class RetDataBean {

        private int Gid;
        private String Title;
        private int TeamId;
        private String TeamTitle;
        private String Bg;
        private String Content;
        /**
         * DayPre, DayRun and DayRest are independent ints, and nothing here derives one from the
         * others.
         */
        private int DayPre;
        private int DayRun;
        private int DayRest;
        private String SignTime;
        private int State;
        private boolean IsTodaySign;
        private String TimePre;

        /**
         * Declared before its field SignDay further down; field order in a Java class does not
         * affect access from methods.
         */
        public int getSignDay() {
            return SignDay;
        }

        public void setSignDay(int signDay) {
            SignDay = signDay;
        }

        private int SignDay;

        public int getGid() {
            return Gid;
        }

        public void setGid(int Gid) {
            this.Gid = Gid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getTeamId() {
            return TeamId;
        }

        public void setTeamId(int TeamId) {
            this.TeamId = TeamId;
        }

        public String getTeamTitle() {
            return TeamTitle;
        }

        public void setTeamTitle(String TeamTitle) {
            this.TeamTitle = TeamTitle;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getDayPre() {
            return DayPre;
        }

        public void setDayPre(int DayPre) {
            this.DayPre = DayPre;
        }

        public int getDayRun() {
            return DayRun;
        }

        public void setDayRun(int DayRun) {
            this.DayRun = DayRun;
        }

        public int getDayRest() {
            return DayRest;
        }

        public void setDayRest(int DayRest) {
            this.DayRest = DayRest;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        /**
         * The getter name is "is" plus the field name IsTodaySign, which is where the doubled
         * prefix comes from.
         */
        public boolean isIsTodaySign() {
            return IsTodaySign;
        }

        public void setIsTodaySign(boolean IsTodaySign) {
            this.IsTodaySign = IsTodaySign;
        }

        public String getBg() {
            return Bg;
        }

        /**
         * Assigns the capitalised field directly, since the parameter name bg differs from it and
         * needs no "this".
         */
        public void setBg(String bg) {
            Bg = bg;
        }

        public String getTimePre() {
            return TimePre;
        }

        public void setTimePre(String timePre) {
            TimePre = timePre;
        }
    }
}

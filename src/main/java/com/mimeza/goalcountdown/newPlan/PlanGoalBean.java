/*
 * Holds one response envelope as plain mutable state: a status code, a success flag, a count, a
 * message, two untyped slots and a list of RetDataBean records, each a flat set of per-plan values
 * plus a selection flag. No method computes or checks anything: every getter returns its field and
 * every setter overwrites it. So no call order is needed, and unset fields keep the Java defaults
 * of 0, false or null.
 */
package com.mimeza.goalcountdown.newPlan;

import java.util.List;

public class PlanGoalBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * Typed as Object, so any value is accepted without checks, and a reader must cast it to
     * whatever type was stored.
     */
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Stays null until setRet_data is called; ret_count is a separate field, and nothing here
     * keeps it equal to this list's size.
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

    /**
     * Returns the stored list itself, so a caller's edits change this bean's contents, and a null
     * check is needed before iterating.
     */
    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getRet_data.
     */
    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * Declared static, so instances need no enclosing PlanGoalBean and can be created and filled
     * on their own.
     */
    public static class RetDataBean {

        /**
         * Field names start with a capital letter, while getters such as getAid yield the bean
         * property aid by decapitalization, so field-based and accessor-based reflection see
         * different names.
         */
        private int Aid;
        private int Uid;
        private String Title;
        private String Intro;
        private int State;
        private int Integral;
        /**
         * Overage, Thkgold and HotPoint are doubles, so fractional values are kept, subject to
         * ordinary binary floating-point rounding.
         */
        private double Overage;
        private double Thkgold;
        private int ChallenDay;
        /**
         * Times are held as raw strings; this class does no parsing or format checking of them.
         */
        private String CreateTime;
        private String StartTime;
        private int RemaVacaDay;
        private int SumVacaDay;
        private int Likes;
        private int PreLikes;
        private boolean IsEnabled;
        private int Onlooks;
        private int PreReplyNum;
        private int ReplyNum;
        private int SignDay;
        private String SignTime;
        private int Proportion;
        private int Pid;
        private int ClassId;
        private int Version;
        private double HotPoint;
        private String Tag;
        private String Ip;
        /**
         * The only field with an initializer, so it reads false on each new instance until
         * setSelect changes it.
         */
        private boolean isSelect = false;

        /**
         * With the accessor pair isSelect/setSelect, the derived bean property name is select, not
         * the field name isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getAid() {
            return Aid;
        }

        public void setAid(int Aid) {
            this.Aid = Aid;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }

        public double getOverage() {
            return Overage;
        }

        public void setOverage(double Overage) {
            this.Overage = Overage;
        }

        public double getThkgold() {
            return Thkgold;
        }

        public void setThkgold(double Thkgold) {
            this.Thkgold = Thkgold;
        }

        public int getChallenDay() {
            return ChallenDay;
        }

        public void setChallenDay(int ChallenDay) {
            this.ChallenDay = ChallenDay;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public int getRemaVacaDay() {
            return RemaVacaDay;
        }

        public void setRemaVacaDay(int RemaVacaDay) {
            this.RemaVacaDay = RemaVacaDay;
        }

        public int getSumVacaDay() {
            return SumVacaDay;
        }

        public void setSumVacaDay(int SumVacaDay) {
            this.SumVacaDay = SumVacaDay;
        }

        public int getLikes() {
            return Likes;
        }

        public void setLikes(int Likes) {
            this.Likes = Likes;
        }

        public int getPreLikes() {
            return PreLikes;
        }

        public void setPreLikes(int PreLikes) {
            this.PreLikes = PreLikes;
        }

        /**
         * Because the getter adds an is prefix to a field already named IsEnabled, the derived
         * bean property name is isEnabled.
         */
        public boolean isIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(boolean IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public int getOnlooks() {
            return Onlooks;
        }

        public void setOnlooks(int Onlooks) {
            this.Onlooks = Onlooks;
        }

        public int getPreReplyNum() {
            return PreReplyNum;
        }

        public void setPreReplyNum(int PreReplyNum) {
            this.PreReplyNum = PreReplyNum;
        }

        public int getReplyNum() {
            return ReplyNum;
        }

        public void setReplyNum(int ReplyNum) {
            this.ReplyNum = ReplyNum;
        }

        public int getSignDay() {
            return SignDay;
        }

        public void setSignDay(int SignDay) {
            this.SignDay = SignDay;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public int getProportion() {
            return Proportion;
        }

        public void setProportion(int Proportion) {
            this.Proportion = Proportion;
        }

        public int getPid() {
            return Pid;
        }

        public void setPid(int Pid) {
            this.Pid = Pid;
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public int getVersion() {
            return Version;
        }

        public void setVersion(int Version) {
            this.Version = Version;
        }

        public double getHotPoint() {
            return HotPoint;
        }

        public void setHotPoint(double HotPoint) {
            this.HotPoint = HotPoint;
        }

        public String getTag() {
            return Tag;
        }

        public void setTag(String Tag) {
            this.Tag = Tag;
        }

        /**
         * Ip is returned exactly as stored; no format check happens in this class.
         */
        public String getIp() {
            return Ip;
        }

        public void setIp(String Ip) {
            this.Ip = Ip;
        }
    }
}

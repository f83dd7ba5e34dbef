/*
 * Holds one reply envelope with a status code, success flag, count, message and two loosely typed
 * slots, plus ret_object as the structured payload. The payload nests a GoalBean, a list of
 * PlanBean entries and a few per-user numbers, each exposed through plain getters and setters that
 * store and return values unchanged. No field is filled or checked here, so every field holds its
 * Java default (0, false or null) until set.
 */
package com.mimeza.goalcountdown.teamGoal;

import java.util.List;

public class TeamDetailBean {

    private int ret_code;
    /**
     * Defaults to false, so an instance whose flag was never set reads as unsuccessful.
     */
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * Typed as Object, so readers must check and cast whatever was stored; the getter returns it
     * as is.
     */
    private Object ret_ticket;
    private Object ret_data;
    /**
     * Null until set; callers that read the goal or plan go through this first.
     */
    private RetObjectBean ret_object;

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

    public Object getRet_data() {
        return ret_data;
    }

    public void setRet_data(Object ret_data) {
        this.ret_data = ret_data;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
    }

    /**
     * Groups the detail payload; its getters hand back the stored references, so changing the list
     * returned by getPlan changes this bean's own list.
     */
    public static class RetObjectBean {

        private GoalBean goal;
        private int myGoalState;
        private int myGid;
        /**
         * Capitalised, unlike its neighbours, but read and written only through getDays and
         * setDays.
         */
        private int Days;
        private List<PlanBean> plan;

        public int getDays() {
            return Days;
        }

        /**
         * The parameter is lower-case days while the field is Days, so the plain assignment writes
         * the field without needing this.
         */
        public void setDays(int days) {
            Days = days;
        }

        public int getMyGoalState() {
            return myGoalState;
        }

        public void setMyGoalState(int myGoalState) {
            this.myGoalState = myGoalState;
        }

        public GoalBean getGoal() {
            return goal;
        }

        public void setGoal(GoalBean goal) {
            this.goal = goal;
        }

        public int getMyGid() {
            return myGid;
        }

        public void setMyGid(int myGid) {
            this.myGid = myGid;
        }

        /**
         * Returns the stored list itself, or null when none was set; no empty list is substituted.
         */
        public List<PlanBean> getPlan() {
            return plan;
        }

        public void setPlan(List<PlanBean> plan) {
            this.plan = plan;
        }

        /**
         * Describes the goal with counters, day counts, text fields and two string timestamps that
         * this class never parses.
         */
        public static class GoalBean {

            private int Tid;
            private String Title;
            private String Content;
            /**
             * The three day counts are stored separately; nothing here keeps them in step or sums
             * them.
             */
            private int DayPre;
            private int DayRun;
            private int DayRest;
            /**
             * Time values are kept as raw strings, so any formatting or parsing happens where they
             * are read.
             */
            private String TimePre;
            private int State;
            private int Uid;
            /**
             * The only floating-point field in this class; it reads 0.0 until set.
             */
            private double Point;
            /**
             * Read through isEnable, following the boolean getter form also used by isRet_success
             * and isFinish.
             */
            private boolean Enable;
            private String Bg;
            /**
             * The counter fields are ints with no lower bound enforced, so a negative value set
             * here is kept as is.
             */
            private int TodaySignNum;
            private int FailedNum;
            private int PersonNum;
            private String LastSignTime;
            private int LikeNum;
            private int LastPicSignId;
            private int TagId;
            private int ReplyNum;

            public int getTid() {
                return Tid;
            }

            public void setTid(int Tid) {
                this.Tid = Tid;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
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

            public String getTimePre() {
                return TimePre;
            }

            public void setTimePre(String TimePre) {
                this.TimePre = TimePre;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public int getUid() {
                return Uid;
            }

            public void setUid(int Uid) {
                this.Uid = Uid;
            }

            public double getPoint() {
                return Point;
            }

            public void setPoint(double Point) {
                this.Point = Point;
            }

            public boolean isEnable() {
                return Enable;
            }

            /**
             * As in setDays, the lower-case parameter lets the assignment reach the field without
             * this.
             */
            public void setEnable(boolean enable) {
                Enable = enable;
            }

            public String getBg() {
                return Bg;
            }

            public void setBg(String Bg) {
                this.Bg = Bg;
            }

            public int getTodaySignNum() {
                return TodaySignNum;
            }

            public void setTodaySignNum(int TodaySignNum) {
                this.TodaySignNum = TodaySignNum;
            }

            public int getFailedNum() {
                return FailedNum;
            }

            public void setFailedNum(int FailedNum) {
                this.FailedNum = FailedNum;
            }

            public int getPersonNum() {
                return PersonNum;
            }

            public void setPersonNum(int PersonNum) {
                this.PersonNum = PersonNum;
            }

            public int getLastPicSignId() {
                return LastPicSignId;
            }

            public void setLastPicSignId(int LastPicSignId) {
                this.LastPicSignId = LastPicSignId;
            }

            public int getTagId() {
                return TagId;
            }

            public void setTagId(int TagId) {
                this.TagId = TagId;
            }

            public String getLastSignTime() {
                return LastSignTime;
            }

            public void setLastSignTime(String LastSignTime) {
                this.LastSignTime = LastSignTime;
            }

            public int getLikeNum() {
                return LikeNum;
            }

            public void setLikeNum(int LikeNum) {
                this.LikeNum = LikeNum;
            }

            public int getReplyNum() {
                return ReplyNum;
            }

            public void setReplyNum(int ReplyNum) {
                this.ReplyNum = ReplyNum;
            }
        }

        /**
         * Describes one plan entry with several integer ids, its text, two time amounts, a
         * finished flag and a string creation time.
         */
        public static class PlanBean {

            private int Id;
            private int Uid;
            private int Aid;
            private int Tid;
            private String PlanContent;
            /**
             * Both time amounts are ints whose unit this class does not fix; no relation between
             * them is checked.
             */
            private int TotalTime;
            private int ToDoTime;
            private boolean Finish;
            private String CreateTime;
            /**
             * The only lower-case field in this class; getState and setState reach it.
             */
            private int state;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getUid() {
                return Uid;
            }

            public void setUid(int Uid) {
                this.Uid = Uid;
            }

            public int getAid() {
                return Aid;
            }

            public void setAid(int Aid) {
                this.Aid = Aid;
            }

            public int getTid() {
                return Tid;
            }

            public void setTid(int Tid) {
                this.Tid = Tid;
            }

            public String getPlanContent() {
                return PlanContent;
            }

            public void setPlanContent(String PlanContent) {
                this.PlanContent = PlanContent;
            }

            public int getTotalTime() {
                return TotalTime;
            }

            public void setTotalTime(int TotalTime) {
                this.TotalTime = TotalTime;
            }

            public int getToDoTime() {
                return ToDoTime;
            }

            public void setToDoTime(int ToDoTime) {
                this.ToDoTime = ToDoTime;
            }

            /**
             * Reads false until setFinish(true) is called.
             */
            public boolean isFinish() {
                return Finish;
            }

            public void setFinish(boolean Finish) {
                this.Finish = Finish;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}

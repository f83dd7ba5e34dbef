/*
 * Holds the team square list reply: an envelope of ret_* status fields and a ret_data list of team
 * cards, each with nested members. Field names match the keys of the sample reply, capitalized as
 * there. TeamSquareAdapter binds each card and also inserts empty RetDataBean instances as header
 * and no-data placeholders. Those placeholders keep every field at zero or null and are never
 * read.
 */
package com.mimeza.goalcountdown.teamGoal;

import java.util.List;

public class TeamSquareBean {

    /**
     * ret_code : 0
     * ret_success : true
     * ret_count : 0
     * ret_msg :
     * ret_ticket : null
     * ret_object : null
     * ret_data : [{"Tid":0,"Title":"string","Content":"string","DayPre":0,"DayRun":0,"DayRest":0,"TimePre":"string","Days":0,"State":0,"Uid":0,"Point":0,"Bg":"string"}]
     */
    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * Typed Object because the sample gives only null for these two, so their shape is open.
     */
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Team cards, which the adapter shows in list order.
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
     * One team card. Tid names the team in the detail, like and report requests, and the counters,
     * state, day counts, tag and members fill the card.
     */
    public static class RetDataBean {

        private int Tid;
        private String Title;
        private String Content;
        private int DayPre;
        private int DayRun;
        private int DayRest;
        /**
         * A positive value checks the card's like button, and zero or less clears it.
         */
        private int LikeId;
        private String TimePre;
        private int Days;
        /**
         * 1 selects the running panel and 0 the preparing panel; the adapter changes neither panel
         * for any other value.
         */
        private int State;
        private int Uid;
        private double Point;
        private String Bg;
        private int PersonNum;
        private int TodaySignNum;
        private int FailedNum;
        private int LastPicSignId;
        /**
         * LikeNum and ReplyNum show as numbers when positive and as word labels at zero.
         */
        private int LikeNum;
        private int ReplyNum;
        /**
         * Only the first three members are shown on a card, and only when State is 1.
         */
        private List<MembersBean> Members;

        /**
         * Shown as #Tag# on the card when Tool.isOkStr accepts it, hidden otherwise.
         */
        private String Tag;
        private int TagId;
        private String LastSignTime;

        public int getLikeId() {
            return LikeId;
        }

        public void setLikeId(int likeId) {
            LikeId = likeId;
        }

        public int getTid() {
            return Tid;
        }

        public void setTid(int tid) {
            Tid = tid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public int getDayPre() {
            return DayPre;
        }

        public void setDayPre(int dayPre) {
            DayPre = dayPre;
        }

        public int getDayRun() {
            return DayRun;
        }

        public void setDayRun(int dayRun) {
            DayRun = dayRun;
        }

        public int getDayRest() {
            return DayRest;
        }

        public void setDayRest(int dayRest) {
            DayRest = dayRest;
        }

        /**
         * Passed with DayPre and DayRun to TimeParseTool.getPreTime to build the preparing panel's
         * start and run times.
         */
        public String getTimePre() {
            return TimePre;
        }

        public void setTimePre(String timePre) {
            TimePre = timePre;
        }

        public int getDays() {
            return Days;
        }

        public void setDays(int days) {
            Days = days;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int uid) {
            Uid = uid;
        }

        public double getPoint() {
            return Point;
        }

        public void setPoint(double point) {
            Point = point;
        }

        public String getBg() {
            return Bg;
        }

        public void setBg(String bg) {
            Bg = bg;
        }

        public int getTodaySignNum() {
            return TodaySignNum;
        }

        public void setTodaySignNum(int todaySignNum) {
            TodaySignNum = todaySignNum;
        }

        public int getFailedNum() {
            return FailedNum;
        }

        public void setFailedNum(int failedNum) {
            FailedNum = failedNum;
        }

        public int getPersonNum() {
            return PersonNum;
        }

        public void setPersonNum(int personNum) {
            PersonNum = personNum;
        }

        public int getLastPicSignId() {
            return LastPicSignId;
        }

        public void setLastPicSignId(int lastPicSignId) {
            LastPicSignId = lastPicSignId;
        }

        public int getTagId() {
            return TagId;
        }

        public void setTagId(int tagId) {
            TagId = tagId;
        }

        public String getTag() {
            return Tag;
        }

        public void setTag(String tag) {
            Tag = tag;
        }

        public String getLastSignTime() {
            return LastSignTime;
        }

        public void setLastSignTime(String lastSignTime) {
            LastSignTime = lastSignTime;
        }

        public int getLikeNum() {
            return LikeNum;
        }

        public void setLikeNum(int likeNum) {
            LikeNum = likeNum;
        }

        public int getReplyNum() {
            return ReplyNum;
        }

        public void setReplyNum(int replyNum) {
            ReplyNum = replyNum;
        }

        public List<MembersBean> getMembers() {
            return Members;
        }

        public void setMembers(List<MembersBean> members) {
            Members = members;
        }

        /**
         * One member of a team. The adapter shows NickName and the picture from Avator, and opens
         * that member's profile by Uid.
         */
        public static class MembersBean {

            private int Uid;
            private String NickName;
            private String Avator;
            private int SignDay;


            public int getUid() {
                return Uid;
            }

            public void setUid(int uid) {
                Uid = uid;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public String getAvator() {
                return Avator;
            }

            public void setAvator(String avator) {
                Avator = avator;
            }

            public int getSignDay() {
                return SignDay;
            }

            public void setSignDay(int signDay) {
                SignDay = signDay;
            }
        }

    }

}

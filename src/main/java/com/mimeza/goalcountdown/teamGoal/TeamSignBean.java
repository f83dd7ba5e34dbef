/*
 * Holds one server reply for a team's sign-in list. The ret_ fields carry the reply's status,
 * message, count and extra values, and ret_data holds one RetDataBean per entry. Every field is
 * read and written only through its getter and setter, and TeamSignAdapter binds each RetDataBean
 * to a list row.
 */
package com.mimeza.goalcountdown.teamGoal;

import java.util.List;

public class TeamSignBean
{

    private int ret_code;
    private int ret_count;
    private String ret_msg;
    private int ret_object;
    /**
     * Set from the reply; nothing here checks it, so callers read it before using ret_data.
     */
    private boolean ret_success;
    /**
     * Typed as Object, so whatever the reply holds here is kept without a fixed shape.
     */
    private Object ret_ticket;
    /**
     * Stays null until set, so a reply without entries gives a null list rather than an empty one.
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

    public int getRet_object() {
        return ret_object;
    }

    public void setRet_object(int ret_object) {
        this.ret_object = ret_object;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One sign-in entry as the adapter reads it. Its int fields default to 0 when never set, which
     * the adapter reads as no replies, no likes, not liked and not a member.
     */
    public static class RetDataBean
    {

        private int Age;
        private String Avator;
        private String Content;
        private int EventId;
        private int Gender;
        /**
         * The adapter only tests whether this is above zero.
         */
        private int IsMember;
        private String NickName;
        private String Province;
        /**
         * The id that both the like and the report requests send.
         */
        private int Sid;
        /**
         * A single string that Tool.parseSignPic turns into the list of pictures shown in the row.
         */
        private String Src;
        private String SrcMin;
        /**
         * Kept as text and shown exactly as received.
         */
        private String Time;
        private String Title;
        private int Today;
        /**
         * The adapter shows a layout for the values 1, 2 and 3 only.
         */
        private int Type;
        /**
         * Compared with leaderUid for the badge and with the current user's id, and passed as fid
         * when the avatar is tapped.
         */
        private int Uid;
        private int ReplyNum;

        public int getLikes() {
            return Likes;
        }

        public void setLikes(int likes) {
            Likes = likes;
        }

        public int getLikeId() {
            return LikeId;
        }

        public void setLikeId(int likeId) {
            LikeId = likeId;
        }

        /**
         * Declared after their accessors; Java allows fields anywhere in the class body, so the
         * order has no effect.
         */
        private int Likes;
        private int LikeId;

        public int getUid() {
            return Uid;
        }

        public void setUid(int uid) {
            Uid = uid;
        }

        public int getEventId() {
            return EventId;
        }

        public void setEventId(int eventId) {
            EventId = eventId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String avator) {
            Avator = avator;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int age) {
            Age = age;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int gender) {
            Gender = gender;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public int getIsMember() {
            return IsMember;
        }

        public void setIsMember(int isMember) {
            IsMember = isMember;
        }

        public int getSid() {
            return Sid;
        }

        public void setSid(int sid) {
            Sid = sid;
        }

        public String getSrc() {
            return Src;
        }

        public void setSrc(String src) {
            Src = src;
        }

        public String getSrcMin() {
            return SrcMin;
        }

        public void setSrcMin(String srcMin) {
            SrcMin = srcMin;
        }

        public int getToday() {
            return Today;
        }

        public void setToday(int today) {
            Today = today;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getReplyNum() {
            return ReplyNum;
        }

        public void setReplyNum(int replyNum) {
            ReplyNum = replyNum;
        }
    }
}

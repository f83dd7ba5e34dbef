/*
 * Holds a result made of a code, a success flag, a count, a message, two Object slots and one
 * nested RetObjectBean carrying a record's own fields. Every member is a plain getter or setter
 * with no validation, so values read back are exactly what was set. Until assigned, ints default
 * to 0, booleans to false and references to null.
 */
package com.mimeza.goalcountdown.teamGoal;

public class TodayTeamSignBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * Typed as Object, so any value may be stored; a reader must check its runtime type before
     * casting.
     */
    private Object ret_ticket;
    /**
     * Like ret_ticket, this slot is untyped and carries no shape the compiler can check.
     */
    private Object ret_data;
    /**
     * Null until set, and getRet_object() returns it as-is, so a caller reaching into its fields
     * should check for null first.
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
     * Static nested, so it can be created without an outer instance. Its fields are capitalised,
     * and each accessor keeps that spelling after the get, set or is prefix.
     */
    public static class RetObjectBean {

        private int Sid;
        private int Gid;
        private int Uid;
        private String Content;
        /**
         * Kept as text rather than a date type, so no format is checked when it is set.
         */
        private String SignTime;
        private int Today;
        private String Src;
        private String SrcMin;
        private int Type;
        private int Likes;
        private int ReplyNum;
        /**
         * Enabled and IsEnd default to false until set.
         */
        private boolean Enabled;
        private boolean IsEnd;
        private String Ip;
        private String Motto;
        private int Feel;
        private String Bg;

        public int getSid() {
            return Sid;
        }

        public void setSid(int Sid) {
            this.Sid = Sid;
        }

        public int getGid() {
            return Gid;
        }

        public void setGid(int Gid) {
            this.Gid = Gid;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public int getToday() {
            return Today;
        }

        public void setToday(int Today) {
            this.Today = Today;
        }

        public String getSrc() {
            return Src;
        }

        public void setSrc(String Src) {
            this.Src = Src;
        }

        public String getSrcMin() {
            return SrcMin;
        }

        public void setSrcMin(String SrcMin) {
            this.SrcMin = SrcMin;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getLikes() {
            return Likes;
        }

        public void setLikes(int Likes) {
            this.Likes = Likes;
        }

        public int getReplyNum() {
            return ReplyNum;
        }

        public void setReplyNum(int ReplyNum) {
            this.ReplyNum = ReplyNum;
        }

        public boolean isEnabled() {
            return Enabled;
        }

        public void setEnabled(boolean Enabled) {
            this.Enabled = Enabled;
        }

        /**
         * The usual is prefix for a boolean getter is added to the field name IsEnd, giving
         * isIsEnd. Renaming it changes the accessor name that callers use.
         */
        public boolean isIsEnd() {
            return IsEnd;
        }

        public void setIsEnd(boolean IsEnd) {
            this.IsEnd = IsEnd;
        }

        public String getIp() {
            return Ip;
        }

        public void setIp(String Ip) {
            this.Ip = Ip;
        }

        public String getMotto() {
            return Motto;
        }

        public void setMotto(String Motto) {
            this.Motto = Motto;
        }

        public int getFeel() {
            return Feel;
        }

        public void setFeel(int Feel) {
            this.Feel = Feel;
        }

        public String getBg() {
            return Bg;
        }

        public void setBg(String Bg) {
            this.Bg = Bg;
        }
    }
}

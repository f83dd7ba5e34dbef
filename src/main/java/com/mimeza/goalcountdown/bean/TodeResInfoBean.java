package com.mimeza.goalcountdown.bean;

public class TodeResInfoBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_data;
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

    /**
     * Null until setRet_object runs, so check it before reading the nested fields.
     */
    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
    }

    /**
     * Six fields, two ints and four Strings; unset ints read 0 and unset Strings read null.
     */
    public static class RetObjectBean {

        private int Id;
        private String Title;
        private String Tag;
        /**
         * LikeNum is a plain int with no lower bound enforced here, so a negative value set by a
         * caller stays.
         */
        private int LikeNum;
        private String ShowText;
        private String Name;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTag() {
            return Tag;
        }

        /**
         * As in setShowText and setName, the lowercase parameter differs from its capitalized
         * field, so the plain assignment writes the field without this.
         */
        public void setTag(String tag) {
            Tag = tag;
        }

        public int getLikeNum() {
            return LikeNum;
        }

        public void setLikeNum(int LikeNum) {
            this.LikeNum = LikeNum;
        }

        public String getShowText() {
            return ShowText;
        }

        public void setShowText(String showText) {
            ShowText = showText;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

    }
}

/*
 * Holds a list-style response whose ret_data rows each have nine fields: Id, Title, Type, Tag,
 * Point, Enable, LikeNum, ShowText and Name. The envelope matches the other list responses: code,
 * success flag, count, message and two untyped Object slots. Rows are kept and returned as set,
 * with no filtering on Enable and no ordering by any field.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class TodoResListBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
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
     * Returns the stored list itself, or null if it was never set, so check before looping.
     */
    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    public static class RetDataBean {

        private int Id;
        private String Title;
        private String Type;
        private String Tag;
        private int Point;
        /**
         * Enable is a boolean that defaults to false, so a row whose flag was never set reads as
         * not enabled.
         */
        private boolean Enable;
        private int LikeNum;
        private String ShowText;
        private String Name;

        public String getType() {
            return Type;
        }

        /**
         * As with setTag, setShowText, setName, setPoint and setEnable, the lowercase parameter
         * differs from its capitalized field, so the bare assignment writes the field.
         */
        public void setType(String type) {
            Type = type;
        }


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

        public int getPoint() {
            return Point;
        }

        public void setPoint(int point) {
            Point = point;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEnable(boolean enable) {
            Enable = enable;
        }
    }
}

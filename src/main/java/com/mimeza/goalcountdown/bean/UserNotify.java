/*
 * Models a notification-list response: the outer fields are the status envelope, and ret_data
 * holds one RetDataBean per notification. The shape matches UserListBean, with ret_ticket and
 * ret_object untyped. Each entry pairs the notification's own fields with the sender's NickName
 * and Avator, so one entry carries both the notification and who sent it.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class UserNotify {

    /**
     * ret_code : 0
     * ret_success : true
     * ret_count : 0
     * ret_msg : string
     * ret_ticket : null
     * ret_object : null
     * ret_data : [{"ID":0,"IsRead":true,"Users":0,"Notify":0,"CreateAt":"2018-08-14T13:41:46.766","Content":"string","Type":1,"Target":0,"TargetType":"string","Sender":2,"NickName":"名字","Avator":"头像"}]
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null on a new object and returned unchanged by getRet_data, so a missing list reaches
     * callers as null rather than as an empty list.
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
     * One notification. Sender is an int, and NickName and Avator are strings in the same entry,
     * so the sender details come with the entry itself.
     */
    public static class RetDataBean {
        /**
         * ID : 0
         * IsRead : true
         * Users : 0
         * Notify : 0
         * CreateAt : 2018-08-14T13:41:46.766
         * Content : string
         * Type : 1
         * Target : 0
         * TargetType : string
         * Sender : 2
         * NickName : 名字
         * Avator : 头像
         */

        private int ID;
        /**
         * IsRead is a primitive boolean, so a new entry reads as unread (false) until it is set.
         * Its accessor is named isIsRead.
         */
        private boolean IsRead;
        private int Users;
        private int Notify;
        /**
         * CreateAt is kept as the text the server sends and is not parsed into a time here.
         */
        private String CreateAt;
        private String Content;
        /**
         * Type is an int, 1 in the sample, and this class defines no constants for its values.
         */
        private int Type;
        /**
         * Target is a number while TargetType is free text. The two are stored side by side, and
         * nothing here checks that they agree.
         */
        private int Target;
        private String TargetType;
        private int Sender;
        private String NickName;
        private String Avator;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public boolean isIsRead() {
            return IsRead;
        }

        public void setIsRead(boolean IsRead) {
            this.IsRead = IsRead;
        }

        public int getUsers() {
            return Users;
        }

        public void setUsers(int Users) {
            this.Users = Users;
        }

        public int getNotify() {
            return Notify;
        }

        public void setNotify(int Notify) {
            this.Notify = Notify;
        }

        public String getCreateAt() {
            return CreateAt;
        }

        public void setCreateAt(String CreateAt) {
            this.CreateAt = CreateAt;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getTarget() {
            return Target;
        }

        public void setTarget(int Target) {
            this.Target = Target;
        }

        public String getTargetType() {
            return TargetType;
        }

        public void setTargetType(String TargetType) {
            this.TargetType = TargetType;
        }

        public int getSender() {
            return Sender;
        }

        public void setSender(int Sender) {
            this.Sender = Sender;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
        }
    }
}

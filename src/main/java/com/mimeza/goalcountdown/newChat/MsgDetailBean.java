/*
 * Plain holder for one page of a message list as the server returns it: a success flag, a count
 * and the entries. Each entry is a RetDataBean with getters and setters only, and there is no
 * logic of its own.
 */
package com.mimeza.goalcountdown.newChat;

import java.util.List;

/**
 * One page of a message list. Each entry says who sent it, its text ($1 stands for the sender's
 * name, $2 for the app's), whether it was read, and what it is about: MsgType 2 a goal, 4 the
 * balance, 9 a question, 11 a team goal, with TargetId that item's id.
 */
public class MsgDetailBean {

    private boolean ret_success;
    private int ret_count;
    /**
     * Stays null until it is set, and nothing here creates an empty list, so a reader has to test
     * for null.
     */
    private List<RetDataBean> ret_data;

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

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One message. The ids and Type default to 0, the strings to null and IsRead to false until
     * they are set.
     */
    public static class RetDataBean {
        private int MsgType;
        private int ToUid;
        private int TargetId;
        private int FromUid;
        private int Type;
        private String Avator;
        private String NikeName;
        /**
         * The $1 and $2 placeholders are stored here unreplaced, so a display has to swap them in,
         * as NewInfoActivity does for its rows.
         */
        private String Content;
        private String CreateTime;
        private boolean IsRead;

        public int getMsgType() {
            return MsgType;
        }

        public void setMsgType(int MsgType) {
            this.MsgType = MsgType;
        }

        public int getToUid() {
            return ToUid;
        }

        public void setToUid(int ToUid) {
            this.ToUid = ToUid;
        }

        public int getTargetId() {
            return TargetId;
        }

        public void setTargetId(int TargetId) {
            this.TargetId = TargetId;
        }

        public int getFromUid() {
            return FromUid;
        }

        public void setFromUid(int FromUid) {
            this.FromUid = FromUid;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
        }

        public String getNikeName() {
            return NikeName;
        }

        public void setNikeName(String NikeName) {
            this.NikeName = NikeName;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Named isIsRead because the field itself is called IsRead.
         */
        public boolean isIsRead() {
            return IsRead;
        }

        public void setIsRead(boolean IsRead) {
            this.IsRead = IsRead;
        }
    }
}

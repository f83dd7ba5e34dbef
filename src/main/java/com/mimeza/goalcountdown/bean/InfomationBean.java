/*
 * Reply holder for a list of message entries. Apart from the shared status fields, the payload is
 * ret_object, a list of RetObjectBean. Each entry pairs a count and a string message type with a
 * DataBean carrying the message text, sender and target ids, a name, an avatar, a timestamp string
 * and a read flag. All fields are plain storage without defaults, so unset values are 0, false or
 * null.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class InfomationBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_data;
    /**
     * Here the list sits in ret_object while ret_data stays an untyped Object, the reverse of
     * GoalAdBean and MottoPicBean, so callers must read the matching getter.
     */
    private List<RetObjectBean> ret_object;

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

    public List<RetObjectBean> getRet_object() {
        return ret_object;
    }

    public void setRet_object(List<RetObjectBean> ret_object) {
        this.ret_object = ret_object;
    }

    /**
     * Holds a String MsgType, while the nested DataBean has its own int MsgType; these are
     * different fields of different types and are never kept in step.
     */
    public static class RetObjectBean {

        private DataBean data;
        private int count;
        private String MsgType;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgType(String MsgType) {
            this.MsgType = MsgType;
        }

        /**
         * Payload of one message entry; every field is private and starts at 0, false or null
         * until set.
         */
        public static class DataBean {

            private String Content;
            private int FromUid;
            private int TargetId;
            private int Type;
            private String NickName;
            /**
             * Typed Object rather than String, so a reader must check the type or cast before
             * treating it as text.
             */
            private Object Avator;
            private String CreateTime;
            private boolean IsRead;
            private int MsgAction;
            private int MsgType;

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public int getFromUid() {
                return FromUid;
            }

            public void setFromUid(int FromUid) {
                this.FromUid = FromUid;
            }

            public int getTargetId() {
                return TargetId;
            }

            public void setTargetId(int TargetId) {
                this.TargetId = TargetId;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            /**
             * The getter and setter are spelled NikeName while the field is NickName; calling code
             * must use the NikeName spelling to reach this value.
             */
            public String getNikeName() {
                return NickName;
            }

            public void setNikeName(String NikeName) {
                this.NickName = NikeName;
            }

            public Object getAvator() {
                return Avator;
            }

            public void setAvator(Object Avator) {
                this.Avator = Avator;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * The boolean is-prefix is added in front of a name that already starts with Is, which
             * gives isIsRead; the field is false until set.
             */
            public boolean isIsRead() {
                return IsRead;
            }

            public void setIsRead(boolean IsRead) {
                this.IsRead = IsRead;
            }

            public int getMsgAction() {
                return MsgAction;
            }

            public void setMsgAction(int MsgAction) {
                this.MsgAction = MsgAction;
            }

            public int getMsgType() {
                return MsgType;
            }

            public void setMsgType(int MsgType) {
                this.MsgType = MsgType;
            }
        }
    }
}

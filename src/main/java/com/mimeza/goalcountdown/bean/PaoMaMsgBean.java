/*
 * Wraps a response envelope whose ret_data holds RetDataBean messages, each with a Uid, a creation
 * time as text, an integer Type, Msg text and an integer TargetId. All members are plain fields
 * with getters and setters, and none of them parses, checks or links values.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class PaoMaMsgBean {
    /**
     * ret_data : [{"Uid":10018,"CreateTime":"2018-07-14 14:40:55","Type":1,"Msg":"测试跑马","TargetId":0}]
     * ret_count : 1
     * ret_msg : 操作成功
     * ret_object : null
     * ret_ticket : null
     * ret_code : 100
     * ret_success : true
     */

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
     * Returns the stored reference. It is null until setRet_data is called, so guard against null
     * before looping.
     */
    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One message. It has no id field of its own, so two messages can only be told apart by
     * comparing their fields.
     */
    public static class RetDataBean {
        /**
         * Uid : 10018
         * CreateTime : 2018-07-14 14:40:55
         * Type : 1
         * Msg : 测试跑马
         * TargetId : 0
         */

        private int Uid;
        private String CreateTime;
        /**
         * Type is a bare int. No constants or checks here fix which values are allowed.
         */
        private int Type;
        private String Msg;
        /**
         * TargetId is 0 in the sample, which is also the int default. The bean alone therefore
         * cannot show whether the value was sent or never set.
         */
        private int TargetId;

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getTargetId() {
            return TargetId;
        }

        public void setTargetId(int TargetId) {
            this.TargetId = TargetId;
        }
    }
}

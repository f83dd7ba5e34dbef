/*
 * Carries a reply whose payload is a single RetObjectBean in ret_object, while ret_data is left
 * untyped, the reverse of the list-shaped replies beside it. Accessors only read or replace
 * fields.
 */
package com.mimeza.goalcountdown.chart;

public class GetTodoDayBean {

    private int ret_code;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_data;
    /**
     * Null until set; unlike the int fields, which read 0 when unset, this needs a null check
     * before its getters are called.
     */
    private RetObjectBean ret_object;
    /**
     * Defaults to false, so a reply that never sets this flag reads false through isRet_success.
     */
    private boolean ret_success;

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
     * One record with four int fields and the text field CreateTime; an int that is never set
     * stays 0, so 0 can't be told apart from an absent value here.
     */
    public static class RetObjectBean {

        private int Id;
        private int Uid;
        private int Num;
        /**
         * Held as an int here, while CreateTime beside it is a String.
         */
        private int Time;
        private String CreateTime;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int uid) {
            Uid = uid;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }

        public int getTime() {
            return Time;
        }

        public void setTime(int time) {
            Time = time;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }
}

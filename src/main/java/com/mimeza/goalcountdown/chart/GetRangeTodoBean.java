/*
 * Carries a reply made of a status part (code, count, message, success flag and two untyped slots)
 * and a list of RetDataBean records. Every accessor reads or replaces a field directly, with no
 * checks or copies, so readers get back exactly what was set.
 */
package com.mimeza.goalcountdown.chart;

import java.util.List;

public class GetRangeTodoBean {

    private int ret_code;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Read through isRet_success rather than a get accessor, following the Java bean form for
     * booleans.
     */
    private boolean ret_success;
    /**
     * Stays null until setRet_data is called, so readers must check for null before looping over
     * it.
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
     * One record of the list; its field names begin with capitals while its accessors use the
     * getX/setX form, so a mapper that goes by fields and one that goes by accessors see different
     * names, such as Id versus id.
     */
    public static class RetDataBean {

        private int Id;
        private int Uid;
        /**
         * Kept as text, unlike the int Time field in GetTodoDayBean's record.
         */
        private String Time;
        private int Learn;
        private boolean Enable;
        private String Subject;
        private int Tid;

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

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public int getLearn() {
            return Learn;
        }

        public void setLearn(int learn) {
            Learn = learn;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEnable(boolean enable) {
            Enable = enable;
        }

        public String getSubject() {
            return Subject;
        }

        public void setSubject(String subject) {
            Subject = subject;
        }

        public int getTid() {
            return Tid;
        }

        public void setTid(int tid) {
            Tid = tid;
        }
    }
}

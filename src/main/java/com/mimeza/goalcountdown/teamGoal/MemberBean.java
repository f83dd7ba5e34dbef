/*
 * Holds a member-list response. It uses the same envelope fields as GoalReplyBean, but its payload
 * is a list in ret_data of member entries, each with an id, nickname, age, avatar and a Learn
 * value, while ret_object stays an untyped Object.
 */
package com.mimeza.goalcountdown.teamGoal;

import java.util.List;

public class MemberBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null unless set, so readers need a null check before iterating.
     */
    private List<RetDataBean> ret_data;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    /**
     * False when absent, since booleans default to false.
     */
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
     * One member entry: plain fields with getters and setters and no logic.
     */
    public static class RetDataBean {

        /**
         * Uid and Age are ints, so missing values read as 0.
         */
        private int Uid;
        private String NickName;
        private int Age;
        private String Avator;
        /**
         * An int whose meaning is set by the server; it reads as 0 when absent.
         */
        private int Learn;

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
        }

        public int getLearn() {
            return Learn;
        }

        public void setLearn(int Learn) {
            this.Learn = Learn;
        }
    }
}

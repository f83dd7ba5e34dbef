/*
 * Holds a list-style response whose ret_data rows each pair an id and a Uid with a Cfg string. Cfg
 * is stored as raw text; nothing here parses or checks it, so any structure inside it is left to
 * the caller.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class UserConfigBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null until set and returned by reference, so a missing or empty list must be handled before
     * reading any row.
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

    public static class RetDataBean {

        /**
         * Lowercase, unlike Uid and Cfg; setId needs this. because its parameter has the same name
         * as the field.
         */
        private int id;
        private int Uid;
        private String Cfg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        /**
         * Returns the stored string unchanged, or null when it was never set.
         */
        public String getCfg() {
            return Cfg;
        }

        public void setCfg(String Cfg) {
            this.Cfg = Cfg;
        }
    }
}

/*
 * Holds a response envelope whose ret_data is a list of entries pairing an int Hid with a Title.
 * Unlike the other envelopes in this package it has no ret_object field. All members are plain
 * accessors with no checks.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

/**
 * 目标列表
 */
public class HotGoalListBean {

    private int ret_code;
    private boolean ret_success;
    /**
     * Stored separately from ret_data; nothing keeps the two in step.
     */
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    /**
     * Null until set; callers must null-check before iterating.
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

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One list entry; duplicate Hid values across entries are neither detected nor rejected.
     */
    public static class RetDataBean {

        private int Hid;
        private String Title;

        public int getHid() {
            return Hid;
        }

        /**
         * Without this. the same-named parameter would shadow the field and the field would not
         * change.
         */
        public void setHid(int Hid) {
            this.Hid = Hid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}

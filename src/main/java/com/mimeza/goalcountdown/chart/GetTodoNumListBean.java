/*
 * Carries a reply with a status part and a list of RetDataBean records, each pairing an int count
 * with a text day. Accessors only read or replace fields.
 */
package com.mimeza.goalcountdown.chart;

import java.util.List;

/**
 * @Description: 查询某段时间内的完成代办次数列表
 */

public class GetTodoNumListBean {

    private int ret_code;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    private boolean ret_success;
    /**
     * Null until set, and setRet_data stores the given list itself, so later changes to that list
     * show through getRet_data.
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
     * Each record holds Day as a String, so any date handling or sorting has to parse it;
     * GetTodoTimeListBean instead keeps day and month as separate ints.
     */
    public static class RetDataBean {

        /**
         * Defaults to 0, so a record lacking this value reads the same as one holding 0.
         */
        private int Num;
        private String Day;

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }

        public String getDay() {
            return Day;
        }

        public void setDay(String day) {
            Day = day;
        }
    }
}

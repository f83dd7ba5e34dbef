/*
 * Carries a reply with a status part and a list of RetDataBean records, each made of three ints.
 * Every accessor reads or replaces one field, with no checks or copies.
 */
package com.mimeza.goalcountdown.chart;

import java.util.List;

/**
 * @Description: 查询某段时间内代办完成列表
 */

public class GetTodoTimeListBean {

    private int ret_code;
    /**
     * Set separately from ret_data, so it need not match the size of that list.
     */
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Starts false and is read through isRet_success.
     */
    private boolean ret_success;
    /**
     * Null until set, so callers must check it before reading the records.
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
     * Unlike the record in GetTodoNumListBean, day and month are separate ints here, so no text
     * parsing is needed; nothing checks their ranges, and an unset one reads 0.
     */
    public static class RetDataBean {

        private int Num;
        private int Day;
        private int Month;

        public int getMonth() {
            return Month;
        }

        public void setMonth(int month) {
            Month = month;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }

        public int getDay() {
            return Day;
        }

        public void setDay(int day) {
            Day = day;
        }
    }
}

/*
 * Holds a response whose ret_data is a list of RetDataBean entries, each carrying an Aid, a Title
 * and its own list of AllSignBean records with three int fields. The data nests two lists deep,
 * and every reference getter hands back the stored reference. Both levels can therefore be null or
 * empty and must be checked before looping.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class RecentGoalBean {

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

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One entry of ret_data; its allSign list is whatever was passed to setAllSign, so separate
     * entries may hold the same list object or different ones.
     */
    public static class RetDataBean {

        private int Aid;
        private String Title;
        private List<AllSignBean> allSign;

        public int getAid() {
            return Aid;
        }

        public void setAid(int Aid) {
            this.Aid = Aid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        /**
         * Returns the stored list unchanged, or null if never set; edits made through it change
         * this entry.
         */
        public List<AllSignBean> getAllSign() {
            return allSign;
        }

        public void setAllSign(List<AllSignBean> allSign) {
            this.allSign = allSign;
        }

        /**
         * Three int fields with no range check, so Month and Day hold whatever was set, including
         * 0 before any setter runs.
         */
        public static class AllSignBean {

            private int Today;
            private int Month;
            private int Day;

            public int getToday() {
                return Today;
            }

            public void setToday(int Today) {
                this.Today = Today;
            }

            public int getMonth() {
                return Month;
            }

            public void setMonth(int Month) {
                this.Month = Month;
            }

            public int getDay() {
                return Day;
            }

            public void setDay(int Day) {
                this.Day = Day;
            }
        }
    }
}

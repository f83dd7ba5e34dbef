/*
 * Holds a response whose payload is one RetObjectBean of four ints: rankToday, pointTotal, level
 * and pointToday. Nothing here derives one value from another, so pointTotal is not kept as a sum
 * of pointToday values, and each must be set by the caller.
 */
package com.mimeza.goalcountdown.bean;

public class TodoCountBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    /**
     * Untyped Object, unlike the typed ret_object, so check the type and cast before use.
     */
    private Object ret_data;
    private RetObjectBean ret_object;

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

    /**
     * Returns null until setRet_object runs, so reading its counts needs a null check first.
     */
    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
    }

    /**
     * All four ints default to 0 before a setter runs, so reading back 0 cannot by itself tell an
     * unset value from a zero that was set.
     */
    public static class RetObjectBean {

        private int rankToday;
        private int pointTotal;
        private int level;
        private int pointToday;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getPointTotal() {
            return pointTotal;
        }

        public void setPointTotal(int pointTotal) {
            this.pointTotal = pointTotal;
        }

        public int getPointToday() {
            return pointToday;
        }

        public void setPointToday(int pointToday) {
            this.pointToday = pointToday;
        }

        public int getRankToday() {
            return rankToday;
        }

        public void setRankToday(int rankToday) {
            this.rankToday = rankToday;
        }
    }
}

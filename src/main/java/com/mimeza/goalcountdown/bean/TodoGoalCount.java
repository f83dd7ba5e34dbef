/*
 * Holds a response whose payload is one RetObjectBean of seven int counters: todayRank, totalGoal,
 * finishGoal, totalSign, totalTime, todayTime and addPoint. No counter is derived from another
 * here: finishGoal is not checked against totalGoal, and todayTime is not checked against
 * totalTime. Values are kept exactly as set, with 0 for any not yet set.
 */
package com.mimeza.goalcountdown.bean;

public class TodoGoalCount {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    /**
     * Typed Object, unlike ret_object, so check and cast before use.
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

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
    }

    /**
     * Seven ints whose setters store values without range checks. A ratio such as finishGoal over
     * totalGoal must guard against a totalGoal of 0: in int arithmetic 3 / 0 throws
     * ArithmeticException, while 3 / 4 gives 0, so scale before dividing if a fraction is wanted.
     */
    public static class RetObjectBean {

        private int todayRank;
        private int totalGoal;
        private int finishGoal;
        private int totalSign;
        /**
         * totalTime and todayTime are plain ints with no unit recorded in this class, so every
         * reader and writer must agree on the unit.
         */
        private int totalTime;
        private int todayTime;
        private int addPoint;
        public int getAddPoint() {
            return addPoint;
        }

        public void setAddPoint(int addPoint) {
            this.addPoint = addPoint;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public int getTodayTime() {
            return todayTime;
        }

        public void setTodayTime(int todayTime) {
            this.todayTime = todayTime;
        }

        public int getTodayRank() {
            return todayRank;
        }

        public void setTodayRank(int todayRank) {
            this.todayRank = todayRank;
        }

        public int getTotalGoal() {
            return totalGoal;
        }

        public void setTotalGoal(int totalGoal) {
            this.totalGoal = totalGoal;
        }

        public int getFinishGoal() {
            return finishGoal;
        }

        public void setFinishGoal(int finishGoal) {
            this.finishGoal = finishGoal;
        }

        public int getTotalSign() {
            return totalSign;
        }

        public void setTotalSign(int totalSign) {
            this.totalSign = totalSign;
        }
    }
}

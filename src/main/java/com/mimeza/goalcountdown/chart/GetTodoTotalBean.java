/*
 * Carries a reply whose payload is one RetObjectBean in ret_object, holding nine values: eight
 * ints and the String LastTime. Accessors only read or replace fields, so any totals or averages
 * must already be worked out by whoever fills the bean; nothing here derives one value from
 * another.
 */
package com.mimeza.goalcountdown.chart;

/**
 * @Description: 查询总完成情况详细数据
 */

public class GetTodoTotalBean {

    private int ret_code;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    /**
     * Typed Object, so its contents come through untyped and any reader must cast them.
     */
    private Object ret_data;
    /**
     * Null until set, so callers need a null check before reading any of its values.
     */
    private RetObjectBean ret_object;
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
     * Field names begin with capitals, such as TotalNum, while accessors use getTotalNum and
     * setTotalNum, so tools that map by field name and tools that map by accessor see different
     * key spellings.
     */
    public static class RetObjectBean {

        private int Id;
        private int Uid;
        private int TotalNum;
        private int TotalDay;
        private int TotalTime;
        /**
         * The only text value in the record; it starts null, while every int starts at 0.
         */
        private String LastTime;
        /**
         * Stored as given rather than computed from TotalTime and TotalDay, so nothing keeps it
         * consistent with those two values.
         */
        private int AvgDayTime;
        private int TotalGoalNum;
        private int TotalGoalSignDay;

        public int getTotalGoalNum() {
            return TotalGoalNum;
        }

        public void setTotalGoalNum(int totalGoalNum) {
            TotalGoalNum = totalGoalNum;
        }

        public int getTotalGoalSignDay() {
            return TotalGoalSignDay;
        }

        public void setTotalGoalSignDay(int totalGoalSignDay) {
            TotalGoalSignDay = totalGoalSignDay;
        }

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

        public int getTotalNum() {
            return TotalNum;
        }

        public void setTotalNum(int totalNum) {
            TotalNum = totalNum;
        }

        public int getTotalDay() {
            return TotalDay;
        }

        public void setTotalDay(int totalDay) {
            TotalDay = totalDay;
        }

        public int getTotalTime() {
            return TotalTime;
        }

        public void setTotalTime(int totalTime) {
            TotalTime = totalTime;
        }

        public String getLastTime() {
            return LastTime;
        }

        public void setLastTime(String lastTime) {
            LastTime = lastTime;
        }

        public int getAvgDayTime() {
            return AvgDayTime;
        }

        public void setAvgDayTime(int avgDayTime) {
            AvgDayTime = avgDayTime;
        }
    }
}

/*
 * Mirrors a server response for day tasks: status fields (code, count, success flag, message and
 * two untyped objects) wrap a list of task records. Both classes only hold values through getters
 * and setters, with no checks or defaults beyond Java's zero values.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class DayTaskBean {
    private int ret_code;
    private int ret_count;
    private boolean ret_success;
    private Object ret_object;
    private String ret_msg;
    /**
     * Task records; this stays null until it is set.
     */
    private List<RetDataBean> ret_data;
    private Object ret_ticket;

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
     * One task record as the server returns it. Its fields are plain values with no validation,
     * and each setter overwrites its field directly.
     */
    public static class RetDataBean {
        private int Id;
        private String Title;
        private int AddPoint;
        private String OpStr;
        private int OpType;
        private boolean Enable;

        public String getOpStr() {
            return OpStr;
        }

        public void setOpStr(String opStr) {
            OpStr = opStr;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getAddPoint() {
            return AddPoint;
        }

        public void setAddPoint(int addPoint) {
            AddPoint = addPoint;
        }

        public int getOpType() {
            return OpType;
        }

        public void setOpType(int opType) {
            OpType = opType;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEnable(boolean enable) {
            Enable = enable;
        }
    }
}

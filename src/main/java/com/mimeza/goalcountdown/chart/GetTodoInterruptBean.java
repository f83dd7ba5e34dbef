/*
 * Carries a reply with a status part and a list of RetDataBean records, each holding three int
 * fields and three text fields. Accessors only read or replace fields, so the list returned by
 * getRet_data is the same object that was set.
 */
package com.mimeza.goalcountdown.chart;

import java.util.List;

/**
 * @Description: 代办事项中断原因列表
 */
public class GetTodoInterruptBean {

    private int ret_code;
    /**
     * Kept as its own int rather than taken from the size of ret_data, so the two values can
     * differ.
     */
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    private boolean ret_success;
    /**
     * Null until setRet_data runs, so a caller sees a missing list and an empty list as different
     * states.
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
     * Field names begin with capitals while accessors follow the getX/setX form, so a mapper that
     * reads fields and one that reads accessors see Id versus id.
     */
    public static class RetDataBean {

        private int Id;
        private int Pid;
        private int Uid;
        /**
         * Content, CreateTime and Reason all start null and stay null unless set, so callers that
         * show them need a null check.
         */
        private String Content;
        private String CreateTime;
        private String Reason;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getPid() {
            return Pid;
        }

        public void setPid(int pid) {
            Pid = pid;
        }


        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int uid) {
            Uid = uid;
        }
    }
}

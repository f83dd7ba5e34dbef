/*
 * Holds the reply to a plan content change: a success flag, a message shown on failure, a ticket
 * that may carry a plan id, and a list of per-line records. PlanContentWidget reads ret_success,
 * ret_msg, ret_ticket and ret_data, and applies each RetDataBean to the subject whose text equals
 * its Data.
 */
package com.mimeza.goalcountdown.plan;

import java.util.List;

public class PlanDoneBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * Typed as Object, so the reader converts it with toString before parsing a number from it.
     */
    private Object ret_ticket;
    private Object ret_object;

    /**
     * May be null or empty; the widget checks both before iterating.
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
     * One line's state after the change: Data is matched against subject content, Id becomes the
     * subject's content id, PlanId its extra-info id and Complete the item's done state.
     */
    public static class RetDataBean {
        /**
         * Every field starts with a default, which stays in place when a reply leaves that field
         * out.
         */
        private int AttrId = 0;
        private boolean Complete = false;
        private String Data = "";
        private int Id = 0;
        private int ModelId = 1;
        private int PlanId = 0;
        private int Sort = 4;

        public int getAttrId() {
            return AttrId;
        }

        public void setAttrId(int AttrId) {
            this.AttrId = AttrId;
        }

        public boolean isComplete() {
            return Complete;
        }

        public void setComplete(boolean Complete) {
            this.Complete = Complete;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getModelId() {
            return ModelId;
        }

        public void setModelId(int ModelId) {
            this.ModelId = ModelId;
        }

        public int getPlanId() {
            return PlanId;
        }

        public void setPlanId(int PlanId) {
            this.PlanId = PlanId;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }
}

/*
 * Wraps a response envelope whose ret_data holds RetDataBean entries, each with a Tid, a Uid, an
 * Aid, PlanContent text, an integer TotalTime and a creation time as text. Accessors are plain and
 * nothing is validated. Nothing ties ret_count to the list size, although both are two in the
 * sample.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class PlanListBean {

    /**
     * ret_code : 100
     * ret_success : true
     * ret_count : 2
     * ret_msg : 操作成功
     * ret_ticket : null
     * ret_object : null
     * ret_data : [{"Tid":6,"Uid":10018,"Aid":1,"PlanContent":"测试计划","TotalTime":6000,"CreateTime":"2018-07-30 10:56:47"},{"Tid":7,"Uid":10018,"Aid":2,"PlanContent":"222","TotalTime":1,"CreateTime":"2018-07-30 19:01:16"}]
     */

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

    /**
     * Returns the live list by reference. It is null until set.
     */
    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One entry of ret_data. Tid, Uid and Aid are separate int ids, and no link between them is
     * checked here.
     */
    public static class RetDataBean {
        /**
         * Tid : 6
         * Uid : 10018
         * Aid : 1
         * PlanContent : 测试计划
         * TotalTime : 6000
         * CreateTime : 2018-07-30 10:56:47
         */


        private int Tid;
        private int Uid;
        private int Aid;
        private String PlanContent;
        /**
         * TotalTime is an int whose unit is not stated in this code. The sample holds both 6000
         * and 1, so widely spread values are normal. A sum over many entries can pass the int
         * limit of 2147483647, so totals are better kept in a long.
         */
        private int TotalTime;
        /**
         * Kept as text exactly as received. In the fixed-width, year-first form the sample shows,
         * string order matches time order, but any other form needs parsing before sorting.
         */
        private String CreateTime;

        public int getTid() {
            return Tid;
        }

        public void setTid(int Tid) {
            this.Tid = Tid;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public int getAid() {
            return Aid;
        }

        public void setAid(int Aid) {
            this.Aid = Aid;
        }

        public String getPlanContent() {
            return PlanContent;
        }

        public void setPlanContent(String PlanContent) {
            this.PlanContent = PlanContent;
        }

        public int getTotalTime() {
            return TotalTime;
        }

        public void setTotalTime(int TotalTime) {
            this.TotalTime = TotalTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}

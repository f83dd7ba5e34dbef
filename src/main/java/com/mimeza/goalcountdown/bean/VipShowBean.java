/*
 * Models a response whose ret_data holds entries with an Id, a Tip, a Detail and an Enable flag,
 * next to the usual status envelope fields. It only stores values through getters and setters.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class VipShowBean {


    /**
     * ret_code : 0
     * ret_success : true
     * ret_count : 0
     * ret_msg : string
     * ret_ticket : null
     * ret_object : null
     * ret_data : [{"Id":0,"Tip":"string","Detail":"string","Enable":true}]
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null on a new object and returned unchanged, so a missing list reaches callers as null.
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
     * One entry. Nothing here filters on Enable, so disabled entries stay in the list until
     * callers skip them.
     */
    public static class RetDataBean {
        /**
         * Id : 0
         * Tip : string
         * Detail : string
         * Enable : true
         */

        private int Id;
        /**
         * Tip and Detail are free text, and the sample shows placeholder strings, so no format is
         * assumed.
         */
        private String Tip;
        private String Detail;
        /**
         * A primitive boolean, so an entry built without it reads as false. Its accessor is
         * isEnable.
         */
        private boolean Enable;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTip() {
            return Tip;
        }

        public void setTip(String Tip) {
            this.Tip = Tip;
        }

        public String getDetail() {
            return Detail;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEnable(boolean Enable) {
            this.Enable = Enable;
        }
    }
}

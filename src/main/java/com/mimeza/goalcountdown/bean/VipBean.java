/*
 * Models the response that lists membership purchase options: the outer fields are the status
 * envelope, and ret_data holds one RetDataBean per option. Each option has a label such as a
 * period, a price string for display, a numeric price and optional gift text. All values are
 * stored as received, through getters and setters only.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class VipBean {

    /**
     * ret_code : 0
     * ret_success : true
     * ret_count : 0
     * ret_msg : null
     * ret_ticket : null
     * ret_object : null
     * ret_data : [{"Id":1,"Show":"3个月","BuyShow":"42","Price":42,"Gift":"7个月（限定活动）","Type":1},{"Id":2,"Show":"6个月","BuyShow":"  ","Price":72,"Gift":"","Type":1},{"Id":3,"Show":"1年","BuyShow":"108","Price":120,"Gift":"6个月","Type":1},{"Id":4,"Show":"2年","BuyShow":"200","Price":240,"Gift":"1年","Type":1}]
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null on a new object and returned as is, so callers should check it before iterating.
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

    public static class RetDataBean {
        /**
         * Id : 1
         * Show : 3个月
         * BuyShow : 42
         * Price : 42.0
         * Gift : 7个月（限定活动）
         * Type : 1
         */

        private int Id;
        private String Show;
        /**
         * BuyShow is text and is separate from Price. In the sample, one entry has 108 against a
         * Price of 120 and another has only spaces, so it cannot stand in for the numeric price.
         */
        private String BuyShow;
        /**
         * Price is a double, so amounts with a fractional part are kept; the sample values are
         * whole numbers.
         */
        private double Price;
        /**
         * Gift may be an empty string, as in the sample's second entry, so check for empty before
         * showing it.
         */
        private String Gift;
        private int Type;

        public String getBuyShow() {
            return BuyShow;
        }

        public void setBuyShow(String buyShow) {
            BuyShow = buyShow;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getShow() {
            return Show;
        }

        public void setShow(String Show) {
            this.Show = Show;
        }

        public String getGift() {
            return Gift;
        }

        public void setGift(String Gift) {
            this.Gift = Gift;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}

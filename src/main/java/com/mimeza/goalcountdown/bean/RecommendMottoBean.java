/*
 * Holds a response whose payload is a single RetObjectBean in ret_object rather than a list, with
 * ret_data left as an untyped Object. The nested bean carries Mid, text fields and a long reqTime.
 * Each value is kept exactly as set, with no parsing or checks.
 */
package com.mimeza.goalcountdown.bean;

public class RecommendMottoBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    /**
     * Untyped here, unlike ret_object, so any value read from it must be checked and cast by the
     * caller.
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
     * Null until set, so callers reading Content or other nested fields must check it first or hit
     * a NullPointerException.
     */
    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
    }

    public static class RetObjectBean {

        private int Mid;
        private String Content;
        /**
         * CreateTime is kept as a String, so no date parsing or validation happens in this class.
         */
        private String CreateTime;
        private String NickName;
        /**
         * A long rather than an int, so values past 2147483647 are held without overflow.
         */
        private long reqTime;
        private String RecMottoImg;
        public String getRecMottoImg() {
            return RecMottoImg;
        }

        /**
         * The lowercase parameter name differs from the field RecMottoImg, so the bare assignment
         * targets the field; renaming the parameter to match the field would require this. in
         * front.
         */
        public void setRecMottoImg(String recMottoImg) {
            RecMottoImg = recMottoImg;
        }
        public long getReqTime() {
            return reqTime;
        }

        public void setReqTime(long reqTime) {
            this.reqTime = reqTime;
        }

        public int getMid() {
            return Mid;
        }

        public void setMid(int Mid) {
            this.Mid = Mid;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }
    }
}

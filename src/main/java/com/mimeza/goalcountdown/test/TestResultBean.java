/*
 * Holds the reply to the test-result request in the ret_* envelope, with a typed ret_object giving
 * one result record. The record has ids, a source, a point score, the Result and Suggestion texts,
 * a creation time and PointJson. TestResultActivity receives it as the Retrofit response body and
 * reads only isRet_success, getResult and getSuggestion.
 */
package com.mimeza.goalcountdown.test;

public class TestResultBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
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
     * Result record. TestResultActivity runs Result and Suggestion through Html.fromHtml twice
     * before showing them, so the stored text here is kept exactly as received.
     */
    public static class RetObjectBean {

        private int Id;
        /**
         * OrderId defaults to 0 when absent; nothing here compares it with the order that was
         * requested.
         */
        private int OrderId;
        private int Uid;
        private String Source;
        /**
         * Point is an int score kept apart from PointJson; neither is derived from the other here,
         * so updating one does not update the other.
         */
        private int Point;
        private String Result;
        /**
         * Suggestion may be null; TestResultActivity hides the llSu section when Tool.isOkStr
         * rejects it.
         */
        private String Suggestion;
        private String CreateTime;
        /**
         * PointJson is held as a raw String that this class does not parse, so a caller must
         * decode it.
         */
        private String PointJson;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public int getPoint() {
            return Point;
        }

        public void setPoint(int Point) {
            this.Point = Point;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        public String getSuggestion() {
            return Suggestion;
        }

        public void setSuggestion(String Suggestion) {
            this.Suggestion = Suggestion;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPointJson() {
            return PointJson;
        }

        public void setPointJson(String PointJson) {
            this.PointJson = PointJson;
        }
    }
}

/*
 * Holds four String values, Message, RequestId, BizId and Code, with no status envelope; each
 * setter stores its argument as is.
 */
package com.mimeza.goalcountdown.bean;

public class SmsRetBean {

    private String Message;
    private String RequestId;
    private String BizId;
    /**
     * Code is a String, so compare it with equals, not ==, which only checks references.
     */
    private String Code;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public String getBizId() {
        return BizId;
    }

    public void setBizId(String BizId) {
        this.BizId = BizId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }
}

package com.minelio.fast;

/**
 * Event with an op type plus an untyped payload. Receivers compare opType with these constants and
 * cast obj as each type needs.
 */
public class MessageEvent {

    public static String MsgWx = "MsgWx";
    public static String MsgWxLoginOk = "MsgWxLoginOk";
    public static String MsgOnModifyCountDown = "MsgOnModifyCountDown";
    public static String MsgGoalChange = "MsgGoalChange";
    public static String MsgGoalClear = "MsgGoalClear";

    public static String MsgGetWxOpenIdOk= "MsgGetWxOpenIdOk";
    public static String MsgOnWxPayOk = "MsgOnWxPayOk";
    public static String MsgOnPayOk = "MsgOnPayOk"; // 支付成功
    public static String MsgOnReSelfEvaluation = "MsgOnReSelfEvaluation";
    public static String MsgOnLoginOk = "MsgOnLoginOk";
    public static String MsgOnGetVoiceStringAndNext = "MsgOnGetVoiceStringAndNext";
    public static String MsgSubmitGeYanOk = "MsgSubmitGeYanOk";

    public static String MsgNot = "";

    private String opType = "";
    private Object obj = null;

    public String getOpType() {
        return opType;
    }
    public void setOpType(String opType) {
        this.opType = opType;
    }
    public Object getObj() {
        return obj;
    }
    public void setObj(Object obj) {
        this.obj = obj;
    }

    public MessageEvent(String opType, Object obj) {
        this.opType = opType;
        this.obj = obj;
    }
}

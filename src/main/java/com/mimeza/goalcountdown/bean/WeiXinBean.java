package com.mimeza.goalcountdown.bean;

/**
 * A WeChat answer posted on the EventBus: type 1 is a login, with the auth code; type 2 a share,
 * with an empty code. errCode is the SDK's BaseResp.errCode (0 is success).
 */
public class WeiXinBean {

    private int type;
    private int errCode;
    private String code;

    public WeiXinBean(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}

package com.lannonex.tob.wxapi.event;

/**
 * Posted on the EventBus with the answer the WeChat SDK gives back (type 3 = pay, 1 = auth; errCode
 * 0 = ok; code = the auth code).
 */
public class PayResponseEvent {
    private int type;
    private int errCode;
    private String code;

    public PayResponseEvent(int type, int errCode, String code) {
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

    @Override
    public String toString() {
        return "PayResponseEvent{type=" + type + ", errCode=" + errCode + ", code=" + code + "}";
    }
}

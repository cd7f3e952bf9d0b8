/*
 * Generic container for an API reply: an error code, a message and a payload of type T. The empty
 * constructor leaves errorCode 0 and the other two null until the setters fill them.
 */
package com.lannonex.tob.base;

/**
 * 文件名: Response
 * 描述:  接口返回的统一结构 {errorCode, errorMsg, data}
 */
public class Response<T> {

    private int errorCode;
    private String errorMsg;
    private T data;

    public Response() {
    }

    /**
     * Parameters run code, data, message, not in field order.
     */
    public Response(int errorCode, T data, String errorMsg) {
        this.errorCode = errorCode;
        this.data = data;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Response{errorCode=" + errorCode + ", errorMsg=" + errorMsg + ", data=" + data + "}";
    }
}

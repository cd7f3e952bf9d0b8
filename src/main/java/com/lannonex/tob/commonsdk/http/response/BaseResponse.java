package com.lannonex.tob.commonsdk.http.response;

/**
 * The envelope of every API answer: errorCode 0 means success, errorMsg says why not, data is
 * the payload.
 */
public class BaseResponse<T> {
    private int errorCode;
    private String errorMsg;
    private T data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }
}

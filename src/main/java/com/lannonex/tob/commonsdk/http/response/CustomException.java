package com.lannonex.tob.commonsdk.http.response;

/**
 * A failure the server or a device service reported with its own error code.
 */
public class CustomException extends RuntimeException {
    private final int errorCode;

    public CustomException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

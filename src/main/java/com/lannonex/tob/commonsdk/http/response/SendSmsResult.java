package com.lannonex.tob.commonsdk.http.response;

/**
 * Answer of doctor/v1/sendSMS: the phone the code went to.
 */
public class SendSmsResult {
    private String mobile;
    private String title;

    public String getMobile() {
        return mobile;
    }

    public String getTitle() {
        return title;
    }
}

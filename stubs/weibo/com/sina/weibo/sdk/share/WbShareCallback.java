// A stand-in for the Sina Weibo SDK's WbShareCallback (com.sina.weibo.sdk), written from its callers.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}

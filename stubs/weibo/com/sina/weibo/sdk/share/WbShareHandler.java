// A stand-in for the Sina Weibo SDK's WbShareHandler (com.sina.weibo.sdk), written from its
// callers. Weibo sharing is not rebuilt: the Weibo app is never there, so shareMessage reports a
// failed share to the activity when it is the WbShareCallback (on the main thread), and
// doResultIntent reads the result code Weibo would put in its answer.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    public static final String RESP_ERRCODE = "_weibo_resp_errcode";
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = 1;

    private final Activity activity;
    private boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (activity instanceof WbShareCallback) {
            final WbShareCallback callback = (WbShareCallback) activity;
            new Handler(Looper.getMainLooper()).post(callback::onWbShareFail);
        }
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (callback == null || data == null || data.getExtras() == null) {
            return;
        }
        int code = data.getIntExtra(RESP_ERRCODE, -1);
        if (code == ERR_OK) {
            callback.onWbShareSuccess();
        } else if (code == ERR_CANCEL) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}

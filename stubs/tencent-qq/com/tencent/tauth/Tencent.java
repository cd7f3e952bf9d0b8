// A stand-in for QQ Connect's Tencent (com.tencent.tauth), written from its callers. QQ sign-in
// and sharing are not rebuilt: the QQ app is never there, so login and shareToQQ answer the
// listener with an error saying so (on the main thread); the session keeps the token and openid
// it is given.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Tencent {
    public static final int ERROR_NOT_INSTALLED = -6;
    private static final String NOT_INSTALLED = "未安装QQ";

    private final String appId;
    private String accessToken;
    private long expiresAt;
    private String openId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    /** True once a token and openid are set and the token has not expired. */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(openId)
                && System.currentTimeMillis() < expiresAt;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        notInstalled(listener);
        return ERROR_NOT_INSTALLED;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /** expiresIn: seconds from now, as QQ gives it. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        try {
            expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
        } catch (NumberFormatException e) {
            expiresAt = 0;
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public void logout(Context context) {
        accessToken = null;
        openId = null;
        expiresAt = 0;
    }

    /** No QQ activity ever answers, so there is nothing to hand on: false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void notInstalled(final IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new UiError(ERROR_NOT_INSTALLED, NOT_INSTALLED, NOT_INSTALLED)));
        }
    }
}

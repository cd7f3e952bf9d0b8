// A stand-in for QQ Connect's Tencent (com.tencent.tauth), written from its callers. QQ sign-in
// and sharing are not rebuilt: login asks the QQ app (package com.tencent.mobileqq) for a result
// under request code 11101, the code the login screen hands back, and onActivityResultData gives
// the listener the JSON the answer carries (extra "response"); without the QQ app, login and
// shareToQQ answer the listener with an error saying so (on the main thread). The session keeps
// the token and openid it is given.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int ERROR_NOT_INSTALLED = -6;
    private static final int REQUEST_LOGIN = 11101;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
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
        try {
            activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            notInstalled(listener);
            return ERROR_NOT_INSTALLED;
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW).setPackage(QQ_PACKAGE)
                .putExtra("appid", appId).putExtra("scope", scope), REQUEST_LOGIN);
        return 0;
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

    /** Hands the QQ app's answer to a login on to the listener; false for other requests. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) return false;
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("response") == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(data.getStringExtra("response")));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), data.getStringExtra("response")));
        }
        return true;
    }

    private static void notInstalled(final IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new UiError(ERROR_NOT_INSTALLED, NOT_INSTALLED, NOT_INSTALLED)));
        }
    }
}

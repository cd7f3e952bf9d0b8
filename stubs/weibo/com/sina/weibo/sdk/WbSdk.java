// A stand-in for the Sina Weibo SDK's WbSdk (com.sina.weibo.sdk), written from its callers.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }

    public static boolean isWbInstall(Context context) {
        return false;
    }

    public static AuthInfo getAuthInfo() {
        return authInfo;
    }
}

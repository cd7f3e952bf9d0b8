/*
 * Process-wide singleton that caches the current UserInfo in memory and mirrors it as JSON in the
 * usr_info SPUtils file. getUserInfo lazily reloads from that file when the memory copy is null.
 * setUserInfo writes through, and passing null clears the whole file. contactPhone lives only in
 * memory and is not persisted.
 */
package com.lannonex.tob.commonsdk.commonservice.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.framework.base.app.ContextHolder;

/**
 * ================================================
 * 描述：保存个人信息
 * <p>
 * ================================================
 */
public class UserInfoDataHolder {
    /**
     * Gson comes from the app component, so ContextHolder must be set up before get() is first
     * called.
     */
    private Gson mGson = ContextHolder.getInstance().getAppComponent().gson();
    private UserInfo mUserInfo;
    private static UserInfoDataHolder instance;
    private String contactPhone;

    public static synchronized UserInfoDataHolder get() {
        if (instance == null) {
            instance = new UserInfoDataHolder();
        }
        return instance;
    }

    private UserInfoDataHolder() {
    }

    public UserInfo getUserInfo() {
        // While nothing is stored, each call reads preferences again and returns null.
        if (mUserInfo == null) {
            String userData = SPUtils.getInstance("usr_info").getString("PREF_KEY_USER_INFO");
            if (!TextUtils.isEmpty(userData)) {
                mUserInfo = mGson.fromJson(userData, UserInfo.class);
            }
        }

        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        if (userInfo == null) {
            SPUtils.getInstance("usr_info").clear();
        } else {
            SPUtils.getInstance("usr_info").put("PREF_KEY_USER_INFO", mGson.toJson(mUserInfo));
        }
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}

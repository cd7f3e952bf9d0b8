/*
 * Delegates both operations to UserInfoDataHolder.get() and keeps no state of its own, so every
 * caller acts on whatever that holder keeps. Clearing passes null to the holder's setter.
 */
package com.lannonex.tob.commonsdk.commonservice.user.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;

/**
 * The user-info service the screens look up with ARouter.navigation(UserInfoProvider.class): the
 * user info stored by UserInfoDataHolder.
 */
@Route(path = "/app/service/user_info_provider")
public class UserInfoProviderImpl implements UserInfoProvider {

    @Override
    public UserInfo getUserInfo() {
        return UserInfoDataHolder.get().getUserInfo();
    }

    @Override
    public void clearUserInfo() {
        UserInfoDataHolder.get().setUserInfo(null);
    }

    /**
     * ARouter calls init when it creates the provider; this provider has nothing to set up.
     */
    @Override
    public void init(Context context) {
    }
}

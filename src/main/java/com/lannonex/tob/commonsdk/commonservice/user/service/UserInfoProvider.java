package com.lannonex.tob.commonsdk.commonservice.user.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;

/**
 * 描述：用户信息服务
 *
 */

public interface UserInfoProvider extends IProvider {

    /**
     * 获取用户信息
     */
    UserInfo getUserInfo();

    /**
     * 清除用户相关信息
     */
    void clearUserInfo();
}

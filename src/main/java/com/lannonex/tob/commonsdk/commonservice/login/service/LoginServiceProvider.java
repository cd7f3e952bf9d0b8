/*
 * ARouter provider contract for getting, setting and clearing the login TokenBean, looked up by
 * class through ARouter navigation.
 */
package com.lannonex.tob.commonsdk.commonservice.login.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;

public interface LoginServiceProvider extends IProvider {

    TokenBean getTokenBean();

    void setTokenBean(TokenBean tokenBean);

    void clearToken();
}

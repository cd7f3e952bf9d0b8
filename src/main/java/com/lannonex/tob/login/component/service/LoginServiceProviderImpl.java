/*
 * Exposes the token store to other modules as a LoginServiceProvider registered under a router
 * path, and each of the three token methods delegates to an injected TokenManager. init builds the
 * login DI component from the app component held by ContextHolder and injects this object. init
 * must therefore run before any token call, or tokenManager is still null.
 */
package com.lannonex.tob.login.component.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.login.component.TokenManager;
import com.lannonex.tob.login.di.component.DaggerLoginServiceComponentImpl;

@Route(path = "/login/service/login_service_provider", name = "登录模块服务提供者")
public class LoginServiceProviderImpl implements LoginServiceProvider {
    /**
     * Package-private so LoginServiceProviderImpl_MembersInjector can assign it during init.
     */
    TokenManager tokenManager;


    @Override
    public TokenBean getTokenBean() {
        return tokenManager.getTokenBean();
    }

    @Override
    public void setTokenBean(TokenBean tokenBean) {
        tokenManager.setTokenBean(tokenBean);
    }

    @Override
    public void clearToken() {
        tokenManager.clearToken();
    }

    @Override
    public void init(Context context) {
        // Builds a new component on each call and injects this instance, replacing any
        // TokenManager set earlier.
        DaggerLoginServiceComponentImpl.builder().initialize(ContextHolder.getInstance().getAppComponent()).build().inject(this);

    }
}

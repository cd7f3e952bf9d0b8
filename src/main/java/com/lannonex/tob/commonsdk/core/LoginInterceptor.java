/*
 * Guards routes that need a signed-in user. ARouter runs it before navigation, and for a route
 * marked with extra value 1 it checks for a stored token. Without one it opens the login page,
 * forwarding the original extras and the path as NAV_REDIRECT, and stops the original navigation;
 * otherwise navigation continues.
 */
package com.lannonex.tob.commonsdk.core;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;

/**
 * description: 登录拦截器
 *
 */
@Interceptor(name = "登录拦截器",priority = 1)
public class LoginInterceptor implements IInterceptor {

    private Context context;

    LoginServiceProvider loginService;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // extra 为 1 的路由需要登录
        if (postcard.getExtra() == 1 ){
            // A null token bean is taken to mean the user is not logged in. The login route uses
            // greenChannel, so it skips the interceptors, this one included.
            if (loginService.getTokenBean() == null){
                ARouter.getInstance()
                        .build("/login/login")
                        .with(postcard.getExtras())
                        .withString("NAV_REDIRECT",postcard.getPath())
                        .greenChannel()
                        .navigation(context);
                callback.onInterrupt(new Exception("没有登录"));
            }else {
                callback.onContinue(postcard);
            }
        }else {
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {

        this.context = context;
        // ARouter calls init before process, so loginService and context are ready by the time
        // process runs.
        loginService = ARouter.getInstance().navigation(LoginServiceProvider.class);
    }


}

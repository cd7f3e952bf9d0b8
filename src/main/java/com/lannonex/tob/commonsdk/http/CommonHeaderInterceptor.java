/*
 * Adds signing and client headers to every OkHttp request before it proceeds. It signs the path
 * and the current second with SignUtils.digest. It then attaches the version, timestamp and sign,
 * the token when a user is logged in, and fixed app version and OS headers.
 */
package com.lannonex.tob.commonsdk.http;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.framework.utils.ToastUtils; import com.lannonex.tob.framework.util.SignUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 公共请求头拦截器
 *
 */
public class CommonHeaderInterceptor implements Interceptor {

    LoginServiceProvider loginServiceProvider;

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The login service is looked up lazily on the first request and reused after that.
        if(loginServiceProvider == null){
            loginServiceProvider = ARouter.getInstance().navigation(LoginServiceProvider.class);
        }

        Request request = chain.request();


        Long currentTime = System.currentTimeMillis() / 1000;
        // Drops the leading slash, so a path of /v1/user becomes v1/user in the signed string.
        String url = request.url().encodedPath().substring(1);
        String sign = SignUtils.digest("YOUR_SIGN_SALT" + "|" + url + "|" + currentTime.toString() + "|" + Api.API_VERSION);
        TokenBean tokenBean = loginServiceProvider.getTokenBean();

        Request.Builder builder = request.newBuilder()
                .addHeader("version", Api.API_VERSION)
                .addHeader("timestamp", currentTime.toString())
                .addHeader("sign", sign);
        // Without a token bean, the request goes out with no token header.
        if(tokenBean != null){
            builder.addHeader("token", tokenBean.getToken());
        }
        //添加版本信息
        builder.addHeader("appVersion", "1.4.3");
        builder.addHeader("buildNumber", String.valueOf(143));
        builder.addHeader("os", "Android");
        return chain.proceed(builder.build());
    }
}

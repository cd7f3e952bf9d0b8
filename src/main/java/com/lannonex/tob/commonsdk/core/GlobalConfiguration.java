/*
 * Supplies the app-wide setup that the framework reads through ConfigModule: HTTP client options,
 * an application lifecycle hook and a fragment lifecycle hook. applyOptions wires the base
 * address, service factory, connectivity check, error listener, Gson converter, runtime URL
 * switching and common headers into the network stack. The application onCreate hook initializes
 * routing, WeChat, Umeng analytics, Rong push and IM, and iFlytek speech, and it does so only in
 * the main process. The Rong connection listener calls the class's logout method, so being kicked
 * off by another device ends the local session.
 */
package com.lannonex.tob.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.lannonex.tob.commonsdk.api.service.ApiServiceFactory;
import com.lannonex.tob.commonsdk.http.CommonHeaderInterceptor;
import com.lannonex.tob.commonsdk.http.CustomGsonConverterFactory;
import com.lannonex.tob.commonsdk.utils.IMUtils;
import com.lannonex.tob.commonsdk.utils.MyMessageReceiveListener;
import com.lannonex.tob.commonsdk.utils.SessionUtils;
import com.lannonex.tob.commonsdk.utils.VoiceUtils;
import com.lannonex.tob.framework.di.module.HttpConfig;
import com.lannonex.tob.framework.inject.module.RetrofitConfig;
import com.lannonex.tob.framework.integration.ConfigModule;
import com.lannonex.tob.framework.base.delegate.AppLifecycle;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.http.log.RequestInterceptor;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;

import java.util.List;

import timber.log.Timber;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 描述：全局配置类
 *
 */

public class GlobalConfiguration implements ConfigModule {

    /**
     * Lets the Rong IM kit resolve a user id to display info by delegating to
     * IMUtils.findUserById. It is registered with RongIM in onCreate below.
     */
    private io.rong.imkit.RongIM.UserInfoProvider userInfoProvider = new io.rong.imkit.RongIM.UserInfoProvider() {
        @Override
        public io.rong.imlib.model.UserInfo getUserInfo(String userId) {
            return IMUtils.findUserById(userId);
        }
    };

    @Override
    public void applyOptions(Context context, HttpConfig.Builder configBuilder) {
        // Request and response logging is switched off for all requests.
        configBuilder.setLogLevel(RequestInterceptor.Level.NONE);
        // The base address comes from Api.APP_DOMAIN, which the tob.server system property can
        // override.
        configBuilder.baseUrl(com.lannonex.tob.commonsdk.http.Api.APP_DOMAIN)
                .serviceFactory(new ApiServiceFactory())
                .addInterceptor(new ConnectivityInterceptor(context))
                .errorListener(new ApiErrorListener())
                .retrofitOptions(new RetrofitConfig.RetrofitOptions() {
                    @Override
                    public void configure(Context context, Retrofit.Builder builder, Gson gson) {
                        // Adds the project's own Gson converter to Retrofit, built from the Gson
                        // instance that gsonOptions configures.
                        builder.addConverterFactory(CustomGsonConverterFactory.create(gson));
                    }
                })
                .gsonOptions((ctx, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization())
                .okHttpOptions(new RetrofitConfig.OkHttpOptions() {
                    @Override
                    public void configure(Context context, OkHttpClient.Builder builder) {
                        // Hands the OkHttp builder to RetrofitUrlManager, so the target host can
                        // be switched at runtime.
                        RetrofitUrlManager.getInstance().with(builder);
                    }
                })
                .addHeaderInterceptor(new CommonHeaderInterceptor())
                .cacheOptions((ctx, cache) -> {
                    // Expired cached data may still be used when its loader is not available.
                    cache.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles) {
        lifecycles.add(new AppLifecycle() {
            @Override
            public void attachBaseContext(@NonNull Context base) {

            }

            @Override
            public void onCreate(@NonNull Application application) {
                // 只在主进程中初始化
                if (application.getApplicationInfo().packageName.equals(ToastUtils.getProcessName(application))) {
                    // Reaching this line means the process name matched the package name. A
                    // secondary process, such as one whose name ends in a ':push' suffix, skips
                    // all of this setup.
                    ARouter.init(application);
                    //微信初始化
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WX_APP_ID", true);
                    // Registers the same app id that the API object was created with; the true
                    // flag in createWXAPI asks for signature checking.
                    wxapi.registerApp("YOUR_WX_APP_ID");
                    // 关闭友盟日志
                    UMConfigure.setLogEnabled(false);
                    // 初始化友盟
                    UMConfigure.init(application, 1, "");
                    //设置产品的场景类型
                    MobclickAgent.setScenarioType(application, MobclickAgent.EScenarioType.E_UM_NORMAL);
                    //检查，注册并使用华为推送
                    RongPushClient.registerHWPush(application);
                    //检查，注册并使用小米推送
                    RongPushClient.registerMiPush(application,"YOUR_MI_PUSH_APP_ID","YOUR_MI_PUSH_APP_KEY");
                    // Initializes the Rong IM kit with its app key. The listeners and settings
                    // that follow are applied after this call.
                    RongIM.init(application,"YOUR_RONG_APP_KEY");

                    //设置所有消息接收的监听事件
                    RongIM.setOnReceiveMessageListener(new MyMessageReceiveListener());
                    // The true flag asks Rong to cache the info that userInfoProvider returns, so
                    // looked-up users can be reused from the cache.
                    RongIM.setUserInfoProvider(userInfoProvider,true);
                    // Attaches the sender's user info to outgoing messages.
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {

                        @Override
                        public void onChanged(ConnectionStatus connectionStatus) {

                            // Each listed state is only logged, except a kick by another client,
                            // which also logs out. States not listed here are ignored.
                            switch (connectionStatus) {

                                case CONNECTED://连接成功。

                                    Timber.tag("RongLog").d("连接成功");
                                    break;
                                case DISCONNECTED://断开连接。

                                    Timber.tag("RongLog").d("断开连接");
                                    break;
                                case CONNECTING://连接中。

                                    Timber.tag("RongLog").d("连接中");
                                    break;
                                case NETWORK_UNAVAILABLE://网络不可用。

                                    Timber.tag("RongLog").d("网络不可用");
                                    break;
                                case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机退出登录

                                    Timber.tag("RongLog").d("用户账户在其他设备登录");
                                    // A kick by another device is the only state that ends the
                                    // local session.
                                    logout();
                                    break;
                            }
                        }
                    });
                    
                    // 初始化讯飞语音，设置应用 appid
                    SpeechUtility.createUtility(application, "appid=YOUR_IFLYTEK_APP_ID");
                    
                    // Called for its side effect of creating the shared voice helper early, after
                    // the speech utility above has been set up.
                    VoiceUtils.getInstance();
                }
            }

            @Override
            public void onTerminate(@NonNull Application application) {

            }
        });
    }

    /**
     * Ends the session with the flag true, whereas ApiErrorListener passes false when it sees
     * error code 110.
     */
    void logout(){
        SessionUtils.logout(true);
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //这里不需要 ActivityLifecycleCallbacks
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Applies to every fragment the framework observes, whatever its type.
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                //保留 Fragment 实例，避免配置变化（如横竖屏切换）时被重建
                f.setRetainInstance(true);
            }
        });
    }
}

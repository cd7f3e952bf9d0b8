/*
 * Runs startup data fetches on an IntentService worker thread. Static start helpers tag an Intent
 * with one of two action strings, and onHandleIntent dispatches on that action. The user-info path
 * only starts when the ARouter-provided LoginServiceProvider holds a token. It calls the Retrofit
 * API service from RepositoryManager, stores the returned data in UserInfoDataHolder, and then
 * posts a UserUpdate on the default EventBus so listeners reread the holder.
 */
package com.lannonex.tob.commonsdk.commonservice.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserUpdate;
import com.lannonex.tob.commonsdk.http.api.service.YannApiService;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 使用本地开启服务的方式获取数据
 * <p>
 * ================================================
 */
public class InitIntentService extends IntentService {

    private static final String ACTION_GET_USER_INFO = "com.lannonex.tob.commonsdk.commonservice.service.action.GET_USER_INFO";
    private static final String ACTION_GET_LOCATION = "com.lannonex.tob.commonsdk.commonservice.service.action.GET_LOCATION";

    /**
     * Taken from the RepositoryManager singleton when the service instance is created, and used to
     * obtain the Retrofit API service per request.
     */
    RepositoryManager mRepositoryManager = RepositoryManager.getInstance();

    public InitIntentService() {
        super("InitIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void startActionGetUserInfo(Context context) {
        context = context.getApplicationContext();
        LoginServiceProvider loginServiceProvider = ARouter.getInstance().navigation(LoginServiceProvider.class);
        // Without a stored token the method returns silently and no service is started, so no
        // user-info request is made.
        if (loginServiceProvider.getTokenBean() != null) {
            Intent intent = new Intent(context, InitIntentService.class);
            intent.setAction(ACTION_GET_USER_INFO);
            context.startService(intent);
        }
    }

    public static void startActionGetLocation(Context context) {
        context = context.getApplicationContext();
        Intent intent = new Intent(context, InitIntentService.class);
        intent.setAction(ACTION_GET_LOCATION);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService can deliver a null Intent, and an action matching neither constant is
        // ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_GET_USER_INFO.equals(action)) {
                handleActionGetUserInfo();
            } else if (ACTION_GET_LOCATION.equals(action)) {
                handleActionGetLocation();
            }
        }
    }

    /**
     * 获取用户信息数据
     */
    private void handleActionGetUserInfo() {
        mRepositoryManager
                .obtainRetrofitService(YannApiService.class)
                .retrieveUserInfo("")
                .doOnNext(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> userInfoBaseResponse) throws Exception {
                        //保存个人信息
                        if (userInfoBaseResponse != null) {
                            UserInfoDataHolder.get().setUserInfo(userInfoBaseResponse.getData());
                            // Posted after the holder is updated, so subscribers that read
                            // UserInfoDataHolder on this event see the new data.
                            EventBus.getDefault().post(new UserUpdate());
                        }
                    }
                })
                .subscribe(new Observer<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UserInfo> listBaseResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a log line is written; the holder keeps its previous
                        // user info and no UserUpdate is posted.
                        Log.e("InitIntentService", "retrieveUserInfo failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleActionGetLocation() {

    }

}

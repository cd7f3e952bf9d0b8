package com.lannonex.tob.commonsdk.utils;

import android.content.Intent;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.http.api.service.YannApiService;
import com.lannonex.tob.framework.repository.RepositoryManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import org.simple.eventbus.EventBus;

/**
 * Ends the signed-in session: the stored token and user go, IM disconnects. Kicked out by another
 * device (kickedOut true) the token is dead already, so the main screen is told (EventBus tag
 * SESSION, 8888) and shows its dialog; otherwise the server is told (doctor/v1/logout) and the
 * login screen opens.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    public static void logout(boolean kickedOut) {
        final LoginServiceProvider loginService = ARouter.getInstance().navigation(LoginServiceProvider.class);
        if (kickedOut || loginService.getTokenBean() == null) {
            clear(loginService);
            if (kickedOut) {
                Message message = new Message();
                message.what = 8888;
                EventBus.getDefault().post(message, "SESSION");
            } else {
                toLogin();
            }
            return;
        }
        RepositoryManager.getInstance().obtainRetrofitService(YannApiService.class)
                .logout("")
                .subscribeOn(Schedulers.io())
                .map(response -> (Object) response)
                .onErrorResumeNext(Observable.empty())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    clear(loginService);
                    toLogin();
                })
                .subscribe();
    }

    private static void clear(LoginServiceProvider loginService) {
        loginService.clearToken();
        ARouter.getInstance().navigation(UserInfoProvider.class).clearUserInfo();
        RongIM.getInstance().logout();
    }

    private static void toLogin() {
        ARouter.getInstance().build("/login/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }
}

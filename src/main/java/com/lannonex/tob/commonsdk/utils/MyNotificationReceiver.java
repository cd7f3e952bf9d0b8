/*
 * Takes push notification callbacks from the push SDK. Arrivals are logged and left to the SDK,
 * while clicks are routed by the app. A click while the app is running goes to
 * IMUtils.handleCustomNotification or to a private chat. Otherwise the splash route starts with an
 * options string that carries the sender and the push data.
 */
package com.lannonex.tob.commonsdk.utils;

import util.log.Logger;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.framework.base.app.ContextHolder;

import io.rong.imkit.RongIM;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class MyNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        Logger.withTag("RongLog").log("收到消息：" + message.getPushContent()+"------"+message.getPushTitle());

        // Returning false leaves the notification to the SDK's usual handling.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        Logger.withTag("RongLog").log("点击了消息"+message.getPushContent()+"------"+message.getPushData());
        String pushData = message.getPushData();
        String senderId = message.getSenderId();
        String senderName = message.getSenderName();
        if(ContextHolder.getInstance().isAppRunning()) {
            if(!TextUtils.isEmpty(pushData)) {
                IMUtils.handleCustomNotification(pushData);
            } else {
                if (ContextHolder.getInstance().getAppComponent().appManager() != null) {
                    Activity target = ContextHolder.getInstance().getAppComponent().appManager().getTopActivity();
                    RongIM.getInstance().startPrivateChat(target, senderId, senderName);
                }
            }
        } else {
            // The options string is single-quoted JSON with the senderId, senderName and appData
            // keys, the flat shape that IMUtils.handlePushMessageClick parses. A null field is
            // concatenated as the text null.
            ARouter.getInstance().build("/splash/main")
                    .withString("options", "{'senderId' : '"+senderId+"', 'senderName': '"+senderName+"', 'appData':'"+pushData+"'}")
                    .navigation();
        }
        return true; //拦截融云sdk自带的跳转行为，应用自己处理。
    }

    @Override
    public void onThirdPartyPushState(String pushType, String action, long resultCode) {
        Logger.withTag("RongLog").log("pushType=" + pushType + ", action=" + action + ", resultCode=" + resultCode);
        super.onThirdPartyPushState(pushType, action, resultCode);
    }
}

package com.lannonex.tob.base.im;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lannonex.tob.base.model.PushData;
import com.lannonex.tob.base.utils.Logger;

import io.rong.imkit.RongIM;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongPushReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        Logger.INSTANCE.i("MessageArrived");
        String content = message.getPushContent();
        String extra = message.getExtra();
        String data = message.getPushData();
        Logger.INSTANCE.i("content=" + content + " extra=" + extra + " data=" + data);
        return false;
    }

    /**
     * 当通知消息被点击时会触发此方法
     *
     * @param context 应用程序上下文。
     * @param message 推送的消息。
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        Logger.INSTANCE.i("MessageClicked");
        String content = message.getPushContent();
        String extra = message.getExtra();
        String data = message.getPushData();

        Logger.INSTANCE.i("content=" + content + " extra=" + extra + " data=" + data + " type=" + message.getConversationType());

        if (message.getConversationType() == RongPushClient.ConversationType.PRIVATE) {
            Logger.INSTANCE.i("rong will chat!");
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            RongIM.getInstance().startPrivateChat(context, message.getTargetId(), "聊天窗口");
        } else if (data != null){

            PushData pushData = new Gson().fromJson(data, PushData.class);

            Logger.INSTANCE.i("data=" + pushData);
            if (pushData.pushType.equals("20")) {

                String orderStatus = pushData.orderStatus;

                if (orderStatus.equals("1") || orderStatus.equals("2")) {

                    ARouter.getInstance().build("/orders/main")
                            .withInt("orderSource", 0)
                            .navigation();

                } else if (orderStatus.equals("3") || orderStatus.equals("4")) {

                    ARouter.getInstance().build("/orders/main")
                            .withInt("orderSource", 0)
                            .navigation();

                } else {
                    ARouter.getInstance().build("/orders/main")
                            .withInt("orderSource", 0)
                            .navigation();
                }



            } else if (pushData.pushType.equals("30")) {

                ARouter.getInstance().build("/orders/main")
                        .withInt("orderSource", 1)
                        .navigation();

            } else if (pushData.pushType.equals("1")) {
            } else if (pushData.pushType.equals("2")) {
            }
        }
        return true;
    }
}

/*
 * Receives notification callbacks from the Rong push client and acts on clicks. The arrival
 * callback only logs. On a click, a private-conversation notification opens a private chat with
 * its target id. Any other notification with push data is parsed from JSON into PushData, and its
 * pushType chooses an ARouter navigation to the orders screen.
 */
package com.lannonex.tob.base.im;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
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

        // Private-conversation clicks go straight to chat and never read the push data, even when
        // data is present.
        if (message.getConversationType() == RongPushClient.ConversationType.PRIVATE) {
            Logger.INSTANCE.i("rong will chat!");
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            RongIM.getInstance().startPrivateChat(context, message.getTargetId(), "聊天窗口");
        } else if (data != null){

            PushData pushData;
            try {
                // Malformed JSON throws JsonSyntaxException, which becomes null here, and Gson
                // also returns null for empty input, so both end in the early return below.
                pushData = new Gson().fromJson(data, PushData.class);
            } catch (JsonSyntaxException e) {
                pushData = null;
            }
            if (pushData == null) {
                return true;
            }

            Logger.INSTANCE.i("data=" + pushData);
            // For pushType "20", every orderStatus ("1" to "4" or any other value) opens
            // /orders/main with orderSource 0.
            if ("20".equals(pushData.pushType)) {

                String orderStatus = pushData.orderStatus;

                if ("1".equals(orderStatus) || "2".equals(orderStatus)) {

                    ARouter.getInstance().build("/orders/main")
                            .withInt("orderSource", 0)
                            .navigation();

                } else if ("3".equals(orderStatus) || "4".equals(orderStatus)) {

                    ARouter.getInstance().build("/orders/main")
                            .withInt("orderSource", 0)
                            .navigation();

                } else {
                    ARouter.getInstance().build("/orders/main")
                            .withInt("orderSource", 0)
                            .navigation();
                }



            } else if ("30".equals(pushData.pushType)) {

                // pushType "30" opens the same route with orderSource 1, while types "1", "2" and
                // any other value navigate nowhere.
                ARouter.getInstance().build("/orders/main")
                        .withInt("orderSource", 1)
                        .navigation();

            } else if ("1".equals(pushData.pushType)) {
            } else if ("2".equals(pushData.pushType)) {
            }
        }
        // The click handler returns true on every path, including private chats and data that
        // failed to parse.
        return true;
    }
}

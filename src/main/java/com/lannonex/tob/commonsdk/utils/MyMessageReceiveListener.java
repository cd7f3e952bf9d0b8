/*
 * Handles each incoming chat message. While the app is in the background, it hands the message to
 * MyRongNotificationManager. For system text messages, it parses the extra JSON to announce new
 * orders by voice and post a NEW_ORDER event on EventBus. The voice and the event fire only for
 * order_status 0, and only while the order broadcast switch in CommonUIUtils is on.
 */
package com.lannonex.tob.commonsdk.utils;

import util.log.Logger;

import android.text.TextUtils;

import com.lannonex.tob.framework.base.app.ContextHolder;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class MyMessageReceiveListener implements RongIMClient.OnReceiveMessageListener {

    /**
     * 收到消息的处理。
     *
     * @param message 收到的消息实体。
     * @param left    剩余未拉取消息数目。
     * @return 始终返回 true。
     */
    @Override
    public boolean onReceived(Message message, int left) {
        Logger.withTag("RongLog").log("收到消息====" + message.toString());
        Logger.withTag("RongLog").log("消息extra====" + message.getExtra());

        // This runs before the system-message check, so background messages of every conversation
        // type reach the notification manager.
        if (!ContextHolder.getInstance().isAppInForeground()) {
            MyRongNotificationManager.getInstance().onReceiveMessageFromApp(message);
        }

        if(message.getConversationType() == Conversation.ConversationType.SYSTEM) {
            if(message.getContent() instanceof TextMessage) { //系统消息
                String extra = ((TextMessage) message.getContent()).getExtra();
                Logger.withTag("RongLog").log("消息 extra=" + extra);

                // Empty extras and non-text system messages are skipped. Malformed JSON is printed
                // and otherwise ignored.
                if (!TextUtils.isEmpty(extra)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extra);
                        String keyType = null, orderId = null, orderStatus = null, action = null;
                        if (jsonObject.has("key_type")) {
                            keyType = jsonObject.getString("key_type");
                        }
                        if (jsonObject.has("trans_id")) {
                            orderId = jsonObject.getString("trans_id");
                        }
                        if (jsonObject.has("order_status")) {
                            orderStatus = jsonObject.getString("order_status");
                        }
                        if (jsonObject.has("action")) {
                            action = jsonObject.getString("action");
                        }

                        if (!TextUtils.isEmpty(keyType) && !TextUtils.isEmpty(orderStatus)) {
                            //是否开启自动播报
                            boolean voiceAutoPlay = CommonUIUtils.isOrderBroadcastEnabled();

                            // Example: key_type 90 with order_status 0 and broadcasting on plays
                            // the second voice prompt and posts the event. key_type 20 posts the
                            // event with no voice. Any other status does neither.
                            if ("0".equals(orderStatus) && voiceAutoPlay) {
                                if ("20".equals(keyType)) {
                                } else if ("70".equals(keyType)) { //陪诊
                                    VoiceUtils.getInstance().onNewPeizhenOrder();
                                } else if ("90".equals(keyType)) { //陪护
                                    VoiceUtils.getInstance().onNewPeihuOrder();
                                }

                                //发送新订单事件
                                EventBus.getDefault().post(new android.os.Message(), "NEW_ORDER");
                            }
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            }
        }

        return true;
    }
}

// A stand-in for RongCloud's PushNotificationMessage (io.rong.push.notification), written from its
// callers: what a push notification carries.
package io.rong.push.notification;

import android.content.Intent;

import io.rong.push.RongPushClient;

/**
 * Unlike the SDK's class, which is a Parcelable, this one is only built by from, out of plain
 * intent extras.
 */
public class PushNotificationMessage {
    private String pushContent;
    private String extra;
    private String pushData;
    private RongPushClient.ConversationType conversationType;
    private String targetId;
    private String pushTitle;
    private String senderId;
    private String senderName;

    /** Reads the string extras named like the getters (conversationType as its number). */
    public static PushNotificationMessage from(Intent intent) {
        PushNotificationMessage m = new PushNotificationMessage();
        m.pushContent = intent.getStringExtra("pushContent");
        m.extra = intent.getStringExtra("extra");
        m.pushData = intent.getStringExtra("pushData");
        // A missing conversationType reads as 1, PRIVATE; an unknown number also falls back to
        // PRIVATE.
        m.conversationType = RongPushClient.ConversationType.setValue(intent.getIntExtra("conversationType", 1));
        m.targetId = intent.getStringExtra("targetId");
        m.pushTitle = intent.getStringExtra("pushTitle");
        m.senderId = intent.getStringExtra("senderId");
        m.senderName = intent.getStringExtra("senderName");
        return m;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getExtra() {
        return extra;
    }

    public String getPushData() {
        return pushData;
    }

    public RongPushClient.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }
}

/*
 * Turns one received IM message into a system notification. The shared app context gives the
 * notification service, and the channel is ensured on API 26 and up. The text is the body of a
 * text message or a fixed prompt for any other content, and a tap opens the app's launch intent
 * when there is one. Every call posts a new notification under the next id from a counter held by
 * the single instance.
 */
package com.lannonex.tob.commonsdk.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lannonex.tob.framework.base.app.ContextHolder;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Shows an IM message as a system notification while the app is in the background; a tap opens
 * the app (the launcher activity).
 */
public final class MyRongNotificationManager {
    private static final String CHANNEL = "im";
    private static final MyRongNotificationManager INSTANCE = new MyRongNotificationManager();

    /**
     * Incremented once per notification, so each posted notification gets its own id and does not
     * replace an earlier one.
     */
    private int nextId = 1;

    private MyRongNotificationManager() {
    }

    public static MyRongNotificationManager getInstance() {
        return INSTANCE;
    }

    public void onReceiveMessageFromApp(Message message) {
        Context context = ContextHolder.getInstance().getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel whose id already exists adds no second channel, so repeating this
            // on every message is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String text = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "您有一条新消息";
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setAutoCancel(true);
        if (launch != null) {
            // API 31 and up reject a PendingIntent without a mutability flag. Without a launch
            // intent the notification has no action and only clears itself on tap.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(nextId++, builder.build());
    }
}

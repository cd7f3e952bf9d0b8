// A stand-in for RongCloud's RongPushClient (io.rong.push), written from its callers. Vendor
// push (Huawei, Xiaomi) is not rebuilt: registering does nothing.
package io.rong.push;

import android.content.Context;

public class RongPushClient {
    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), DISCUSSION(2, "discussion"), GROUP(3, "group"),
        CHATROOM(4, "chatroom"), CUSTOMER_SERVICE(5, "customer_service"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public static ConversationType setValue(int code) {
            for (ConversationType t : values()) {
                if (t.value == code) {
                    return t;
                }
            }
            return PRIVATE;
        }
    }

    public static void registerHWPush(Context context) {
    }

    public static void registerMiPush(Context context, String miAppId, String miAppKey) {
    }
}

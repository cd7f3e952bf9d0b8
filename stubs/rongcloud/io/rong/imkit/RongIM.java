// A stand-in for RongCloud IMKit's RongIM (io.rong.imkit), written from its callers. The IM server
// is not rebuilt: connect asks the backend stand-in which user the token belongs to (<System
// property tob.server> + "stand-in/im") and answers success with that user's id, or an error for a
// token it does not know (or without an answer), and tells the connection status listener;
// no messages arrive, so unread counts are 0. A private chat starts as RongIM starts it, by the
// intent rong://<package>/conversation/private?targetId=..&title=.. .
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RongIM {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Context sContext;
    private static String sAppKey;
    private static RongIMClient.OnReceiveMessageListener sReceiveMessageListener;
    private static UserInfoProvider sUserInfoProvider;
    private static RongIMClient.ConnectionStatusListener sConnectionStatusListener;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final List<IUnReadMessageObserver> unreadObservers = new ArrayList<>();
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;
    private boolean connected;

    private RongIM() {
    }

    public static void init(Context context, String appKey) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sAppKey = appKey;
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        sReceiveMessageListener = listener;
    }

    public static RongIMClient.OnReceiveMessageListener getOnReceiveMessageListener() {
        return sReceiveMessageListener;
    }

    /** isCacheUserInfo: whether answers of the provider are kept. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // isCacheUserInfo is ignored. getUserInfo always keeps the provider's non-null answers,
        // whereas RongIM keeps them only when the flag is true.
        sUserInfoProvider = provider;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        sConnectionStatusListener = listener;
    }

    public static RongIM connect(final String token, final RongIMClient.ConnectCallback callback) {
        MAIN.post(() -> {
            String userId = userOf(token);
            if (TextUtils.isEmpty(userId)) {
                INSTANCE.connected = false;
                if (callback != null) {
                    // A token the backend does not accept is reported as onError with
                    // RC_CONN_TOKEN_INCORRECT. onTokenIncorrect, which the SDK calls for a bad
                    // token, is never called here.
                    callback.onError(RongIMClient.ErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
                return;
            }
            INSTANCE.connected = true;
            status(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) {
                callback.onSuccess(userId);
            }
        });
        return INSTANCE;
    }

    /** The id of the user token belongs to, as the backend stand-in knows it (on loopback); null for none. */
    private static String userOf(String token) {
        String url = System.getProperty("tob.server") + "stand-in/im";
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(new FormBody.Builder().add("token", token).build()).build()).execute()) {
            JSONObject answer = new JSONObject(response.body().string());
            return answer.optInt("errorCode") == 0 ? answer.optString("data") : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static void status(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (sConnectionStatusListener != null) {
            sConnectionStatusListener.onChanged(status);
        }
    }

    public void setMessageAttachedUserInfo(boolean state) {
        // The flag is only stored. This stub sends no messages, so nothing attaches the current
        // user's info to outgoing messages, as RongIM does when the flag is true.
        messageAttachedUserInfo = state;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (userInfo != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /** From the cache, else from the app's provider. */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoCache.get(userId);
        if (info == null && sUserInfoProvider != null) {
            info = sUserInfoProvider.getUserInfo(userId);
            if (info != null) {
                userInfoCache.put(userId, info);
            }
        }
        return info;
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        if (context == null || TextUtils.isEmpty(targetUserId)) {
            throw new IllegalArgumentException("context and targetUserId must not be empty");
        }
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetUserId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void addUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        if (observer == null) {
            return;
        }
        unreadObservers.add(observer);
        // The conversation types are ignored. The observer hears 0 once, posted to the main
        // thread, and never hears of later changes.
        MAIN.post(() -> observer.onCountChanged(0));
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, final RongIMClient.ResultCallback<Integer> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(0));
        }
    }

    /** Disconnects and stops push for this user. */
    public void logout() {
        // Push is not stopped here, since this stub registers none. Only the connection and the
        // current user are dropped.
        disconnect();
        currentUserInfo = null;
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            status(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        }
    }
}

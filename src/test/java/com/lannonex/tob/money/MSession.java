package com.lannonex.tob.money;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.server.BackendServer;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test support for the M screens: signs the start-data user in as M's login does (token in the
 * login module's store, user info in UserInfoDataHolder) and waits for the app's Rx io calls.
 */
public final class MSession {
    private MSession() {
    }

    public static JsonObject post(BackendServer server, String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(form.build());
        if (token != null) request.header("token", token);
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** Signs in 13800138000 and returns the token. */
    public static String signIn(BackendServer server) throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        JsonObject login = post(server, null, "doctor/v1/login",
                "username", "13800138000", "password", "tob123456", "yzm", "", "keytype", "1");
        String token = login.getAsJsonObject("data").get("token").getAsString();
        JsonObject tokenBean = new JsonObject();
        tokenBean.addProperty("token", token);
        tokenBean.addProperty("username", "13800138000");
        // the login service keeps the token it read last in ARouter's statics: clear it, then store
        // the new one where the login module keeps it
        ARouter.getInstance().navigation(LoginServiceProvider.class).clearToken();
        SPUtils.getInstance("usr_tkn").put("PREF_KEY_TOKEN", tokenBean.toString());
        refreshUser(server, token);
        return token;
    }

    public static UserInfo refreshUser(BackendServer server, String token) throws Exception {
        JsonObject info = post(server, token, "doctor/v1/userInfo", "fake", "").getAsJsonObject("data");
        UserInfo user = new Gson().fromJson(info, UserInfo.class);
        UserInfoDataHolder.get().setUserInfo(user);
        return user;
    }

    /** The next activity the app starts; ARouter may start it from its interceptor thread. */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}

package com.lannonex.tob.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.service.InitIntentService;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.server.BackendServer;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test support for the M account screens: a signed-out start, the stored token, waiting for Rx io. */
final class Session {
    private Session() {
    }

    static LoginServiceProvider loginService() {
        return ARouter.getInstance().navigation(LoginServiceProvider.class);
    }

    /** ARouter started, nobody signed in (the provider outlives a test in ARouter's statics). */
    static void signedOut() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // ARouter keeps the first test's Application in its statics; each test has a new one
        try {
            for (String c : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                java.lang.reflect.Field f = Class.forName(c).getDeclaredField("mContext");
                f.setAccessible(true);
                f.set(null, RuntimeEnvironment.getApplication());
            }
            java.lang.reflect.Field list = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("interceptors");
            list.setAccessible(true);
            for (Object interceptor : (java.util.List<?>) list.get(null)) {
                java.lang.reflect.Field f = interceptor.getClass().getDeclaredField("context");
                f.setAccessible(true);
                f.set(interceptor, RuntimeEnvironment.getApplication());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        loginService().clearToken();
        UserInfoDataHolder.get().setUserInfo(null);
    }

    /** Signs 13800138000 in as M's login does: the token where TokenManager keeps it. */
    static String signIn(BackendServer server) throws Exception {
        signedOut();
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + "doctor/v1/login")
                .post(new okhttp3.FormBody.Builder().add("username", "13800138000").add("password", "tob123456")
                        .add("yzm", "").add("keytype", "1").build()).build();
        String body = new okhttp3.OkHttpClient().newCall(request).execute().body().string();
        String token = com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        com.google.gson.JsonObject bean = new com.google.gson.JsonObject();
        bean.addProperty("token", token);
        bean.addProperty("username", "13800138000");
        com.blankj.utilcode.util.SPUtils.getInstance("usr_tkn").put("PREF_KEY_TOKEN", bean.toString());
        return token;
    }

    static String token() {
        TokenBean bean = loginService().getTokenBean();
        return bean == null ? null : bean.getToken();
    }

    /** The token the backend holds for the user of this phone. */
    static String tokenOnServer(BackendServer server, String phone) {
        for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users")) {
            if (phone.equals(u.getAsJsonObject().get("username").getAsString())) {
                return u.getAsJsonObject().has("token") ? u.getAsJsonObject().get("token").getAsString() : null;
            }
        }
        return null;
    }

    static UserInfo user() {
        return UserInfoDataHolder.get().getUserInfo();
    }

    /** The next activity the app starts; ARouter may start it from its interceptor thread. */
    static Intent nextStarted() throws InterruptedException {
        return com.lannonex.tob.team.TeamSession.nextStarted();
    }

    /** Runs the user-info requests the screens started (InitIntentService); Robolectric runs no service itself. */
    static void runStartedServices() {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (InitIntentService.class.getName().equals(i.getComponent().getClassName())) {
                org.robolectric.Robolectric.buildIntentService(InitIntentService.class, i).create().handleIntent();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Loads the signed-in user's info into UserInfoDataHolder as the app does after login. */
    static UserInfo loadUser() {
        com.lannonex.tob.framework.base.app.ContextHolder.getInstance().getAppComponent().repositoryManager();
        InitIntentService.startActionGetUserInfo(RuntimeEnvironment.getApplication());
        runStartedServices();
        return user();
    }

    /**
     * Runs action and checks it navigates to path: the screen ARouter maps to it is started, or,
     * for a screen of another job not in the build yet, ARouter reports that path as lost.
     */
    static void assertRoutes(String path, Runnable action) throws Exception {
        java.util.List<String> lost = new java.util.concurrent.CopyOnWriteArrayList<>();
        ARouter.setLogger(new com.alibaba.android.arouter.utils.DefaultLogger() {
            @Override
            public void warning(String tag, String message) {
                lost.add(String.valueOf(message));
            }
        });
        action.run();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || lost.stream().anyMatch(m -> m.contains("[" + path + "]")));
        if (next[0] == null) {
            org.junit.Assert.assertTrue(path + " not opened: " + lost, lost.stream().anyMatch(m -> m.contains("[" + path + "]")));
            return;
        }
        java.lang.reflect.Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        Object meta = ((java.util.Map<?, ?>) routes.get(null)).get(path);
        org.junit.Assert.assertNotNull(path + " has no route; started " + next[0], meta);
        org.junit.Assert.assertEquals(((com.alibaba.android.arouter.facade.model.RouteMeta) meta).getDestination().getName(),
                next[0].getComponent().getClassName());
    }

    /** The intent WeChat sends the app's WXEntryActivity with its answer (as its SDK reads it). */
    static Intent fromWeChat(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        android.os.Bundle answer = new android.os.Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp", sender = "com.tencent.mm";
        int sdk = 0x27000D00;
        return new Intent(RuntimeEnvironment.getApplication(), com.lannonex.tob.wxapi.WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", sender)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, sender))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        com.lannonex.tob.home.SignIn.until(condition);
    }
}

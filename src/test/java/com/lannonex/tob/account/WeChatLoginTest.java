/*
 * Exercises third-party sign-in from the login screen against a fresh backend, with the device
 * signed out before each test. WeChat's answer is simulated by building WXEntryActivity with a
 * SendAuth response. QQ's answer is simulated by installing a package under QQ's name and
 * returning a result intent to the login screen. Whether the backend already knows the resulting
 * openid decides the path: an unknown one leads to the bind-mobile screen with no token, and a
 * known one signs in and ends on the under-review screen named by NAV_REDIRECT.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.concurrent.TimeUnit;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.login.mvp.ui.activity.BindMobileActivity;
import com.lannonex.tob.login.mvp.ui.activity.LoginActivity;
import com.lannonex.tob.mvp.ui.activity.UnderReviewActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** WeChat sign-in: WeChat's auth code reaches the login screen through WXEntryActivity; a known account signs in, a new one goes to bind its mobile. QQ sign-in: refused without the QQ app, QQ's answer signs in. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        server = TestServer.fresh();
        Session.signedOut();
    }

    /**
     * Builds a successful SendAuth response (errCode 0) carrying the code and hands it to
     * WXEntryActivity as WeChat would after approval. Only create is run, which the assertions
     * show is enough for the code to reach the login flow.
     */
    private static void weChatAnswers(String code) {
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = 0;
        auth.code = code;
        Robolectric.buildActivity(WXEntryActivity.class, Session.fromWeChat(auth)).create();
    }

    @Test
    public void newAccountGoesToBindMobileKnownOneSignsIn() throws Exception {
        // The redirect extra names where a successful sign-in goes, which is why both sign-ins
        // below end on UnderReviewActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("NAV_REDIRECT", "/app/user/under_view")).setup().get();
        login.findViewById(R.id.login_iv_wechat).performClick();
        assertEquals("com.tencent.mm", Session.nextStarted().getComponent().getPackageName()); // the SDK asks WeChat
        weChatAnswers("c0de1");
        Intent bind = Session.nextStarted();
        assertEquals(BindMobileActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("weixin", bind.getStringExtra("EXTRA_AUTH_TYPE"));
        // The openid passed on is "wx_" plus the code, so code c0de1 gives wx_c0de1, which no user
        // has.
        assertEquals("wx_c0de1", bind.getStringExtra("EXTRA_OPENID"));
        // An unknown account gets no token until its mobile is bound.
        assertNull(Session.token());

        // Giving the start-data user wx_c0de2, the openid that code c0de2 produces, makes the
        // second answer a known account.
        server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("openid_weixin", "wx_c0de2");
        weChatAnswers("c0de2");
        assertEquals(UnderReviewActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
        assertEquals(Session.tokenOnServer(server, "13800138000"), Session.token());
        assertEquals("13800138000", Session.user().getUsername());
    }

    @Test
    public void qqSignInSaysQqIsMissingThenSignsInThroughQq() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("NAV_REDIRECT", "/app/user/under_view")).setup().get();
        login.findViewById(R.id.login_iv_qq).performClick();
        // The missing-app message can appear after the click returns, so the test waits for any
        // toast before reading it.
        Session.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        assertNull(Session.token());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // With a package named as QQ installed, the next tap launches QQ instead of showing the
        // missing-app message.
        shadowOf(login.getPackageManager()).installPackage(qq);
        server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("openid_qq", "qq_7");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        login.findViewById(R.id.login_iv_qq).performClick();
        Intent ask = Session.nextStarted();
        assertEquals("com.tencent.mobileqq", ask.getPackage());
        // QQ's JSON response carries openid qq_7, which now matches the start-data user, so the
        // screen signs that user in.
        shadowOf(login).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("response", "{\"openid\":\"qq_7\",\"access_token\":\"t\",\"expires_in\":\"7776000\"}"));
        assertEquals(UnderReviewActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
        assertEquals(Session.tokenOnServer(server, "13800138000"), Session.token());
    }
}

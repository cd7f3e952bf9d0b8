/*
 * Covers the login screen against a fresh backend with nobody signed in. One test navigates to a
 * login-only path, which the guard turns into a start of the login screen with the path under
 * NAV_REDIRECT. A password login then starts the screen for that path, stores the backend's token
 * and user, and finishes the login screen. The other test checks the terms link, a wrong password,
 * an empty phone, and an SMS-code login.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.login.mvp.ui.activity.LoginActivity;
import com.lannonex.tob.mvp.ui.activity.UnderReviewActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** M login: the guard sends a login-only screen to /login/login, login stores the token and returns to it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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
     * Builds the login screen through create, start and resume, using the given intent.
     */
    private LoginActivity open(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void guardSendsToLoginAndPasswordLoginReturnsToTheScreen() throws Exception {
        // This navigation happens with nobody signed in, so the intent read next comes from the
        // guard and not from the target screen.
        ARouter.getInstance().build("/app/user/under_view").navigation();
        Intent toLogin = Session.nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The redirect extra holds the route path, which the login later resolves back to a
        // screen.
        assertEquals("/app/user/under_view", toLogin.getStringExtra("NAV_REDIRECT"));

        LoginActivity login = open(toLogin);
        login.findViewById(R.id.rb_password).performClick();
        type(login, R.id.login_et_phone, "13800138000");
        type(login, R.id.login_et_password, "tob123456");
        login.findViewById(R.id.login_btn_login).performClick();

        Intent back = Session.nextStarted();
        assertEquals(UnderReviewActivity.class.getName(), back.getComponent().getClassName());
        // The stored token must be the one the backend saved for this phone, not just any token.
        assertEquals(Session.tokenOnServer(server, "13800138000"), Session.token());
        assertEquals("13800138000", Session.user().getUsername());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordAndEmptyPhoneAreRefusedSmsCodeSignsIn() throws Exception {
        // The screen is opened directly with a redirect extra, the same way the guard opens it.
        LoginActivity login = open(new Intent().putExtra("NAV_REDIRECT", "/app/user/under_view"));
        TeamSession.click(login.findViewById(R.id.tv_terms));
        assertEquals(server.baseUrl() + "h5/agreement?type=sampleapp", Session.nextStarted().getStringExtra("EXTRA_H5_URL"));
        login.findViewById(R.id.rb_password).performClick();
        type(login, R.id.login_et_phone, "13800138000");
        type(login, R.id.login_et_password, "wrong-one");
        login.findViewById(R.id.login_btn_login).performClick();
        // The failure toast arrives only after the login request returns, so the test waits for
        // it.
        Session.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login leaves no token stored.
        assertNull(Session.token());

        // no phone: refused before any request, the screen stays
        type(login, R.id.login_et_phone, "");
        login.findViewById(R.id.login_btn_login).performClick();
        // The second toast is counted without waiting, because an empty phone is refused before
        // any request is sent.
        assertEquals(2, ShadowToast.shownToastCount());
        // Neither refusal started any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(login, R.id.login_et_phone, "13800138000");
        login.findViewById(R.id.rb_sms).performClick();
        // The code button is expected to become enabled after the switch to SMS mode, with a phone
        // number present.
        Session.await(() -> login.findViewById(R.id.login_tv_get_sms).isEnabled());
        login.findViewById(R.id.login_tv_get_sms).performClick();
        // The code is read from the backend, which records the code it sent to this phone.
        Session.await(() -> server.smsCode("13800138000") != null);
        type(login, R.id.login_et_sms, server.smsCode("13800138000"));
        login.findViewById(R.id.login_btn_login).performClick();

        Session.await(() -> Session.token() != null);
        // The failure message includes the latest toast and the expected code.
        assertNotNull(ShadowToast.getTextOfLatestToast() + " / code " + server.smsCode("13800138000"), Session.token());
        assertEquals(UnderReviewActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
        assertEquals(Session.tokenOnServer(server, "13800138000"), Session.token());
    }
}

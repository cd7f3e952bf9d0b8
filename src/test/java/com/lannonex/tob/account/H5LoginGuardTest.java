/*
 * Checks the login round trip from a web page screen. With nobody signed in, tapping the comment
 * box starts the login screen with the page URL under EXTRA_H5_URL. A password login from there
 * then starts the web screen again with that same URL.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.h5.mvp.ui.activity.H5Activity;
import com.lannonex.tob.login.mvp.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An H5 page's comment box sends a signed-out user to login, and login reopens the same page. */
@RunWith(RobolectricTestRunner.class)
public class H5LoginGuardTest {
    /**
     * The URL is only compared as it passes through the two intents, so any fixed value would do.
     */
    private static final String PAGE = "https://news.example/postinfo?id=101";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        // Signing out clears the stored token and the cached user, so the comment box sees a
        // signed-out state.
        TestServer.fresh();
        Session.signedOut();
    }

    @Test
    public void loginReturnsToThePageWithItsUrl() throws Exception {
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, new Intent().putExtra("EXTRA_H5_URL", PAGE)).setup().get();
        h5.findViewById(R.id.lay_comment).performClick();
        // The guard's start may happen off the main thread, which is why the test waits for it
        // through Session.
        Intent toLogin = Session.nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(PAGE, toLogin.getStringExtra("EXTRA_H5_URL"));

        // The login screen is built from the very intent the page started, so the URL extra
        // reaches it as the app itself would pass it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // Password mode is selected first, because the phone and password fields are filled for
        // that mode.
        login.findViewById(R.id.rb_password).performClick();
        ((EditText) login.findViewById(R.id.login_et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_et_password)).setText("tob123456");
        login.findViewById(R.id.login_btn_login).performClick();
        Intent back = Session.nextStarted();
        assertEquals(H5Activity.class.getName(), back.getComponent().getClassName());
        assertEquals(PAGE, back.getStringExtra("EXTRA_H5_URL"));
    }
}

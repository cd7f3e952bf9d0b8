/*
 * Checks the settings screen against a freshly reset backend, with a logged-in user stored by
 * Session.login before each test. The first test finds list rows by their visible text, taps them
 * and checks the screen each one starts, including the URL the about page's web view loaded. The
 * second test builds the main screen and drains the screens it starts. It then confirms sign-out
 * through the dialog and checks that the login is gone from memory, the token, the login service
 * and the database, and that the login screen starts.
 */
package com.lannonex.tob.login;

import static com.lannonex.tob.login.Session.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.App;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.home.MainActivity;
import com.lannonex.tob.login.ui.AboutActivity;
import com.lannonex.tob.login.ui.EditJoinActivity;
import com.lannonex.tob.login.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings list opens its screens; "log out" forgets the user and the login screen shows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        // Stores the user in the database and in App.loginUser before any screen is built, so
        // settings open as a logged-in user.
        Session.login("13800138000", "tob123456");
    }

    @Test
    public void itemsOpenTheirScreens() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewGroup items = settings.findViewById(R.id.rvItems);
        // row() measures and lays the list out first, because a RecyclerView creates no rows until
        // it has been laid out.
        Session.row(items, "关于示例医护").performClick();
        AboutActivity about = Session.open(next(), AboutActivity.class);
        assertEquals("关于示例医护", ((android.widget.TextView) about.findViewById(R.id.tvTitle)).getText().toString());
        // The about page holds a wrapper web view. Its Android WebView is reached through
        // getView() so that Robolectric's shadow can report the last loaded URL, which must be the
        // backend base followed by h5/about.
        assertEquals(System.getProperty("tob.server") + "h5/about",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) about.findViewById(R.id.wvDetail)).getView()).getLastLoadedUrl());
        Session.row(items, "修改入驻信息").performClick();
        Session.open(next(), EditJoinActivity.class);
    }

    @Test
    public void logOutShowsLoginScreen() throws Exception {
        // The loop drains every screen the main screen starts, so the next() after sign-out sees
        // only what sign-out started.
        Robolectric.buildActivity(MainActivity.class).setup();
        while (next() != null) ShadowLooper.idleMainLooper();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The sign-out tap only opens a confirmation dialog; the positive button of the latest
        // dialog performs the log-out.
        settings.findViewById(R.id.tvSignOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(App.loginUser.getValue());
        assertNull(App.userToken);
        assertNull(ARouter.getInstance().navigation(LoginServiceProvider.class).getTokenBean()); // M's requests carry none
        assertNull(App.userDb.userDao().getLoginUserByPhone("13800138000"));
        // After log-out the settings screen closes, and the next started activity must be the
        // login screen.
        assertTrue(settings.isFinishing());
        Intent login = next();
        assertNotNull("login screen shows", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}

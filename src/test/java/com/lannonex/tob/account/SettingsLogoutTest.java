/*
 * Drives the settings screen under Robolectric against a freshly reset test backend, with the
 * start-data user signed in before each test. The test taps the three navigation rows and reads
 * each launched intent in click order through Session.nextStarted. It then taps log out and waits
 * for the token to clear, checking that it is gone both on the device and in the server's record
 * for the phone number, before expecting the login screen.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.login.mvp.ui.activity.ChangePasswordActivity;
import com.lannonex.tob.login.mvp.ui.activity.LoginActivity;
import com.lannonex.tob.mvp.ui.activity.SettingsActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: change password opens its screen, about and terms their pages on the server; log out ends the session on the backend and here, then login opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLogoutTest {
    private BackendServer server;

    /**
     * Resets the backend once for the class; start resets it again before each test, so each test
     * begins from the start data.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        // Kept so the assertions can read the server's base URL and the token it stores for the
        // user.
        server = TestServer.fresh();
        Session.signIn(server);
    }

    @Test
    public void logoutClearsTheTokenHereAndOnTheServer() throws Exception {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TeamSession.click(a.findViewById(R.id.lay_change_password));
        assertEquals(ChangePasswordActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
        TeamSession.click(a.findViewById(R.id.lay_about_us));
        // The about page URL is the fresh server's base URL plus a relative path, so the check
        // holds whatever base URL the server reports.
        assertEquals(server.baseUrl() + "h5/about", Session.nextStarted().getStringExtra("EXTRA_H5_URL"));
        TeamSession.click(a.findViewById(R.id.tv_terms));
        assertEquals(server.baseUrl() + "h5/agreement?type=app", Session.nextStarted().getStringExtra("EXTRA_H5_URL"));

        String token = Session.token();
        // Precondition: before logout the device's token equals the one the backend stores for the
        // phone number, so the null checks below prove a real token was cleared on both sides.
        assertEquals(Session.tokenOnServer(server, "13800138000"), token);
        a.findViewById(R.id.btn_logout).performClick();
        // Logout completes asynchronously; waiting on the local token keeps the next checks from
        // running before the request has answered.
        Session.await(() -> Session.token() == null);
        assertNull(Session.token());
        assertNull(Session.tokenOnServer(server, "13800138000"));
        // The login screen is the next queued intent because the three navigation intents were
        // already consumed above.
        assertEquals(LoginActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
    }
}

/*
 * Checks binding a phone to a WeChat openid: a bind without an SMS code is refused with a toast, a
 * wrong code leaves no token in the app or on the backend, and the code the backend recorded
 * finally stores a token matching the server's and links openid wx_abc to the user record.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.login.mvp.ui.activity.BindMobileActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A WeChat account without a phone binds one with an SMS code: the backend registers it, the token is stored. */
@RunWith(RobolectricTestRunner.class)
public class BindMobileTest {
    private BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        // Restarted before each test, so users and SMS codes begin from the start data.
        server = TestServer.fresh();
        Session.signedOut();
    }

    @Test
    public void bindsThePhoneToTheOpenIdAndRefusesAWrongCode() throws Exception {
        Intent intent = new Intent().putExtra("EXTRA_AUTH_TYPE", "weixin").putExtra("EXTRA_OPENID", "wx_abc");
        BindMobileActivity a = Robolectric.buildActivity(BindMobileActivity.class, intent).setup().get();
        EditText phone = a.findViewById(R.id.login_et_phone);
        EditText sms = a.findViewById(R.id.login_et_sms);
        phone.setText("13900139000");
        a.findViewById(R.id.login_btn_bind).performClick();
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.login_tv_get_sms).performClick();
        // The code is read from the backend once it has recorded one for this phone.
        Session.await(() -> server.smsCode("13900139000") != null);
        String code = server.smsCode("13900139000");
        // Picks a code sure to be wrong: if the real one is 000000 the test types 111111,
        // otherwise 000000.
        sms.setText(code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.login_btn_bind).performClick();
        // Waits for a toast beyond the first, the missing-code one, as the sign that the wrong
        // code was answered.
        Session.await(() -> ShadowToast.shownToastCount() > 1);
        assertNull(Session.token());
        assertNull(Session.tokenOnServer(server, "13900139000"));

        sms.setText(code);
        a.findViewById(R.id.login_btn_bind).performClick();
        Session.await(() -> Session.token() != null && Session.user() != null);
        assertNotNull(Session.token());
        assertEquals(Session.tokenOnServer(server, "13900139000"), Session.token());
        assertEquals("13900139000", Session.user().getUsername());
        com.google.gson.JsonObject bound = null;
        for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users")) {
            // bound stays null if no user has this phone, and the assertion below then fails with
            // a NullPointerException.
            if ("13900139000".equals(u.getAsJsonObject().get("username").getAsString())) bound = u.getAsJsonObject();
        }
        assertEquals("wx_abc", bound.get("openid_weixin").getAsString());
    }
}

/*
 * Drives registration through the real screens under Robolectric. The phone screen starts the code
 * screen, the code fetched from the backend is typed into four single-digit boxes, and the
 * password screen finishes sign-up. Each step takes the screen the previous step started, through
 * Session.next, and builds it with Session.open, so the steps must run in this order.
 * TestServer.fresh runs once for the class, while routing is re-pointed before every test. Success
 * is checked in memory, in the local user database, and by logging in again at the backend.
 */
package com.lannonex.tob.login;

import static com.lannonex.tob.login.Session.await;
import static com.lannonex.tob.login.Session.next;
import static com.lannonex.tob.login.Session.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.App;
import com.lannonex.tob.home.AgreementActivity;
import com.lannonex.tob.login.ui.InputCodeActivity;
import com.lannonex.tob.login.ui.InputPhoneActivity;
import com.lannonex.tob.login.ui.SubmitActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Register with an SMS code: phone → code → password; the new user is stored and logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The number typed on the phone screen and also the user name expected afterwards in memory,
     * in the database and at the backend login.
     */
    private static final String PHONE = "13600136000";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void setUp() throws Exception {
        // Re-points routing at this test's Application before every test, so screens started
        // through ARouter show up in next().
        Session.router();
    }

    @Test
    public void registersWithSmsCodeAndIsLoggedIn() throws Exception {
        InputCodeActivity code = codeScreen();
        // Read from the backend rather than assumed, so the test does not depend on how codes are
        // chosen.
        String sms = Session.sms(PHONE);
        typeCode(code, sms);
        code.findViewById(R.id.btNext).performClick();
        // open() fails the test unless the next started screen is SubmitActivity, so only an
        // accepted code gets past here.
        SubmitActivity s = open(next(), SubmitActivity.class);

        // The agreement link must start AgreementActivity with a non-empty url extra. Reading that
        // intent with next() also takes it off the queue of started screens.
        s.findViewById(R.id.tvAgree).performClick();
        assertTrue(open(next(), AgreementActivity.class).getIntent().getStringExtra("url").length() > 0);

        ((EditText) s.findViewById(R.id.etInputPassword)).setText("newpass1");
        ((EditText) s.findViewById(R.id.etReInputPassword)).setText("newpass1");
        // Registration runs on Rx threads, so await keeps pumping the main looper until a user is
        // logged in and the password screen is finishing.
        s.findViewById(R.id.btOpen).performClick();
        await("registered and logged in", () -> App.loginUser.getValue() != null && s.isFinishing());

        assertEquals(PHONE, App.loginUser.getValue().getUserName());
        assertEquals(PHONE, App.userDb.userDao().getLoginUserByPhone(PHONE).getUserName());
        // The code screen also closes once registration succeeds.
        assertTrue(code.isFinishing());
        // Logs in at the backend with the new password, so the password is checked beyond the
        // app's own state.
        assertTrue(Session.canLogin(PHONE, "newpass1"));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        InputCodeActivity code = codeScreen();
        String sms = Session.sms(PHONE);
        // The typed value is always different from the real code: 2222 if the code is 1111,
        // otherwise 1111.
        typeCode(code, sms.equals("1111") ? "2222" : "1111");
        code.findViewById(R.id.btNext).performClick();
        // If the refusal toast never appears, the failure message from await shows the latest
        // toast instead.
        await("refused", () -> "请输入正确的验证码".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must not start any further screen.
        assertNull(next());
    }

    @Test
    public void aClosedCodeScreenCountsDownNoMore() throws Exception {
        // Rebuilds the code screen from the intent the real flow produced, so the test holds its
        // controller and can drive the lifecycle itself.
        ActivityController<InputCodeActivity> screen = Robolectric.buildActivity(InputCodeActivity.class, codeScreen().getIntent()).setup();
        TextView message = screen.get().findViewById(R.id.tvMessage);
        // Advances the main looper one second so the countdown has run before its text is
        // captured.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String shown = message.getText().toString();
        // Once the screen is destroyed, five more seconds must leave the message unchanged. A
        // countdown still posting to the looper would change it.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(shown, message.getText().toString());
    }

    /**
     * Opens the phone screen, enters PHONE and taps Next. The intent that starts must name
     * InputCodeActivity.
     */
    private static InputCodeActivity codeScreen() throws Exception {
        InputPhoneActivity phone = Robolectric.buildActivity(InputPhoneActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.etPhoneNumber)).setText(PHONE);
        phone.findViewById(R.id.btNext).performClick();
        return open(next(), InputCodeActivity.class);
    }

    /**
     * Puts one character into each of the four boxes in order, so "1234" gives "1", "2", "3", "4".
     * A code shorter than four characters makes substring throw.
     */
    private static void typeCode(InputCodeActivity screen, String code) {
        int[] ids = {R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4};
        for (int i = 0; i < 4; i++) ((EditText) screen.findViewById(ids[i])).setText(code.substring(i, i + 1));
    }
}

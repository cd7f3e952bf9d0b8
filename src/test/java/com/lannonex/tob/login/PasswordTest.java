/*
 * Covers the two password paths against a fresh server: a forgotten password reset with an SMS
 * code (forget screen, then reset screen) and a password change from settings with the old one.
 * Each outcome is checked by Session.canLogin with both the new and the old password, so a success
 * must also disable the old one, and a refusal must leave the screen open and the old password
 * working. Screens are reached through the intents that next() returns and built with open.
 */
package com.lannonex.tob.login;

import static com.lannonex.tob.login.Session.await;
import static com.lannonex.tob.login.Session.next;
import static com.lannonex.tob.login.Session.open;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.login.ui.ForgetPasswordActivity;
import com.lannonex.tob.login.ui.ResetPasswordActivity;
import com.lannonex.tob.login.ui.ReversePasswordActivity;
import com.lannonex.tob.login.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password with an SMS code; change the password with the old one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        // Session.router() runs before each test, ahead of any screen built here.
        Session.router();
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() throws Exception {
        ResetPasswordActivity reset = resetScreen();
        fill(reset, Session.sms(PHONE), "reset789");
        await("reset", reset::isFinishing);
        assertTrue(Session.canLogin(PHONE, "reset789"));
        // The old password no longer signs in after the reset.
        assertFalse(Session.canLogin(PHONE, "tob123456"));
    }

    @Test
    public void resetWithWrongCodeIsRefused() throws Exception {
        ResetPasswordActivity reset = resetScreen();
        // Picks a code sure to differ from the one sent: 2222 if the sent code is 1111, else 1111.
        fill(reset, Session.sms(PHONE).equals("1111") ? "2222" : "1111", "reset789");
        await("refused", () -> "密码找回失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
        // The failed reset leaves the original password in force.
        assertTrue(Session.canLogin(PHONE, "tob123456"));
    }

    @Test
    public void passwordIsChangedFromSettingsWithOldOne() throws Exception {
        Session.login(PHONE, "tob123456");
        ReversePasswordActivity change = changeScreen();
        type(change, R.id.etOldPassword, "tob123456");
        type(change, R.id.etNewPassword, "changed42");
        change.findViewById(R.id.btConfirm).performClick();
        await("changed", change::isFinishing);
        assertTrue(Session.canLogin(PHONE, "changed42"));
        assertFalse(Session.canLogin(PHONE, "tob123456"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        Session.login(PHONE, "tob123456");
        ReversePasswordActivity change = changeScreen();
        // An empty old password is caught on the screen itself, shown in tvMessage1 rather than as
        // a toast.
        type(change, R.id.etOldPassword, "");
        type(change, R.id.etNewPassword, "changed42");
        change.findViewById(R.id.btConfirm).performClick();
        assertTrue("请输入旧密码".contentEquals(((android.widget.TextView) change.findViewById(R.id.tvMessage1)).getText()));
        type(change, R.id.etOldPassword, "guess000");
        change.findViewById(R.id.btConfirm).performClick();
        // A non-empty wrong old password is refused with a toast instead.
        await("refused", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertTrue(Session.canLogin(PHONE, "tob123456"));
    }

    private static ResetPasswordActivity resetScreen() throws Exception {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.etPhoneNumber, PHONE);
        // Asking for a code starts the reset screen; the test builds it from the started intent.
        forget.findViewById(R.id.btGetCode).performClick();
        ResetPasswordActivity reset = open(next(), ResetPasswordActivity.class);
        // btReSend turns unclickable once a code has been sent, so Session.sms then has a code to
        // return.
        await("code sent", () -> !reset.findViewById(R.id.btReSend).isClickable());
        return reset;
    }

    private static void fill(ResetPasswordActivity reset, String code, String password) {
        // Both password fields get the same value; only the code differs between the reset tests.
        type(reset, R.id.etCode, code);
        type(reset, R.id.etInputPassword, password);
        type(reset, R.id.etReInputPassword, password);
        reset.findViewById(R.id.btSubmit).performClick();
    }

    private static ReversePasswordActivity changeScreen() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The change screen is reached by tapping the 修改密码 row in the settings list.
        Session.row(settings.findViewById(R.id.rvItems), "修改密码").performClick();
        Intent intent = next();
        return open(intent, ReversePasswordActivity.class);
    }

    /**
     * A plain setText into the one field, with no splitting across boxes.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}

package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.login.mvp.ui.activity.ChangePasswordActivity;
import com.lannonex.tob.login.mvp.ui.activity.LoginActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** M forgotten password: SMS code, new password twice, the backend stores it, back to /login/login. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        // A fresh server per test, so the stored password starts as tob123456.
        server = TestServer.fresh();
        Session.signedOut();
    }

    /**
     * Sets a field's text directly, which fires the field's text watchers as typing would.
     */
    private static void type(ChangePasswordActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads user 13800138000 straight from the backend's data; null if that user is absent.
     */
    private String passwordOnServer() {
        for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users")) {
            if ("13800138000".equals(u.getAsJsonObject().get("username").getAsString())) {
                return u.getAsJsonObject().get("password").getAsString();
            }
        }
        return null;
    }

    @Test
    public void resetsWithTheSmsCodeAndRefusesMismatchAndEmptyCode() throws Exception {
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(a, R.id.login_et_phone, "13800138000");
        a.findViewById(R.id.login_btn_next).performClick();
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.login_tv_get_sms).performClick();
        Session.await(() -> server.smsCode("13800138000") != null);
        // Types the code the backend recorded for this phone, so the next step accepts it.
        type(a, R.id.login_et_sms, server.smsCode("13800138000"));
        a.findViewById(R.id.login_btn_next).performClick();

        type(a, R.id.login_et_password_1, "newpass88");
        type(a, R.id.login_et_password_2, "newpass89");
        a.findViewById(R.id.login_btn_confirm).performClick();
        // Exactly two toasts so far, and the backend still holds the start password, so the
        // mismatched pair changed nothing.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("tob123456", passwordOnServer());

        type(a, R.id.login_et_password_2, "newpass88");
        a.findViewById(R.id.login_btn_confirm).performClick();
        // Both conditions are awaited together, so the asserts below don't race the request.
        Session.await(() -> "newpass88".equals(passwordOnServer()) && a.isFinishing());
        assertEquals("newpass88", passwordOnServer());
        assertEquals(LoginActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}

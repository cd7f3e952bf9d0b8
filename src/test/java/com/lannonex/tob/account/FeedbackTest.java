/*
 * Drives the feedback screen under Robolectric against a fresh test backend with a signed-in user.
 * It checks that the submit button is enabled only while the text box holds text, and that a
 * submitted text lands in the backend's feedback list under the user's id.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.MyFeedbackActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My feedback: submitting is possible only with text; the backend stores it under the user. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private BackendServer server;

    /**
     * This runs once before any test; start() calls TestServer.fresh() again, so each test works
     * on the server that this later call returns.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        // Each test signs in on its own fresh server, so the single feedback row asserted below
        // does not depend on any earlier test.
        server = TestServer.fresh();
        Session.signIn(server);
    }

    @Test
    public void submitsTheTextAndNeedsSome() throws Exception {
        MyFeedbackActivity a = Robolectric.buildActivity(MyFeedbackActivity.class).setup().get();
        EditText text = a.findViewById(R.id.et_feedback);
        // Typing and then clearing puts the field through a real change to empty, so the disabled
        // state is checked after a text change and not only on the first layout.
        text.setText("x");
        text.setText("");
        // The wait lets the button state settle before the assertion, and the assertion then
        // reports the state if the wait ended without it.
        Session.await(() -> !a.findViewById(R.id.btn_submit).isEnabled());
        assertFalse(a.findViewById(R.id.btn_submit).isEnabled());

        text.setText("陪诊很专业，希望增加夜间服务");
        Session.await(() -> a.findViewById(R.id.btn_submit).isEnabled());
        a.findViewById(R.id.btn_submit).performClick();
        // Finishing the screen shows that the submit round trip is over, so the backend data is
        // read only after that.
        Session.await(a::isFinishing);
        assertTrue(a.isFinishing());
        JsonArray feedback = server.data().getAsJsonArray("feedback");
        assertEquals(1, feedback.size());
        assertEquals("陪诊很专业，希望增加夜间服务", feedback.get(0).getAsJsonObject().get("saytext").getAsString());
        // 1001 is the id of the signed-in user in the start data, the same id that InviteTest's
        // seeded rows point to.
        assertEquals("1001", feedback.get(0).getAsJsonObject().get("uid").getAsString());
    }
}

/*
 * Checks the feedback screen: empty text is refused with a toast and the screen stays; sent text
 * is appended to the server's feedback array under the signed-in user's uid and the screen
 * finishes; with the server stopped, the send shows a failure toast and the screen stays open.
 */
package com.lannonex.tob.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.login.ui.FeedbackActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback is stored by the backend; empty text is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        Session.login("13800138000", "tob123456");
    }

    @Test
    public void feedbackIsStoredAndEmptyTextRefused() throws Exception {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // before is the count of entries already stored, so the new entry is expected at index
        // before.
        JsonArray stored = server.data().getAsJsonArray("feedback");
        int before = stored.size();

        screen.findViewById(R.id.btCommit).performClick();
        assertEquals("请先输入反馈内容！", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open for the user to type.
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.etContent)).setText("订单列表希望能按时间筛选");
        screen.findViewById(R.id.btCommit).performClick();
        Session.await("sent", screen::isFinishing);
        assertEquals(before + 1, stored.size());
        assertEquals("订单列表希望能按时间筛选", stored.get(before).getAsJsonObject().get("saytext").getAsString());
        // The entry carries the signed-in account's id, 1001.
        assertEquals("1001", stored.get(before).getAsJsonObject().get("uid").getAsString());
    }

    @Test
    public void aFailedSendIsReported() throws Exception {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Stopping the server after the screen is built makes the submit request fail.
        server.stop();
        ((EditText) screen.findViewById(R.id.etContent)).setText("订单列表希望能按时间筛选");
        screen.findViewById(R.id.btCommit).performClick();
        Session.await("failure shown", () -> "提交反馈失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}

/*
 * Walks a team member through the quit flow against one backend server shared by the whole class,
 * signed in again before each test. It first turns work off with the status spinner and confirms
 * on the server that is_working is now 0. It then follows each intent the app starts from the
 * toolbar into the quit form and then the progress screen, building each next activity from that
 * intent. It ends by checking that the server reports no pending quit request.
 */
package com.lannonex.tob.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.MyTeamActivity;
import com.lannonex.tob.mvp.ui.activity.QuitTeamActivity;
import com.lannonex.tob.mvp.ui.activity.QuitTeamProgressActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A member stops work, asks to quit with a reason (none is refused), tracks the request and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class QuitTeamTest {
    private static BackendServer server;
    private String token;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void signInAsMember() throws Exception {
        // Signing in before each test keeps the app's stored token and user info on this member,
        // even if another test signed in someone else.
        token = TeamSession.signIn(server, "13700137000", "member123");
    }

    @Test
    public void asksToQuitTracksAndCancels() throws Exception {
        MyTeamActivity myTeam = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        Spinner status = myTeam.findViewById(R.id.spinner_work_status);
        // The status choices load asynchronously, so the selection is only read once the adapter
        // is set.
        TeamSession.await(() -> status.getAdapter() != null);
        assertEquals(1, status.getSelectedItemPosition());
        // Position 0 is the choice that leads the server to store is_working 0, as the assertion
        // below checks.
        status.setSelection(0);
        // The stop request runs off the main thread, so reading the toast right away could give an
        // older toast.
        TeamSession.await(() -> "已停止接单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, TeamSession.post(server, token, "doctor/v1/myTeam").getAsJsonObject("data").get("is_working").getAsInt());

        // no quit request yet: 退团 opens the quit form
        clickText(myTeam.findViewById(R.id.toolbar), "退团");
        Intent next = TeamSession.nextStarted();
        assertEquals(QuitTeamActivity.class.getName(), next.getComponent().getClassName());

        QuitTeamActivity form = Robolectric.buildActivity(QuitTeamActivity.class, next).setup().get();
        // With no reason typed, the click only shows a toast and starts nothing, so the next
        // started intent is the progress screen.
        TeamSession.click(form.findViewById(R.id.btn_quit));
        assertEquals("请输入退团理由", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_quit_reason)).setText("搬家到外地");
        TeamSession.click(form.findViewById(R.id.btn_quit));
        next = TeamSession.nextStarted();
        assertEquals(QuitTeamProgressActivity.class.getName(), next.getComponent().getClassName());

        QuitTeamProgressActivity progress = Robolectric.buildActivity(QuitTeamProgressActivity.class, next).setup().get();
        assertEquals("队长审核：搬家到外地", ((TextView) progress.findViewById(R.id.tv_msg_2)).getText().toString());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.btn_cancel_quit).getVisibility());
        TeamSession.click(progress.findViewById(R.id.btn_cancel_quit));
        // The activity finishes only after the cancel request returns, so the test waits for that
        // first.
        TeamSession.await(progress::isFinishing);
        assertTrue(progress.isFinishing());
        assertEquals("已撤销退出申请", ShadowToast.getTextOfLatestToast());
        assertTrue(TeamSession.post(server, token, "doctor/v1/exitTeamProgress").get("data").isJsonNull());
    }

    /**
     * Searches depth-first and clicks every TextView whose text matches, not just the first one it
     * finds.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            TeamSession.click(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

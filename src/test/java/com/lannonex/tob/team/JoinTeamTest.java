/*
 * Signs in as the applicant and walks from the join intro to the list of teams. It checks the
 * first team's name, code and member count. An empty reason is refused on the screen, and a filled
 * one is sent. A token for the leader account then reads the application list to check the stored
 * reason. A second application is refused by the server, and the list still holds one entry.
 */
package com.lannonex.tob.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.CanJoinTeamListActivity;
import com.lannonex.tob.mvp.ui.activity.JoinTeamIntroActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The intro leads to the team list; applying needs a reason and is refused the second time. */
@RunWith(RobolectricTestRunner.class)
public class JoinTeamTest {
    /**
     * Set once for the class in startServer.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void signIn() throws Exception {
        TeamSession.signIn(server, "13800138000", "tob123456");
    }

    @Test
    public void appliesToATeamOnceWithAReason() throws Exception {
        JoinTeamIntroActivity intro = Robolectric.buildActivity(JoinTeamIntroActivity.class).setup().get();
        TextView why = intro.findViewById(R.id.tv_why_join);
        // The intro text loads from the server, so the test waits for it before tapping apply.
        TeamSession.await(() -> why.getText().toString().contains("加入团队"));
        TeamSession.click(intro.findViewById(R.id.btn_apply));
        Intent next = TeamSession.nextStarted();
        assertEquals(CanJoinTeamListActivity.class.getName(), next.getComponent().getClassName());

        CanJoinTeamListActivity teams = Robolectric.buildActivity(CanJoinTeamListActivity.class, next).setup().get();
        // A one-element array lets the lambda keep the list it finds, since lambdas capture only
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // Waits until the pager holds a list with an adapter and at least one team.
        TeamSession.await(() -> (list[0] = TeamSession.list(teams.findViewById(R.id.viewpager_team))) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        View row = TeamSession.row(list[0], 0);
        assertEquals("阳光陪护队", ((TextView) row.findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("T001", ((TextView) row.findViewById(R.id.tv_team_code)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_member_count)).getText().toString());

        // no reason: the screen refuses before asking the server
        TeamSession.click(row.findViewById(R.id.tv_action_join));
        // Tapping join on row 0 shows the reason dialog.
        Dialog dialog = TeamSession.dialog();
        TeamSession.click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入申请理由！", ShadowToast.getTextOfLatestToast());
        // The empty reason is refused before any request, so the dialog stays open.
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_join_reason)).setText("想多接陪护任务");
        TeamSession.click(dialog.findViewById(R.id.tv_confirm));
        // The application goes to the server, so the success toast is awaited.
        TeamSession.await(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());

        // the leader now sees the application with its reason
        String leader = TeamSession.token(server, "13900139000", "leader123");
        // The first entry of applyList must carry the reason just typed.
        assertEquals("想多接陪护任务", TeamSession.post(server, leader, "doctor/v1/applyList").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("apply_reason").getAsString());

        // a second application is refused by the server
        TeamSession.click(row.findViewById(R.id.tv_action_join));
        // The same row is tapped again and the new dialog replaces the old reference.
        dialog = TeamSession.dialog();
        ((EditText) dialog.findViewById(R.id.et_join_reason)).setText("再申请一次");
        TeamSession.click(dialog.findViewById(R.id.tv_confirm));
        // This refusal comes from the server, so it is awaited.
        TeamSession.await(() -> "您已申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已申请，请等待审核", ShadowToast.getTextOfLatestToast());
        // One entry remains, so the refused second application was not stored.
        assertEquals(1, TeamSession.post(server, leader, "doctor/v1/applyList").getAsJsonArray("data").size());
    }
}

/*
 * Before the test, an application to team T001 is posted straight to the server with the
 * applicant's token, and the leader signs in. The my-team screen must show one pending review and
 * the team's rank. The review list must show the applicant. Refusing without a reason is stopped
 * on the screen, and confirming accepts the application. The member list then holds three members,
 * with the applicant at position 2.
 */
package com.lannonex.tob.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.MyTeamActivity;
import com.lannonex.tob.mvp.ui.activity.MyTeamMemberActivity;
import com.lannonex.tob.mvp.ui.activity.MyTeamNeedReviewActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The leader sees the pending application, refuses nothing without a reason, accepts it; the applicant becomes a member. */
@RunWith(RobolectricTestRunner.class)
public class ManageTeamTest {
    /**
     * Set once for the class in startServer.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void applyAndSignInAsLeader() throws Exception {
        String applicant = TeamSession.token(server, "13800138000", "tob123456");
        // The application is posted directly with code T001 and a reason, so it is pending before
        // any screen opens.
        TeamSession.post(server, applicant, "doctor/v1/teamApply", "code", "T001", "apply_reason", "周末有空");
        // Signing in as the leader last makes the screens load the leader's team.
        TeamSession.signIn(server, "13900139000", "leader123");
    }

    @Test
    public void acceptsAnApplicantIntoTheTeam() throws Exception {
        MyTeamActivity myTeam = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        TextView badge = myTeam.findViewById(R.id.tv_need_review);
        // The badge is empty until the reply arrives, and then it must read 1 for the one
        // application.
        TeamSession.await(() -> badge.getText().length() > 0);
        assertEquals("1", badge.getText().toString());
        assertEquals("第1名", ((TextView) myTeam.findViewById(R.id.tv_good_rate_sort)).getText().toString());

        TeamSession.click(myTeam.findViewById(R.id.tv_waiting_review));
        Intent next = TeamSession.nextStarted();
        assertEquals(MyTeamNeedReviewActivity.class.getName(), next.getComponent().getClassName());
        MyTeamNeedReviewActivity review = Robolectric.buildActivity(MyTeamNeedReviewActivity.class, next).setup().get();
        RecyclerView list = review.findViewById(R.id.rv_member_list);
        TeamSession.await(() -> list.getAdapter().getItemCount() > 0);
        View row = TeamSession.row(list, 0);
        assertEquals("王小兔", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // refusing without a reason is stopped by the screen; the application stays
        TeamSession.click(row.findViewById(R.id.tv_action_review));
        // The dialog shows the reason posted in the setup.
        Dialog dialog = TeamSession.dialog();
        assertEquals("申请理由：周末有空", ((TextView) dialog.findViewById(R.id.tv_apply_reason)).getText().toString());
        // Cancel refuses, and with no reason typed the screen shows a toast and keeps the dialog
        // open.
        TeamSession.click(dialog.findViewById(R.id.tv_cancel));
        assertEquals("请输入退回理由！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        TeamSession.click(row.findViewById(R.id.tv_action_review));
        // The dialog is opened again, and confirm accepts the application.
        TeamSession.click(TeamSession.dialog().findViewById(R.id.tv_confirm));
        TeamSession.await(() -> "已通过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已通过", ShadowToast.getTextOfLatestToast());

        MyTeamMemberActivity members = Robolectric.buildActivity(MyTeamMemberActivity.class).setup().get();
        // TeamSession.list looks for the list inside the whole window.
        RecyclerView memberList = TeamSession.list(members.getWindow().getDecorView());
        // The awaited count of three includes the applicant, who is the third row, position 2.
        TeamSession.await(() -> memberList.getAdapter().getItemCount() == 3);
        assertEquals(3, memberList.getAdapter().getItemCount());
        assertEquals("王小兔", ((TextView) TeamSession.row(memberList, 2).findViewById(R.id.tv_name)).getText().toString());
    }
}

/*
 * Signs in through TeamSession before the test, against one server started for the class. It waits
 * for the create-team screen's rule list and checks its text ends with the expected rules in
 * order. Create opens a name dialog. Confirming it empty shows a toast and keeps the dialog open.
 * Confirming with a name starts the my-team screen, shows a success toast and finishes the create
 * screen. The my-team screen built from that intent must greet the leader with the new team name.
 */
package com.lannonex.tob.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.CreateTeamActivity;
import com.lannonex.tob.mvp.ui.activity.MyTeamActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Creating a team shows the rules, refuses an empty name and leads to my team as its leader. */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamTest {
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
    public void createsANamedTeamAndLeadsIt() throws Exception {
        CreateTeamActivity create = Robolectric.buildActivity(CreateTeamActivity.class).setup().get();
        LinearLayout rules = create.findViewById(R.id.lay_rule);
        // The rules load from the server, so the wait is for a title near the end of the list.
        TeamSession.await(() -> TeamSession.texts(rules).contains("队长职责"));
        // each rule's title, its lines and its remark, in order
        assertTrue(TeamSession.texts(rules).endsWith("创建条件\n实名认证已通过\n陪诊资质审核已通过\n完成陪诊认证\n队长职责\n发布与分配任务\n"));

        TeamSession.click(create.findViewById(R.id.btn_create));
        Dialog dialog = TeamSession.dialog();
        TeamSession.click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入团队名称！", ShadowToast.getTextOfLatestToast());
        // The empty name is refused on the screen, so the dialog stays open.
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_team_name)).setText("星光陪护队");
        TeamSession.click(dialog.findViewById(R.id.tv_confirm));
        // The started intent, not a new one, is used to build the next screen.
        Intent next = TeamSession.nextStarted();
        assertEquals(MyTeamActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());

        MyTeamActivity myTeam = Robolectric.buildActivity(MyTeamActivity.class, next).setup().get();
        TextView welcome = myTeam.findViewById(R.id.tv_welcome);
        // The welcome line is filled after a reply, so the wait is for any text.
        TeamSession.await(() -> welcome.getText().length() > 0);
        assertEquals("尊敬的领导者，您好！您已创建团队\"星光陪护队\"", welcome.getText().toString());
    }
}

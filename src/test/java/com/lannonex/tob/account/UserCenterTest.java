/*
 * Checks that the user centre shows what the backend holds for the signed-in user, and that its
 * menu rows and toolbar open the expected screens. Each test starts from a freshly reset server
 * with the start-data user signed in. The test edits that user's stored JSON before building the
 * activity, so the screen's first load returns the edited figures. Menu rows are clicked in a
 * table-driven loop, and each launched intent is consumed from Session.nextStarted in click order.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.InviteFriendActivity;
import com.lannonex.tob.mvp.ui.activity.MyBalanceActivity;
import com.lannonex.tob.mvp.ui.activity.MyDebitCardListActivity;
import com.lannonex.tob.mvp.ui.activity.MyFeedbackActivity;
import com.lannonex.tob.mvp.ui.activity.SettingsActivity;
import com.lannonex.tob.mvp.ui.activity.UserCenterActivity;
import com.lannonex.tob.mvp.ui.activity.UserInfoActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** User centre: shows the backend's figures for the user; its menu opens the account screens. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    private BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        server = TestServer.fresh();
        Session.signIn(server);
    }

    @Test
    public void showsTheUserAndOpensTheMenuScreens() throws Exception {
        // Editing the server's in-memory record before setup means the activity's first request
        // already sees the new balance and title.
        JsonObject me = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        me.addProperty("balance", "321.50");
        me.addProperty("title", "金牌陪诊");
        UserCenterActivity a = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        TextView balance = a.findViewById(R.id.tv_balance);
        // The figures arrive after the screen's request answers, so the test waits for the balance
        // text instead of asserting at once.
        Session.await(() -> "321.50".equals(balance.getText().toString()));
        assertEquals("321.50", balance.getText().toString());
        assertEquals("13800138000", ((TextView) a.findViewById(R.id.tv_username)).getText().toString());
        // The title label puts "头衔 " before the stored title, so the stored "金牌陪诊" shows as "头衔
        // 金牌陪诊".
        assertEquals("头衔 金牌陪诊", ((TextView) a.findViewById(R.id.tv_touxian)).getText().toString());
        assertEquals("100%", ((TextView) a.findViewById(R.id.tv_good_rate)).getText().toString());

        // Each pair is a menu view id and the activity its click must start; adding a pair here
        // extends the loop with no other change.
        Object[][] menu = {{R.id.tv_menu_wallet, MyBalanceActivity.class}, {R.id.tv_menu_debit_card, MyDebitCardListActivity.class},
                {R.id.tv_menu_professional, UserInfoActivity.class}, {R.id.tv_menu_promotion, InviteFriendActivity.class},
                {R.id.tv_menu_feedback, MyFeedbackActivity.class}};
        for (Object[] item : menu) {
            a.findViewById((Integer) item[0]).performClick();
            // Runs pending main-looper work so the click's activity start is recorded before it is
            // read.
            ShadowLooper.idleMainLooper();
            assertEquals(((Class<?>) item[1]).getName(), Session.nextStarted().getComponent().getClassName());
        }
        // This row is checked by the route it navigates to rather than by an activity class.
        Session.assertRoutes("/app/my_service_tag", () -> a.findViewById(R.id.tv_menu_service_content).performClick());
        Session.loadUser(); // instrument partner status 2 (in review): a message, no screen
        a.findViewById(R.id.tv_menu_yixie).performClick();
        assertEquals("工作人员正在抓紧审核，请等候通知", ShadowToast.getTextOfLatestToast());

        ViewGroup bar = a.findViewById(R.id.toolbar);
        View settings = null;
        // Keeps the last ImageButton among the toolbar's direct children; if there were none,
        // settings would stay null and the click would throw.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) settings = bar.getChildAt(i);
        settings.performClick(); // the last image button: the settings one the screen adds after the up button
        assertEquals(SettingsActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
    }
}

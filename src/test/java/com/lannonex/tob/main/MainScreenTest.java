/*
 * Exercises the main screen against a fresh backend, with the signed-in user built for each test.
 * The first test waits for the home page data, checks the values shown, and taps entries. It reads
 * the started intents in tap order through MSession.nextStarted, then signs in as another user and
 * builds a second main screen. The second test drives the IM link through EventBus messages: what
 * 9999 under the RONG tag must reconnect, and what 8888 under the SESSION tag must show a dialog
 * whose positive button starts the login screen. The third checks the two Back presses.
 */
package com.lannonex.tob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.login.mvp.ui.activity.LoginActivity;
import com.lannonex.tob.money.MSession;
import com.lannonex.tob.mvp.ui.activity.MainActivity;
import com.lannonex.tob.mvp.ui.activity.MessageCenterActivity;
import com.lannonex.tob.mvp.ui.activity.NewsListActivity;
import com.lannonex.tob.mvp.ui.activity.RabbitHomeActivity;
import com.lannonex.tob.server.BackendServer;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** M's main screen: its home page from the backend, entries by route, IM connect/kick-out, Back twice. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendServer server;
    /**
     * Built in start() after sign-in and routing, so each test begins with a main screen for the
     * signed-in user.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        server = TestServer.fresh();
        MSession.signIn(server);
        SignIn.routeFromHere();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homePageShowsTheUsersDataAndOpensScreens() throws Exception {
        TextView title = main.findViewById(R.id.tv_title);
        ViewGroup news = main.findViewById(R.id.lay_news);
        TextView unread = main.findViewById(R.id.tv_message_num);
        // Home page data arrives asynchronously, so the test waits until title, news list and
        // unread count are all filled. The title must be longer than three characters before the
        // later equality checks run.
        MSession.await(() -> title.getText().length() > 3 && news.getChildCount() > 0 && unread.getText().length() > 0);
        assertEquals("头衔：金牌陪诊", title.getText().toString());
        assertEquals("356.00", ((TextView) main.findViewById(R.id.tv_income)).getText().toString());
        assertEquals(2, news.getChildCount()); // service/v1/postsList, cate 4, two a page
        assertEquals("陪护资讯第1期", ((TextView) news.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2", unread.getText().toString()); // the user's unread system messages
        assertEquals(View.GONE, main.findViewById(R.id.tv_broadcast_tip).getVisibility()); // order broadcast is on

        // Each tap is followed by idling the main looper so the navigation completes before its
        // intent is read. Intents come back in the order the taps happened.
        main.findViewById(R.id.tv_more).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NewsListActivity.class.getName(), MSession.nextStarted().getComponent().getClassName());
        main.findViewById(R.id.tv_rabbit_peizhen).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RabbitHomeActivity.class.getName(), MSession.nextStarted().getComponent().getClassName());
        main.findViewById(R.id.ib_msg).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MessageCenterActivity.class.getName(), MSession.nextStarted().getComponent().getClassName());

        // a banner opens its article page
        ViewGroup banner = main.findViewById(R.id.banner);
        // The banner is measured and laid out by hand so that the view of its first page exists
        // and can be clicked.
        banner.measure(0, 0);
        banner.layout(0, 0, 480, 200);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        android.content.Intent article = MSession.nextStarted();
        // The article URL is the backend's base URL followed by news/1.
        assertEquals(server.baseUrl() + "news/1", article.getStringExtra("EXTRA_H5_URL"));

        // another user: his title
        com.lannonex.tob.team.TeamSession.signIn(server, "13900139000", "leader123");
        // Signs in as a different user and builds a new main screen, whose title must belong to
        // that user.
        TextView other = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tv_title);
        MSession.await(() -> other.getText().length() > 3);
        assertEquals("头衔：队长", other.getText().toString());
    }

    @Test
    public void imReconnectsOnRongEventAndAKickOutOffersLogin() throws Exception {
        // The IM connection is made after start-up, so the test waits until the IM library reports
        // a current user.
        MSession.await(() -> RongIM.getInstance().getCurrentUserInfo() != null);
        assertEquals("1001", RongIM.getInstance().getCurrentUserInfo().getUserId());
        // After an IM logout, a message with what 9999 posted under the RONG tag must bring user
        // 1001 back.
        RongIM.getInstance().logout();
        Message reconnect = new Message();
        reconnect.what = 9999;
        EventBus.getDefault().post(reconnect, "RONG");
        ShadowLooper.idleMainLooper();
        assertEquals("1001", RongIM.getInstance().getCurrentUserInfo().getUserId());

        // A message with what 8888 under the SESSION tag shows a dialog; its positive button must
        // start LoginActivity.
        Message kicked = new Message();
        kicked.what = 8888;
        EventBus.getDefault().post(kicked, "SESSION");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), MSession.nextStarted().getComponent().getClassName());
    }

    @Test
    public void backTwiceMovesTheTaskBack() {
        // The first Back press only shows the hint toast and leaves the task in front.
        main.onBackPressed();
        assertEquals("再按一次返回键退出示例助手", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        // The second press moves the task back, and the activity is still not finishing.
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }
}

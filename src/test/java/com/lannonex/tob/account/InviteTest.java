/*
 * Exercises the invite-friend screens against a backend seeded with one extra invited user and a
 * reward row for that user. It covers the summary's count and income, the rules link, the invitee
 * list reached from the title bar, sharing through the dialog, and a long press on the code. Setup
 * signs in and loads the user before seeding. Both tests wait for the count of 2 before touching
 * the screen, which shows that the summary request has come back with the seeded invitee.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.InviteFriendActivity;
import com.lannonex.tob.mvp.ui.activity.InviteListActivity;
import com.lannonex.tob.mvp.ui.widget.InviteDialog;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Invite friends: the summary counts the invited users and their reward; the list shows them; the code is shared to WeChat and Weibo. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        // The user is loaded before the rows are added, so the seeded invitee can only show up
        // through the screen's own requests.
        server = TestServer.fresh();
        Session.signIn(server);
        Session.loadUser();
        // Adds a second user whose inviter is the signed-in user's id, so together with the
        // invitee already in the start data the count becomes 2.
        server.data().getAsJsonArray("users").add(JsonParser.parseString("{\"id\":\"1009\",\"username\":\"13500135000\",\"inviter\":\"1001\","
                + "\"create_time\":\"2026-12-01 09:00:00\",\"business\":{}}"));
        // A reward row for that invitee; its 20.00 is what the list shows for this invitee and
        // what the income total adds.
        server.data().getAsJsonArray("moneylog").add(JsonParser.parseString("{\"id\":\"9\",\"uid\":\"1001\",\"money\":\"20.00\",\"keytype\":\"60\",\"invitee\":\"1009\"}"));
    }

    /**
     * Reads a TextView's text below any root view; it is used both on the decor view and on list
     * rows.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryListAndSharing() throws Exception {
        InviteFriendActivity a = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        Session.await(() -> "2".equals(text(a.getWindow().getDecorView(), R.id.tv_invite_count)));
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.tv_invite_count));
        assertEquals("216.00", text(a.getWindow().getDecorView(), R.id.tv_invite_income)); // 196.00 of invite rewards in the start data + 20.00
        assertEquals("王小兔", text(a.getWindow().getDecorView(), R.id.tv_name));
        TeamSession.click(a.findViewById(R.id.iv_activity_rule));
        // The rules link opens the web screen at the backend's base URL followed by the rules
        // path.
        assertEquals(server.baseUrl() + "service/webuser/activityRules", Session.nextStarted().getStringExtra("EXTRA_H5_URL"));

        // the list: the title bar's action
        ViewGroup bar = a.findViewById(R.id.toolbar);
        // The match is on the exact class, so subclasses of TextView are passed over; if several
        // children match, the last one is clicked.
        View action = null;
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i).getClass() == TextView.class) action = bar.getChildAt(i);
        action.performClick();
        // The list screen is built from the intent the action started, so any extras it carries
        // reach the list.
        InviteListActivity list = Robolectric.buildActivity(InviteListActivity.class, Session.nextStarted()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_invite_list);
        Session.await(() -> rv.getAdapter().getItemCount() == 2);
        // Row views exist as children only after a layout pass; measuring the list and laying it
        // out in a 480 by 800 box creates them for getChildAt.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        // Rows follow the order the backend returns: the invitee from the start data first, then
        // the seeded one.
        assertEquals("13700137000", text(rv.getChildAt(0), R.id.tv_invite_user));
        assertEquals("13500135000", text(rv.getChildAt(1), R.id.tv_invite_user));
        assertEquals("¥196.00", text(rv.getChildAt(0), R.id.tv_income)); // each invitee's rewards
        assertEquals("¥20.00", text(rv.getChildAt(1), R.id.tv_income));

        // share: Weibo's stand-in answers that Weibo is not there; WeChat answers through WXEntryActivity
        a.findViewById(R.id.lay_share_qrcode).performClick();
        // The current toast count serves as a baseline, because each share answer is expected to
        // add exactly one toast on top of it.
        int toasts = ShadowToast.shownToastCount();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_weibo).performClick();
        Session.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        a.findViewById(R.id.lay_share_qrcode).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        // A response with errCode 0 is delivered by building WXEntryActivity from the intent
        // Session.fromWeChat makes; the entry screen is expected to finish right after handling
        // it.
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = 0;
        assertTrue(Robolectric.buildActivity(com.lannonex.tob.wxapi.WXEntryActivity.class, Session.fromWeChat(shared)).create().get().isFinishing());
        // The toast for the share result is the second one past the baseline.
        Session.await(() -> ShadowToast.shownToastCount() > toasts + 1);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
    }

    @Test
    public void aLongPressSavesTheCodeAndOpensNoShareDialog() throws Exception {
        // The controller is kept so the screen can be torn down at the end.
        ActivityController<InviteFriendActivity> screen = Robolectric.buildActivity(InviteFriendActivity.class).setup();
        InviteFriendActivity a = screen.get();
        Session.await(() -> "2".equals(text(a.getWindow().getDecorView(), R.id.tv_invite_count)));
        View code = a.findViewById(R.id.lay_share_qrcode);
        // The long press is built by hand: a down event, then the main looper is idled for twice
        // the long-press timeout so the pending long-press callback runs, then an up event at the
        // current uptime.
        long down = SystemClock.uptimeMillis();
        code.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
        code.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs whatever the long press and the up event posted to the main looper before the toast
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("图片已保存至手机相册！", ShadowToast.getTextOfLatestToast());
        // The up event after a handled long press must not also count as a click, or the share
        // dialog would open.
        assertFalse(ShadowDialog.getLatestDialog() instanceof InviteDialog);
        screen.pause().stop().destroy();    // its share listeners go with it
    }
}

/*
 * Signs in a seeded leader account and starts the main screen in a tall 400x1600dp configuration
 * so that all four home rows are laid out, then checks the figures those rows show. The unjoined
 * instrument tile opens a dialog whose button starts joining for a result; the test edits the
 * server data and delivers RESULT_OK, and the tile must reload. The message badge must hide after
 * all messages are marked read and the screen returns. The banner, the profit row and the
 * accompany tile must each start their screen through ARouter, checked by the started intent's
 * class and extras.
 */
package com.lannonex.tob.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.User;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The home page's rows (doctor/v1/initIndex for the signed-in user) and what each entry opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomePageTest {

    /**
     * The base URL string, kept for building expected URLs.
     */
    private static String server;
    /**
     * The backend itself, kept so the test can edit its data and post to it directly.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void server() throws Exception {
        backend = TestServer.fresh();
        server = backend.baseUrl();
    }

    @Test
    public void rowsShowTheUsersFiguresAndOpenTheirScreens() throws Exception {
        User leader = SignIn.as("13900139000", "leader123"); // accompany joined, instrument not
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.rvHomeList);
        // Also waits for four attached children, because findViewHolderForAdapterPosition below
        // returns a holder only for rows that are laid out.
        SignIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4 && rows.getChildCount() == 4);

        View profit = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("980.00", text(profit, R.id.tvProfit));
        assertEquals("3", text(rows.findViewHolderForAdapterPosition(2).itemView, R.id.tvNeedOrderCount));
        RecyclerView tiles = tiles(rows);
        // A tile the user has not joined shows the not-joined string in its count field instead of
        // a number.
        assertEquals(getString(R.string.has_not_join), text(tile(tiles, "共享医械"), R.id.tvNeedOrderCount));

        tile(tiles, "共享医械").performClick();
        // Clicks the join button in the most recently shown dialog, which must start the join
        // screen for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.btJoin).performClick();
        ShadowActivity.IntentForResult join = SignIn.startedBy(main);
        assertEquals("com.lannonex.tob.join.JoinInActivity", join.intent.getComponent().getClassName());
        assertEquals(1, join.intent.getIntExtra("joinSource", -1));
        assertEquals(10001, join.requestCode);
        // joined meanwhile: back from joining, the tile follows the server
        backend.data().getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonObject("business").addProperty("status_yixie", "2");
        shadowOf(main).receiveResult(join.intent, Activity.RESULT_OK, null);
        // Looks the tiles up again on every poll, since the grid's child views can change after
        // the reload.
        SignIn.until(() -> !getString(R.string.has_not_join).equals(text(tile(tiles(rows), "共享医械"), R.id.tvNeedOrderCount)));

        TextView badge = main.findViewById(R.id.tvMessageCount);
        assertEquals(View.VISIBLE, badge.getVisibility());

        main.findViewById(R.id.ivMessages).performClick();
        ShadowActivity.IntentForResult messages = SignIn.startedBy(main);
        assertEquals("com.lannonex.tob.login.ui.UserMessageActivity", messages.intent.getComponent().getClassName());
        assertEquals(30002, messages.requestCode);
        // Marks every message read on the server with the leader's token before the result is
        // delivered, so the refresh on return finds none unread.
        TeamSession.post(backend, leader.getUserToken(), "doctor/v1/userMsgReadAll");
        shadowOf(main).receiveResult(messages.intent, Activity.RESULT_OK, null);
        SignIn.until(() -> badge.getVisibility() == View.GONE);

        // The banner's first child is a ViewGroup holding the pages; its first child is the first
        // banner page.
        ViewGroup pager = (ViewGroup) ((ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vpBanner)).getChildAt(0);
        Intent news = opens(pager.getChildAt(0));
        assertEquals("com.lannonex.tob.home.NewsDetailActivity", news.getComponent().getClassName());
        assertEquals(server + "news/1", news.getStringExtra("detailUrl"));

        Intent bills = opens(profit);
        assertEquals("com.lannonex.tob.orders.ui.MyBillsActivity", bills.getComponent().getClassName());
        assertEquals("980.00", bills.getStringExtra("totalIncome"));

        Intent orders = opens(tile(tiles(rows), "兔子陪诊"));
        assertEquals("com.lannonex.tob.orders.OrderActivity", orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("orderSource", -1));
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The business tiles sit in the grid of the fourth row, at adapter position 3, which must be
     * attached.
     */
    private static RecyclerView tiles(RecyclerView rows) {
        return rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.gvBusinesses);
    }

    /**
     * Returns the first attached grid child whose name field matches; tiles without a view are
     * reported missing through the AssertionError.
     */
    private static View tile(RecyclerView tiles, String name) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (name.equals(text(tiles.getChildAt(i), R.id.tvBusinessName))) {
                return tiles.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Clicks the view; the screen it opens (through ARouter, from the application). */
    static Intent opens(View view) throws InterruptedException {
        // Clears queued application starts first, so started() returns the intent caused by this
        // click and not one left over from an earlier navigation.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view.performClick();
        return SignIn.started();
    }
}

/*
 * Setup has the leader publish a task for the member, then signs in as that member, quotes on an
 * open nursing order and sets the member role. The cat home must list the order left to quote on
 * its first tab, and on its to-serve tab the task followed by the quoted order. Each row's action
 * opens its own detail screen.
 */
package com.lannonex.tob.morders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.mvp.ui.activity.CatHomeActivity;
import com.lannonex.tob.mvp.ui.activity.PeihuOrderDetailActivity;
import com.lannonex.tob.mvp.ui.activity.TaskDetailActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cat home's tabs: open nursing orders to quote; to serve, the member's team task ahead of the orders taken. */
@RunWith(RobolectricTestRunner.class)
public class NursingOrderListsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void taskAndOrderForTheMember() throws Exception {
        MOrders.publishTaskForMember(server);
        // The member signs in after the publish, so the screens below run as the member.
        String member = TeamSession.signIn(server, "13700137000", "member123");
        // The quote moves this order among the member's orders to serve, where the test later
        // finds it with status to serve.
        TeamSession.post(server, member, "doctor/v1/catAccompanyOffer", "trans_id", "D20261202007", "price", "250", "leave_word", "");
        ContextHolder.getInstance().setTeamRole(0); // what M's home sets for a member
    }

    @Test
    public void listsOrdersToQuoteThenTaskAndOrderToServe() throws Exception {
        CatHomeActivity home = Robolectric.buildActivity(CatHomeActivity.class).setup().get();
        RecyclerView offering = list(home, 0);
        TeamSession.await(() -> offering.getAdapter().getItemCount() > 0);
        assertEquals(1, offering.getAdapter().getItemCount());
        assertEquals("订单编号：D20261202006", text(TeamSession.row(offering, 0), R.id.tv_order_num));

        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        RecyclerView toServe = list(home, 2);
        // Waits for both rows, the task published in setup and the order quoted there, so row 1 is
        // not read before it exists.
        TeamSession.await(() -> toServe.getAdapter().getItemCount() == 2);
        View task = TeamSession.row(toServe, 0);
        assertEquals("服务开始时间：2026-12-28", text(task, R.id.tv_service_time));
        // The task shows its daily price of 300 with two decimals.
        assertEquals("¥300.00/天", text(task, R.id.tv_price));
        View order = TeamSession.row(toServe, 1);
        assertEquals("订单编号：D20261202007", text(order, R.id.tv_order_num));
        assertEquals("待服务", text(order, R.id.tv_status));
        assertEquals("查看详情", text(order, R.id.tv_action));

        // The task's action must open the task detail, while the order's opens the nursing order
        // detail; nextStarted also catches a start that ARouter makes off the main thread.
        TeamSession.click(task.findViewById(R.id.tv_action));
        assertEquals(TaskDetailActivity.class.getName(), opened());
        TeamSession.click(order.findViewById(R.id.tv_action));
        assertEquals(PeihuOrderDetailActivity.class.getName(), opened());
    }

    private static String opened() throws InterruptedException {
        Intent next = TeamSession.nextStarted();
        return next.getComponent().getClassName();
    }

    /** The list of the pager's page (FragmentPagerAdapter tags each page's fragment so). */
    private static RecyclerView list(CatHomeActivity home, int index) {
        // The tag is built the way FragmentPagerAdapter names its pages, so page 2 is found only
        // after the pager has created it.
        return TeamSession.list(home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index).getView());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

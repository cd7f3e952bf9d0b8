/*
 * Checks the income screen against orders put straight into the server data. order() builds each
 * order dated a number of days before now, so the expected totals hold on any run day. open()
 * signs in, routes to the screen and waits until the total income text has a decimal point, which
 * means the totals have loaded. The test reads the three totals and pages the log, then signs in
 * as a user with no orders and checks the empty view.
 */
package com.lannonex.tob.business;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.YixieHomeActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Instrument income (/yixie/yixie_home): the totals and the paged log of the user's instrument
 * orders; a user without any shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class YixieIncomeTest {
    /**
     * Milliseconds in one day, used to move an order's date back by whole days.
     */
    private static final long DAY = 86400000L;
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    /**
     * Every order gets hospital 1 and the same title, and uses the given number as both its
     * transaction and order number. The open and close times fall on the computed day at 08:00 and
     * 09:00.
     */
    private static void order(JsonArray orders, String uid, long daysAgo, String fee, String no) {
        JsonObject o = new JsonObject();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * DAY));
        for (String[] kv : new String[][]{{"uid", uid}, {"hospital_id", "1"}, {"trans_id", no}, {"order_no", no}, {"fee", fee},
                {"title", "轮椅租赁"}, {"open_time", day + " 08:00:00"}, {"closetime", day + " 09:00:00"}})
            o.addProperty(kv[0], kv[1]);
        orders.add(o);
    }

    private YixieHomeActivity open(String phone, String password) throws Exception {
        TeamSession.signIn(server, phone, password);
        ARouter.getInstance().build("/yixie/yixie_home").navigation();
        YixieHomeActivity screen = Robolectric.buildActivity(YixieHomeActivity.class, TeamSession.nextStarted()).setup().get();
        TeamSession.await(() -> text(screen, R.id.tv_total_income).contains("."));
        return screen;
    }

    private static String text(YixieHomeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTotalsAndPagesTheLogOrTheEmptyView() throws Exception {
        // 20 orders today at 1.50, one yesterday at 8.00, one 40 days ago at 20.00
        JsonArray orders = new JsonArray();
        // Twenty orders today at 1.50 make 30.00. With 8.00 yesterday and 20.00 forty days ago,
        // the total is 58.00.
        for (int i = 0; i < 20; i++) order(orders, "1001", 0, "1.50", "T" + (100 + i));
        order(orders, "1001", 1, "8.00", "Y1");
        order(orders, "1001", 40, "20.00", "E1");
        server.data().add("lockOrders", orders);
        // Forty days ago is always in an earlier month. The month total is therefore 30.00, plus
        // yesterday's 8.00 only when yesterday falls in the current month: 38.00 or 30.00.
        boolean yesterdayThisMonth = new SimpleDateFormat("MM").format(new Date()).equals(
                new SimpleDateFormat("MM").format(new Date(System.currentTimeMillis() - DAY)));

        YixieHomeActivity screen = open("13800138000", "tob123456");
        assertEquals("58.00", text(screen, R.id.tv_total_income));
        assertEquals(yesterdayThisMonth ? "38.00" : "30.00", text(screen, R.id.tv_month_income));
        assertEquals("8.00", text(screen, R.id.tv_yesterday_income));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_empty).getVisibility());

        RecyclerView list = screen.findViewById(R.id.rv_list);
        TeamSession.await(() -> list.getAdapter().getItemCount() >= 20);
        // The first 15 characters of row 0's text are the title, a newline, the order-number label
        // with T100 and another newline: 4 + 1 + 5 + 4 + 1 = 15.
        assertEquals("轮椅租赁\n订单编号：T100\n", TeamSession.texts(TeamSession.row(list, 0)).substring(0, 15));
        // scrolled to the end, the second page comes
        list.scrollToPosition(19);
        TeamSession.await(() -> list.getAdapter().getItemCount() >= 22);
        assertEquals(22, list.getAdapter().getItemCount());
        // Row 21, the last one, is the 40-day-old order, shown with its 20.00 fee.
        assertEquals("20.00", ((TextView) TeamSession.row(list, 21).findViewById(R.id.tv_money)).getText().toString());

        YixieHomeActivity none = open("13900139000", "leader123");
        assertEquals("0.00", text(none, R.id.tv_total_income));
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}

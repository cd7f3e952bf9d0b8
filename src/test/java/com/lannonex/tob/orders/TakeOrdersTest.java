/*
 * Drives the order screen with orderSource 0 against the server returned by TestServer.fresh(). It
 * waits for the open list to load three orders, takes the middle one with its take button, and
 * checks the toast, the shortened list and the detail screen that is started. It then selects the
 * second tab and checks the taken list. Finally it marks the first open order as taken by another
 * user directly in the server's data, so the screen still lists it but the server refuses it. The
 * static helpers ids, businesses and tap read and click list rows, and other tests in the package
 * reuse them.
 */
package com.lannonex.tob.orders;

import static com.lannonex.tob.orders.OrdersTestSupport.login;
import static com.lannonex.tob.orders.OrdersTestSupport.waitFor;
import static com.lannonex.tob.orders.OrdersTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.orders.model.Order;
import com.lannonex.tob.orders.ui.OrderDetailActivity;
import com.lannonex.tob.orders.ui.OrderListFragment;
import com.lannonex.tob.orders.ui.adapter.OrderListAdapter;
import com.lannonex.tob.server.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** /orders/main (orderSource 0): take an order from the open list; it moves to the taken page; a taken order is refused. */
@RunWith(RobolectricTestRunner.class)
public class TakeOrdersTest {

    /**
     * The server for the current test; the last step edits its data to change an order behind the
     * screen's back.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server comes first, then the login, so the screens start with a user and token
        // already set.
        server = TestServer.fresh();
        login("13800138000", "tob123456");
    }

    /**
     * Reads ids from the adapter's model list rather than from rows, so no layout is needed and it
     * changes as soon as the adapter's list does; any adapter other than OrderListAdapter fails
     * the cast.
     */
    static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Order o : ((OrderListAdapter) list.getAdapter()).getOrderList()) ids.add(o.getId());
        return ids;
    }

    /** The business each row of a list names. */
    static List<String> businesses(RecyclerView list) {
        // Goes through every adapter position and reads the business name from the laid-out row,
        // so every row must fit in the layout height row uses.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            names.add(((android.widget.TextView) row(list, i).findViewById(R.id.tvBusinessName)).getText().toString());
        return names;
    }

    /**
     * An exact 480 by 1600 measure and layout binds the view holders; a position not laid out in
     * that height has no holder and gives a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A viewId of 0 taps the whole row, and any other id taps that child; TakenFinishedOrdersTest
     * passes 0 to open an order.
     */
    static void tap(RecyclerView list, int position, int viewId) {
        View row = row(list, position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    @Test
    public void takesAnOrderAndRefusesOneAlreadyTaken() throws Exception {
        // The explicit component and orderSource 0 choose the open-orders screen; setup() runs the
        // activity to resumed.
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class,
                new Intent().setClassName("com.lannonex.tob", OrderActivity.class.getName()).putExtra("orderSource", 0)).setup().get();
        OrderListFragment fragment = (OrderListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView open = fragment.getPageList().get(0).getContentView().findViewById(R.id.rvOrderList);
        // Replies arrive on Rx threads, so waitFor idles the main looper until all three orders
        // are in the adapter.
        waitFor(() -> ids(open).size() == 3);
        assertEquals("[5001, 5002, 5003]", ids(open).toString());
        assertEquals("[兔子陪诊, 兔子陪诊, 兔子陪诊]", businesses(open).toString());

        // Position 1 is order 5002 in the ids just checked.
        tap(open, 1, R.id.tvTake);
        waitFor(() -> ids(open).size() == 2);
        assertEquals("接单成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("[5001, 5003]", ids(open).toString());
        // After taking, the app starts the detail screen with orderId 5002 and orderType 11.
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5002", detail.getStringExtra("orderId"));
        assertEquals(11, detail.getIntExtra("orderType", 0));

        // the taken page lists it beside the order taken before
        fragment.getTbsOrderType().getTabAt(1).select();
        // Selecting tab 1 loads page 1, the taken list, which must show 5002 before 5004.
        RecyclerView taken = fragment.getPageList().get(1).getContentView().findViewById(R.id.rvOrderList);
        waitFor(() -> ids(taken).size() == 2);
        assertEquals("[5002, 5004]", ids(taken).toString());
        assertEquals("[兔子陪诊, 兔子陪诊]", businesses(taken).toString());

        // someone else takes 5001 while it is still listed here: refused
        JsonObject o5001 = server.data().getAsJsonArray("orders").get(0).getAsJsonObject();
        // Status "1" and taker "1002" are written straight into the server's first stored order,
        // 5001, without reloading the open list.
        o5001.addProperty("status", "1");
        o5001.addProperty("taker", "1002");
        tap(open, 0, R.id.tvTake);
        // String.valueOf turns a missing toast into "null" so the check cannot throw while the
        // reply is pending.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("接单失败"));
        assertEquals("接单失败！该订单已被接", ShadowToast.getTextOfLatestToast());
        // A refused take leaves the open list as it was.
        assertEquals("[5001, 5003]", ids(open).toString());
    }
}

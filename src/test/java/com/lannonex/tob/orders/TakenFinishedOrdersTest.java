/*
 * Checks the user's own orders screen against the orders the server stores. The first test marks
 * the order at index 3 (5004) finished before the screen is built. It expects the finished page
 * (page 1) to hold 5004 and 5005, and taps the second row to check the started intent. It then
 * selects tab 0 and expects an empty taken list. The second test taps the message container of the
 * first taken row and builds the started chat screen to wait for its title.
 */
package com.lannonex.tob.orders;

import static com.lannonex.tob.orders.OrdersTestSupport.login;
import static com.lannonex.tob.orders.OrdersTestSupport.waitFor;
import static com.lannonex.tob.orders.OrdersTestSupport.nextStarted;
import static com.lannonex.tob.orders.TakeOrdersTest.ids;
import static com.lannonex.tob.orders.TakeOrdersTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.mvp.ui.activity.ChatActivity;
import com.lannonex.tob.orders.ui.UserRabbitOrderActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** /accompany/mine: finished orders (opened first) and taken orders follow the stored orders; a taken order's chat names its customer. */
@RunWith(RobolectricTestRunner.class)
public class TakenFinishedOrdersTest {

    /**
     * Each test's server, from setUp.
     */
    private BackendServer server;

    /** Before the app starts, which fixes M's base address. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server is dropped; each test takes its own in setUp.
        TestServer.fresh();
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        login("13800138000", "tob123456");
    }

    @Test
    public void listsFinishedAndTakenOrders() throws Exception {
        // 5004 was finished too
        JsonObject o5004 = server.data().getAsJsonArray("orders").get(3).getAsJsonObject();
        // Set before the activity is built, so its first load already counts 5004 as finished.
        o5004.addProperty("status", "3");
        UserRabbitOrderActivity mine = Robolectric.buildActivity(UserRabbitOrderActivity.class).setup().get();
        // Page 1 is the finished list.
        RecyclerView finished = mine.getPageList().get(1).getContentView().findViewById(R.id.rvOrderList);
        waitFor(() -> ids(finished).size() == 2);
        assertEquals("[5004, 5005]", ids(finished).toString());
        assertEquals("[兔子陪诊, 兔子陪诊]", TakeOrdersTest.businesses(finished).toString());
        // Tapping the whole second row opens 5005 with orderType 13.
        tap(finished, 1, 0);
        Intent open = nextStarted();
        assertEquals("5005", open.getStringExtra("orderId"));
        assertEquals(13, open.getIntExtra("orderType", 0));

        // no order is taken now: the taken page shows its empty view
        ((com.google.android.material.tabs.TabLayout) mine.findViewById(R.id.tbsOrderType)).getTabAt(0).select();
        // The wait ends on a successful load or a visible no-data layout, so an empty reply does
        // not time out.
        waitFor(() -> mine.getPageList().get(0).isLoadSuccess
                || mine.getPageList().get(0).getContentView().findViewById(R.id.layout_no_data).getVisibility() == android.view.View.VISIBLE);
        RecyclerView taken = mine.getPageList().get(0).getContentView().findViewById(R.id.rvOrderList);
        // After the change, no stored order is taken, so the adapter holds nothing.
        assertEquals("[]", ids(taken).toString());
    }

    @Test
    public void chatFromATakenOrderIsTitledWithItsCustomer() throws Exception {
        // The first row's message container starts the chat screen.
        RecyclerView taken = OrderDetailTest.takenOrders();
        tap(taken, 0, R.id.flMessageContainer);
        Intent chat = nextStarted();
        TitleBar title = Robolectric.buildActivity(ChatActivity.class, chat).setup().get().findViewById(R.id.toolbar);
        // The title arrives after a reply, so it is awaited; contentEquals compares with the
        // CharSequence title.
        waitFor(() -> "陈先生".contentEquals(title.getTitle()));
    }
}

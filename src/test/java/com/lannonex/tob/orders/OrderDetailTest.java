/*
 * Tests the order detail screen, built from the intents that list screens launch. takenOrders
 * opens the user's order list on its taken tab and waits for the single taken order, and cancel
 * taps cancel, confirms the dialog and idles the looper. The first test builds two detail screens
 * from one intent, follows the page's app links for dialing and chat, and cancels through one
 * screen. It then cancels again through the other screen and expects the server to refuse. The
 * second test takes an open order through its page's link and checks both the list and the stored
 * taker. loaded is also used by InstrumentIncomeTest.
 */
package com.lannonex.tob.orders;

import static com.lannonex.tob.orders.OrdersTestSupport.login;
import static com.lannonex.tob.orders.OrdersTestSupport.waitFor;
import static com.lannonex.tob.orders.OrdersTestSupport.nextStarted;
import static com.lannonex.tob.orders.TakeOrdersTest.ids;
import static com.lannonex.tob.orders.TakeOrdersTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.orders.ui.OrderDetailActivity;
import com.lannonex.tob.orders.ui.UserRabbitOrderActivity;
import com.lannonex.tob.server.BackendServer;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** /orders/detail shows the order's page from the server; of a taken order: call, chat through the IM stand-in, cancel (once; the second cancel is refused). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * A fresh server per test, since cancelling and taking change the stored orders.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        login("13800138000", "tob123456");
    }

    private static void cancel(OrderDetailActivity detail) {
        detail.findViewById(R.id.tvCancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so the positive button's handling runs before the caller starts
        // waiting.
        ShadowLooper.idleMainLooper();
    }

    /** The address of the page the order screen shows. */
    static String loaded(WebView page) {
        // The SDK view's getView() returns a platform WebView, and that view's shadow records the
        // last URL it was asked to load.
        return shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl();
    }

    /** 我的陪诊 (/accompany/mine) on its taken tab, once it lists the one taken order. */
    static RecyclerView takenOrders() throws InterruptedException {
        UserRabbitOrderActivity mine = Robolectric.buildActivity(UserRabbitOrderActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) mine.findViewById(R.id.tbsOrderType)).getTabAt(0).select();
        RecyclerView taken = mine.getPageList().get(0).getContentView().findViewById(R.id.rvOrderList);
        // Waiting for exactly one id also shows that the list has finished loading.
        waitFor(() -> ids(taken).size() == 1);
        return taken;
    }

    @Test
    public void callsChatsAndCancelsATakenOrder() throws Exception {
        RecyclerView taken = takenOrders();
        tap(taken, 0, 0);
        Intent open = nextStarted();
        assertEquals("5004", open.getStringExtra("orderId"));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // A second screen from the same intent still shows the order after the first screen
        // cancels it, which sets up the refused cancel.
        OrderDetailActivity stale = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvCancel).getVisibility());

        // the order page's app:// links
        WebView page = detail.findViewById(R.id.wvDetail);
        assertEquals(server.baseUrl() + "h5/myrabbitinfo?keyid=5004", loaded(page));
        page.getWebViewClient().shouldOverrideUrlLoading(page, "app://order/call");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600136000", dial.getDataString());
        page.getWebViewClient().shouldOverrideUrlLoading(page, "app://order/chat?id=3001");
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The chat's targetId is taken from the link's id query parameter.
        assertEquals("3001", chat.getData().getQueryParameter("targetId"));

        cancel(detail);
        waitFor(detail::isFinishing);
        assertEquals("订单已取消！", ShadowToast.getTextOfLatestToast());
        // The stored status and the emptied taken list both show the cancel took effect on the
        // server.
        assertEquals("0", server.data().getAsJsonArray("orders").get(3).getAsJsonObject().get("status").getAsString());
        // The list from takenOrders is still live and is emptied after the cancel.
        assertEquals("[]", ids(taken).toString());

        // a second screen still showing it: the server refuses
        cancel(stale);
        // String.valueOf turns a missing toast into "null", so startsWith cannot throw while
        // polling.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("订单取消失败"));
        assertEquals("订单取消失败！该订单不能取消", ShadowToast.getTextOfLatestToast());
        // A refused cancel leaves the stale screen open.
        assertFalse(stale.isFinishing());
    }

    @Test
    public void takesFromTheOrderPage() throws Exception {
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                new Intent().setClassName("com.lannonex.tob", OrderActivity.class.getName()).putExtra("orderSource", 0)).setup().get();
        // The list lives in the fragment inside fragment_container; the test reads that fragment's
        // first page.
        RecyclerView open = ((com.lannonex.tob.orders.ui.OrderListFragment) orders.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getPageList().get(0).getContentView().findViewById(R.id.rvOrderList);
        waitFor(() -> ids(open).size() == 3);
        tap(open, 2, 0);
        Intent page = nextStarted();
        assertEquals(10, page.getIntExtra("orderType", 0));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, page).setup().get();
        // An order that has not been taken gets no cancel action.
        assertEquals(View.GONE, detail.findViewById(R.id.tvCancel).getVisibility());

        WebView web = detail.findViewById(R.id.wvDetail);
        assertEquals(server.baseUrl() + "h5/brabbitinfo?keyid=5003", loaded(web));
        // The take link removes the order from the open list and stores the signed-in user as its
        // taker.
        web.getWebViewClient().shouldOverrideUrlLoading(web, "app://order/jiedan");
        waitFor(() -> ids(open).size() == 2);
        assertEquals("[5001, 5002]", ids(open).toString());
        assertEquals("1001", server.data().getAsJsonArray("orders").get(2).getAsJsonObject().get("taker").getAsString());
    }
}

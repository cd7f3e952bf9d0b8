/*
 * Drives the quote flow through Robolectric screens against one backend that the whole class
 * shares. Each test opens an order detail with MOrders.open, and quoteFrom waits for that detail's
 * quote action, taps it and builds OfferPriceActivity from the intent the tap launched. Prices are
 * entered one key at a time so the field's input filters act on them. The test then reads the
 * toast and the order record the server stored. Sign-in runs before every test. Because the server
 * is never reset between tests, the two tests use different order numbers.
 */
package com.lannonex.tob.morders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.OfferPriceActivity;
import com.lannonex.tob.mvp.ui.activity.PeihuOrderDetailActivity;
import com.lannonex.tob.mvp.ui.activity.PeizhenOrderDetailActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Quoting from an open order's detail: an empty or malformed price is refused on the screen; a
 * quote within the customer's budget takes the order, a higher one waits for the customer.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotePriceTest {
    /**
     * Static and created once, so anything one test writes, such as offers or a taker, stays
     * stored for the other test.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void signIn() throws Exception {
        // M counts status_peizhen 1 as certified (13700137000 holds it)
        TeamSession.signIn(server, "13700137000", "member123");
    }

    @Test
    public void accompanyQuoteWithinBudgetTakesTheOrderAndBadPricesAreRefused() throws Exception {
        PeizhenOrderDetailActivity detail = MOrders.open(PeizhenOrderDetailActivity.class, "/rabbit/peizhen_order_detail", "D20261201001");
        OfferPriceActivity offer = quoteFrom(detail);

        EditText price = offer.findViewById(R.id.et_offer_price);
        // The field is typed into rather than set, so its filters trim the input: from 12.345abc
        // only 12.34 survives, with the third decimal and the letters dropped.
        type(price, "12.345abc");
        assertEquals("12.34", price.getText().toString());
        // setText empties the field directly; an empty price must be refused on the screen, so the
        // stored order gets no offers entry at all.
        price.setText("");
        TeamSession.click(offer.findViewById(R.id.btn_offer));
        assertEquals("请输入您的报价！", ShadowToast.getTextOfLatestToast());
        assertFalse(MOrders.stored(server, "D20261201001").has("offers"));

        // The server stores 128.5 with two decimals as 128.50, and this quote records member 1003
        // as the order's taker.
        type(price, "128.5");
        ((EditText) offer.findViewById(R.id.et_leave_word)).setText("可提前到达");
        TeamSession.click(offer.findViewById(R.id.btn_offer));
        // The offer screen finishes only after the server answers, so the toast and the stored
        // fields are read after this wait.
        TeamSession.await(offer::isFinishing);
        assertEquals("报价成功，客户已接受", ShadowToast.getTextOfLatestToast());
        assertEquals("1003", MOrders.stored(server, "D20261201001").get("taker").getAsString());
        assertEquals("128.50", MOrders.stored(server, "D20261201001").get("price").getAsString());
    }

    @Test
    public void nursingQuoteAboveBudgetWaitsForTheCustomer() throws Exception {
        PeihuOrderDetailActivity detail = MOrders.open(PeihuOrderDetailActivity.class, "/cat/peihu_order_detail", "D20261202006");
        OfferPriceActivity offer = quoteFrom(detail);
        type(offer.findViewById(R.id.et_offer_price), "400");
        ((EditText) offer.findViewById(R.id.et_leave_word)).setText("有护理证");
        TeamSession.click(offer.findViewById(R.id.btn_offer));
        TeamSession.await(offer::isFinishing);
        assertEquals("报价成功，等待客户确认", ShadowToast.getTextOfLatestToast());

        // A new detail screen is opened to see the quoted state, and its status is polled until
        // the server's answer has filled it in.
        PeihuOrderDetailActivity quoted = MOrders.open(PeihuOrderDetailActivity.class, "/cat/peihu_order_detail", "D20261202006");
        TeamSession.await(() -> "已报价".equals(MOrders.text(quoted, R.id.tv_status)));
        assertEquals("有护理证", MOrders.text(quoted, R.id.tv_my_leave_word));
    }

    /** Waits for the open order's detail and taps its quote action. */
    private static OfferPriceActivity quoteFrom(android.app.Activity detail) throws InterruptedException {
        // The action label appears only after the detail has loaded from the server, so it is
        // awaited before the status check and the tap.
        TeamSession.await(() -> "我要报价".equals(MOrders.text(detail, R.id.tv_action)));
        assertEquals("待报价", MOrders.text(detail, R.id.tv_status));
        TeamSession.click(detail.findViewById(R.id.tv_action));
        // nextStarted gives back the intent the tap launched; the test builds OfferPriceActivity
        // from that intent so the activity receives its extras.
        Intent next = TeamSession.nextStarted();
        assertEquals(OfferPriceActivity.class.getName(), next.getComponent().getClassName());
        OfferPriceActivity offer = Robolectric.buildActivity(OfferPriceActivity.class, next).setup().get();
        return offer;
    }

    /** Types the text key by key (each key passes the field's input filters). */
    private static void type(EditText field, String keys) {
        // With an empty string nothing is appended and the field keeps its current text.
        for (char key : keys.toCharArray()) field.getText().append(key);
    }

}

/*
 * Drives, as the member, the pop-up that shows a new order. The first test opens it through its
 * route as the home does, checks the order's details, taps quote with no price and then with one,
 * and checks that the server took the order at that price. The second sends a new order to the
 * open pop-up and checks that it reloads.
 */
package com.lannonex.tob.morders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.OrderBroadcastDialogActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The new-order pop-up for a nursing order: its requirements, a refused empty price, then a quote that takes it. */
@RunWith(RobolectricTestRunner.class)
public class OrderPopupTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void signIn() throws Exception {
        TeamSession.signIn(server, "13700137000", "member123");
    }

    @Test
    public void showsTheNewNursingOrderAndTakesItByAQuote() throws Exception {
        // as M's home opens it for a new nursing order
        ARouter.getInstance().build("/app/order_broadcast_dialog")
                .withString("EXTRA_KEY_TYPE", "90").withString("EXTRA_ORDER_NUM", "D20261202007").navigation();
        // The navigation may start the pop-up from ARouter's thread, so the intent is taken from
        // nextStarted and the activity is built from it.
        Intent next = TeamSession.nextStarted();
        OrderBroadcastDialogActivity popup = Robolectric.buildActivity(OrderBroadcastDialogActivity.class, next).setup().get();
        // An address means the order has loaded; the other fields are read after it.
        TeamSession.await(() -> MOrders.text(popup, R.id.tv_address).length() > 0);
        assertEquals("陪护订单", MOrders.text(popup, R.id.tv_order_type));
        assertEquals("服务地址：市第一人民医院", MOrders.text(popup, R.id.tv_address));
        assertEquals("陈阿姨，女，68岁", MOrders.text(popup, R.id.tv_patient));
        assertEquals("工作制：全天陪护", MOrders.text(popup, R.id.tv_work_type));

        TeamSession.click(popup.findViewById(R.id.lay_action_offer));
        assertEquals("请输入您的报价！", ShadowToast.getTextOfLatestToast());
        // With no price the pop-up only toasts: the stored order gains no offers, so nothing
        // reached the server.
        assertFalse(MOrders.stored(server, "D20261202007").has("offers"));

        ((EditText) popup.findViewById(R.id.et_offer_price)).setText("240");
        ((EditText) popup.findViewById(R.id.et_leave_word)).setText("夜班可以");
        TeamSession.click(popup.findViewById(R.id.lay_action_offer));
        TeamSession.await(popup::isFinishing);
        assertEquals("报价成功，客户已接受", ShadowToast.getTextOfLatestToast());
        // The quote is accepted at once: the taker is the signed-in member's id, and the price is
        // stored with two decimals.
        assertEquals("1003", MOrders.stored(server, "D20261202007").get("taker").getAsString());
        assertEquals("240.00", MOrders.stored(server, "D20261202007").get("price").getAsString());
    }

    @Test
    public void aSecondOrderSentToTheOpenPopupIsShown() throws Exception {
        Intent first = new Intent().putExtra("EXTRA_KEY_TYPE", "90").putExtra("EXTRA_ORDER_NUM", "D20261202007");
        // The intent is built by hand here, not routed, since only the reload on a new intent is
        // under test.
        ActivityController<OrderBroadcastDialogActivity> popup = Robolectric.buildActivity(OrderBroadcastDialogActivity.class, first).setup();
        // Waiting for the first order's address before the new intent keeps the first load from
        // landing after the second.
        TeamSession.await(() -> "服务地址：市第一人民医院".equals(MOrders.text(popup.get(), R.id.tv_address)));
        popup.newIntent(new Intent().putExtra("EXTRA_KEY_TYPE", "90").putExtra("EXTRA_ORDER_NUM", "D20261202006"));
        TeamSession.await(() -> "服务地址：中医院".equals(MOrders.text(popup.get(), R.id.tv_address)));
        assertEquals("服务地址：中医院", MOrders.text(popup.get(), R.id.tv_address));
    }

}

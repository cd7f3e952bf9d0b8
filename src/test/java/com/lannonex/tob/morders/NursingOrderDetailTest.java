/*
 * Opens the start data's taken nursing order through its route and checks its service content and
 * time. It then starts the service and, on a second opening, ends it, each time confirming a
 * dialog and waiting for the screen to finish. Ending must set the stored status and add the
 * order's price to the user's balance.
 */
package com.lannonex.tob.morders;

import static org.junit.Assert.assertEquals;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.PeihuOrderDetailActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A taken nursing order: its requirements, then start and end of the service, which pays the order's price. */
@RunWith(RobolectricTestRunner.class)
public class NursingOrderDetailTest {
    private static BackendServer server;
    private String token;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void signIn() throws Exception {
        token = TeamSession.signIn(server, "13800138000", "tob123456");
    }

    @Test
    public void startsAndEndsTheServiceOfATakenOrder() throws Exception {
        // Read before anything changes, as the baseline for the payout.
        BigDecimal before = balance();
        PeihuOrderDetailActivity detail = openDetail("待服务");
        // The requirements are shown one per line.
        assertEquals("协助进食\n翻身擦洗", MOrders.text(detail, R.id.tv_service_content));
        assertEquals("2026-12-19 08:00", MOrders.text(detail, R.id.tv_service_time));
        TeamSession.click(detail.findViewById(R.id.tv_action));
        MOrders.confirm();
        TeamSession.await(detail::isFinishing);
        assertEquals("服务已开始", ShadowToast.getTextOfLatestToast());

        // The first screen has finished; a new one reloads the order and must show it in service.
        PeihuOrderDetailActivity again = openDetail("服务中");
        assertEquals("结束服务", MOrders.text(again, R.id.tv_action));
        TeamSession.click(again.findViewById(R.id.tv_action));
        MOrders.confirm();
        TeamSession.await(again::isFinishing);
        assertEquals("服务已结束", ShadowToast.getTextOfLatestToast());
        assertEquals("3", MOrders.stored(server, "D20261202008").get("status").getAsString());
        // BigDecimal.equals also compares scale, so the server's balance must keep two decimals:
        // e.g. 500.00 + 300.00 gives 800.00, which 800.0 would not equal.
        assertEquals(before.add(new BigDecimal("300.00")), balance());
    }

    private static PeihuOrderDetailActivity openDetail(String status) throws InterruptedException {
        PeihuOrderDetailActivity detail = MOrders.open(PeihuOrderDetailActivity.class, "/cat/peihu_order_detail", "D20261202008");
        TeamSession.await(() -> MOrders.text(detail, R.id.tv_status).length() > 0);
        assertEquals(status, MOrders.text(detail, R.id.tv_status));
        return detail;
    }

    private BigDecimal balance() throws Exception {
        // The token kept from setup makes this read the signed-in user's own balance.
        return TeamSession.post(server, token, "doctor/v1/userInfo", "fake", "").getAsJsonObject("data").get("balance").getAsBigDecimal();
    }

}

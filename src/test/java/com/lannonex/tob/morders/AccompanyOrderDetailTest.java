/*
 * Opens the start data's taken accompany order through its route, checks the patient line and the
 * map intent the hospital tap sends, then starts the service and, on a second opening, ends it.
 * Each step is confirmed in a dialog, finishes the screen, shows a toast and moves the stored
 * status on.
 */
package com.lannonex.tob.morders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.PeizhenOrderDetailActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A taken accompany order: its detail, the hospital handed to a map, then start and end of the service. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyOrderDetailTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void signIn() throws Exception {
        TeamSession.signIn(server, "13800138000", "tob123456");
    }

    @Test
    public void startsAndEndsTheServiceOfATakenOrder() throws Exception {
        PeizhenOrderDetailActivity detail = openDetail("待服务");
        assertEquals("陈阿姨，女，68岁", MOrders.text(detail, R.id.tv_patient));

        TeamSession.click(detail.findViewById(R.id.tv_hospital));
        // The hospital tap must start the view intent at once, since the next started activity is
        // read here without waiting.
        String map = shadowOf(detail).getNextStartedActivity().getDataString();
        assertTrue(map, map.startsWith("http://uri.amap.com/navigation?to=121.4737,31.2304,市第一人民医院"));

        assertEquals("开始服务", MOrders.text(detail, R.id.tv_action));
        TeamSession.click(detail.findViewById(R.id.tv_action));
        MOrders.confirm();
        TeamSession.await(detail::isFinishing);
        assertEquals("服务已开始", ShadowToast.getTextOfLatestToast());
        // The status is read from the server's store directly; it goes to 2 here and to 3 after
        // the end below.
        assertEquals("2", MOrders.stored(server, "D20261201004").get("status").getAsString());

        // The first screen has finished, so a fresh one loads the order again and must now show it
        // in service.
        PeizhenOrderDetailActivity again = openDetail("服务中");
        assertEquals("结束服务", MOrders.text(again, R.id.tv_action));
        TeamSession.click(again.findViewById(R.id.tv_action));
        MOrders.confirm();
        TeamSession.await(again::isFinishing);
        assertEquals("服务已结束", ShadowToast.getTextOfLatestToast());
        assertEquals("3", MOrders.stored(server, "D20261201004").get("status").getAsString());
    }

    /**
     * Waits for any status text, which means the order has loaded, before checking it against the
     * expected status.
     */
    private static PeizhenOrderDetailActivity openDetail(String status) throws InterruptedException {
        PeizhenOrderDetailActivity detail = MOrders.open(PeizhenOrderDetailActivity.class, "/rabbit/peizhen_order_detail", "D20261201004");
        TeamSession.await(() -> MOrders.text(detail, R.id.tv_status).length() > 0);
        assertEquals(status, MOrders.text(detail, R.id.tv_status));
        return detail;
    }

}

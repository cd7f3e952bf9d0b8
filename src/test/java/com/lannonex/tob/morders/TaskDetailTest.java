/*
 * Checks the task detail's action button across two sign-ins against one backend. Before each test
 * the leader publishes a task for the member and then signs in. openDetail loads the screen, waits
 * for the order number and checks the header fields the two roles share. When the leader taps
 * start, the server's answer is a toast saying the task is not theirs. After signing in as the
 * member, the same tap starts the task, the button turns into the fee action, and tapping it
 * launches the payment screen with the task id and the fee as extras.
 */
package com.lannonex.tob.morders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.PayAgencyFeeActivity;
import com.lannonex.tob.mvp.ui.activity.TaskDetailActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A team task's detail: only its member can start it; once started, the agency fee is paid on the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {
    private static BackendServer server;
    /**
     * Set anew before every test to the task published for that test.
     */
    private String taskId;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void leaderPublishesATask() throws Exception {
        // The sign-in comes after publishing, so each test begins in the leader's session.
        taskId = MOrders.publishTaskForMember(server);
        TeamSession.signIn(server, "13900139000", "leader123");
    }

    @Test
    public void theMemberStartsTheTaskThenPaysTheAgencyFee() throws Exception {
        TaskDetailActivity asLeader = openDetail("开始服务");
        assertEquals("赵护工 13700137000", MOrders.text(asLeader, R.id.tv_server_info));
        assertEquals("¥300.00", MOrders.text(asLeader, R.id.tv_daily_price));
        assertEquals("未支付", MOrders.text(asLeader, R.id.tv_payed_agency_fee));
        TeamSession.click(asLeader.findViewById(R.id.tv_action));
        // The refusal arrives with the server's answer, so the toast is polled before it is
        // asserted.
        TeamSession.await(() -> "不是您的任务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("不是您的任务", ShadowToast.getTextOfLatestToast());

        TeamSession.signIn(server, "13700137000", "member123");
        TaskDetailActivity detail = openDetail("开始服务");
        TeamSession.click(detail.findViewById(R.id.tv_action));
        // The label switching to the fee action marks that the start request has been answered.
        TeamSession.await(() -> "支付服务费".equals(MOrders.text(detail, R.id.tv_action)));
        assertEquals("任务已开始", ShadowToast.getTextOfLatestToast());
        assertEquals("支付服务费", MOrders.text(detail, R.id.tv_action));

        TeamSession.click(detail.findViewById(R.id.tv_action));
        Intent pay = TeamSession.nextStarted();
        assertEquals(PayAgencyFeeActivity.class.getName(), pay.getComponent().getClassName());
        // Both extras are joined into one string, so a failing assertion shows the two values side
        // by side.
        assertEquals(taskId + " 30.00", pay.getStringExtra("EXTRA_ORDER_NUM") + " " + pay.getStringExtra("EXTRA_PAY_MONEY"));
    }

    private TaskDetailActivity openDetail(String action) throws InterruptedException {
        TaskDetailActivity detail = MOrders.open(TaskDetailActivity.class, "/cat/task_detail", taskId);
        // An empty order number means the detail has not loaded yet.
        TeamSession.await(() -> MOrders.text(detail, R.id.tv_order_num).length() > 0);
        assertEquals("术后陪护 24 中医院", MOrders.text(detail, R.id.tv_patient_info) + " " + MOrders.text(detail, R.id.tv_tag) + " " + MOrders.text(detail, R.id.tv_work_location));
        assertEquals(action, MOrders.text(detail, R.id.tv_action));
        return detail;
    }

}

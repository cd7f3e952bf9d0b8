/*
 * Each test has the team leader publish a task for this user, opens the fee screen with the task
 * number and a fee of 10% of its price, then checks the screen and the server's balance and paid
 * flag. The class shares one server, so each test reads the balance afresh.
 */
package com.lannonex.tob.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.PayAgencyFeeActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/**
 * Paying a team task's agency fee (10% of its price): from the balance it is paid on the server;
 * a fee above the balance can't use the balance, and WeChat Pay finds no WeChat here.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAgencyFeeTest {
    private static BackendServer server;
    private String token;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void signIn() throws Exception {
        token = MSession.signIn(server);
    }

    @Test
    public void paysTheFeeFromTheBalance() throws Exception {
        // A price of 300 gives a fee of 30.00, which the balance has to cover for this path.
        PayAgencyFeeActivity pay = open(task("300"), "30.00");
        BigDecimal before = new BigDecimal(balance());
        // The screen must show the balance exactly as the server returns it, scale included.
        assertEquals(before.toPlainString(), ((TextView) pay.findViewById(R.id.pay_tv_current_balance)).getText().toString());
        pay.findViewById(R.id.lay_balance_pay).performClick();
        assertTrue(((CheckedTextView) pay.findViewById(R.id.iv_cb_balance_pay)).isChecked());
        pay.findViewById(R.id.pay_btn_pay).performClick();
        MSession.await(pay::isFinishing);
        assertTrue(pay.isFinishing());
        // The balance must fall by exactly the fee and the task must read as paid; e.g. a balance
        // of 500.00 minus 30 gives 470.00, compared as text.
        assertEquals(before.subtract(new BigDecimal("30")) + " 1", balance() + " " + paid(pay));
    }

    @Test
    public void aFeeAboveTheBalanceGoesToWeChatAndStaysUnpaid() throws Exception {
        // A price of 20000 gives a fee of 2000.00, which the test expects to exceed the balance,
        // so the balance row is disabled and a click leaves it unchecked.
        PayAgencyFeeActivity pay = open(task("20000"), "2000.00");
        String before = balance();
        assertFalse(pay.findViewById(R.id.lay_balance_pay).isEnabled());
        pay.findViewById(R.id.lay_balance_pay).performClick();
        assertFalse(((CheckedTextView) pay.findViewById(R.id.iv_cb_balance_pay)).isChecked());
        pay.findViewById(R.id.pay_btn_pay).performClick();
        // The condition never holds, so this waits as long as await allows, giving a finish or a
        // payment time to show up before the checks below.
        MSession.await(() -> false);
        assertFalse(pay.isFinishing());
        assertEquals(before + " 0", balance() + " " + paid(pay));
    }

    /** The team leader publishes a task for this user at a price; returns its number. */
    private String task(String price) throws Exception {
        // The leader signs in straight on the server; the user's own token stays in the field for
        // the later queries.
        String leader = MSession.post(server, null, "doctor/v1/login", "username", "13900139000", "password", "leader123",
                "keytype", "1").getAsJsonObject("data").get("token").getAsString();
        return MSession.post(server, leader, "doctor/v1/publishTask", "server_uid", "1001", "requirement", "陪护三天",
                "price", price, "hour", "8", "address", "人民路1号").getAsJsonObject("data").get("trans_id").getAsString();
    }

    private PayAgencyFeeActivity open(String task, String fee) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayAgencyFeeActivity.class)
                .putExtra("EXTRA_ORDER_NUM", task).putExtra("EXTRA_KEY_TYPE", "91").putExtra("EXTRA_PAY_MONEY", fee);
        return Robolectric.buildActivity(PayAgencyFeeActivity.class, intent).setup().get();
    }

    private String balance() throws Exception {
        return MSession.post(server, token, "doctor/v1/userInfo", "fake", "").getAsJsonObject("data").get("balance").getAsString();
    }

    private String paid(PayAgencyFeeActivity pay) throws Exception {
        // The task number is taken from the screen, so this also needs the screen to show the
        // number it was opened with.
        String task = ((TextView) pay.findViewById(R.id.pay_tv_order_num)).getText().toString();
        return MSession.post(server, token, "doctor/v1/unipayQuery", "trans_id", task, "keytype", "91")
                .getAsJsonObject("data").get("is_pay").getAsString();
    }
}

/*
 * Drives withdrawals from the balance screen, whose balance arrives as a string extra. Tapping its
 * withdraw row starts WithdrawActivity for a result. Each withdraw screen is built from that
 * intent and waits until its card label shows a card. The main test adds a second card to the
 * server's data, picks it in ChooseCardActivity and withdraws twice. It checks the result intent,
 * the stored balance, the newest money log entry, the balance screen and the bills list. Results
 * are handed between separately built activities with receiveResult, using the intent each was
 * started with. The second test checks refusals for empty, oversized and non-numeric amounts and
 * for a stale ceiling.
 */
package com.lannonex.tob.orders;

import static com.lannonex.tob.orders.OrdersTestSupport.clickRow;
import static com.lannonex.tob.orders.OrdersTestSupport.login;
import static com.lannonex.tob.orders.OrdersTestSupport.waitFor;
import static com.lannonex.tob.orders.OrdersTestSupport.nextStartedForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.login.ui.ChooseCardActivity;
import com.lannonex.tob.login.ui.WithdrawActivity;
import com.lannonex.tob.orders.ui.MyBalanceActivity;
import com.lannonex.tob.orders.ui.MyBillsActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Balance → /draw/main: choose a card, withdraw (twice); the server books it, both screens hold the balance it answers, the bills show 提现. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private BackendServer server;
    /**
     * The balance screen built by the last openWithdraw; nextWithdraw taps its withdraw row again.
     */
    private MyBalanceActivity balance;
    /**
     * Intent of the latest withdraw start, needed to hand its result back to balance.
     */
    private Intent drawIntent;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        login("13800138000", "tob123456");
    }

    private WithdrawActivity openWithdraw(String amount) throws Exception {
        // The amount becomes the balance extra, which the withdraw screen shows and checks amounts
        // against.
        Intent start = new Intent().putExtra("balance", amount);
        balance = Robolectric.buildActivity(MyBalanceActivity.class,
                start.setClassName("com.lannonex.tob", MyBalanceActivity.class.getName())).setup().get();
        return nextWithdraw();
    }

    /** The balance screen's 提现 again. */
    private WithdrawActivity nextWithdraw() throws Exception {
        balance.findViewById(R.id.rlWithDraw).performClick();
        IntentForResult next = nextStartedForResult(balance);
        // The balance screen starts the withdraw screen with request code 30004.
        assertEquals(30004, next.requestCode);
        drawIntent = next.intent;
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, next.intent).setup().get();
        TextView card = withdraw.findViewById(R.id.tvCard);
        // The label gains "(" only once a card is shown as title and last four digits, for example
        // 中国建设银行(2222) for cardno 6217000011112222.
        waitFor(() -> card.getText().toString().contains("("));
        return withdraw;
    }

    private void withdraw(WithdrawActivity withdraw, String money) {
        ((EditText) withdraw.findViewById(R.id.etMoney)).setText(money);
        // Text is set first because checks run on the click.
        withdraw.findViewById(R.id.tvWithdraw).performClick();
    }

    @Test
    public void withdrawsToChosenCardAndReturnsNewBalance() throws Exception {
        // a second card, then choose it through /choose/card
        server.data().getAsJsonArray("cards").add(com.google.gson.JsonParser.parseString(
                "{\"bank_id\":\"2\",\"uid\":\"1001\",\"uname\":\"王小兔\",\"cardno\":\"6217000011112222\",\"title\":\"中国建设银行\",\"code\":\"CCB\",\"image\":\"\"}"));
        // The added card, bank_id 2, is in the server's data before the screens load, so the
        // chooser lists it at position 1.
        WithdrawActivity withdraw = openWithdraw("1280.50");
        withdraw.findViewById(R.id.tvCard).performClick();
        IntentForResult choose = nextStartedForResult(withdraw);
        ChooseCardActivity chooser = Robolectric.buildActivity(ChooseCardActivity.class, choose.intent).setup().get();
        // clickRow lays out the chooser's window and taps row 1, and the chooser sets its result
        // intent.
        clickRow(chooser, chooser.findViewById(R.id.rvBankList), 1);
        // The chooser's result goes back under the intent the withdraw screen used to start it.
        shadowOf(withdraw).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("中国建设银行(2222)", ((TextView) withdraw.findViewById(R.id.tvCard)).getText().toString());

        // 1280.50 minus 280.25 is 1000.25, which both the result intent and the server's stored
        // balance must hold.
        withdraw(withdraw, "280.25");
        waitFor(withdraw::isFinishing);
        Intent result = shadowOf(withdraw).getResultIntent();
        assertEquals("1000.25", result.getStringExtra("balance"));
        assertEquals("1000.25", server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("balance").getAsString());
        assertEquals("提现到中国建设银行", lastLog().get("remark").getAsString());
        // Handing the result back writes 1000.25 into the balance screen.
        shadowOf(balance).receiveResult(drawIntent, Activity.RESULT_OK, result);
        assertEquals("1000.25", ((TextView) balance.findViewById(R.id.tvBalance)).getText().toString());

        // a second one from the same balance screen starts from the balance the server answered
        server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("balance", "900.00"); // e.g. a charge meanwhile
        // The server now stores 900.00, but the new withdraw screen still shows 1000.25, the
        // balance screen's value.
        WithdrawActivity again = nextWithdraw();
        assertEquals("1000.25", ((TextView) again.findViewById(R.id.tvAmount)).getText().toString());
        withdraw(again, "60.5");
        waitFor(again::isFinishing);
        shadowOf(balance).receiveResult(drawIntent, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        // The server deducts from its own 900.00: 900.00 minus 60.5 is 839.50, and that answer
        // replaces 1000.25 on the balance screen.
        assertEquals("839.50", ((TextView) balance.findViewById(R.id.tvBalance)).getText().toString());

        // the bills list both as withdrawals
        MyBillsActivity bills = Robolectric.buildActivity(MyBillsActivity.class, new Intent().putExtra("totalIncome", "356.00")).setup().get();
        RecyclerView rows = bills.findViewById(R.id.rvIncomes);
        // Seven rows are expected, and the first two are the withdrawals just made, newest first.
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        // measure(0, 0) passes UNSPECIFIED for both sides; the layout then binds the first rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        for (int i = 0; i < 2; i++) {
            TextView title = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTitle);
            TextView money = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvMoney);
            // Money is shown with two decimals, so 60.5 reads -60.50.
            assertEquals(new String[]{"提现 -60.50", "提现 -280.25"}[i], title.getText() + " " + money.getText());
        }
    }

    @Test
    public void emptyOrTooLargeAmountIsRefused() throws Exception {
        // Without a balance extra, the withdraw tap gives a toast instead of starting the withdraw
        // screen.
        MyBalanceActivity empty = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        empty.findViewById(R.id.rlWithDraw).performClick();
        assertEquals("余额不足，无法提现！", ShadowToast.getTextOfLatestToast());

        WithdrawActivity withdraw = openWithdraw("1280.50");
        withdraw(withdraw, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // One cent above the 1280.50 ceiling is refused on the screen.
        withdraw(withdraw, "1280.51");
        assertEquals("请输入可提现范围内的金额", ShadowToast.getTextOfLatestToast());
        // A lone dot gets the same toast as an empty amount, and none of these checks finish the
        // screen.
        withdraw(withdraw, ".");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());

        // a stale ceiling above the stored balance: the server refuses
        WithdrawActivity stale = openWithdraw("9999");
        // 5000 is under the stale 9999 ceiling but above the stored 1280.50, so only the server
        // refuses it.
        withdraw(stale, "5000");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("提现失败"));
        assertEquals("提现失败：提现金额超出余额", ShadowToast.getTextOfLatestToast());
        assertFalse(stale.isFinishing());
        // The refusal leaves the stored balance unchanged.
        assertEquals("1280.50", server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("balance").getAsString());
    }

    private com.google.gson.JsonObject lastLog() {
        com.google.gson.JsonArray log = server.data().getAsJsonArray("moneylog");
        // Returns the newest money log entry; an empty log would ask for index -1 and throw.
        return log.get(log.size() - 1).getAsJsonObject();
    }
}

/*
 * Tests withdrawal from the balance page against the server's balance. openWithdrawal() checks the
 * shown balance and follows its button into TixianActivity. The test first checks that an amount
 * above 1280.50 is blocked and that 280.5 goes through, leaving 1000.00. It then deletes the card
 * through a direct request, reopens the withdrawal by route, and expects a refusal with the
 * balance unchanged. Each test signs in again and keeps the token for those direct requests.
 */
package com.lannonex.tob.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.MyBalanceActivity;
import com.lannonex.tob.mvp.ui.activity.TixianActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My balance leads to the withdrawal, which is refused above the balance or without a card. */
@RunWith(RobolectricTestRunner.class)
public class BalanceWithdrawalTest {
    private static BackendServer server;
    /**
     * The session token from signIn, sent with the direct posts in the test and in
     * balanceOnServer().
     */
    private String token;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void signIn() throws Exception {
        token = MSession.signIn(server);
    }

    private TixianActivity openWithdrawal() throws InterruptedException {
        MyBalanceActivity balance = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        // The page shows the balance as "1,280.50", while the server stores "1280.50".
        assertEquals("1,280.50", ((TextView) balance.findViewById(R.id.tv_my_balance)).getText().toString());
        balance.findViewById(R.id.umi_tixian).performClick();
        Intent next = MSession.nextStarted();
        assertEquals(TixianActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TixianActivity.class, next).setup().get();
    }

    @Test
    public void withdrawsToTheCardAndRefusesAboveTheBalanceOrWithoutACard() throws Exception {
        TixianActivity tixian = openWithdrawal();
        TextView cardNo = tixian.findViewById(R.id.tv_bank_card_no);
        MSession.await(() -> cardNo.getText().length() > 0);
        assertEquals("尾号3445储蓄卡", cardNo.getText().toString());

        EditText amount = tixian.findViewById(R.id.et_tixian_money);
        Button confirm = tixian.findViewById(R.id.btn_confirm_tixian);
        // 1300 exceeds 1280.50, so confirm must turn disabled and the over-balance notice show.
        amount.setText("1300");
        MSession.await(() -> !confirm.isEnabled());
        assertFalse(confirm.isEnabled());
        assertEquals(View.VISIBLE, tixian.findViewById(R.id.tv_money_beyond).getVisibility());

        amount.setText("280.5");
        MSession.await(confirm::isEnabled);
        confirm.performClick();
        // Waits for the server balance to move off its start, then expects 1280.50 − 280.50 =
        // 1000.00.
        MSession.await(() -> !"1280.50".equals(balanceOnServer()));
        assertEquals("1000.00", balanceOnServer());

        // without a card the withdrawal is refused and the balance stays
        MSession.post(server, token, "doctor/v1/userBankDel", "keyid", "1");
        // Reopens the withdrawal by its route instead of through the balance page;
        // MSession.nextStarted() picks up the intent that ARouter started.
        ARouter.getInstance().build("/app/user/balance_tixian").withString("EXTRA_KEY_TYPE", "1").navigation();
        TixianActivity again = Robolectric.buildActivity(TixianActivity.class, MSession.nextStarted()).setup().get();
        MSession.await(() -> again.findViewById(R.id.lay_add_bank_card).getVisibility() == View.VISIBLE);
        ((EditText) again.findViewById(R.id.et_tixian_money)).setText("100");
        MSession.await(() -> again.findViewById(R.id.btn_confirm_tixian).isEnabled());
        MSession.await(() -> true);
        again.findViewById(R.id.btn_confirm_tixian).performClick();
        MSession.await(() -> true); // runs ButterKnife's re-enable, which later tests' clicks need
        assertEquals("请添加银行卡！", ShadowToast.getTextOfLatestToast());
        assertEquals("1000.00", balanceOnServer());
    }

    private String balanceOnServer() {
        // Reads data.balance from a fresh userInfo request with the session token. Exceptions are
        // wrapped in AssertionError so the method can be used inside await lambdas.
        try {
            return MSession.post(server, token, "doctor/v1/userInfo", "fake", "").getAsJsonObject("data").get("balance").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

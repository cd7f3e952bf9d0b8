/*
 * Checks the gift screen against the gift log a fresh backend holds, after signing in. The screen
 * loads asynchronously, so the test polls until the withdrawable amount and both history rows are
 * shown. It then checks the count for each kind, opens the scale dialog, and taps withdraw. The
 * withdraw tap is checked through the intent it starts, which must target the withdraw screen and
 * carry the same withdrawable amount.
 */
package com.lannonex.tob.orders;

import static com.lannonex.tob.orders.OrdersTestSupport.login;
import static com.lannonex.tob.orders.OrdersTestSupport.waitFor;
import static com.lannonex.tob.orders.OrdersTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.login.ui.WithdrawActivity;
import com.lannonex.tob.orders.ui.MyGiftActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** /gift/main: the gift counts, withdrawable amount and history come from the stored gift log; withdraw opens /draw/main. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        login("13800138000", "tob123456");
    }

    /**
     * Reads a TextView's text as a String; the callers pass the decor view as the root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsGiftSummaryHistoryAndWithdraws() throws Exception {
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        RecyclerView history = gifts.findViewById(R.id.rvHistoryList);
        // 3 flowers (3.00) + 1 pennant (4.00) = 13.00, of which 80% can be withdrawn
        waitFor(() -> "10.40".equals(text(gifts.getWindow().getDecorView(), R.id.tvAmount)) && history.getAdapter().getItemCount() == 2);
        assertEquals("13.00", text(gifts.getWindow().getDecorView(), R.id.tvGiftCount));
        assertEquals("3", text(gifts.getWindow().getDecorView(), R.id.tvFlower));
        assertEquals("1", text(gifts.getWindow().getDecorView(), R.id.tvSilk));
        // A kind with no entries in the log shows 0 rather than blank text.
        assertEquals("0", text(gifts.getWindow().getDecorView(), R.id.tvHeart));

        // the scale dialog: each gift counted in hearts
        gifts.findViewById(R.id.ivQuestion).performClick();
        // The question tap may show its dialog only after loading, so the test waits until a
        // dialog exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView scale = dialog.findViewById(R.id.rvGiftList);
        // The scale lists four entries.
        assertEquals(4, scale.getAdapter().getItemCount());

        gifts.findViewById(R.id.btWithdraw).performClick();
        Intent next = nextStarted();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the withdrawable 10.40, not the 13.00 gift total.
        assertEquals("10.40", next.getStringExtra("amount"));
    }
}

/*
 * Checks the bills screen against the stored money log plus one row that each test adds. Every
 * test starts a fresh backend and signs in, then builds the screen with a total-income extra and
 * polls until six rows are listed. The first test sets a month in the picker dialog and a kind in
 * the classify pop-up, checking the row count after each. The second adds a row whose kind has no
 * entry in the icon list and checks that the row is still drawn with its amount.
 */
package com.lannonex.tob.orders;

import static com.lannonex.tob.orders.OrdersTestSupport.login;
import static com.lannonex.tob.orders.OrdersTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.orders.ui.MyBillsActivity;
import com.lannonex.tob.server.BackendServer;
import com.wx.wheelview.widget.WheelView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** /bill/main lists the stored money log, narrowed by the month picker and the classify pop-up. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    /**
     * A fresh server per test, since each test appends a row to the stored money log.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        login("13800138000", "tob123456");
    }

    @Test
    public void monthAndClassifyFilterTheStoredLog() throws Exception {
        // The current year is used so the added row falls in a month the picker offers, whatever
        // year the test runs in.
        String year = new SimpleDateFormat("yyyy").format(new Date());
        // one more stored row: a gift income in November of this year
        server.data().getAsJsonArray("moneylog").add(JsonParser.parseString("{\"id\":\"9\",\"uid\":\"1001\",\"trans_id\":\"G9\",\"money\":\"7.00\","
                + "\"keytype\":\"50\",\"keytype_text\":\"礼物收入\",\"create_time\":\"" + year + "-11-03 09:00:00\"}"));
        // Six rows are expected: the stored log's rows plus the row just added.
        MyBillsActivity bills = Robolectric.buildActivity(MyBillsActivity.class,
                new android.content.Intent().putExtra("totalIncome", "356.00")).setup().get();
        RecyclerView rows = bills.findViewById(R.id.rvIncomes);
        waitFor(() -> rows.getAdapter().getItemCount() == 6);

        // month 11 of this year (data.json's log is in 2026)
        bills.findViewById(R.id.llAddContainer).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The looper is idled so the dialog's wheels are set up before one of them is moved.
        ShadowLooper.idleMainLooper();
        ((WheelView<?>) dialog.findViewById(R.id.wvMonth)).setSelection(10);
        // Wheel position 10 counts from 0, so it picks the eleventh month, as the tvDate check
        // confirms.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(year + "-11", ((android.widget.TextView) bills.findViewById(R.id.tvDate)).getText().toString());
        // When the running year matches the stored log's year, that month already holds other rows
        // besides the gift, giving 3; otherwise only the added gift matches.
        int expected = "2026".equals(year) ? 3 : 1;
        waitFor(() -> rows.getAdapter().getItemCount() == expected);

        // classify: gifts (keytype 50) in that month
        bills.findViewById(R.id.tvClassify).performClick();
        ListView kinds = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvHospitals);
        // Index 2 in the classify list is the gift kind; the view, the position and the id all
        // point at it.
        kinds.performItemClick(kinds.getChildAt(2), 2, 2);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates its child views; without them
        // findViewHolderForAdapterPosition finds no holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        assertEquals("7.00", ((android.widget.TextView) row.itemView.findViewById(R.id.tvMoney)).getText().toString());
        // The shown title differs from the stored keytype_text, so the screen sets the title from
        // the row's kind rather than from that field.
        assertEquals("答谢", ((android.widget.TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aRowOfAnUnlistedKindIsShown() throws Exception {
        // IncomeFilter.INSTANCE outlives the activity, so it is cleared first so that a month or
        // kind chosen in another test cannot narrow this list.
        com.lannonex.tob.orders.model.IncomeFilter.INSTANCE.clearData();
        // the stand-in books a nursing order's income as keytype 21, which the icon list lacks
        server.data().getAsJsonArray("moneylog").add(JsonParser.parseString("{\"id\":\"9\",\"uid\":\"1001\",\"trans_id\":\"D9\",\"money\":\"120.00\","
                + "\"keytype\":\"21\",\"keytype_text\":\"订单收入\",\"create_time\":\"2026-12-14 09:00:00\"}"));
        MyBillsActivity bills = Robolectric.buildActivity(MyBillsActivity.class,
                new android.content.Intent().putExtra("totalIncome", "476.00")).setup().get();
        RecyclerView rows = bills.findViewById(R.id.rvIncomes);
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        // The added row is bound at position 0 with its amount, even though its kind has no entry
        // in the icon list.
        assertEquals("120.00", ((android.widget.TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMoney)).getText().toString());
    }
}

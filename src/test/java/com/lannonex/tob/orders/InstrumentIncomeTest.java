/*
 * Opens the order screen with orderSource 1 and checks the income totals, the order list and its
 * hospital filter against a fresh backend. open builds the activity from an explicit intent, row
 * forces measure and layout so a holder exists, and pickHospital taps the first row's hospital
 * label and picks from the pop-up list. The screen is opened and finished once before the checks,
 * so the asserts run on a second instance. Tapping a row launches a detail intent, and the detail
 * screen built from it must load the lock order's page.
 */
package com.lannonex.tob.orders;

import static com.lannonex.tob.orders.OrdersTestSupport.login;
import static com.lannonex.tob.orders.OrdersTestSupport.waitFor;
import static com.lannonex.tob.orders.OrdersTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** /orders/main orderSource 1 → /medical/main: income totals and the lock orders, filtered by hospital. */
@RunWith(RobolectricTestRunner.class)
public class InstrumentIncomeTest {

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        login("13800138000", "tob123456");
    }

    private static OrderActivity open() {
        // The class name is set on the intent itself, and orderSource 1 is the value the detail
        // intent later carries on.
        return Robolectric.buildActivity(OrderActivity.class,
                new Intent().setClassName("com.lannonex.tob", OrderActivity.class.getName()).putExtra("orderSource", 1)).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Exact specs of 480 by 3000 give the list room to bind the rows the test reads; without a
        // layout pass there is no view holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pickHospital(RecyclerView list, int position) {
        // The hospital pop-up is reached through the first row's hospital label.
        row(list, 0).findViewById(R.id.tvHospitals).performClick();
        ListView hospitals = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvHospitals);
        // The item click gets a null view, so the choice rests on the position and id alone.
        hospitals.performItemClick(null, position, position);
    }

    @Test
    public void showsIncomeAndFiltersByHospital() throws Exception {
        // The first instance is finished at once; the checks below run on the screen opened next.
        open().finish();
        // the screen opened a second time still filters its own list
        View screen = open().getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.rvOrderList);
        // Both totals and all four rows must be shown before filtering starts.
        waitFor(() -> "40.50".equals(text(screen, R.id.tvTotalIncome)) && list.getAdapter().getItemCount() == 4);
        assertEquals("20.50", text(screen, R.id.tvMonthlyIncome));

        pickHospital(list, 1);
        // Picking position 1 leaves two rows, and the first of them belongs to that hospital.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("市儿童医院", text(row(list, 0), R.id.tvHospitals));
        pickHospital(list, 0);
        // Position 0 leaves three rows, headed by the other hospital.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("市第一人民医院", text(row(list, 0), R.id.tvHospitals));

        // Row 1 of the list as filtered by position 0; its detail intent carries order id 1.
        row(list, 1).performClick();
        Intent detail = nextStarted();
        assertEquals(1, detail.getIntExtra("orderSource", 0));
        assertEquals("1", detail.getStringExtra("orderId"));
        com.lannonex.tob.orders.ui.OrderDetailActivity page = Robolectric.buildActivity(com.lannonex.tob.orders.ui.OrderDetailActivity.class, detail).setup().get();
        // The expected address is the tob.server property followed by the lock-order page and the
        // order id.
        assertEquals(System.getProperty("tob.server") + "h5/lockorderinfo?order_id=1", OrderDetailTest.loaded(page.findViewById(R.id.wvDetail)));
    }
}

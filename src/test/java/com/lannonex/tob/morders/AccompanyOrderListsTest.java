/*
 * Checks the order lists of the signed-in user: the rabbit home's pager tabs, each titled by
 * status with its own list, and the offering screen, whose radio buttons switch between accompany
 * and nursing orders. Lists are found through the fragments the pager adapter tags, and rows are
 * read after the lists load.
 */
package com.lannonex.tob.morders;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.OfferingOrderActivity;
import com.lannonex.tob.mvp.ui.activity.RabbitHomeActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The accompany orders by status: the rabbit home's tabs and the offering list's two kinds. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyOrderListsTest {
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
    public void rabbitHomeTabsListTheOrdersOfTheirStatus() throws Exception {
        RabbitHomeActivity home = Robolectric.buildActivity(RabbitHomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals("待报价 3", tab(home, 0));
        // Switching first makes the pager create that page; a page not yet created has no fragment
        // for list() to find.
        pager.setCurrentItem(2);
        assertEquals("待服务 1", tab(home, 2));
        // rowText reads the first row of the page now showing, so it has to follow the switch and
        // the load.
        assertEquals("订单编号：D20261201004", rowText(home, R.id.tv_order_num));
        pager.setCurrentItem(4);
        assertEquals("已完成 1", tab(home, 4));
        assertEquals("服务医院：市儿童医院", rowText(home, R.id.tv_service_time));
    }

    @Test
    public void offeringListShowsAccompanyThenNursingOrders() throws Exception {
        OfferingOrderActivity offering = Robolectric.buildActivity(OfferingOrderActivity.class).setup().get();
        // A one-slot array lets the lambdas below replace the list, which a plain local would not
        // allow.
        RecyclerView[] list = {TeamSession.list(offering.findViewById(R.id.content))};
        TeamSession.await(() -> list[0].getAdapter().getItemCount() == 3);
        assertEquals(3, list[0].getAdapter().getItemCount());
        TeamSession.click(offering.findViewById(R.id.rb_peihu));
        // The switch swaps the content's list, so the list is looked up again inside the condition
        // until the new one holds the two nursing rows.
        TeamSession.await(() -> (list[0] = TeamSession.list(offering.findViewById(R.id.content))) != null
                && list[0].getAdapter().getItemCount() == 2);
        assertEquals(2, list[0].getAdapter().getItemCount());
        assertEquals("订单编号：D20261202006", ((TextView) TeamSession.row(list[0], 0).findViewById(R.id.tv_order_num)).getText().toString());
    }

    /** The tab's title and how many rows its list shows once loaded. */
    private static String tab(RabbitHomeActivity home, int index) throws InterruptedException {
        // Waiting for a nonempty list gives the count after loading; a tab with no rows would
        // never meet this condition.
        RecyclerView list = list(home, index);
        TeamSession.await(() -> list.getAdapter().getItemCount() > 0);
        ViewPager pager = home.findViewById(R.id.viewPager);
        return pager.getAdapter().getPageTitle(index) + " " + list.getAdapter().getItemCount();
    }

    private static String rowText(RabbitHomeActivity home, int id) {
        ViewPager pager = home.findViewById(R.id.viewPager);
        RecyclerView list = list(home, pager.getCurrentItem());
        return ((TextView) TeamSession.row(list, 0).findViewById(id)).getText().toString();
    }

    /** The list of the pager's page (FragmentPagerAdapter tags each page's fragment so). */
    private static RecyclerView list(RabbitHomeActivity home, int index) {
        // A page whose fragment is missing or has no view yet fails here, so callers switch to the
        // page, or stay on it, first.
        return TeamSession.list(home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index).getView());
    }
}

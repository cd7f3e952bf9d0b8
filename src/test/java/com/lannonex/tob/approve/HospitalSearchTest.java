/*
 * Walks the hospital search screen opened from the professional qualification form, against one
 * server reset for the class. The search activity is built from the intent the form started, so
 * its result returns to the live form. The test types keywords, taps search and waits on the
 * result list. It then taps the single match and checks the form's hospital field.
 */
package com.lannonex.tob.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.ProfessionalApproveActivity;
import com.lannonex.tob.mvp.ui.activity.SearchHospitalActivity;
import com.lannonex.tob.orders.OrdersTestSupport;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * /app/search_hospital from the professional form: an empty keyword is refused, a keyword no
 * hospital has finds none, another finds its hospital, and the choice returns to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalSearchTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void chosenHospitalReturnsToTheForm() throws Exception {
        Forms.signIn(server);
        ProfessionalApproveActivity form = Robolectric.buildActivity(ProfessionalApproveActivity.class).setup().get();
        TeamSession.click(form.findViewById(R.id.tv_hospital));
        SearchHospitalActivity search = Robolectric.buildActivity(SearchHospitalActivity.class, TeamSession.nextStarted()).setup().get();
        RecyclerView found = search.findViewById(R.id.rv_search_result_list);
        TeamSession.click(search.findViewById(R.id.tv_search));
        // An empty keyword is refused with a toast and does not search.
        assertEquals("请输入医院名称关键词！", ShadowToast.getTextOfLatestToast());

        Forms.type(search, R.id.et_search_input, "无此医院");
        TeamSession.click(search.findViewById(R.id.tv_search));
        // A condition that is never true makes this wait run its full span, giving the no-match
        // answer time to arrive before the count is read.
        TeamSession.await(() -> false);
        assertEquals(0, found.getAdapter().getItemCount());
        Forms.type(search, R.id.et_search_input, "儿童");
        TeamSession.click(search.findViewById(R.id.tv_search));
        // The keyword "儿童" matches exactly one hospital in the start data.
        TeamSession.await(() -> found.getAdapter().getItemCount() == 1);
        OrdersTestSupport.clickRow(search, found, 0);
        // Lets the row click finish the search screen and deliver its result before the form is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(search.isFinishing());
        assertEquals("市儿童医院", ((TextView) form.findViewById(R.id.tv_hospital)).getText().toString());
    }
}

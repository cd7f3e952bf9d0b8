/*
 * Opens the doctor certification screen as a signed-in user and checks that saving an empty form
 * is refused, then drives the hospital search screen it starts: a query with no match lists
 * nothing, a query with one match lists that hospital, and picking it finishes the search and
 * fills the certification screen's hospital field.
 */
package com.lannonex.tob.join;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.lannonex.tob.TestServer;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.join.ui.SearchHospitalActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Doctor certification picks its hospital through /search/hospital: the choice returns to it. */
@RunWith(RobolectricTestRunner.class)
public class SearchHospitalTest {

    @BeforeClass
    public static void server() throws Exception {
        // The returned server is not kept; the test checks only what the screens show.
        TestServer.fresh();
    }

    @Test
    public void searchedHospitalReturnsToTheCaller() throws Exception {
        SignIn.as("13800138000", "tob123456");
        DoctorAuthActivity auth = Robolectric.buildActivity(DoctorAuthActivity.class).setup().get();
        SignIn.until(() -> auth.findViewById(R.id.tvHospital) != null);
        // An empty form stops at the first missing field, the doctor's name.
        auth.findViewById(R.id.tvSave).performClick();
        assertEquals("请输入医师姓名！", ShadowToast.getTextOfLatestToast());

        auth.findViewById(R.id.tvHospital).performClick();
        // Robolectric records the started search screen without launching it, so the test builds
        // it from this intent.
        Intent intent = shadowOf(auth).getNextStartedActivity();
        SearchHospitalActivity search = Robolectric.buildActivity(SearchHospitalActivity.class, intent).setup().get();
        ListView results = search.findViewById(R.id.lvSearchResult);
        ((SearchView) search.findViewById(R.id.svSearch)).setQuery("无此医院", true);
        SignIn.until(() -> false);
        // The query matching no hospital leaves the adapter with zero rows.
        assertEquals(0, results.getAdapter().getCount());
        ((SearchView) search.findViewById(R.id.svSearch)).setQuery("儿童", true);
        SignIn.until(() -> results.getAdapter().getCount() == 1);
        assertEquals("市儿童医院", results.getAdapter().getItem(0));

        results.performItemClick(null, 0, 0);
        assertEquals(true, search.isFinishing());
        // The caller's field shows the pick without the test handing any result back by hand.
        assertEquals("市儿童医院", ((TextView) auth.findViewById(R.id.tvHospital)).getText().toString());
    }
}

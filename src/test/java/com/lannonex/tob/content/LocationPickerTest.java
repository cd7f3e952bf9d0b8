/*
 * Drives the publishing screen's location field through to a picked place. The main screen is set
 * up first so the located city becomes code 310100, and searches in the picker are limited to that
 * city. Each text change runs a search, and the result list shows 3, 0 with a toast, and then 1
 * match. Clicking the single match sends the place back to the publishing screen and closes the
 * picker.
 */
package com.lannonex.tob.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.TestServer;
import com.lannonex.tob.citypicker.R;
import com.lannonex.tob.citypicker.mvp.ui.activity.LocationPickerActivity;
import com.lannonex.tob.commonsdk.location.LocationHolder;
import com.lannonex.tob.mvp.ui.activity.MainActivity;
import com.lannonex.tob.mvp.ui.activity.PublishTaskActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The publishing screen opens the location picker; typing there searches places of the located city
 * through the map stand-in; the picked place goes back over EventBus to the publishing screen and the
 * picker closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPickerTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void searchesAndPicksAPlace() throws Exception {
        TeamSession.signIn(server, "13900139000", "leader123");
        System.setProperty("tob.location", "31.2317,121.4752");
        Robolectric.buildActivity(MainActivity.class).setup();
        TeamSession.await(() -> "310100".equals(LocationHolder.get().getLocatedCity().getCode()));
        // Drains every start queued by the main screen, so that the next started activity read
        // later must come from the location field click.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main screen opened
        }
        PublishTaskActivity publish = Robolectric.buildActivity(PublishTaskActivity.class).setup().get();
        TeamSession.click(publish.findViewById(com.lannonex.tob.R.id.tv_work_location));
        Intent open = TeamSession.nextStarted();
        assertEquals(LocationPickerActivity.class.getName(), open.getComponent().getClassName());

        // The picker is built from the exact intent the publishing screen started, so any extras
        // it set are used.
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, open).setup().get();
        EditText input = picker.findViewById(R.id.cp_et_address);
        RecyclerView results = picker.findViewById(R.id.cp_recycler_view_search_pois);
        input.setText("医院");      // in 上海: not 北京协和医院
        TeamSession.await(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(3, results.getAdapter().getItemCount());
        input.setText("协和");
        TeamSession.await(() -> "没有相关地点，换个关键字试试！".equals(ShadowToast.getTextOfLatestToast()));
        // A query with no place in the located city leaves the list empty and shows a toast asking
        // for another keyword.
        assertEquals(0, results.getAdapter().getItemCount());

        input.setText("儿童");
        TeamSession.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(TeamSession.texts(TeamSession.row(results, 0)).contains("市儿童医院"));

        // The list has to be measured and laid out before it holds child views, which
        // findViewHolderForAdapterPosition needs to return a holder to click.
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        TeamSession.click(results.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(picker.isFinishing());
        assertEquals("市儿童医院", ((TextView) publish.findViewById(com.lannonex.tob.R.id.tv_work_location)).getText().toString());
    }
}

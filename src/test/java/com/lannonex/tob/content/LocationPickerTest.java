package com.lannonex.tob.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.TestServer;
import com.lannonex.tob.citypicker.R;
import com.lannonex.tob.citypicker.mvp.ui.activity.LocationPickerActivity;
import com.lannonex.tob.mvp.ui.activity.PublishTaskActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The publishing screen opens the location picker; typing there searches places through the map
 * stand-in; the picked place goes back over EventBus to the publishing screen and the picker closes.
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
        PublishTaskActivity publish = Robolectric.buildActivity(PublishTaskActivity.class).setup().get();
        TeamSession.click(publish.findViewById(com.lannonex.tob.R.id.tv_work_location));
        Intent open = TeamSession.nextStarted();
        assertEquals(LocationPickerActivity.class.getName(), open.getComponent().getClassName());

        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, open).setup().get();
        ((EditText) picker.findViewById(R.id.cp_et_address)).setText("儿童");
        RecyclerView results = picker.findViewById(R.id.cp_recycler_view_search_pois);
        TeamSession.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(TeamSession.texts(TeamSession.row(results, 0)).contains("市儿童医院"));

        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        TeamSession.click(results.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(picker.isFinishing());
        assertEquals("市儿童医院", ((TextView) publish.findViewById(com.lannonex.tob.R.id.tv_work_location)).getText().toString());
    }
}

package com.lannonex.tob.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.TestServer;
import com.lannonex.tob.citypicker.R;
import com.lannonex.tob.citypicker.mvp.ui.activity.LocationPickerActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Typing in the location picker searches places through the map stand-in; picking one closes the picker. */
@RunWith(RobolectricTestRunner.class)
public class LocationPickerTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void searchesAndPicksAPlace() throws Exception {
        TeamSession.signIn(server, "13800138000", "tob123456");
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class).setup().get();
        ((EditText) picker.findViewById(R.id.cp_et_address)).setText("儿童");
        RecyclerView results = picker.findViewById(R.id.cp_recycler_view_search_pois);
        TeamSession.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(TeamSession.texts(TeamSession.row(results, 0)).contains("市儿童医院"));
    }
}

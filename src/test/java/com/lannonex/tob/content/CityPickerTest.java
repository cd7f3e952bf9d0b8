/*
 * Checks the city picker against the server's city list. The main screen is set up first with
 * fixed coordinates so the located city becomes code 110100. The test instance then registers on
 * EventBus to catch the City posted with tag "home". The picker is opened as if from home and its
 * search box is typed into three times, and the last search result is clicked.
 */
package com.lannonex.tob.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.TestServer;
import com.lannonex.tob.citypicker.R;
import com.lannonex.tob.citypicker.mvp.ui.activity.CityPickerActivity;
import com.lannonex.tob.commonsdk.location.LocationHolder;
import com.lannonex.tob.commonsdk.location.bean.City;
import com.lannonex.tob.mvp.ui.activity.MainActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The city picker lists the server's cities under the city the main screen located and the hot
 * ones; typing narrows the list (a name matching none shows the empty view); a pick from home is
 * posted as the home city and kept by LocationHolder.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {
    private static BackendServer server;
    /**
     * Filled by onHomeCity on the EventBus post; the test waits for it to become non-null.
     */
    private City picked;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    /**
     * Receives only City events posted with the "home" tag; the picker sends one when it was
     * opened with EXTRA_FROM_HOME set.
     */
    @Subscriber(tag = "home")
    void onHomeCity(City city) {
        picked = city;
    }

    @Test
    public void narrowsTheListAndPostsThePick() throws Exception {
        TeamSession.signIn(server, "13800138000", "tob123456");
        // Read by the app's location lookup; the await below holds until these coordinates have
        // been turned into the located city.
        System.setProperty("tob.location", "39.9127,116.4177");
        Robolectric.buildActivity(MainActivity.class).setup();
        TeamSession.await(() -> "110100".equals(LocationHolder.get().getLocatedCity().getCode()));
        // Registered only after the main screen is set up, and before the picker can post a pick.
        EventBus.getDefault().register(this);
        Intent fromHome = new Intent().putExtra("EXTRA_FROM_HOME", true);
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, fromHome).setup().get();
        RecyclerView list = picker.findViewById(R.id.cp_city_recyclerview);
        TeamSession.await(() -> list.getAdapter() != null);
        assertEquals(7, list.getAdapter().getItemCount());      // located, hot row, 5 cities
        assertEquals("北京\n", TeamSession.texts(TeamSession.row(list, 0)));
        assertEquals("上海\n北京\n", TeamSession.texts(TeamSession.row(list, 1)));

        EditText search = picker.findViewById(R.id.et_search_input);
        // Searching narrows the whole list, including the located and hot rows, down to the 2
        // matching cities.
        search.setText("州");
        TeamSession.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("广州\n", TeamSession.texts(TeamSession.row(list, 0)));
        assertEquals("杭州\n", TeamSession.texts(TeamSession.row(list, 1)));

        search.setText("拉萨");
        View empty = picker.findViewById(R.id.cp_empty_view);
        // A name that matches none empties the adapter and shows the empty view in place of the
        // list.
        TeamSession.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());

        search.setText("杭");
        TeamSession.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        // Clicking the single match posts it as the home city, stores it in LocationHolder as the
        // home selection and finishes the picker.
        TeamSession.click(TeamSession.row(list, 0));
        TeamSession.await(() -> picked != null);
        assertEquals("杭州", picked.getName());
        assertEquals("330100", picked.getCode());
        assertEquals("杭州", LocationHolder.get().getHomeSelectedCity().getName());
        assertTrue(picker.isFinishing());
    }
}

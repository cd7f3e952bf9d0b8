/*
 * Tests the police button on MainActivity with a fixed location. The test signs in, supplies
 * coordinates through the tob.location system property, waits until LocationHolder holds them,
 * then clicks the button. It then checks both results: a dial intent started at once, and an alarm
 * record that arrives at the server later.
 */
package com.lannonex.tob.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.commonsdk.location.LocationHolder;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.money.MSession;
import com.lannonex.tob.mvp.ui.activity.MainActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** SOS: the home page's police button sends the current location and its address to doctor/v1/callThePolice, then dials 110. */
@RunWith(RobolectricTestRunner.class)
public class SosTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test; the test then calls TestServer.fresh() again to get the
        // server it signs in to.
        TestServer.fresh();
    }

    @After
    public void end() {
        // Clears the fixed location so later tests in the same JVM do not start with these
        // coordinates.
        System.clearProperty("tob.location");
    }

    @Test
    public void thePoliceButtonReportsWhereTheUserIsAndDials110() throws Exception {
        BackendServer server = TestServer.fresh();
        MSession.signIn(server);
        SignIn.routeFromHere();
        System.setProperty("tob.location", "31.2317,121.4752");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the holder reports the fixed latitude, so the click reports these
        // coordinates and not whatever the holder had before.
        MSession.await(() -> LocationHolder.get().getLocatedCity().getLatitude() == 31.2317);

        main.findViewById(R.id.tv_call_police).performClick();
        // Runs the main looper's posted tasks so the dial intent has been started before it is
        // read.
        ShadowLooper.idleMainLooper();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:110", dial.getData().toString());
        // The alarm reaches the server asynchronously, so the test waits for the "alarms" array
        // before reading its first entry.
        MSession.await(() -> server.data().has("alarms"));
        JsonObject alarm = server.data().getAsJsonArray("alarms").get(0).getAsJsonObject();
        // 1001 is the id of the user MSession.signIn signs in, as the other tests also use.
        assertEquals("1001", alarm.get("uid").getAsString());
        assertEquals("31.2317", alarm.get("lat").getAsString());
        assertEquals("121.4752", alarm.get("lng").getAsString());
        assertEquals("上海人民大道100号", alarm.get("address").getAsString());
    }
}

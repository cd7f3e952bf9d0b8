/*
 * Checks that the main screen reports the device position to the backend straight away and then on
 * a ten-minute timer. The position comes from the tob.location system property. The timer runs on
 * a TestScheduler installed as RxJava's computation scheduler, so minutes pass only when the test
 * advances the clock. Reports are read back from the backend's users data for user 1001. Each test
 * gets a fresh backend and signed-in session, and the scheduler hook and location property are
 * cleared afterwards.
 */
package com.lannonex.tob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.money.MSession;
import com.lannonex.tob.mvp.ui.activity.MainActivity;
import com.lannonex.tob.server.BackendServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Location report: the main screen sends the located position and its address to doctor/v1/updateLocation at once and every 10 minutes. */
@RunWith(RobolectricTestRunner.class)
public class LocationReportTest {
    private BackendServer server;
    /**
     * Stands in for the computation scheduler, so timed work runs only on triggerActions or
     * advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        // Kept so that each test reads the reports from its own fresh backend.
        server = TestServer.fresh();
        MSession.signIn(server);
        SignIn.routeFromHere();
        // The hook is installed before MainActivity is built, so the timer it sets up picks up the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void end() {
        // Removes the scheduler hook and the position, so later tests get real schedulers and no
        // fix.
        RxJavaPlugins.reset();
        System.clearProperty("tob.location");
    }

    /**
     * Searches the backend's users array for id 1001 and returns its location object. Returns null
     * when that user is missing or has no location yet.
     */
    private JsonObject reported() {
        for (JsonElement u : server.data().getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if ("1001".equals(user.get("id").getAsString())) return user.getAsJsonObject("location");
        }
        return null;
    }

    private String reportedLat() {
        // Each call to reported() reads the backend data again. The result is null until something
        // has been reported.
        return reported() == null ? null : reported().get("lat").getAsString();
    }

    /** Gives a request the app would make time to arrive (the fix comes on the main looper, the call on Rx io). */
    private static void settle() throws InterruptedException {
        // 25 rounds of 20 ms, about half a second. It is used where the test waits for something
        // not to happen, so there is no condition to poll.
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void thePositionIsReportedAtOnceAndEveryTenMinutes() throws Exception {
        System.setProperty("tob.location", "31.2317,121.4752");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the actions due at time zero, which includes the first report.
        clock.triggerActions();
        MSession.await(() -> reportedLat() != null);
        assertEquals("31.2317", reportedLat());
        assertEquals("121.4752", reported().get("lng").getAsString());
        assertEquals("上海人民大道100号", reported().get("address").getAsString());

        // The position changes, but after nine minutes the backend must still hold the first
        // latitude, because the timer has not fired yet.
        System.setProperty("tob.location", "39.9127,116.4177");
        clock.advanceTimeBy(9, TimeUnit.MINUTES);
        settle();
        assertEquals("31.2317", reportedLat());
        // The tenth minute fires the timer, and the new position and its address reach the
        // backend.
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        MSession.await(() -> "39.9127".equals(reportedLat()));
        assertEquals("116.4177", reported().get("lng").getAsString());
        assertEquals("北京帅府园1号", reported().get("address").getAsString());
    }

    @Test
    public void withoutAFixNothingIsReported() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        clock.triggerActions();
        settle();
        // With no tob.location set there is no fix, so the user never gets a location.
        assertFalse(reported() != null);
    }
}

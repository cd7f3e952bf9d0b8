/*
 * Walks a newly registered user through the accompany join screen. The first step refuses an empty
 * tag choice, then two tags are checked; the second step refuses no days, then days and times are
 * set through check and pick. After submitting, the test reads the stored tags, week, times and
 * status from the server data, then opens the success screen and checks that its button starts the
 * orders screen. A second test recreates the screen and checks that only one first-step fragment
 * is attached and that it still moves on. check and pick are shared with EditJoinTest.
 */
package com.lannonex.tob.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.User;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.join.ui.JoinSuccessActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Joining as accompany partner: service content, service time, face check, doctor/v1/authRabbit,
 * then the success screen; an empty step is refused, and the days sent are those checked at submit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class JoinAccompanyTest {

    /**
     * Started once and shared by both tests, each of which registers its own phone number.
     */
    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void contentAndTimeThenFaceCheckJoins() throws Exception {
        User user = SignIn.newUser(server, "13600136001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinInActivity.class).putExtra("joinSource", 0);
        JoinInActivity join = Robolectric.buildActivity(JoinInActivity.class, intent).setup().get();
        RecyclerView tags = join.findViewById(R.id.rvServiceScope);
        // All five tag rows must be attached, because check searches only the list's attached
        // children.
        SignIn.until(() -> tags.getAdapter() != null && tags.getChildCount() == 5);

        join.findViewById(R.id.btNextStep).performClick();
        assertEquals("请选择陪诊服务范围", ShadowToast.getTextOfLatestToast());
        check(tags, "陪同挂号");
        check(tags, "代取报告");
        join.findViewById(R.id.btNextStep).performClick();
        // The second step's day list appears only after the step change, so the test waits for it
        // before reading it.
        SignIn.until(() -> join.findViewById(R.id.rvServiceDay) != null);

        RecyclerView days = join.findViewById(R.id.rvServiceDay);
        SignIn.until(() -> days.getChildCount() == 7);
        join.findViewById(R.id.btSubmit).performClick();
        assertEquals("请选择服务日", ShadowToast.getTextOfLatestToast());
        check(days, "星期一");
        check(days, "星期二");
        pick(join.findViewById(R.id.tvStartTime), 8, 30);
        check(days, "星期二"); // unchecked after the start time was picked
        // Tuesday was clicked twice and is now off, so the days checked at submit are Monday and
        // Thursday, stored below as 1,4.
        check(days, "星期四");
        pick(join.findViewById(R.id.tvEndTime), 17, 0);
        join.findViewById(R.id.btSubmit).performClick();

        // Peeking does not consume the intent, so getNextStartedActivity on the next line still
        // takes it.
        SignIn.until(() -> shadowOf(join).peekNextStartedActivity() != null);
        Intent success = shadowOf(join).getNextStartedActivity();
        assertEquals(JoinSuccessActivity.class.getName(), success.getComponent().getClassName());
        JsonObject me = null;
        // The loop keeps the last matching entry; if none matches, me stays null and the next line
        // throws.
        for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users")) {
            if (user.getUserId().equals(u.getAsJsonObject().get("id").getAsString())) me = u.getAsJsonObject();
        }
        assertEquals("陪同挂号,代取报告", me.getAsJsonObject("rabbit").get("tags").getAsString());
        JsonObject week = me.getAsJsonObject("rabbit").getAsJsonObject("week");
        // The picked 8 and 30 are expected back zero-padded as 08:30, together with 17:00 and the
        // days 1,4.
        assertEquals("1,4 08:30-17:00", week.get("week").getAsString() + " " + week.get("start_hour").getAsString() + ":"
                + week.get("start_minute").getAsString() + "-" + week.get("end_hour").getAsString() + ":" + week.get("end_minute").getAsString());
        assertEquals("1", me.getAsJsonObject("business").get("status_peizhen").getAsString());

        JoinSuccessActivity done = Robolectric.buildActivity(JoinSuccessActivity.class, success).setup().get();
        assertEquals("兔子陪诊入驻", ((android.widget.TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        // Clears earlier application starts so started() returns the one that the finish button
        // causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        done.findViewById(R.id.btFinish).performClick();
        Intent orders = SignIn.started();
        assertEquals("com.lannonex.tob.orders.OrderActivity", orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("orderSource", -1));
    }

    @Test
    public void aRebuiltScreenShowsOneFirstStepThatGoesOn() throws Exception {
        SignIn.newUser(server, "13600136002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinInActivity.class).putExtra("joinSource", 0);
        ActivityController<JoinInActivity> screen = Robolectric.buildActivity(JoinInActivity.class, intent).setup();
        // recreate tears the activity down and rebuilds it from saved state; the assertion below
        // catches a second first-step fragment added on top of the restored one.
        screen.recreate();
        JoinInActivity join = screen.get();
        assertEquals(1, join.getSupportFragmentManager().getFragments().size());
        RecyclerView tags = join.findViewById(R.id.rvServiceScope);
        SignIn.until(() -> tags.getAdapter() != null && tags.getChildCount() == 5);
        check(tags, "陪同挂号");
        join.findViewById(R.id.btNextStep).performClick();
        SignIn.until(() -> join.findViewById(R.id.rvServiceDay) != null);
        assertNotNull(join.findViewById(R.id.rvServiceDay));
    }

    /**
     * Clicks the first attached row whose cbDay label matches; a click toggles, so a second call
     * on the same label unchecks it.
     */
    static void check(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.cbDay);
            if (name.equals(box.getText().toString())) {
                box.performClick();
                return;
            }
        }
        throw new AssertionError("no item " + name);
    }

    /** Opens the time picker, turns its hour and minute wheels, submits. */
    static void pick(View field, int hour, int minute) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(root, wheels);
        turn(wheels.get(3), hour);
        turn(wheels.get(4), minute);
        root.findViewWithTag("submit").performClick();
    }

    /**
     * setValue does not notify the listener, so the listener taken from the shadow is called with
     * the old and new values, letting the dialog record the change.
     */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * Collects pickers depth-first in layout order, without descending into a picker's own
     * children.
     */
    private static void collect(View view, java.util.List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }
}

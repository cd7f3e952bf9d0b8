/*
 * Registers a user and saves an accompany join straight at doctor/v1/authRabbit with that user's
 * token, then opens the join screen in edit mode. The first step must show exactly the two saved
 * tags checked among the five. The second step must show the saved start and end times. Checking
 * Saturday, picking 09:00 again and submitting must finish the screen and leave the server's
 * stored week as the saved days plus the new one.
 */
package com.lannonex.tob.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.User;
import com.lannonex.tob.base.http.HttpFactorys;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.server.BackendServer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Editing the accompany join: doctor/v1/getRabbit preloads the saved tags, days and time; a day added is sent with them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EditJoinTest {

    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void editPreloadsTheSavedJoin() throws Exception {
        User user = SignIn.newUser(server, "13600136002");
        // Posts the saved join with the user's token and closes the response; the reply is not
        // read, so a failed save would only show up as wrong checks later.
        new OkHttpClient().newCall(new Request.Builder().url(HttpFactorys.INSTANCE.getBaseUrl() + "doctor/v1/authRabbit")
                .header("token", user.getUserToken())
                .post(new FormBody.Builder().add("tags", "陪同检查,夜间陪护").add("weeks", "2,5,7").add("start_hour", "09")
                        .add("start_minute", "00").add("end_hour", "18").add("end_minute", "30").build()).build()).execute().close();

        // The intent carries joinSource 0, as in the accompany tests, and isEdit true for the edit
        // flow.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinInActivity.class).putExtra("joinSource", 0).putExtra("isEdit", true);
        JoinInActivity join = Robolectric.buildActivity(JoinInActivity.class, intent).setup().get();
        SignIn.until(() -> join.findViewById(R.id.rvServiceScope) != null
                && ((RecyclerView) join.findViewById(R.id.rvServiceScope)).getChildCount() == 5);
        RecyclerView tags = join.findViewById(R.id.rvServiceScope);
        // Each checked label is appended with a trailing space, so the two saved tags give the
        // expected string with a space at its end.
        StringBuilder checked = new StringBuilder();
        for (int i = 0; i < tags.getChildCount(); i++) {
            CheckBox box = tags.getChildAt(i).findViewById(R.id.cbDay);
            if (box.isChecked()) checked.append(box.getText()).append(' ');
        }
        assertEquals("陪同检查 夜间陪护 ", checked.toString());

        join.findViewById(R.id.btNextStep).performClick();
        SignIn.until(() -> join.findViewById(R.id.tvStartTime) != null);
        assertEquals("09:00", ((TextView) join.findViewById(R.id.tvStartTime)).getText().toString());
        assertEquals("18:30", ((TextView) join.findViewById(R.id.tvEndTime)).getText().toString());
        RecyclerView days = join.findViewById(R.id.rvServiceDay);
        SignIn.until(() -> days.getChildCount() == 7);
        JoinAccompanyTest.check(days, "星期六");
        // Picks the start time again through the dialog, at the saved value, before submitting.
        JoinAccompanyTest.pick(join.findViewById(R.id.tvStartTime), 9, 0);
        join.findViewById(R.id.btSubmit).performClick();
        SignIn.until(join::isFinishing);
        // until returns without failing, so this assertion is what reports a screen that never
        // finished.
        assertTrue(join.isFinishing());
        JsonObject week = null;
        for (JsonElement u : server.data().getAsJsonArray("users"))
            if (user.getUserId().equals(u.getAsJsonObject().get("id").getAsString()))
                week = u.getAsJsonObject().getAsJsonObject("rabbit").getAsJsonObject("week");
        // The saved days 2,5,7 plus Saturday, sent as 6, give 2,5,6,7 in ascending order.
        assertEquals("2,5,6,7", week.get("week").getAsString());
    }
}

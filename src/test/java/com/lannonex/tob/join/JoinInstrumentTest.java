package com.lannonex.tob.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.User;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.join.ui.SearchHospitalActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Joining as personal instrument partner: hospital, address, phone, face check, doctor/v1/yixieAuth. */
@RunWith(RobolectricTestRunner.class)
public class JoinInstrumentTest {

    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void hospitalAndContactThenFaceCheckJoins() throws Exception {
        User user = SignIn.as("13900139000", "leader123"); // instrument not joined
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinInActivity.class).putExtra("joinSource", 1);
        JoinInActivity join = Robolectric.buildActivity(JoinInActivity.class, intent).setup().get();
        SignIn.until(() -> join.findViewById(R.id.btNextStep) != null && !JoinInActivity.Companion.getInstrumentRequestBuilder().getTicketId().isEmpty());

        join.findViewById(R.id.btNextStep).performClick();
        assertEquals("请选择医院，并输入医院地址", ShadowToast.getTextOfLatestToast());

        join.findViewById(R.id.tvHospitalName).performClick();
        SearchHospitalActivity search = Robolectric.buildActivity(SearchHospitalActivity.class, shadowOf(join).getNextStartedActivity()).setup().get();
        ListView results = search.findViewById(R.id.lvSearchResult);
        ((SearchView) search.findViewById(R.id.svSearch)).setQuery("第一", true);
        SignIn.until(() -> results.getAdapter().getCount() == 1);
        results.performItemClick(null, 0, 0);
        assertEquals("市第一人民医院", ((TextView) join.findViewById(R.id.tvHospitalName)).getText().toString());

        ((EditText) join.findViewById(R.id.etHospitalAddress)).setText("人民路1号");
        ((EditText) join.findViewById(R.id.etContactPhone)).setText("1381234567");
        join.findViewById(R.id.btNextStep).performClick();
        assertEquals("手机号应为11位数", ShadowToast.getTextOfLatestToast());
        ((EditText) join.findViewById(R.id.etContactPhone)).setText("13812345678");
        join.findViewById(R.id.btNextStep).performClick();
        SignIn.until(() -> join.findViewById(R.id.ivAffirm) != null);

        JsonObject me = null;
        for (JsonElement u : server.data().getAsJsonArray("users")) {
            if (user.getUserId().equals(u.getAsJsonObject().get("id").getAsString())) me = u.getAsJsonObject();
        }
        assertEquals("市第一人民医院 人民路1号 10", me.getAsJsonObject("yixie").get("hospital").getAsString() + " "
                + me.getAsJsonObject("yixie").get("address").getAsString() + " " + me.getAsJsonObject("yixie").get("nums").getAsString());
        assertEquals("1", me.getAsJsonObject("business").get("status_yixie").getAsString());

        join.findViewById(R.id.ivAffirm).performClick();
        assertTrue(join.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
    }
}

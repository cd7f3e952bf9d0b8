package com.lannonex.tob.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.model.entity.Hospital;
import com.lannonex.tob.mvp.ui.activity.UnderReviewActivity;
import com.lannonex.tob.mvp.ui.activity.YixieApplyActivity;
import com.lannonex.tob.mvp.ui.fragment.PersonalApplyFragment;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/**
 * Instrument partner apply (/yixie/yixie_apply), personal tab: hospital from the hospital search,
 * department from the picker, the form refused while the bed count is empty, then sent and on to
 * /app/user/under_view.
 */
@RunWith(RobolectricTestRunner.class)
public class YixieApplyTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void sendsThePersonalApplicationAndRefusesItWithoutBeds() throws Exception {
        String token = TeamSession.signIn(server, "13700137000", "member123");
        ARouter.getInstance().build("/yixie/yixie_apply").navigation();
        ActivityController<YixieApplyActivity> controller = Robolectric.buildActivity(YixieApplyActivity.class, TeamSession.nextStarted()).setup();
        YixieApplyActivity screen = controller.get();
        PersonalApplyFragment personal = (PersonalApplyFragment) screen.getSupportFragmentManager().getFragments().get(0);
        View form = personal.getView();

        // the hospital comes from the hospital search, which posts the chosen one while this screen waits below it
        ARouter.openDebug(); // a route that is not in the build is then reported by a toast
        TeamSession.click(form.findViewById(R.id.tv_hospital));
        Intent search = TeamSession.nextStarted();
        if (search != null) assertEquals("com.lannonex.tob.mvp.ui.activity.SearchHospitalActivity", search.getComponent().getClassName());
        else assertTrue(ShadowToast.getTextOfLatestToast().contains("Path = [/app/search_hospital]"));
        controller.pause().stop();
        JsonObject found = TeamSession.post(server, token, "doctor/gift/searchHospital", "name", "儿童")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        EventBus.getDefault().post(new Gson().fromJson(found, Hospital.class));
        controller.restart().resume();
        assertEquals("市儿童医院", ((TextView) form.findViewById(R.id.tv_hospital)).getText().toString());

        // the department picker lists doctor/v1/hospitalDepartment; the fourth is 骨科 (id 4)
        TeamSession.click(form.findViewById(R.id.tv_department));
        View content = screen.findViewById(android.R.id.content);
        TeamSession.await(() -> wheel(content) != null && wheel(content).getMaxValue() == 5);
        wheel(content).setValue(3);
        TeamSession.click(content.findViewWithTag("submit"));
        assertEquals("骨科", ((TextView) form.findViewById(R.id.tv_department)).getText().toString());

        type(form, R.id.et_hospital_address, "儿童路8号");
        type(form, R.id.et_contact_person, "王小明");
        type(form, R.id.et_contact_mobile, "13700137000");
        type(form, R.id.et_email, "wang@example.com");
        TeamSession.click(form.findViewById(R.id.btn_submit));
        assertEquals("请填写所需共享陪护床数量！", ShadowToast.getTextOfLatestToast());
        assertNull(member().get("yixie"));

        type(form, R.id.et_bed_num, "6");
        TeamSession.click(form.findViewById(R.id.btn_submit));
        Intent next = TeamSession.nextStarted();
        assertEquals(UnderReviewActivity.class.getName(), next.getComponent().getClassName());
        TeamSession.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        JsonObject sent = member().getAsJsonObject("yixie");
        assertEquals("1", sent.get("keytype").getAsString());
        assertEquals("王小明", sent.get("xingming").getAsString());
        assertEquals("市儿童医院", sent.get("hospital").getAsString());
        assertEquals("6", sent.get("nums").getAsString());
        assertEquals("1", member().getAsJsonObject("business").get("status_yixie").getAsString());
        assertFalse(sent.has("company") && !sent.get("company").getAsString().isEmpty());
    }

    private static JsonObject member() {
        for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users"))
            if ("13700137000".equals(u.getAsJsonObject().get("username").getAsString())) return u.getAsJsonObject();
        throw new AssertionError("no start-data member");
    }
}

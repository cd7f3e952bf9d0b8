/*
 * Drives the two application forms on a paged screen: tab 0 is the personal form and tab 1 the
 * company form. open() signs in and shows one tab, chooseHospitalAndDepartment() fills the fields
 * both forms share, and submitted() sends the form and checks what the server stored. Each test
 * first checks one refusal, where member() shows no application stored yet, and then fills the
 * missing field and sends. The server is rebuilt before every test, so the two tests never see
 * each other's application.
 */
package com.lannonex.tob.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.model.entity.Hospital;
import com.lannonex.tob.mvp.ui.activity.UnderReviewActivity;
import com.lannonex.tob.mvp.ui.activity.YixieApplyActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/**
 * Instrument partner apply (/yixie/yixie_apply): hospital from the hospital search, department
 * from the picker; the personal form is refused without the bed count, the company form without
 * its licence photo (then uploaded); sent, both go on to /app/user/under_view.
 */
@RunWith(RobolectricTestRunner.class)
public class YixieApplyTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh(); // before the app reads the server's address
    }

    @Before
    public void freshServer() throws Exception {
        server = TestServer.fresh(); // start data again, same address
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search from the given view that returns the first NumberPicker it meets, or null
     * when the tree holds none. The loop condition stops at once on views that are not groups.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Set by open() and used later by the helpers to pause, resume and finish-check the same
     * screen instance.
     */
    private ActivityController<YixieApplyActivity> controller;
    private String token;

    /**
     * The await on an always-true condition only gives queued work a chance to run after the page
     * switch. The fragment is then taken by list index, which assumes the manager holds the tab
     * fragments in tab order.
     */
    private View open(int tab) throws Exception {
        token = TeamSession.signIn(server, "13700137000", "member123");
        ARouter.getInstance().build("/yixie/yixie_apply").navigation();
        controller = Robolectric.buildActivity(YixieApplyActivity.class, TeamSession.nextStarted()).setup();
        ((ViewPager) controller.get().findViewById(R.id.vp_content)).setCurrentItem(tab);
        TeamSession.await(() -> true);
        return controller.get().getSupportFragmentManager().getFragments().get(tab).getView();
    }

    /** Chooses 市儿童医院 through the hospital search and 骨科 (id 4) in the department picker. */
    private void chooseHospitalAndDepartment(View form) throws Exception {
        // the search posts the chosen hospital while this screen waits below it
        ARouter.openDebug(); // a route that is not in the build is then reported by a toast
        // The search screen may be routed to or reported missing; both branches are accepted, and
        // neither one feeds back the hospital.
        TeamSession.click(form.findViewById(R.id.tv_hospital));
        Intent search = TeamSession.nextStarted();
        if (search != null) assertEquals("com.lannonex.tob.mvp.ui.activity.SearchHospitalActivity", search.getComponent().getClassName());
        else assertTrue(ShadowToast.getTextOfLatestToast().contains("Path = [/app/search_hospital]"));
        // Stopping the form screen and restarting it around the post imitates the search screen
        // covering it, so the form gets the hospital while it is in the background.
        controller.pause().stop();
        // The hospital comes from the server's own search reply, the first match for the query,
        // rather than being built by hand.
        JsonObject found = TeamSession.post(server, token, "doctor/gift/searchHospital", "name", "儿童")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        EventBus.getDefault().post(new Gson().fromJson(found, Hospital.class));
        controller.restart().resume();
        assertEquals("市儿童医院", ((TextView) form.findViewById(R.id.tv_hospital)).getText().toString());

        TeamSession.click(form.findViewById(R.id.tv_department));
        View content = controller.get().findViewById(android.R.id.content);
        // The dialog's wheel is found under the screen's content view, and waiting for a maximum
        // value of 5 means the department list has loaded.
        TeamSession.await(() -> wheel(content) != null && wheel(content).getMaxValue() == 5);
        // Value 3 picks the fourth wheel entry, which is the department the assertion below
        // expects.
        wheel(content).setValue(3);
        TeamSession.click(content.findViewWithTag("submit"));
        assertEquals("骨科", ((TextView) form.findViewById(R.id.tv_department)).getText().toString());
        type(form, R.id.et_hospital_address, "儿童路8号");
        type(form, R.id.et_contact_person, "王小明");
        type(form, R.id.et_contact_mobile, "13700137000");
        type(form, R.id.et_email, "wang@example.com");
    }

    /** Submits, waits for /app/user/under_view and returns what the server stored. */
    private JsonObject submitted(View form) throws Exception {
        // Clears earlier starts, such as the photo picker, so that the next started activity read
        // below must come from the submit.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // e.g. the photo picker
        TeamSession.click(form.findViewById(R.id.btn_submit));
        Intent next = TeamSession.nextStarted();
        // Checks that the review screen is started and that the form screen finishes. It also
        // checks that the server marked the member's application status as 1 and stored the shared
        // contact and hospital fields.
        assertEquals(UnderReviewActivity.class.getName(), next.getComponent().getClassName());
        TeamSession.await(controller.get()::isFinishing);
        assertTrue(controller.get().isFinishing());
        assertEquals("1", member().getAsJsonObject("business").get("status_yixie").getAsString());
        JsonObject sent = member().getAsJsonObject("yixie");
        assertEquals("王小明", sent.get("xingming").getAsString());
        assertEquals("市儿童医院", sent.get("hospital").getAsString());
        return sent;
    }

    @Test
    public void sendsThePersonalApplicationAndRefusesItWithoutBeds() throws Exception {
        View form = open(0);
        chooseHospitalAndDepartment(form);
        TeamSession.click(form.findViewById(R.id.btn_submit));
        assertEquals("请填写所需共享陪护床数量！", ShadowToast.getTextOfLatestToast());
        // Nothing reaches the server when the form is refused: the member record still has no
        // application object.
        assertNull(member().get("yixie"));

        type(form, R.id.et_bed_num, "6");
        JsonObject sent = submitted(form);
        // The personal form is sent as keytype 1 with the typed bed count, and its company field
        // is empty.
        assertEquals("1", sent.get("keytype").getAsString());
        assertEquals("6", sent.get("nums").getAsString());
        assertEquals("", sent.get("company").getAsString());
    }

    @Test
    public void sendsTheCompanyApplicationWithItsLicenceAndRefusesItWithout() throws Exception {
        View form = open(1);
        chooseHospitalAndDepartment(form);
        type(form, R.id.et_bed_num, "10");
        type(form, R.id.et_company_name, "康复医械有限公司");
        TeamSession.click(form.findViewById(R.id.btn_submit));
        assertEquals("请上传营业执照照片！", ShadowToast.getTextOfLatestToast());
        assertNull(member().get("yixie"));

        // the licence photo: permissions granted, "pick" in the dialog, the picker's answer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TeamSession.click(form.findViewById(R.id.tv_upload));
        // The upload dialog's pick option starts the image picker for a result; the test then
        // answers that request itself instead of running the picker.
        TeamSession.click(TeamSession.dialog().findViewById(R.id.tv_pick));
        ShadowActivity.IntentForResult pick = shadowOf(controller.get()).getNextStartedActivityForResult();
        File photo = File.createTempFile("licence", ".jpg");
        // Any small file works, since only its path goes into the picked item.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Returns the picked item under the extra key the picker result uses, with 1004 as the
        // request code. Afterwards the licence sample view is hidden.
        shadowOf(controller.get()).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));
        assertEquals(View.GONE, form.findViewById(R.id.tv_business_licence_sample).getVisibility());

        JsonObject sent = submitted(form);
        assertEquals("2", sent.get("keytype").getAsString());
        assertEquals("康复医械有限公司", sent.get("company").getAsString());
        // The stored picture URL must be an upload path under the approve folder that ends in
        // .jpg, which shows the photo was uploaded before the form was sent.
        assertTrue(sent.get("picurl").getAsString().matches("https://cdn\\.example/upload/B/approve/.*\\.jpg"));
    }

    /**
     * Scans the server's users array for the signed-in member by username and fails the test if
     * start data lacks that user.
     */
    private static JsonObject member() {
        for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users"))
            if ("13700137000".equals(u.getAsJsonObject().get("username").getAsString())) return u.getAsJsonObject();
        throw new AssertionError("no start-data member");
    }
}

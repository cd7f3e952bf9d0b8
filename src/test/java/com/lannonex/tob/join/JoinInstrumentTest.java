/*
 * Drives the instrument-partner join screen end to end against one backend shared by the class,
 * checking both the toasts the screen raises and the records the backend stores. The two tests run
 * in name order (NAME_ASCENDING), so the personal join by an existing account runs before the
 * company join by a new account. The first test signs out at its end so that the second starts as
 * another user, and the second checks that the form values the first left in the join screen's
 * statics do not carry over. hospital drives the search screen the join screen starts, and me
 * reads a user's stored record straight from the server's data.
 */
package com.lannonex.tob.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.User;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.join.ui.SearchHospitalActivity;
import com.lannonex.tob.login.ui.SettingActivity;
import com.lannonex.tob.server.BackendServer;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Joining as instrument partner: personal (hospital, address, phone, face check, doctor/v1/yixieAuth)
 * and as a company (the same first page, then contact, company and licence photo). The join screens
 * keep their request in statics, as the app's process would: the personal path runs first, and the
 * company path, by another user after signing out, starts from an empty form.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JoinInstrumentTest {

    /**
     * Set once for the class, so records written by the first test are still in it during the
     * second; me reads every user record from it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        // Created once before either test runs; both tests and me use this same instance.
        server = TestServer.fresh();
    }

    @Test
    public void hospitalAndContactThenFaceCheckJoins() throws Exception {
        User user = SignIn.as("13900139000", "leader123"); // instrument not joined
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinInActivity.class).putExtra("joinSource", 1);
        JoinInActivity join = Robolectric.buildActivity(JoinInActivity.class, intent).setup().get();
        // Waits until the next button exists and the request builder held by
        // JoinInActivity.Companion has a non-empty getTicketId(), so the clicks below act on a
        // screen whose first load has finished.
        SignIn.until(() -> join.findViewById(R.id.btNextStep) != null && !JoinInActivity.Companion.getInstrumentRequestBuilder().getTicketId().isEmpty());

        join.findViewById(R.id.btNextStep).performClick();
        // With nothing filled in, the click only raises the missing-hospital-and-address toast and
        // the page does not advance.
        assertEquals("请选择医院，并输入医院地址", ShadowToast.getTextOfLatestToast());

        hospital(join, R.id.tvHospitalName, "儿童");
        assertEquals("市儿童医院", ((TextView) join.findViewById(R.id.tvHospitalName)).getText().toString());
        hospital(join, R.id.tvHospitalName, "第一"); // a second pick replaces the first
        assertEquals("市第一人民医院", ((TextView) join.findViewById(R.id.tvHospitalName)).getText().toString());
        // One tap on the add button raises the count: a fresh form shows 10 (see the second test),
        // so the stored nums checked below is 10 + 1 = 11.
        join.findViewById(R.id.ivAdd).performClick();

        ((EditText) join.findViewById(R.id.etHospitalAddress)).setText("人民路1号");
        ((EditText) join.findViewById(R.id.etContactPhone)).setText("1381234567");
        join.findViewById(R.id.btNextStep).performClick();
        // A 10-digit number, 1381234567, fails the 11-digit check and the first page stays.
        assertEquals("手机号应为11位数", ShadowToast.getTextOfLatestToast());
        ((EditText) join.findViewById(R.id.etContactPhone)).setText("13812345678");
        join.findViewById(R.id.btNextStep).performClick();
        // ivAffirm appears only on the confirmation step, reached once the 11-digit number passes.
        SignIn.until(() -> join.findViewById(R.id.ivAffirm) != null);

        JsonObject me = me(user);
        // The stored yixie record holds the second hospital picked, the typed address and nums 11;
        // joining them with spaces lets one assertion report all three.
        assertEquals("市第一人民医院 人民路1号 11", me.getAsJsonObject("yixie").get("hospital").getAsString() + " "
                + me.getAsJsonObject("yixie").get("address").getAsString() + " " + me.getAsJsonObject("yixie").get("nums").getAsString());
        assertEquals("1", me.getAsJsonObject("business").get("status_yixie").getAsString());

        join.findViewById(R.id.ivAffirm).performClick();
        // Confirming finishes the join screen and leaves RESULT_OK for its caller.
        assertTrue(join.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        // Signs out so the next test by name order can sign in as a different user.
        signOut();
    }

    @Test
    public void thenAsACompanyWithTheLicencePhotoJoins() throws Exception {
        // A new account on the same server, so its record starts with no join data.
        User user = SignIn.newUser(server, "13600136003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinInActivity.class).putExtra("joinSource", 1);
        JoinInActivity join = Robolectric.buildActivity(JoinInActivity.class, intent).setup().get();
        // The expected "  10" below is an empty hospital, an empty phone and the count 10 joined
        // by spaces: what the first test typed is gone.
        SignIn.until(() -> join.findViewById(R.id.tbTypes) != null);
        // the form the first user left is not this user's
        assertEquals("  10", ((TextView) join.findViewById(R.id.tvHospitalName)).getText() + " "
                + ((TextView) join.findViewById(R.id.etContactPhone)).getText() + " " + ((TextView) join.findViewById(R.id.tvCount)).getText());
        ((TabLayout) join.findViewById(R.id.tbTypes)).getTabAt(1).view.performClick(); // 单位合作

        // Same first page as the personal path, but after the company tab its next click leads to
        // the company page (etCompanyName) rather than the confirmation step.
        hospital(join, R.id.tvHospitalName, "儿童");
        ((EditText) join.findViewById(R.id.etHospitalAddress)).setText("儿童路8号");
        ((EditText) join.findViewById(R.id.etContactPhone)).setText("13987654321");
        join.findViewById(R.id.btNextStep).performClick();
        SignIn.until(() -> join.findViewById(R.id.etCompanyName) != null);

        ((EditText) join.findViewById(R.id.etContact)).setText("张经理");
        ((EditText) join.findViewById(R.id.etCompanyName)).setText("康健医疗器械有限公司");
        join.findViewById(R.id.btNextStep).performClick();
        // Contact and company name alone are refused until a licence photo is attached.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        // The photo tap opens a chooser dialog; position 1 is the album entry, which starts the
        // image picker for a result with request code 10006.
        join.findViewById(R.id.ivPhoto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 相册
        ShadowActivity.IntentForResult pick = shadowOf(join).getNextStartedActivityForResult();
        assertEquals(10006, pick.requestCode);
        // A three-byte temp file is enough for the upload; the picker's answer is faked with
        // result code 1004 and a one-item ImageItem list under extra_result_items, which leads to
        // the uploaded picurl checked below.
        File photo = File.createTempFile("licence", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(join).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));
        join.findViewById(R.id.btNextStep).performClick();
        SignIn.until(() -> join.findViewById(R.id.ivAffirm) != null);

        JsonObject yixie = me(user).getAsJsonObject("yixie");
        // The company path stores keytype "2", the company name, the contact name, the phone typed
        // on the first page, and the hospital and address.
        assertEquals("2 康健医疗器械有限公司 张经理 13987654321 市儿童医院 儿童路8号", yixie.get("keytype").getAsString() + " "
                + yixie.get("company").getAsString() + " " + yixie.get("xingming").getAsString() + " " + yixie.get("mobile").getAsString()
                + " " + yixie.get("hospital").getAsString() + " " + yixie.get("address").getAsString());
        // The licence photo ends up under the server's /upload/B/license/ path.
        assertTrue(yixie.get("picurl").getAsString().contains("/upload/B/license/"));
        assertEquals("1", me(user).getAsJsonObject("business").get("status_yixie").getAsString());
    }

    /** Picks the one hospital the query finds; the search screen then stops, as it does when it finishes. */
    static void hospital(Activity caller, int field, String query) throws InterruptedException {
        // Clicking the field starts the search screen; Robolectric only records the started
        // intent, so the test builds SearchHospitalActivity from it.
        caller.findViewById(field).performClick();
        ActivityController<SearchHospitalActivity> search = Robolectric.buildActivity(SearchHospitalActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        ListView results = search.get().findViewById(R.id.lvSearchResult);
        ((SearchView) search.get().findViewById(R.id.svSearch)).setQuery(query, true);
        // The query must match exactly one hospital, else this condition never holds.
        SignIn.until(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1);
        // Picking row 0 hands the choice to the caller, whose field is asserted after each call.
        results.performItemClick(null, 0, 0);
        search.pause().stop().destroy();
    }

    /** Signs the user out on the settings screen, before another user signs in. */
    static void signOut() {
        // Builds a settings screen, taps sign out, then confirms on the dialog's positive button.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.tvSignOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work so the sign-out completes before the next sign-in.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Scans the server's users array for the entry whose id string equals the user's id; if none
     * matches it throws AssertionError, so a missing record fails the test rather than giving
     * null.
     */
    private static JsonObject me(User user) {
        for (JsonElement u : server.data().getAsJsonArray("users"))
            if (user.getUserId().equals(u.getAsJsonObject().get("id").getAsString())) return u.getAsJsonObject();
        throw new AssertionError("no user " + user.getUserId());
    }
}

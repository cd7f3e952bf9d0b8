/*
 * Registers a user, saves the doctor certification form while it is empty and expects the name
 * refusal. It then fills the form, picks a certificate photo through the chooser and a faked
 * picker result, and saves again. The user's stored record in the server data is read to check the
 * doctor fields, the uploaded certificate path and the doctor business flag. After signing out, a
 * second new user fills the same form without a photo and must get the certificate refusal. fill,
 * withText and frame carry the drawer flow, and me looks the user up in the server data.
 */
package com.lannonex.tob.join;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.User;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.server.BackendServer;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Doctor certification: name, phone, ID, hospital, department and title from the drawer, the
 * certificate photo uploaded, doctor/gift/perfect; an empty name is refused, and so is the next user's
 * form without a certificate of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorAuthTest {

    /**
     * Started once in server() and read by me() to inspect what the screen submitted.
     */
    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void fullFormIsStoredAndAnEmptyNameOrNoCertificateRefused() throws Exception {
        User user = SignIn.newUser(server, "13600136002");
        DoctorAuthActivity auth = Robolectric.buildActivity(DoctorAuthActivity.class).setup().get();
        // Waits until the save button is in the view tree before clicking it.
        SignIn.until(() -> auth.findViewById(R.id.tvSave) != null);
        auth.findViewById(R.id.tvSave).performClick();
        // With nothing filled in, the name is the field the refusal names.
        assertEquals("请输入医师姓名！", ShadowToast.getTextOfLatestToast());

        fill(auth);
        auth.findViewById(R.id.ivCertification).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks position 1 of the chooser list; the view argument is null, so only the position
        // and id are passed on.
        choose.getListView().performItemClick(null, 1, 1); // 相册
        ShadowActivity.IntentForResult pick = shadowOf(auth).getNextStartedActivityForResult();
        // The chooser's album entry must start the picker for a result with request code 10009.
        assertEquals(10009, pick.requestCode);
        // A real temp file holding three bytes gives the upload a readable file with a .jpg name,
        // which the stored path is checked against below.
        File photo = File.createTempFile("certificate", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Delivers the picker's answer as the picker would return it: result code 1004 and the
        // item list under extra_result_items.
        shadowOf(auth).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));

        auth.findViewById(R.id.tvSave).performClick();
        SignIn.until(() -> "您的资料提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject doctor = me(user).getAsJsonObject("doctor");
        // Six stored fields are joined with spaces so one assertion shows them all; the hospital
        // id, department and title come from fill, and the final 2 is what the test expects after
        // the woman button was clicked.
        assertEquals("李医生 13612345678 1 骨科 3 2", doctor.get("name").getAsString() + " " + doctor.get("tel").getAsString() + " "
                + doctor.get("hospital_id").getAsString() + " " + doctor.get("department").getAsString() + " "
                + doctor.get("level").getAsString() + " " + doctor.get("sex").getAsString());
        // Only a part of the path and the extension are checked, not the full stored file name.
        assertEquals(true, doctor.get("qualifications").getAsString().contains("/upload/B/license/"));
        assertEquals(true, doctor.get("qualifications").getAsString().endsWith(".jpg"));
        // Saving must also set the doctor flag in the user's business record to "1".
        assertEquals("1", me(user).getAsJsonObject("business").get("doctor").getAsString());

        // another user, after signing out, starts from an empty form: no certificate yet
        JoinInstrumentTest.signOut();
        SignIn.newUser(server, "13600136004");
        DoctorAuthActivity next = Robolectric.buildActivity(DoctorAuthActivity.class).setup().get();
        SignIn.until(() -> next.findViewById(R.id.tvSave) != null);
        fill(next);
        next.findViewById(R.id.tvSave).performClick();
        // Everything else is filled, so the refusal must come from the missing certificate.
        assertEquals("请上传资格证书文件！", ShadowToast.getTextOfLatestToast());
    }

    /** Fills in everything but the certificate: name, phone, ID, sex, hospital, and department and title from the drawer. */
    private static void fill(DoctorAuthActivity auth) throws InterruptedException {
        ((EditText) auth.findViewById(R.id.etName)).setText("李医生");
        ((EditText) auth.findViewById(R.id.etPhoneNumber)).setText("13612345678");
        ((EditText) auth.findViewById(R.id.etIdentity)).setText("11010519491231002X");
        // Clicking the woman button is what sets the sex the first save is expected to store.
        auth.findViewById(R.id.rbWoman).performClick();

        // Searches for the hospital through JoinInstrumentTest's helper with a partial name; the
        // full name must then be shown.
        JoinInstrumentTest.hospital(auth, R.id.tvHospital, "第一");
        assertEquals("市第一人民医院", ((TextView) auth.findViewById(R.id.tvHospital)).getText().toString());

        // the drawer: the hospital's departments and the titles
        auth.findViewById(R.id.tvDepartment).performClick();
        // frame() always returns true and only runs the main looper for 20 ms, so each poll moves
        // the drawer along before the text search runs.
        SignIn.until(() -> frame() && withText(auth.findViewById(R.id.rvFilter), "骨科") != null
                && withText(auth.findViewById(R.id.rvFilter), "主治医师") != null);
        // Department first, then title; the confirm click applies both choices to the form.
        withText(auth.findViewById(R.id.rvFilter), "骨科").performClick();
        withText(auth.findViewById(R.id.rvFilter), "主治医师").performClick();
        auth.findViewById(R.id.tvConfirm).performClick();
        assertEquals("骨科", ((TextView) auth.findViewById(R.id.tvDepartment)).getText().toString());
    }

    private static boolean frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return true;
    }

    /**
     * Scans the server's users array for the entry whose id string equals the user's id and throws
     * an AssertionError instead of returning null.
     */
    private static JsonObject me(User user) {
        for (JsonElement u : server.data().getAsJsonArray("users"))
            if (user.getUserId().equals(u.getAsJsonObject().get("id").getAsString())) return u.getAsJsonObject();
        throw new AssertionError("no user " + user.getUserId());
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly; other leaves
     * and empty groups give null.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }
}

/*
 * Tests two profile edits against a fresh signed-in backend with the user loaded. The avatar test
 * grants camera and storage permissions and chooses pick in the avatar dialog. It answers the
 * picker with a temp file and waits until the backend's user row holds a CDN URL under the avatar
 * upload path. It then fetches that file from the backend and compares its bytes. The intro test
 * opens the intro screen from the profile and saves new text. It checks that text on the backend
 * and, once the user-info service has run, in the app's cached user.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.commonsdk.core.AppConstants;
import com.lannonex.tob.mvp.ui.activity.UserInfoActivity;
import com.lannonex.tob.mvp.ui.activity.UserIntroActivity;
import com.lannonex.tob.server.BackendServer;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity;

/** Profile: a picked avatar is uploaded and saved on the user; the intro is edited on its own screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        server = TestServer.fresh();
        Session.signIn(server);
        Session.loadUser();
    }

    /**
     * The signed-in user is the first row of the backend's users array; it is read fresh on each
     * call, so every call sees the latest writes.
     */
    private JsonObject me() {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        // Granting these permissions up front keeps the pick from waiting on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        a.findViewById(R.id.lay_user_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick).performClick();
        // The picker was started for a result; its intent is kept so the test can answer it below.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());

        // Writes a small file with known bytes, so the uploaded copy can be compared byte for
        // byte.
        File photo = File.createTempFile("avatar", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Returns the picker's item result code with the one item, the way the image picker
        // library reports a selection.
        shadowOf(a).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));

        // Upload and save happen asynchronously, and the avatar value changes only once the
        // backend row is written.
        Session.await(() -> me().get("avatar").getAsString().startsWith(AppConstants.CDN_DOMAIN + "/upload/B/avatar/"));
        String avatar = me().get("avatar").getAsString();
        // The URL must end in date folders of 4, 2 and 2 digits, then 14 digits, 10 word
        // characters and .jpg; on failure the message shows the actual URL.
        assertTrue(avatar, avatar.matches(".*/upload/B/avatar/\\d{4}/\\d{2}/\\d{2}/\\d{14}\\w{10}\\.jpg"));
        // Swaps the CDN domain and the slash after it for the backend's base URL, so CDN_DOMAIN +
        // "/upload/B/avatar/..." becomes baseUrl + "upload/B/avatar/...".
        String stored = server.baseUrl() + avatar.substring(AppConstants.CDN_DOMAIN.length() + 1);
        // Fetches the stored file with plain OkHttp and expects exactly the bytes that were
        // written.
        assertArrayEquals(bytes, new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(stored).build()).execute().body().bytes());
    }

    @Test
    public void introOpensWithTheStoredTextAndSavesTheNewOne() throws Exception {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        a.findViewById(R.id.lay_intro).performClick();
        Intent open = Session.nextStarted();
        assertEquals(UserIntroActivity.class.getName(), open.getComponent().getClassName());

        UserIntroActivity intro = Robolectric.buildActivity(UserIntroActivity.class, open).setup().get();
        EditText text = intro.findViewById(R.id.et_intro);
        // The intro field opens with the text the start data holds for this user.
        assertEquals("三年陪诊经验", text.getText().toString());
        text.setText("五年陪诊经验，擅长儿科");
        intro.findViewById(R.id.btn_submit).performClick();
        Session.await(() -> "五年陪诊经验，擅长儿科".equals(me().get("intro").getAsString()));
        assertEquals("五年陪诊经验，擅长儿科", me().get("intro").getAsString());
        // The backend row changes first; the cached user only picks up the new text after the
        // user-info service started by the save is run.
        Session.runStartedServices();
        ShadowLooper.idleMainLooper();
        assertEquals("五年陪诊经验，擅长儿科", Session.user().getIntro());
        assertTrue(intro.isFinishing());
    }
}

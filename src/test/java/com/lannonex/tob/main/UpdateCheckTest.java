/*
 * Tests the app's version check against the backend's "version" record. Each test seeds that
 * record through publish(), opens MainActivity or SettingsActivity, and waits for an AlertDialog.
 * The first test accepts the offer and checks the DownloadManager request. It then fakes a
 * finished download by writing the file and broadcasting completion, and checks the install intent
 * that follows. Before each test, start() gives it a fresh server, a signed-in session and a
 * single temporary external storage folder.
 */
package com.lannonex.tob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.money.MSession;
import com.lannonex.tob.mvp.ui.activity.MainActivity;
import com.lannonex.tob.mvp.ui.activity.SettingsActivity;
import com.lannonex.tob.mvp.ui.activity.UserCenterActivity;
import com.lannonex.tob.server.BackendServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Update check (doctor/v1/checkVer): only a build newer than 143 offers the update, its contact phone is the hotline; it downloads and installs through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Set anew before each test; publish() and the URL assertions read this instance.
     */
    private BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        server = TestServer.fresh();
        MSession.signIn(server);
        SignIn.routeFromHere();
        // one external storage, as on a device (Robolectric keeps the public folders apart by default)
        java.nio.file.Path storage = Files.createTempDirectory("storage");
        // Both the storage root and the public directories point at one temp folder, so
        // Environment.DIRECTORY_DOWNLOADS resolves under it.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    /**
     * Overwrites four fields of the server's version record. The apk URL is built from the
     * version, so version "1.5.0" gives baseUrl + "files/tob-1.5.0.apk", the address the download
     * request is checked against.
     */
    private void publish(int build, String version) {
        JsonObject v = server.data().getAsJsonObject("version");
        v.addProperty("build_number", build);
        v.addProperty("version", version);
        v.addProperty("text", "修复了一些问题");
        v.addProperty("apk", server.baseUrl() + "files/tob-" + version + ".apk");
    }

    private static AlertDialog dialog() throws InterruptedException {
        // The check answer arrives asynchronously, so this polls until the latest dialog is an
        // AlertDialog before casting it.
        MSession.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerBuildIsOfferedDownloadedAndInstalled() throws Exception {
        publish(150, "1.5.0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog offer = dialog();
        assertTrue(((TextView) offer.findViewById(R.id.alertTitle)).getText().toString().contains("1.5.0"));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        DownloadManager dm = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(dm);
        assertEquals(1, downloads.getRequestCount());
        // The enqueued id is not handed to the test, so downloadId() finds it by probing the
        // shadow.
        long id = downloadId(downloads);
        assertEquals(server.baseUrl() + "files/tob-1.5.0.apk", shadowOf(downloads.getRequest(id)).getUri().toString());

        // the download lands where the request said, then DownloadManager reports it complete
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "示例助手.apk");
        // Creates the public Downloads folder in the temp storage so the fake apk can be written
        // there.
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        // Carries the id found above, so the completion matches the one enqueued request.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.lannonex.tob.provider", install.getData().getAuthority());
        // The content URI's path ends in the name of the file written above.
        assertEquals("/download/" + apk.getName(), install.getData().getPath());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void settingsOffersANewerBuildToo() throws Exception {
        // 144 is one build above 143, the smallest build that counts as newer.
        publish(144, "1.4.4");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.lay_app_version).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((TextView) dialog().findViewById(R.id.alertTitle)).getText().toString().contains("1.4.4"));
    }

    @Test
    public void theSameBuildOffersNothing() throws Exception {
        // Equal to 143, so the build is not newer and no dialog may appear.
        publish(143, "1.4.3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.tv_title);
        // A title longer than three characters is taken as the sign that the main page has loaded.
        MSession.await(() -> title.getText().length() > 3);
        // Gives a late check answer time to arrive, and the looper idle then runs it, before the
        // test asserts that no dialog was shown.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());

        // the answer's contact phone is the user centre's hotline
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        center.findViewById(R.id.tv_menu_hotline).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's click guard is enabled again by a posted task
        assertEquals("tel:400-800-1234", shadowOf(center).getNextStartedActivity().getDataString());
    }

    /**
     * Tries ids 0 to 9 and returns the first one that has a request. For example, if getRequest(0)
     * is null and getRequest(1) is not, it returns 1. If none of the ten ids has a request, it
     * fails the test.
     */
    private static long downloadId(ShadowDownloadManager downloads) {
        for (long id = 0; id < 10; id++) {
            if (downloads.getRequest(id) != null) return id;
        }
        throw new AssertionError("no download enqueued");
    }
}

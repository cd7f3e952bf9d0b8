package com.lannonex.tob.approve;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Filling the M approval forms as a user does: texts, pickers, tags and photos. */
final class Forms {
    static final String PHONE = "13800138000";

    private Forms() {
    }

    /** Signs the start-data user in as M's login does; the photo pickers find their permissions granted. */
    static String signIn(BackendServer server) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return TeamSession.signIn(server, PHONE, "tob123456");
    }

    static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Opens the picker behind the view, turns its first wheel to the index and confirms. */
    static void pick(Activity form, int id, int index) {
        TeamSession.click(form.findViewById(id));
        View submit = form.getWindow().getDecorView().findViewWithTag("submit");
        ViewGroup columns = (ViewGroup) ((ViewGroup) submit.getParent().getParent()).getChildAt(1);
        if (columns.getChildAt(0) instanceof NumberPicker && index >= 0) {
            ((NumberPicker) columns.getChildAt(0)).setValue(index);
        }
        TeamSession.click(submit);
    }

    /** Checks the tag in row pos of the tag list. */
    static void tag(Activity form, int listId, int pos) {
        TeamSession.click(TeamSession.row((RecyclerView) form.findViewById(listId), pos).findViewById(R.id.tv_tag));
    }

    /** Taps the upload link, chooses "from album" and hands back a picture as the image picker does. */
    static void photo(Activity form, int uploadId) throws Exception {
        TeamSession.click(form.findViewById(uploadId));
        TeamSession.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).clearNextStartedActivities();
        File picture = File.createTempFile("photo", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(form).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));
    }

    /** The start-data user as the backend stores it. */
    static JsonObject user(BackendServer server) {
        for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users")) {
            if (PHONE.equals(u.getAsJsonObject().get("username").getAsString())) return u.getAsJsonObject();
        }
        throw new IllegalStateException("no user " + PHONE);
    }
}

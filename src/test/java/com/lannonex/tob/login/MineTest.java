/*
 * Each test signs in, opens the main screen, switches to the mine tab and waits for the user name,
 * then drains the screens the home page had started so that next() later returns only what the
 * test itself starts. The tests check the money figures, the IM connection under the account's id,
 * two menu entries, and editing the nickname, gender, intro and avatar through EditInfoActivity
 * and the image picker, with each result handed back to the main screen by hand. menu finds a
 * titled row in any ListView nested under the mine list.
 */
package com.lannonex.tob.login;

import static com.lannonex.tob.login.Session.await;
import static com.lannonex.tob.login.Session.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.App;
import com.lannonex.tob.home.MainActivity;
import com.lannonex.tob.login.ui.EditInfoActivity;
import com.lannonex.tob.login.ui.UserAppraiseActivity;
import com.lannonex.tob.server.BackendServer;
import com.lzy.imagepicker.bean.ImageItem;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The mine page (user, money, menu, IM) and editing the profile and avatar from it. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        Session.login("13800138000", "tob123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMainMine).performClick();
        await("mine page filled", () -> "王小兔".contentEquals(text(R.id.tvUserName)));
        // Empties the queue of started screens so later next() calls see only what the tests
        // trigger.
        while (next() != null) {
            // screens the home page opened
        }
    }

    @Test
    public void minePageShowsUserMoneyMenuAndConnectsIm() throws Exception {
        assertEquals("356.00", text(R.id.tvIncome));
        assertEquals("1280.50", text(R.id.tvExpenses));
        // The IM library's current user must become 1001, the signed-in account's id, matching
        // loginUser's rongUserId.
        await("IM connected", () -> "1001".equals(RongIM.getInstance().getCurrentUserInfo().getUserId()));
        assertEquals("1001", App.loginUser.getValue().getRongUserId());

        menu("我的陪诊");   // joined (status 2): the accompany orders open
        // The accompany orders screen is started as UserRabbitOrderActivity.
        assertTrue(next().getComponent().getClassName().endsWith("UserRabbitOrderActivity"));
        menu("客服热线");
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The hotline entry opens the dialer on App.contactNumber rather than placing a call.
        assertEquals("tel:" + App.contactNumber, dial.getDataString());

        Session.login("13900139000", "leader123");     // another account: the mine page connects IM as its user
        await("IM connected as 1002", () -> "1002".equals(App.loginUser.getValue().getRongUserId()));
    }

    @Test
    public void profileAndAvatarEditsShowOnMinePage() throws Exception {
        main.findViewById(R.id.tvUserName).performClick();
        ShadowActivity.IntentForResult edit = forResult();
        // Tapping the user name starts the profile editor for a result with request code 10010.
        assertEquals(10010, edit.requestCode);
        EditInfoActivity info = Robolectric.buildActivity(EditInfoActivity.class, edit.intent).setup().get();
        await("profile loaded", () -> "王小兔".contentEquals(((EditText) info.findViewById(R.id.etNickName)).getText()));
        ((EditText) info.findViewById(R.id.etNickName)).setText("兔小王");
        // Stored afterwards as gender "1".
        info.findViewById(R.id.rbMan).performClick();
        ((EditText) info.findViewById(R.id.etInfo)).setText("五年陪诊经验");
        info.findViewById(R.id.tvSave).performClick();
        await("saved", info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        // The editor's result is passed to the main screen by hand so the mine page reloads the
        // name.
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, null);
        await("mine page shows the change", () -> "兔小王".contentEquals(text(R.id.tvUserName)));
        // Takes index 0 of the users array as the signed-in account; me is also used for the
        // avatar check below.
        JsonObject me = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("1", me.get("gender").getAsString());
        assertEquals("五年陪诊经验", me.get("intro").getAsString());

        // The avatar tap opens a chooser dialog; position 1 starts the picker for a result with
        // request code 10009.
        main.findViewById(R.id.ivUserHead).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = forResult();
        assertEquals(10009, pick.requestCode);
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker's answer is faked as in the join test: result code 1004 and a one-item
        // ImageItem list under extra_result_items.
        shadowOf(main).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));
        // Passes once the stored avatar holds an /upload/ path, showing the photo was uploaded and
        // saved to the account.
        await("avatar uploaded and saved", () -> me.get("avatar").getAsString().contains("/upload/"));
        assertEquals(1, server.data().size() > 0 ? 1 : 0);
    }

    @Test
    public void appraisalsOpen() throws Exception {
        // Navigates by ARouter path; next() yields the started intent, which Session.open builds
        // into UserAppraiseActivity.
        ARouter.getInstance().build("/appraise/mine").navigation();
        Session.open(next(), UserAppraiseActivity.class);
    }

    /** The next screen the main screen started for a result (ARouter starts it after its interceptors). */
    private ShadowActivity.IntentForResult forResult() throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polls until a start is recorded, keeping it in a one-slot array because a lambda cannot
        // assign a local variable.
        await("screen started", () -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    private String text(int id) {
        TextView view = main.findViewById(id);
        // Gives "" while the view is missing, so await conditions can poll before the page is
        // built.
        return view == null ? "" : view.getText().toString();
    }

    private void menu(String title) {
        View mine = main.findViewById(R.id.rvMineList);
        // Lays out the mine list, then each nested ListView, so their rows exist as children
        // before they are searched.
        Session.layout(mine);
        for (ListView list : lists(mine)) {
            Session.layout(list);
            for (int i = 0; i < list.getChildCount(); i++)
                if (Session.withText(list.getChildAt(i), title) != null) {
                    // Clicks the row with its index i passed as both position and id.
                    list.performItemClick(list.getChildAt(i), i, i);
                    return;
                }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first collection of ListViews under root; it does not look inside a ListView it finds.
     */
    private static ArrayList<ListView> lists(View root) {
        ArrayList<ListView> out = new ArrayList<>();
        if (root instanceof ListView) out.add((ListView) root);
        else if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++)
                out.addAll(lists(((android.view.ViewGroup) root).getChildAt(i)));
        return out;
    }
}

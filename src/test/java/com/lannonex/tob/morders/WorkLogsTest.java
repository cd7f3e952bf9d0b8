/*
 * Walks the member's work-log flow. Before each test a task is published and then started for the
 * member by posting straight to the server. The add-log screen first refuses text that has no
 * photos. The test then grants camera and storage permissions, opens the picker through the
 * add-image dialog and hands back two temporary JPEG files as the picker's result. Saving with the
 * complete box checked launches fee payment, and the test checks the stored log's images, the
 * task's stored status, the action left on the task detail and the single row in the log list.
 */
package com.lannonex.tob.morders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.AddWorkLogActivity;
import com.lannonex.tob.mvp.ui.activity.PayAgencyFeeActivity;
import com.lannonex.tob.mvp.ui.activity.TaskDetailActivity;
import com.lannonex.tob.mvp.ui.activity.TaskWorkLogListActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The member logs the day's work with photos (none refused), completes the task, pays the fee; the log lists it. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogsTest {
    private static BackendServer server;
    /**
     * Reassigned before each test to that test's freshly published task.
     */
    private String taskId;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void startedTaskOfTheMember() throws Exception {
        taskId = MOrders.publishTaskForMember(server);
        String member = TeamSession.signIn(server, "13700137000", "member123");
        // The start is posted directly, so the test begins at the logging step without driving the
        // detail screen.
        TeamSession.post(server, member, "doctor/v1/beginCatTask", "trans_id", taskId);
    }

    @Test
    public void savesTheCompletingLogWithPhotosAndListsIt() throws Exception {
        AddWorkLogActivity add = MOrders.open(AddWorkLogActivity.class, "/cat/add_work_log", taskId);
        ((EditText) add.findViewById(R.id.et_work_log)).setText("协助进食三次，夜间翻身两次");
        TeamSession.click(add.findViewById(R.id.tv_save));
        // This refusal is checked at once, with no wait, since the photo check ends the save
        // before any server answer is needed.
        assertEquals("请上传照片！", ShadowToast.getTextOfLatestToast());

        // All three permissions are granted before the add-image tap, so the image path runs
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TeamSession.click(add.findViewById(R.id.layout_add_image));
        TeamSession.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick));
        // The picker is started for a result; its request intent is kept so the reply can be
        // delivered against that same request.
        IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, seen app-wide
        // Two items come back under the picker library's own result code and extra, as if the user
        // had picked them.
        shadowOf(add).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, photos("meal", "bed")));

        ((CheckBox) add.findViewById(R.id.checkbox_complete)).setChecked(true);
        // With the complete box checked, a save that succeeds goes straight on to fee payment.
        TeamSession.click(add.findViewById(R.id.tv_save));
        Intent pay = TeamSession.nextStarted();
        assertEquals(PayAgencyFeeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(taskId + " 30.00", pay.getStringExtra("EXTRA_ORDER_NUM") + " " + pay.getStringExtra("EXTRA_PAY_MONEY"));
        // Index 0 is this test's log: the server is created once per class, and the class has one
        // test.
        JsonObject log = server.data().getAsJsonArray("worklogs").get(0).getAsJsonObject();
        // Both picked files were stored, and each stored name keeps the .jpg suffix.
        assertEquals(2, log.getAsJsonArray("image").size());
        assertTrue(log.getAsJsonArray("image").get(1).getAsString().endsWith(".jpg"));
        assertEquals("2", MOrders.stored(server, taskId, "tasks").get("status").getAsString());
        // completed, not started again: its detail offers only the fee
        TaskDetailActivity detail = MOrders.open(TaskDetailActivity.class, "/cat/task_detail", taskId);
        // contentEquals compares with the label's CharSequence directly, and the polling covers
        // the detail's load from the server.
        TeamSession.await(() -> "支付服务费".contentEquals(((TextView) detail.findViewById(R.id.tv_action)).getText()));
        assertEquals("支付服务费", ((TextView) detail.findViewById(R.id.tv_action)).getText().toString());

        TaskWorkLogListActivity logs = MOrders.open(TaskWorkLogListActivity.class, "/cat/work_log_list", taskId);
        RecyclerView list = logs.findViewById(R.id.rv_log_list);
        // The list fills after its request is answered; one row is expected, the log saved above.
        TeamSession.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("协助进食三次，夜间翻身两次",
                ((TextView) TeamSession.row(list, 0).findViewById(R.id.tv_log_content)).getText().toString());
    }

    /**
     * Builds picker results from real temporary files, each three bytes long; createTempFile puts
     * random characters between the name and .jpg, so the paths differ but all keep the suffix.
     */
    private static ArrayList<ImageItem> photos(String... names) throws Exception {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String name : names) {
            File photo = File.createTempFile(name, ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            ImageItem item = new ImageItem();
            item.path = photo.getPath();
            items.add(item);
        }
        return items;
    }
}

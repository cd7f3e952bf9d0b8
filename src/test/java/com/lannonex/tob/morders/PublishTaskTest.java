/*
 * Signs in as the team leader, sets the leader role, then walks the publish screen. An empty form
 * is refused; then the patient text, a 24-hour shift, a place from the location picker, a daily
 * price, a start time and a member from the member screen are filled in, and publishing stores the
 * task. The toolbar then opens the cat home on its to-serve tab, which must list the new task.
 * Screens opened from the form are built from the intents the app starts, as started() does.
 */
package com.lannonex.tob.morders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.citypicker.mvp.ui.activity.LocationPickerActivity;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.mvp.ui.activity.CatHomeActivity;
import com.lannonex.tob.mvp.ui.activity.PublishTaskActivity;
import com.lannonex.tob.mvp.ui.activity.SelectTeamMemberActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The leader publishes a nursing task (place and member picked on their screens); an empty form is refused. */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void signInAsLeader() throws Exception {
        TeamSession.signIn(server, "13900139000", "leader123");
        ContextHolder.getInstance().setTeamRole(1); // what M's home sets for a leader
    }

    @Test
    public void publishesATaskForAMemberAndShowsItToServe() throws Exception {
        // The route takes no order number here.
        PublishTaskActivity publish = MOrders.open(PublishTaskActivity.class, "/team/publish_task", null);
        RecyclerView hours = publish.findViewById(R.id.rv_work_hour);
        // Five hour choices must load before a row can be tapped; row 4 is the 24-hour one.
        TeamSession.await(() -> hours.getAdapter().getItemCount() == 5);
        assertEquals("服务费由平台代收，完成后结算", MOrders.text(publish, R.id.tv_system_tip));

        TeamSession.click(publish.findViewById(R.id.tv_action_publish));
        // The patient text is the first field checked, so an empty form reports it.
        assertEquals("请输入患者情况及陪护要求！", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.et_patient_info)).setText("术后陪护，需夜间照看");
        TeamSession.click(TeamSession.row(hours, 4).findViewById(R.id.tv_tag)); // 24
        TeamSession.click(publish.findViewById(R.id.tv_work_location));
        LocationPickerActivity picker = started(LocationPickerActivity.class);
        ((EditText) picker.findViewById(R.id.cp_et_address)).setText("儿童");
        RecyclerView places = picker.findViewById(R.id.cp_recycler_view_search_pois);
        TeamSession.await(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0);
        // tapRow lays the picker out first, since its rows read their holder's position; the
        // typing above starts the search whose results fill this list.
        MOrders.tapRow(picker, places, 0);
        assertEquals("市儿童医院", MOrders.text(publish, R.id.tv_work_location));
        ((EditText) publish.findViewById(R.id.et_daily_price)).setText("300");
        TeamSession.click(publish.findViewById(R.id.tv_start_time));
        // The time picker's confirm button is found through its submit tag, searched in the whole
        // window.
        TeamSession.click(publish.getWindow().getDecorView().findViewWithTag("submit"));
        assertFalse(MOrders.text(publish, R.id.tv_start_time).isEmpty());

        TeamSession.click(publish.findViewById(R.id.tv_server_info));
        SelectTeamMemberActivity select = started(SelectTeamMemberActivity.class);
        RecyclerView members = select.findViewById(R.id.rv_member_list);
        TeamSession.await(() -> members.getAdapter().getItemCount() == 2);
        // Row 1 is the member the task is for; row 0 is left unpicked.
        MOrders.tapRow(select, members, 1);
        TeamSession.click(select.findViewById(R.id.tv_confirm));
        assertEquals("赵护工 13700137000", MOrders.text(publish, R.id.tv_server_info));

        TeamSession.click(publish.findViewById(R.id.tv_action_publish));
        TeamSession.await(publish::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        // The test takes the first stored task as the one just published.
        JsonObject task = server.data().getAsJsonArray("tasks").get(0).getAsJsonObject();
        // the picker's first choice: now, rounded up to the next ten minutes
        assertTrue(task.get("start_time").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d0:00"));
        // The member's uid, the 24 hours, the picked place and the price of 300, stored as 300.00,
        // must all match what the form sent.
        assertEquals("1003 24 市儿童医院 300.00", task.get("server_uid").getAsString() + " " + task.get("hour").getAsString()
                + " " + task.get("address").getAsString() + " " + task.get("price").getAsString());

        // the title bar's 待服务任务 opens the cat home on the tab to serve, where the task shows
        View toServe = findText(publish.findViewById(R.id.toolbar), "待服务任务");
        TeamSession.click(toServe);
        CatHomeActivity home = started(CatHomeActivity.class);
        // The home must open on page 2, the to-serve tab.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        // Page 2's fragment is looked up by the pager adapter's tag once the home has set that
        // page.
        RecyclerView list = TeamSession.list(home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":2").getView());
        TeamSession.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("订单编号：" + task.get("trans_id").getAsString(),
                ((TextView) TeamSession.row(list, 0).findViewById(R.id.tv_order_num)).getText().toString());
    }

    /**
     * Checks that the next started screen is the expected one and builds it from that intent, so
     * its extras reach the activity.
     */
    private static <T extends Activity> T started(Class<T> screen) throws InterruptedException {
        Intent next = TeamSession.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Depth-first search from the given view: returns the first TextView, in child order, whose
     * text matches character by character, or null if none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

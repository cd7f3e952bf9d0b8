/*
 * Checks the service-tag screen against the test server from end to end: open() routes to the
 * screen and waits until both tag lists have drawn their rows, and tag() reaches one row's
 * checkable text. The single test first submits with nothing checked, then checks three tags, and
 * then reopens the screen to uncheck one. After each save it reads the stored ids back from the
 * server. The server is started once for the class, so the second half depends on what the first
 * half saved.
 */
package com.lannonex.tob.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.ServiceTagActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My service tags (/app/my_service_tag): the tag page is on the server; the checked tags are saved, shown checked again, and none is refused. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTagTest {
    /**
     * Shared by the whole class and filled once; the test reads its saved tags back through this
     * same server.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    /**
     * Only builds the screen from the intent the route actually started, so a broken route shows
     * up as a failed build. Waiting for 2 and 3 child rows makes sure tag() can index into both
     * lists afterwards.
     */
    private ServiceTagActivity open() throws InterruptedException {
        ARouter.getInstance().build("/app/my_service_tag").navigation();
        ServiceTagActivity screen = Robolectric.buildActivity(ServiceTagActivity.class, TeamSession.nextStarted()).setup().get();
        RecyclerView peihu = screen.findViewById(R.id.rv_peihu_tabs);
        TeamSession.await(() -> peihu.getChildCount() == 2 && ((RecyclerView) screen.findViewById(R.id.rv_peizhen_tabs)).getChildCount() == 3);
        return screen;
    }

    /**
     * Goes by child position in the laid-out RecyclerView, not by adapter position, so it only
     * works for rows that are currently attached.
     */
    private static CheckedTextView tag(ServiceTagActivity screen, int list, int pos) {
        return ((RecyclerView) screen.findViewById(list)).getChildAt(pos).findViewById(R.id.tv_tag);
    }

    /**
     * Turns the stored comma list into a set, so "1,3" and "3,1" compare equal; an empty string
     * yields a set holding one empty element.
     */
    private static HashSet<String> ids(String joined) {
        return new HashSet<>(Arrays.asList(joined.split(",")));
    }

    @Test
    public void savesTheCheckedTagsAndRefusesNone() throws Exception {
        String token = TeamSession.signIn(server, "13800138000", "tob123456");
        ServiceTagActivity screen = open();
        assertEquals("陪同挂号", tag(screen, R.id.rv_peizhen_tabs, 0).getText().toString());
        TeamSession.click(screen.findViewById(R.id.tv_tag_faq));
        // The help link is not followed; the test only checks that the web screen is started with
        // the server base URL plus the help path.
        assertEquals(server.baseUrl() + "h5/ratags", TeamSession.nextStarted().getStringExtra("EXTRA_H5_URL"));

        // nothing checked: the server refuses, the screen stays
        TeamSession.click(screen.findViewById(R.id.btn_submit));
        // The refusal arrives as a toast from the server reply, so the test waits for it before
        // reading it.
        TeamSession.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请选择服务标签", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Checks peizhen rows 0 and 2 and peihu row 1; the server then stores peizhen as the ids 1
        // and 3 and peihu as 5, which the assertions below compare as sets.
        TeamSession.click(tag(screen, R.id.rv_peizhen_tabs, 0));
        TeamSession.click(tag(screen, R.id.rv_peizhen_tabs, 2));
        TeamSession.click(tag(screen, R.id.rv_peihu_tabs, 1));
        TeamSession.click(screen.findViewById(R.id.btn_submit));
        TeamSession.await(screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Reads the saved choice straight from the server with the signed-in token, independent of
        // what the screen shows.
        JsonObject saved = TeamSession.post(server, token, "doctor/v1/myServiceContent").getAsJsonObject("data");
        assertEquals(ids("1,3"), ids(saved.get("peizhen").getAsString()));
        assertEquals("5", saved.get("peihu").getAsString());

        // opened again, the saved tags are checked; unchecking one saves the rest
        ServiceTagActivity again = open();
        assertTrue(tag(again, R.id.rv_peizhen_tabs, 0).isChecked());
        assertFalse(tag(again, R.id.rv_peizhen_tabs, 1).isChecked());
        assertTrue(tag(again, R.id.rv_peihu_tabs, 1).isChecked());
        // Unchecking peizhen row 0 leaves only row 2, so peizhen becomes "3" while peihu keeps
        // "5".
        TeamSession.click(tag(again, R.id.rv_peizhen_tabs, 0));
        TeamSession.click(again.findViewById(R.id.btn_submit));
        TeamSession.await(again::isFinishing);
        saved = TeamSession.post(server, token, "doctor/v1/myServiceContent").getAsJsonObject("data");
        assertEquals("3", saved.get("peizhen").getAsString());
        assertEquals("5", saved.get("peihu").getAsString());
    }
}

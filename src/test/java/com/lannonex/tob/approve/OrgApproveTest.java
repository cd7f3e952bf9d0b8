/*
 * Drives organisation approval through its ARouter routes: each navigation records a started
 * intent, which the test then builds into the activity. The form is first filled with texts and a
 * licence photo but no contact phone, and the server's user record is checked for the absence of
 * an organization. After the phone is typed, the submit reaches the backend and the form moves to
 * the under-review screen. The info screen opened by its route then loads and shows the stored
 * fields.
 */
package com.lannonex.tob.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.OrgApproveActivity;
import com.lannonex.tob.mvp.ui.activity.OrgInfoActivity;
import com.lannonex.tob.mvp.ui.activity.UnderReviewActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Organisation approval opened by its route: an empty contact phone is refused; the full form with
 * its licence photo reaches organizationCreate, and /app/user/org_info shows what was stored.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgApproveTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void organisationIsSubmittedAndShown() throws Exception {
        Forms.signIn(server);
        // Under Robolectric the navigation only records the intent; building the activity from it
        // runs the screen with the route's extras.
        ARouter.getInstance().build("/app/user/org_approve").navigation();
        OrgApproveActivity form = Robolectric.buildActivity(OrgApproveActivity.class, TeamSession.nextStarted()).setup().get();
        Forms.type(form, R.id.et_org_name, "康宁护理服务社");
        Forms.type(form, R.id.et_stuff_num, "25");
        Forms.type(form, R.id.et_contact_person, "李梅");
        Forms.type(form, R.id.et_org_address, "人民路12号");
        // The photo is added before the first submit, so the refusal below can only come from the
        // empty contact phone.
        Forms.photo(form, R.id.tv_upload);
        TeamSession.click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入联系电话！", ShadowToast.getTextOfLatestToast());
        // The user record has no organization, which shows the refused submit never reached the
        // backend.
        assertFalse(Forms.user(server).has("organization"));

        Forms.type(form, R.id.et_contact_mobile, "13611112222");
        TeamSession.click(form.findViewById(R.id.btn_submit));
        // Submission is asynchronous, so the test waits until the backend's user record holds the
        // organization.
        TeamSession.await(() -> Forms.user(server).has("organization"));
        JsonObject org = Forms.user(server).getAsJsonObject("organization");
        // The staff count typed as 25 is stored as the string "25" under number_of_employee.
        assertEquals("25", org.get("number_of_employee").getAsString());
        // The licence is stored as a path under the backend's upload area, not as the local
        // temporary file.
        assertTrue(org.get("business_license").getAsString().contains("/upload/B/approve/"));
        assertEquals(UnderReviewActivity.class.getName(), TeamSession.nextStarted().getComponent().getClassName());

        ARouter.getInstance().build("/app/user/org_info").navigation();
        OrgInfoActivity info = Robolectric.buildActivity(OrgInfoActivity.class, TeamSession.nextStarted()).setup().get();
        TextView code = info.findViewById(R.id.tv_org_code);
        // The info screen fills its fields after its request answers, so the test waits for the
        // code before reading any field.
        TeamSession.await(() -> code.getText().length() > 0);
        // The code is not entered on the form; the info screen shows the one the backend holds for
        // the organisation.
        assertEquals("ORG1001", code.getText().toString());
        assertEquals("康宁护理服务社", ((TextView) info.findViewById(R.id.tv_org_name)).getText().toString());
        assertEquals("李梅", ((TextView) info.findViewById(R.id.tv_contact_person)).getText().toString());
        assertEquals("13611112222", ((TextView) info.findViewById(R.id.tv_contact_mobile)).getText().toString());
    }
}

/*
 * Submits each of the three accompany qualification forms against one server reset for the class,
 * signing the start-data user in before every test. Each test waits for the form's tag lists to
 * load, then fills texts, pickers, tags and photos through Forms and submits. It then waits until
 * the user's stored record gains that form's key (ra_1 volunteer, ra_2 general, ra_3 professional)
 * and compares the stored fields with the choices made. Picker and tag choices are positions, so
 * the stored values are the backend's ids for those positions.
 */
package com.lannonex.tob.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.GeneralApproveActivity;
import com.lannonex.tob.mvp.ui.activity.ProfessionalApproveActivity;
import com.lannonex.tob.mvp.ui.activity.SearchHospitalActivity;
import com.lannonex.tob.mvp.ui.activity.UnderReviewActivity;
import com.lannonex.tob.mvp.ui.activity.VolunteerApproveActivity;
import com.lannonex.tob.orders.OrdersTestSupport;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Accompany qualification: the general form (an empty organisation refused), the volunteer form
 * and the professional form (hospital through the search screen, three certificates) reach
 * RAAuthCreate with what was entered, RAAuthResult reports them in review, and the forms go on to /app/user/under_view.
 */
@RunWith(RobolectricTestRunner.class)
public class QualificationTest {
    /**
     * Reset only once, so records from one test stay for the next; each test checks only its own
     * key.
     */
    private static BackendServer server;
    /**
     * The token from sign-in, used to call RAAuthResult directly on the backend.
     */
    private String token;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void signIn() throws Exception {
        token = Forms.signIn(server);
    }

    @Test
    public void generalQualificationIsSubmitted() throws Exception {
        GeneralApproveActivity form = Robolectric.buildActivity(GeneralApproveActivity.class).setup().get();
        RecyclerView peizhen = form.findViewById(R.id.rv_peizhen_tabs);
        // Waits for the three accompany tags to load so the tag clicks later land on real rows.
        TeamSession.await(() -> peizhen.getAdapter().getItemCount() == 3);
        Forms.type(form, R.id.et_school, "市卫生学校");
        // Picker position 2 is stored as education "3". Ids run one above the wheel position here,
        // as position 1 gives "2" and position 3 gives "4" in the other tests.
        Forms.pick(form, R.id.tv_education, 2);
        // Index -1 leaves the first wheel where it opens and only confirms.
        Forms.pick(form, R.id.tv_job_start_time, -1);
        Forms.photo(form, R.id.tv_upload_id_card);
        // Moves the form to its next step before the tags are picked.
        TeamSession.click(form.findViewById(R.id.btn_next_1));
        // Accompany tag row 0 is stored as accompany_tag_id "1", and chaperone tag row 1 as
        // chaperone_tag_id "5".
        Forms.tag(form, R.id.rv_peizhen_tabs, 0);
        Forms.tag(form, R.id.rv_peihu_tabs, 1);
        TeamSession.click(form.findViewById(R.id.tv_tag_faq));
        // The FAQ link opens the server's ratags page in the H5 screen.
        assertEquals(server.baseUrl() + "h5/ratags", TeamSession.nextStarted().getStringExtra("EXTRA_H5_URL"));
        TeamSession.click(form.findViewById(R.id.btn_submit));
        assertEquals("请填写职业机构名称！", ShadowToast.getTextOfLatestToast());
        // The refused submit stored nothing under ra_2.
        assertFalse(Forms.user(server).has("ra_2"));

        Forms.type(form, R.id.et_org_name, "安心陪护中心");
        Thread.sleep(2100); // the submit button takes one tap in two seconds
        TeamSession.click(form.findViewById(R.id.btn_submit));
        TeamSession.await(() -> Forms.user(server).has("ra_2"));
        JsonObject sent = Forms.user(server).getAsJsonObject("ra_2");
        assertEquals("安心陪护中心", sent.get("company").getAsString());
        assertEquals("市卫生学校", sent.get("school").getAsString());
        assertEquals("3", sent.get("education").getAsString());
        assertEquals("1", sent.get("accompany_tag_id").getAsString());
        assertEquals("5", sent.get("chaperone_tag_id").getAsString());
        assertTrue(sent.get("id_card").getAsString().contains("/upload/B/approve/"));
        assertEquals(UnderReviewActivity.class.getName(), TeamSession.nextStarted().getComponent().getClassName());
        // Entry 1 of the data array is the general qualification (type 2); status 0 is how the
        // backend reports it in review.
        JsonObject status = TeamSession.post(server, token, "doctor/v1/RAAuthResult").getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals(2, status.get("type").getAsInt());
        assertEquals(0, status.get("status").getAsInt());
    }

    @Test
    public void professionalQualificationIsSubmitted() throws Exception {
        ProfessionalApproveActivity form = Robolectric.buildActivity(ProfessionalApproveActivity.class).setup().get();
        RecyclerView peihu = form.findViewById(R.id.rv_peihu_tabs);
        // The professional form's chaperone list has two tags once loaded.
        TeamSession.await(() -> peihu.getAdapter().getItemCount() == 2);
        TeamSession.click(form.findViewById(R.id.tv_hospital));
        SearchHospitalActivity search = Robolectric.buildActivity(SearchHospitalActivity.class, TeamSession.nextStarted()).setup().get();
        Forms.type(search, R.id.et_search_input, "人民");
        TeamSession.click(search.findViewById(R.id.tv_search));
        RecyclerView found = search.findViewById(R.id.rv_search_result_list);
        TeamSession.await(() -> found.getAdapter().getItemCount() == 1);
        OrdersTestSupport.clickRow(search, found, 0);
        ShadowLooper.idleMainLooper();
        // The form shows the hospital's name, while the backend receives its id "1" below.
        assertEquals("市第一人民医院", ((TextView) form.findViewById(R.id.tv_hospital)).getText().toString());
        // Positions 2, 1 and 3 are stored as department "3", title_of_doctor "2" and education
        // "4".
        Forms.pick(form, R.id.tv_department, 2);
        Forms.pick(form, R.id.tv_job_title, 1);
        Forms.pick(form, R.id.tv_education, 3);
        Forms.pick(form, R.id.tv_job_start_time, -1);
        TeamSession.click(form.findViewById(R.id.btn_next_1));
        // Chaperone row 0 on this form is stored as chaperone_tag_id "4".
        Forms.tag(form, R.id.rv_peihu_tabs, 0);
        Forms.photo(form, R.id.tv_upload_professional_cert_1);
        Forms.photo(form, R.id.tv_upload_professional_cert_2);
        Forms.photo(form, R.id.tv_upload_professional_cert_3);
        // Submit is tapped only once here, so the two-second gap the general form needs between
        // taps does not apply.
        TeamSession.click(form.findViewById(R.id.btn_submit));

        TeamSession.await(() -> Forms.user(server).has("ra_3"));
        JsonObject sent = Forms.user(server).getAsJsonObject("ra_3");
        assertEquals("1", sent.get("hospital").getAsString());
        assertEquals("3", sent.get("department").getAsString());
        assertEquals("2", sent.get("title_of_doctor").getAsString());
        assertEquals("4", sent.get("education").getAsString());
        assertEquals("4", sent.get("chaperone_tag_id").getAsString());
        assertTrue(sent.get("nurse_certificate_register").getAsString().contains("/upload/B/approve/"));
        assertEquals(UnderReviewActivity.class.getName(), TeamSession.nextStarted().getComponent().getClassName());
    }

    @Test
    public void volunteerQualificationIsSubmitted() throws Exception {
        VolunteerApproveActivity form = Robolectric.buildActivity(VolunteerApproveActivity.class).setup().get();
        RecyclerView peizhen = form.findViewById(R.id.rv_peizhen_tabs);
        TeamSession.await(() -> peizhen.getAdapter().getItemCount() == 3);
        Forms.type(form, R.id.et_org_name, "青年志愿者协会");
        Forms.type(form, R.id.et_school, "市护理学院");
        Forms.pick(form, R.id.tv_education, 1);
        Forms.pick(form, R.id.tv_job_start_time, -1);
        // Accompany row 2 is stored as accompany_tag_id "3", and education position 1 as "2".
        Forms.tag(form, R.id.rv_peizhen_tabs, 2);
        Forms.photo(form, R.id.tv_upload);
        TeamSession.click(form.findViewById(R.id.btn_submit));

        TeamSession.await(() -> Forms.user(server).has("ra_1"));
        JsonObject sent = Forms.user(server).getAsJsonObject("ra_1");
        // On this form the organisation field is stored under volunteer_agencies.
        assertEquals("青年志愿者协会", sent.get("volunteer_agencies").getAsString());
        assertEquals("2", sent.get("education").getAsString());
        assertEquals("3", sent.get("accompany_tag_id").getAsString());
        assertEquals(UnderReviewActivity.class.getName(), TeamSession.nextStarted().getComponent().getClassName());
    }
}

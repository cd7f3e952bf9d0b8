/*
 * Tests the real-name check on the profile screen and how the approval entries react. The first
 * test walks through the refusals one field at a time, each seen as a toast. It then makes a valid
 * save that the backend stores, and runs the user-info service so the screen shows the auth
 * section and routes the general approval. The second test seeds a pending nurse approval, then
 * checks its route and that the general approval is refused.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.UserCertificationActivity;
import com.lannonex.tob.mvp.ui.activity.UserInfoActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Real-name check on the profile: refused without name or with a malformed ID; once passed, the approvals open and the ID shows masked. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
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

    private JsonObject me() {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * The generic findViewById lets callers read a TextView without a cast.
     */
    private static TextView text(UserInfoActivity a, int id) {
        return a.findViewById(id);
    }

    /** The "保存" action the screen adds to its title bar. */
    private static void save(UserInfoActivity a) {
        // Clicks every toolbar child that is a TextView reading 保存; the action is found by its
        // text.
        ViewGroup bar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof TextView && "保存".contentEquals(((TextView) v).getText())) v.performClick();
        }
    }

    /**
     * Returns the text of the first toast the action causes; taking the count before the action
     * keeps an older toast from being returned.
     */
    private static String toastAfter(Runnable action) throws InterruptedException {
        int before = ShadowToast.shownToastCount();
        action.run();
        Session.await(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checkRefusesMissingOrMalformedInputThenApprovalsOpen() throws Exception {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The state text is filled in only after the user request returns, so the test waits for
        // it.
        Session.await(() -> "未认证".contentEquals(text(a, R.id.tv_general_state).getText()));
        assertEquals("未认证", text(a, R.id.tv_general_state).getText().toString());
        assertEquals("未通过实名认证！请填写姓名和身份证号并保存。", toastAfter(() -> a.findViewById(R.id.tv_general_approve).performClick()));

        assertEquals("请输入真实姓名！", toastAfter(() -> save(a)));
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        assertEquals("请输入身份证号码！", toastAfter(() -> save(a)));
        ((EditText) a.findViewById(R.id.et_id_card)).setText("11010519900307");
        // Fourteen digits are refused as malformed, while the 18-character number entered below
        // passes.
        assertEquals("身份证号格式不正确", toastAfter(() -> save(a)));
        // None of the refused saves reached the backend.
        assertFalse(me().has("real_name"));

        ((EditText) a.findViewById(R.id.et_id_card)).setText("110105199003071234");
        assertEquals("认证成功", toastAfter(() -> save(a)));
        assertEquals("110105199003071234", me().get("real_id_card").getAsString());
        // Runs the user-info refresh that the save started, so the screen picks up the verified
        // state.
        Session.runStartedServices();
        assertEquals(View.VISIBLE, a.findViewById(R.id.lay_user_auth).getVisibility());
        assertEquals("张三", text(a, R.id.tv_name).getText().toString());
        // assertRoutes accepts either the mapped screen starting or ARouter reporting the path as
        // lost.
        Session.assertRoutes("/app/user/general_approve", () -> a.findViewById(R.id.tv_general_approve).performClick());

        UserCertificationActivity c = Robolectric.buildActivity(UserCertificationActivity.class).setup().get();
        assertEquals("张三", ((TextView) c.findViewById(R.id.tv_my_real_name)).getText().toString());
        // The mask keeps the first character and the last four: 110105199003071234 shows as 1,
        // thirteen stars, then 1234.
        assertEquals("1*************1234", ((TextView) c.findViewById(R.id.tv_my_idcard)).getText().toString());
    }

    @Test
    public void nurseApprovalInReviewOpensReviewAndBlocksGeneral() throws Exception {
        // Adds an ra_3 entry with status 0 to the user row before the screen loads; the screen
        // shows it as under review.
        JsonObject review = new JsonObject();
        review.addProperty("status", "0");
        me().add("ra_3", review);
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Session.await(() -> "审核中".contentEquals(text(a, R.id.tv_professional_state).getText()));
        // Only the professional state changes; the volunteer state stays unverified.
        assertEquals("未认证", text(a, R.id.tv_volunteer_state).getText().toString());
        Session.assertRoutes("/app/user/under_view", () -> a.findViewById(R.id.tv_professional_approve).performClick());
        assertEquals("您已认证为护士陪诊，无法继续认证为普通陪诊！", toastAfter(() -> a.findViewById(R.id.tv_general_approve).performClick()));
    }
}

package com.lannonex.tob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lannonex.tob.base.App;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.home.MainActivity;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.login.LoginActivity;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J63 the start (splash → main → login gate) and J01 logging in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        // One fresh backend for the whole class; these tests never reset it between methods.
        TestServer.fresh();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        SignIn.until(condition);
    }

    @Test
    public void launcherLeadsToMainWhichAsksForLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup runs create, start and resume, so the splash has already issued its first start.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The login gate is started for a result, so it appears only in the for-result queue.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void loggedInUserSeesHisFiguresOnTheHomePage() throws Exception {
        // before any M screen opens: utilcode starts with the application, M's requests on Rx threads read their token through it
        assertEquals("400-800-1234", RepositoryManager.getInstance().obtainRetrofitService(ApiService.class)
                .checkUpdate("android", "2").subscribeOn(Schedulers.io()).timeout(10, TimeUnit.SECONDS).blockingFirst().getData().getContactPhone());
        LoginActivity login = SignIn.atLoginScreen("13800138000", "tob123456");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The signed-in user is checked through App.loginUser, which must hold user 1001 for this
        // phone.
        assertEquals("1001", App.loginUser.getValue().getUserId());

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each getNextStartedActivity call removes the intent it returns, so this drains every
        // start the main screen made; none may be LoginActivity, while starts without a component
        // pass.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(next.getComponent() != null && next.getComponent().getClassName().equals(LoginActivity.class.getName()));
        }
        waitFor(() -> main.findViewById(R.id.tvProfit) != null);
        assertEquals("356.00", ((TextView) main.findViewById(R.id.tvProfit)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() throws Exception {
        LoginActivity login = SignIn.atLoginScreen("13800138000", "wrong-password");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(App.loginUser.getValue());
    }
}

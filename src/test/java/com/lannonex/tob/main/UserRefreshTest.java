/*
 * Tests the background user refresh through InitIntentService. The signed-in case changes user
 * 1001's balance straight in the server data, then runs the started service by hand. It expects
 * exactly one UserUpdate event and the new balance in UserInfoDataHolder. The signed-out case
 * clears the token and expects no service start at all. The test instance registers itself with
 * EventBus so that onUserUpdate collects events into updates.
 */
package com.lannonex.tob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.commonsdk.commonservice.service.InitIntentService;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserUpdate;
import com.lannonex.tob.money.MSession;
import com.lannonex.tob.server.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Background user refresh: InitIntentService GET_USER_INFO reads doctor/v1/userInfo into UserInfoDataHolder and posts UserUpdate. */
@RunWith(RobolectricTestRunner.class)
public class UserRefreshTest {
    /**
     * Filled by onUserUpdate on EventBus deliveries; the first test waits on it and then counts
     * it.
     */
    private final List<UserUpdate> updates = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Subscriber
    void onUserUpdate(UserUpdate update) {
        updates.add(update);
    }

    @Test
    public void theServiceStoresTheUserTheBackendHoldsNow() throws Exception {
        BackendServer server = TestServer.fresh();
        MSession.signIn(server);
        // Changes the balance only in the server's data, so "999.00" in the holder can only come
        // from a fresh userInfo fetch.
        for (JsonElement u : server.data().getAsJsonArray("users"))
            if ("1001".equals(u.getAsJsonObject().get("id").getAsString())) u.getAsJsonObject().addProperty("balance", "999.00");
        EventBus.getDefault().register(this);

        InitIntentService.startActionGetUserInfo(RuntimeEnvironment.getApplication());
        // Robolectric records the started service without running it, so the intent is taken here
        // and handled synchronously on a built IntentService.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(InitIntentService.class, started).create().handleIntent();
        MSession.await(() -> !updates.isEmpty());
        // Exactly one event: the refresh must post UserUpdate once, not per field or per retry.
        assertEquals(1, updates.size());
        assertEquals("999.00", UserInfoDataHolder.get().getUserInfo().getBalance());
    }

    @Test
    public void signedOutNoRefreshStarts() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // With the token cleared, startActionGetUserInfo must return without starting anything,
        // which the null next service shows.
        ARouter.getInstance().navigation(LoginServiceProvider.class).clearToken();
        InitIntentService.startActionGetUserInfo(RuntimeEnvironment.getApplication());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}

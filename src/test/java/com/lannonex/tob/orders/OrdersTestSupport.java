package com.lannonex.tob.orders;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonex.tob.base.App;
import com.lannonex.tob.base.User;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** Login through the backend stand-in, waiting for Rx io work, and tapping list rows. */
public final class OrdersTestSupport {

    private OrdersTestSupport() {
    }

    /**
     * Logs in at doctor/v1/login and holds the user the way the login screen stores it. Also points
     * ARouter (initialised once per JVM) at this test's application, so that navigation() without
     * a context starts activities there.
     */
    static void login(String phone, String password) throws Exception {
        com.lannonex.tob.home.SignIn.routeFromHere();
        FormBody form = new FormBody.Builder().add("username", phone).add("password", password)
                .add("yzm", "").add("keytype", "1").build();
        Request request = new Request.Builder().url(System.getProperty("tob.server") + "doctor/v1/login").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            User user = new User();
            user.setUserId(data.get("userId").getAsString());
            user.setUserName(phone);
            user.setUserToken(data.get("token").getAsString());
            App.userToken = user.getUserToken();
            App.loginUser.setValue(user);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on Rx threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Waits for the next activity start and returns it. ARouter runs its interceptors on its own
     * thread, so a navigation starts its activity a little later on the main thread.
     */
    static Intent nextStarted() throws InterruptedException {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** Waits for the next activity start and returns it with its request code. */
    static IntentForResult nextStartedForResult(Activity from) throws InterruptedException {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivityForResult() != null);
        return Shadows.shadowOf(from).getNextStartedActivityForResult();
    }

    /** Lays the list out and taps its row at position. */
    public static void clickRow(Activity activity, RecyclerView list, int position) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}

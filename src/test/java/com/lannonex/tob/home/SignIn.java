package com.lannonex.tob.home;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lannonex.tob.base.App;
import com.lannonex.tob.base.User;
import com.lannonex.tob.base.http.HttpFactorys;
import com.lannonex.tob.login.LoginActivity;
import com.lannonex.tob.server.BackendServer;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * For K's tests: signs a start-data user in at the backend stand-in (doctor/v1/login) and stores
 * the answer the way LoginViewModel.saveLoginUser does, then makes it App.loginUser.
 */
public final class SignIn {

    private SignIn() {
    }

    public static User as(String phone, String password) throws Exception {
        routeFromHere();
        return store(post("doctor/v1/login", new FormBody.Builder().add("username", phone).add("password", password).add("keytype", "1")));
    }

    /** Signs in at K's login screen (/login/main); returns it once it has finished or shown a message. */
    public static LoginActivity atLoginScreen(String phone, String password) throws Exception {
        routeFromHere();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btLogin).performClick();
        until(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    /** Registers a new user (SMS code from the stand-in) and signs it in: it has joined nothing. */
    public static User newUser(BackendServer server, String phone) throws Exception {
        routeFromHere();
        post("doctor/v1/sendSMS", new FormBody.Builder().add("username", phone).add("keytype", "1"));
        return store(post("doctor/v1/register", new FormBody.Builder().add("username", phone).add("password", "new123456")
                .add("yzm", server.smsCode(phone))));
    }

    private static JsonObject post(String path, FormBody.Builder form) throws Exception {
        okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(HttpFactorys.INSTANCE.getBaseUrl() + path).post(form.build()).build()).execute();
        return new Gson().fromJson(response.body().string(), JsonObject.class);
    }

    private static User store(JsonObject body) {
        User user = new Gson().fromJson(body.get("data"), User.class);
        App.userDb.userDao().insertUser(user);
        App.setPhoneNumber(user.getUserName());
        App.loginUser.setValue(user);
        return user;
    }

    /**
     * ARouter keeps the application it was first started with (statics outlive a test class under
     * Robolectric); navigation without a context then starts screens from this test's application.
     */
    public static void routeFromHere() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The next screen the activity starts for a result (navigation passes ARouter's interceptors first). */
    public static ShadowActivity.IntentForResult startedBy(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        until(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null);
        if (started[0] == null) throw new AssertionError("no screen started");
        return started[0];
    }

    /** The next screen started from the application (ARouter navigation without a context). */
    public static Intent started() throws InterruptedException {
        Intent[] intent = new Intent[1];
        until(() -> (intent[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (intent[0] == null) throw new AssertionError("no screen started");
        return intent[0];
    }

    /** Runs the main looper until the condition holds (requests run on Rx threads), at most 5 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}

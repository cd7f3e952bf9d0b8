package com.lannonex.tob.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonex.tob.base.App;
import com.lannonex.tob.base.User;
import com.lannonex.tob.login.repository.UserRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the K account tests share: the stand-in's answers, a stored login, waiting for Rx work. */
final class Session {

    private Session() {
    }

    /** Posts a form to the backend stand-in; returns its JSON envelope. */
    static JsonObject post(String path, String token, String... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("tob.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("token", token);
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }

    /** The SMS code the stand-in last "sent" to phone. */
    static String sms(String phone) throws Exception {
        return post("stand-in/sms", null, "phone", phone).get("data").getAsString();
    }

    static boolean canLogin(String phone, String password) throws Exception {
        return post("doctor/v1/login", null, "username", phone, "password", password, "keytype", "1")
                .get("errorCode").getAsInt() == 0;
    }

    /**
     * ARouter is set up once per JVM and keeps the first test's Application, whose started screens
     * this test wouldn't see: point it at this test's Application.
     */
    static void router() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        com.lannonex.tob.home.SignIn.routeFromHere();
    }

    /** Logs in at the stand-in and stores the user the way LoginViewModel.saveLoginUser does. */
    static User login(String phone, String password) throws Exception {
        router();
        JsonObject data = post("doctor/v1/login", null, "username", phone, "password", password, "keytype", "1")
                .getAsJsonObject("data");
        User user = new Gson().fromJson(data, User.class);
        new UserRepository(RuntimeEnvironment.getApplication(), App.userDb).saveLoginUser(user);
        App.loginUser.setValue(user);
        return user;
    }

    /** Runs the main looper until the condition holds (the app's requests run on Rx threads). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        boolean held = condition.getAsBoolean();
        for (int i = 0; i < 250 && !held; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            held = condition.getAsBoolean();
        }
        assertTrue(what + " (toast: " + ShadowToast.getTextOfLatestToast() + ")", held);
    }

    /** The next screen the app started (ARouter or startActivity), or null. */
    static Intent next() throws InterruptedException {
        // ARouter opens a screen after its interceptors, which run on its own threads.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = 0; i < 50 && intent == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /** Starts the screen an intent names, as the system would. */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertTrue("opens " + type.getSimpleName() + ": " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row of a list (RecyclerView, ListView) that shows text. */
    static View row(ViewGroup list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /** Lays a list out on a phone-sized screen, so that its rows exist. */
    static void layout(View list) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The first view under root showing exactly text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }
}

package com.lannonex.tob.team;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.server.BackendServer;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test support for the M team screens: signs a start-data user in as M's login does (token in the
 * login module's store, user info in UserInfoDataHolder), waits for the app's Rx io calls and
 * reaches the rows of lists and the views of dialogs.
 */
public final class TeamSession {
    private TeamSession() {
    }

    public static JsonObject post(BackendServer server, String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(form.build());
        if (token != null) request.header("token", token);
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** Signs the user in on the server only and returns the token. */
    public static String token(BackendServer server, String phone, String password) throws Exception {
        JsonObject login = post(server, null, "doctor/v1/login",
                "username", phone, "password", password, "yzm", "", "keytype", "1");
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    /** Signs the user in as the app's own login does and returns the token. */
    public static String signIn(BackendServer server, String phone, String password) throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // ARouter keeps the Application of the first test in its statics (init runs once per
        // JVM); routes started without a context must reach this test's Application.
        com.lannonex.tob.home.SignIn.routeFromHere();
        String token = token(server, phone, password);
        JsonObject tokenBean = new JsonObject();
        tokenBean.addProperty("token", token);
        tokenBean.addProperty("username", phone);
        // the login module's provider outlives a test (ARouter keeps it): drop what it cached
        ARouter.getInstance().navigation(LoginServiceProvider.class).clearToken();
        SPUtils.getInstance("usr_tkn").put("PREF_KEY_TOKEN", tokenBean.toString());
        JsonObject info = post(server, token, "doctor/v1/userInfo", "fake", "").getAsJsonObject("data");
        UserInfoDataHolder.get().setUserInfo(new Gson().fromJson(info, UserInfo.class));
        return token;
    }

    /** The next activity the app starts; ARouter may start it from its interceptor thread. */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        com.lannonex.tob.home.SignIn.until(condition);
    }

    /** The first RecyclerView under the view, or null. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Row pos of the list as its adapter creates and binds it. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int pos) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    /** Clicks as a user does: ButterKnife's click listeners take the next click only after the main looper ran. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Every text shown under the view, one per line. */
    public static String texts(View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}

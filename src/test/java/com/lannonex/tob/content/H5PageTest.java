/*
 * Checks the web screen in a wrapped web view by reaching the plain Android WebView underneath, so
 * Robolectric's shadow can read loaded URLs, JS interfaces and hit results. Before each test
 * openPage() signs in and loads the page, and it checks that the user id was appended to the URL.
 * The tests then call the JS bridge by reflection, push links through the web view client with
 * override(), and long-press an image served by a local HTTP server.
 */
package com.lannonex.tob.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.lannonex.tob.TestServer;
import com.lannonex.tob.h5.R;
import com.lannonex.tob.h5.mvp.ui.activity.H5Activity;
import com.lannonex.tob.mvp.ui.activity.RabbitHomeActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;
import com.sun.net.httpserver.HttpServer;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;

/**
 * The H5 screen loads its page for the signed-in user; the page's JS hands it the share title and
 * the like state; its share button sends the page to WeChat; app:// links open app screens by route,
 * an .apk link goes to the system, other links stay in the web view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class H5PageTest {
    private static final String PAGE = "https://news.example/postinfo?id=101";
    private static BackendServer server;
    /**
     * Rebuilt for each test by openPage().
     */
    private H5Activity h5;
    private WebView web;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Before
    public void openPage() throws Exception {
        TeamSession.signIn(server, "13800138000", "tob123456");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("EXTRA_H5_URL", PAGE);
        h5 = Robolectric.buildActivity(H5Activity.class, open).setup().get();
        web = h5.findViewById(R.id.webview);
        // The page URL already has a query, so the user id is joined with & and becomes
        // &app_user=1001.
        assertEquals(PAGE + "&app_user=1001", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
    }

    @Test
    public void jsHooksAndShareButton() throws Exception {
        Object js = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("Android");
        // The bridge methods are called the way page JS would call them. The "&nbsp;" in the title
        // is turned into a plain space in the share title checked below.
        call(js, "getJsVar", new Class[]{String.class, String.class, String.class}, "护理&nbsp;指南", "五条要点", "");
        call(js, "getIsGoodStatus", new Class[]{boolean.class}, true);
        assertTrue(((RadioButton) h5.findViewById(R.id.rb_zan)).isChecked());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package under the WeChat name makes the share path start its activity
        // instead of treating the app as missing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        TeamSession.click(shareButton());
        TeamSession.click(TeamSession.dialog().findViewById(com.lannonex.tob.commonsdk.R.id.tv_wechat));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        Bundle req = sent.getExtras();
        assertEquals("护理 指南", req.getString("_wxobject_title"));
        assertEquals("五条要点", req.getString("_wxobject_description"));
        assertEquals(PAGE + "&app_user=1001", req.getString("_wxwebpageobject_webpageUrl"));
        assertEquals(0, req.getInt("_wxapi_sendmessagetowx_req_scene"));    // WXSceneSession: a chat
    }

    @Test
    public void schemeLinksOpenScreens() throws Exception {
        assertTrue(override("app://page/comment?pid=7&name=李四"));
        assertEquals("回复李四", ((EditText) h5.findViewById(R.id.et_comment)).getHint().toString());
        // The comment route fills the reply hint from the name parameter and hides the like
        // button.
        assertEquals(View.GONE, h5.findViewById(R.id.rb_zan).getVisibility());

        assertTrue(override("https://dl.example/app-1.4.4.apk"));
        // The .apk link is handed to the system as a VIEW intent with the same URL as its data.
        Intent apk = shadowOf(h5).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, apk.getAction());
        assertEquals("https://dl.example/app-1.4.4.apk", apk.getDataString());

        // an ordinary link is left to the web view, which loads it itself
        assertFalse(override("https://news.example/other"));
        assertNull(shadowOf(h5).getNextStartedActivity());
        assertFalse(h5.isFinishing());

        // A route link starts its screen and finishes the web screen.
        assertTrue(override("app://page/rabbit_c"));
        assertEquals(RabbitHomeActivity.class.getName(), TeamSession.nextStarted().getComponent().getClassName());
        assertTrue(h5.isFinishing());
    }

    @Test
    public void savesAPageImageSentWithoutItsLength() throws Exception {
        Bitmap dot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        dot.compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/dot.png", ex -> {
            // A length of 0 makes the JDK server send the body chunked, so the download cannot
            // know its size in advance.
            ex.sendResponseHeaders(200, 0);    // chunked: no Content-Length
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        images.start();
        try {
            String url = "http://127.0.0.1:" + images.getAddress().getPort() + "/dot.png";
            shadowOf((android.webkit.WebView) web.getView()).setHitTestResult(
                    ShadowWebView.createHitTestResult(android.webkit.WebView.HitTestResult.IMAGE_TYPE, url));
            // The long-press handler reads the image hit result set above. Confirming the dialog
            // downloads the URL and saves it, which leaves exactly one file in the app's folder on
            // external storage.
            shadowOf(web.getView()).getOnLongClickListener().onLongClick(web.getView());
            TeamSession.click(((AlertDialog) TeamSession.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            TeamSession.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertEquals(1, new File(Environment.getExternalStorageDirectory(), "lannonex").list().length);
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            images.stop(0);
        }
    }

    private boolean override(String url) {
        // The return value says whether the app handled the link itself; idling the main looper
        // then runs whatever the handler posted before the test checks its effects.
        boolean handled = web.getWebViewClient().shouldOverrideUrlLoading(web, url);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return handled;
    }

    /**
     * Picks the toolbar image button whose drawable was made from the share icon resource, and
     * fails the test when no child matches.
     */
    private ImageButton shareButton() {
        ViewGroup bar = h5.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof ImageButton && shadowOf(((ImageButton) child).getDrawable()).getCreatedFromResId() == R.drawable.ic_share) {
                return (ImageButton) child;
            }
        }
        throw new AssertionError("no share button");
    }

    /**
     * Uses reflection on the bridge object's declared method, with setAccessible, so the method is
     * reached even when it is not public.
     */
    private static void call(Object target, String name, Class<?>[] types, Object... args) throws Exception {
        Method method = target.getClass().getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(target, args);
    }
}

/*
 * Opens the news detail screen directly by intent for two users and drives its WebView client with
 * an app link. For a freshly registered user, the page loads with the user id appended and the
 * link starts joining for a result. For a seeded member who has applied for accompany, the same
 * link starts the orders screen through ARouter from the application. web and find locate the
 * platform WebView by a depth-first search of the decor view, and AgreementTest reuses web.
 */
package com.lannonex.tob.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.User;
import com.lannonex.tob.server.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** /detail/home shows the article; its app link opens joining, or the orders once joined. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {

    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void articleLinkOpensJoiningOrOrders() throws Exception {
        User user = SignIn.newUser(server, "13600136000"); // has joined nothing
        NewsDetailActivity news = open(server.baseUrl() + "news/1");
        // The screen appends the signed-in user's id as a userId query parameter to the URL it was
        // given.
        assertEquals(server.baseUrl() + "news/1?userId=" + user.getUserId(), shadowOf(web(news)).getLastLoadedUrl());
        // Calls the client's shouldOverrideUrlLoading directly with the app link, instead of
        // loading a page that contains the link.
        shadowOf(web(news)).getWebViewClient().shouldOverrideUrlLoading(web(news), "app://tob/rabbit_b");
        ShadowActivity.IntentForResult join = SignIn.startedBy(news);
        assertEquals("com.lannonex.tob.join.JoinInActivity", join.intent.getComponent().getClassName());
        assertEquals(0, join.intent.getIntExtra("joinSource", -1));
        assertEquals(10001, join.requestCode);

        SignIn.as("13700137000", "member123"); // accompany applied for
        NewsDetailActivity again = open(server.baseUrl() + "news/1");
        // Clears earlier application starts so started() returns the intent this link causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(web(again)).getWebViewClient().shouldOverrideUrlLoading(web(again), "app://tob/rabbit_b");
        Intent orders = SignIn.started();
        assertEquals("com.lannonex.tob.orders.OrderActivity", orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("orderSource", -1));
    }

    private static NewsDetailActivity open(String url) {
        // The URL goes in the detailUrl extra, the same extra HomePageTest reads from the banner's
        // intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("detailUrl", url);
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    /** The platform WebView inside the X5 one. */
    static WebView web(android.app.Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first: returns the view itself if it is a WebView, otherwise the first match found
     * among its children in order, or null for a leaf or a subtree without one; the loop condition
     * also stops at views that are not ViewGroups.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

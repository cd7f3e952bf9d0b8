/*
 * Covers two ways a push leads into the app. A tap is sent as the message-clicked broadcast to the
 * receiver registered in the manifest, and the intent that starts shows where the receiver sent
 * the user. Separately, MainActivity is built with an options extra in the push's JSON form and
 * must start the screen it names. Each test gets a fresh backend, a signed-in user and routing.
 * Started intents are read with MSession.nextStarted after the main looper is idled.
 */
package com.lannonex.tob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lannonex.tob.TestServer;
import com.lannonex.tob.h5.mvp.ui.activity.H5Activity;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.money.MSession;
import com.lannonex.tob.mvp.ui.activity.MainActivity;
import com.lannonex.tob.mvp.ui.activity.PeizhenOrderDetailActivity;
import com.lannonex.tob.orders.OrderActivity;

import io.rong.push.notification.PushMessageReceiver;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Push taps: the registered push receiver opens orders or a chat; the main screen opens what a push's options name. */
@RunWith(RobolectricTestRunner.class)
public class PushTapTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        MSession.signIn(TestServer.fresh());
        SignIn.routeFromHere();
    }

    /** A tap on a push notification, as the IM stand-in broadcasts it to the manifest's receiver. */
    private static Intent tap(int conversationType, String pushData, String targetId) throws Exception {
        // Sent through the Application, so Robolectric delivers it to the receiver declared in the
        // manifest.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE_CLICKED)
                .putExtra("conversationType", conversationType).putExtra("pushData", pushData).putExtra("targetId", targetId));
        // Broadcasts are delivered on the main looper, so it is idled before the started activity
        // is read.
        ShadowLooper.idleMainLooper();
        return MSession.nextStarted();
    }

    @Test
    public void theReceiverOpensOrdersForTypes20And30AndAChatOtherwise() throws Exception {
        // key_type 20 opens the orders screen with orderSource 0. The default of -1 makes a
        // missing extra fail the check.
        Intent taken = tap(6, "{\"key_type\":\"20\",\"order_status\":\"2\"}", null);
        assertEquals(OrderActivity.class.getName(), taken.getComponent().getClassName());
        assertEquals(0, taken.getIntExtra("orderSource", -1));
        // key_type 30 opens the orders screen with orderSource 1.
        Intent instrument = tap(6, "{\"key_type\":\"30\",\"order_status\":\"0\"}", null);
        assertEquals(1, instrument.getIntExtra("orderSource", -1));
        // Conversation type 1 without data opens a private chat. Its URI is decoded before
        // comparing because the title is not plain ASCII.
        Intent chat = tap(1, null, "1002");
        assertEquals("rong://com.lannonex.tob/conversation/private?targetId=1002&title=聊天窗口", android.net.Uri.decode(chat.getData().toString()));
        // a push without data opens nothing
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE_CLICKED)
                .putExtra("conversationType", 6).putExtra("pushData", ""));
        // A tap with empty pushData starts nothing.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Builds a new main screen whose intent carries options, and returns the first screen it
     * starts. In options, appData is itself a JSON string escaped inside the outer JSON.
     */
    private static Intent openMainWith(String options) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("options", options);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        return MSession.nextStarted();
    }

    @Test
    public void theMainScreenOpensTheOrderTheH5PageOrTheChatAPushNames() throws Exception {
        // appData with key_type 70 and a trans_id opens the order detail for that order number.
        Intent order = openMainWith("{\"appData\":\"{\\\"key_type\\\":\\\"70\\\",\\\"order_status\\\":\\\"2\\\",\\\"trans_id\\\":\\\"D20261201004\\\"}\",\"senderId\":\"\",\"senderName\":\"\"}");
        assertEquals(PeizhenOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("D20261201004", order.getStringExtra("EXTRA_ORDER_NUM"));

        // appData holding only h5_url opens the web page at that URL.
        Intent page = openMainWith("{\"appData\":\"{\\\"h5_url\\\":\\\"http://127.0.0.1/news/1\\\"}\",\"senderId\":\"\",\"senderName\":\"\"}");
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news/1", page.getStringExtra("EXTRA_H5_URL"));

        // Empty appData with a senderId opens a chat with that sender as the target.
        Intent chat = openMainWith("{\"appData\":\"\",\"senderId\":\"1002\",\"senderName\":\"李四\"}");
        assertEquals("1002", chat.getData().getQueryParameter("targetId"));
    }
}

/*
 * Feeds new-order messages straight into the IM receive listener and checks what is spoken and
 * which screen opens. Before each test a fresh backend and signed-in user are set up and the main
 * screen is built and loaded. Then the spoken text and the queue of started activities are
 * cleared, so only the message under test is seen. Speech is read through reflection from the
 * TextToSpeech inside the synthesizer. The three tests cover an offered order opening, broadcast
 * switched off, and a backend with no open order.
 */
package com.lannonex.tob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.commonsdk.utils.CommonUIUtils;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.money.MSession;
import com.lannonex.tob.mvp.ui.activity.MainActivity;
import com.lannonex.tob.mvp.ui.activity.OrderBroadcastDialogActivity;
import com.lannonex.tob.server.BackendServer;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/** New-order listening: an IM system message of a new order is spoken and opens the order the backend offers (newOrderInfo). */
@RunWith(RobolectricTestRunner.class)
public class NewOrderTest {
    private BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        server = TestServer.fresh();
        MSession.signIn(server);
        SignIn.routeFromHere();
        // The main screen is built and waited on until its title has loaded, before any message is
        // sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.tv_title);
        MSession.await(() -> title.getText().length() > 3);
        // Clears the speech and started screens left over from start-up, so the assertions see
        // only what the order message causes.
        speech().clearLastSpokenText();
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** What the IM stand-in would hand the app's listener for a new order pushed by the platform. */
    private static void imNewOrder(String keyType) {
        // The extra is JSON with key_type choosing the order kind, plus trans_id and order_status.
        // It is delivered as a SYSTEM conversation message from "system".
        TextMessage text = TextMessage.obtain("新订单");
        text.setExtra("{\"key_type\":\"" + keyType + "\",\"trans_id\":\"X1\",\"order_status\":\"0\"}");
        RongIM.getOnReceiveMessageListener().onReceived(Message.obtain("system", Conversation.ConversationType.SYSTEM, text), 0);
        // Lets the listener's work on the main thread, including speaking, finish before the test
        // checks anything.
        ShadowLooper.idleMainLooper();
    }

    /** The speech stand-in's TextToSpeech (one for the process, as VoiceUtils keeps its synthesizer). */
    private static ShadowTextToSpeech speech() throws Exception {
        // Reads the private tts field of the synthesizer returned by createSynthesizer, so its
        // shadow can report the last spoken text.
        java.lang.reflect.Field tts = SpeechSynthesizer.class.getDeclaredField("tts");
        tts.setAccessible(true);
        return Shadows.shadowOf((TextToSpeech) tts.get(SpeechSynthesizer.createSynthesizer(RuntimeEnvironment.getApplication(), null)));
    }

    private static String spoken() throws Exception {
        // Null when nothing has been spoken since the last clear.
        return speech().getLastSpokenText();
    }

    /** Gives the newOrderInfo call the app would make time to come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void aNewOrderIsSpokenAndTheOfferedOrderOpens() throws Exception {
        imNewOrder("70");
        // key_type 70 gives this spoken text; key_type 90 gives a different one, as the last test
        // shows.
        assertEquals("您有新的陪诊订单，请及时查看", spoken());
        // After speaking, the app opens the broadcast dialog with the backend's offered order
        // number and the key type from the message.
        Intent dialog = MSession.nextStarted();
        assertEquals(OrderBroadcastDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("D20261201001", dialog.getStringExtra("EXTRA_ORDER_NUM")); // the backend's first order nobody took
        assertEquals("70", dialog.getStringExtra("EXTRA_KEY_TYPE"));
    }

    @Test
    public void withBroadcastOffNothingIsSpokenOrOpened() throws Exception {
        // With broadcast off, both the speech and the order dialog must be suppressed.
        CommonUIUtils.setOrderBroadcastEnable(false);
        imNewOrder("90");
        assertNull(spoken());
        // settle() gives any backend call time to return, so a null here means nothing started,
        // rather than not yet started.
        settle();
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withNoOpenOrderOnTheBackendNothingOpens() throws Exception {
        // Marks every order with status 1 so that none is open. The message is still spoken, but
        // no dialog opens.
        for (JsonElement o : server.data().getAsJsonArray("orders")) o.getAsJsonObject().addProperty("status", "1");
        imNewOrder("90");
        assertEquals("您有新的陪护订单，请及时查看", spoken());
        settle();
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

/*
 * Checks two on/off settings. The order broadcast switch starts on; each click stores the new
 * value and posts it on EventBus under the BROADCAST tag. The stored value is read back both
 * through CommonUIUtils and through a freshly built screen. The voice tip switch is reached from
 * the settings screen, stores its value the same way, and leaves the broadcast setting untouched.
 */
package com.lannonex.tob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.commonsdk.utils.CommonUIUtils;
import com.lannonex.tob.mvp.ui.activity.OrderSettingsActivity;
import com.lannonex.tob.mvp.ui.activity.SettingsActivity;
import com.lannonex.tob.mvp.ui.activity.VoiceTipSettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Order broadcast and voice tips: each switch is stored and shown again; the broadcast one is posted under BROADCAST. */
@RunWith(RobolectricTestRunner.class)
public class OrderAndVoiceSettingsTest {
    /**
     * Collects each Boolean delivered to onBroadcast in arrival order, so the exact sequence of
     * posts can be compared.
     */
    private final List<Boolean> broadcasts = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void start() throws Exception {
        Session.signIn(TestServer.fresh());
    }

    /**
     * EventBus calls this for posts tagged BROADCAST while the test object is registered.
     */
    @Subscriber(tag = "BROADCAST")
    public void onBroadcast(Boolean on) {
        broadcasts.add(on);
    }

    @Test
    public void broadcastSwitchIsStoredAndPosted() {
        // Registering before the screen is built means no post from it is missed; the test
        // unregisters at the end.
        EventBus.getDefault().register(this);
        Switch on = Robolectric.buildActivity(OrderSettingsActivity.class).setup().get().findViewById(R.id.switch_broadcast);
        // The switch starts checked, the state the later steps flip from.
        assertTrue(on.isChecked());
        on.performClick();
        // Idles the main looper so that work the click posted there runs before the stored value
        // is read.
        ShadowLooper.idleMainLooper();
        assertFalse(CommonUIUtils.isOrderBroadcastEnabled());
        // A new screen must show the stored off value, which shows that the switch reads its state
        // back.
        Switch again = Robolectric.buildActivity(OrderSettingsActivity.class).setup().get().findViewById(R.id.switch_broadcast);
        assertFalse(again.isChecked());
        again.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(CommonUIUtils.isOrderBroadcastEnabled());
        // Exactly two posts arrive, in click order: off, then on.
        assertEquals(List.of(false, true), broadcasts);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void voiceTipsOpenFromSettingsAndAreStored() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.lay_voice_tip).performClick();
        Intent open = Session.nextStarted();
        assertEquals(VoiceTipSettingsActivity.class.getName(), open.getComponent().getClassName());
        Switch tips = Robolectric.buildActivity(VoiceTipSettingsActivity.class, open).setup().get().findViewById(R.id.switch_voice_tip);
        assertTrue(tips.isChecked());
        tips.performClick();
        assertFalse(CommonUIUtils.isVoiceTipEnabled());
        // A screen built without the settings intent still shows the stored value.
        assertFalse(((Switch) Robolectric.buildActivity(VoiceTipSettingsActivity.class).setup().get().findViewById(R.id.switch_voice_tip)).isChecked());
        assertTrue(CommonUIUtils.isOrderBroadcastEnabled()); // a setting of its own
    }
}

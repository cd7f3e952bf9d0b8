package com.lannonex.tob.commonsdk.utils;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lannonex.tob.framework.base.app.ContextHolder;

/**
 * Speaks prompts through the speech synthesizer: the new-order announcements (while order
 * broadcast is on) and the voice tips of the order screens (while voice tips are on).
 */
public final class VoiceUtils {
    private static volatile VoiceUtils instance;

    private final SpeechSynthesizer synthesizer;

    private VoiceUtils() {
        synthesizer = SpeechSynthesizer.createSynthesizer(ContextHolder.getInstance().getContext(), null);
        synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        synthesizer.setParameter(SpeechConstant.SPEED, "50");
        synthesizer.setParameter(SpeechConstant.VOLUME, "80");
    }

    public static VoiceUtils getInstance() {
        if (instance == null) {
            synchronized (VoiceUtils.class) {
                if (instance == null) {
                    instance = new VoiceUtils();
                }
            }
        }
        return instance;
    }

    /** A voice tip; silent while voice tips are switched off in the settings. */
    public void speak(String text) {
        if (CommonUIUtils.isVoiceTipEnabled()) {
            synthesizer.startSpeaking(text, null);
        }
    }

    public void onNewPeizhenOrder() {
        synthesizer.startSpeaking("您有新的陪诊订单，请及时查看", null);
    }

    public void onNewPeihuOrder() {
        synthesizer.startSpeaking("您有新的陪护订单，请及时查看", null);
    }
}

package com.lannonex.tob.commonsdk.utils;

import android.speech.tts.TextToSpeech;

import com.lannonex.tob.framework.base.app.ContextHolder;

/**
 * Speaks prompts aloud (new orders, quotes, service start and end) through the system's
 * text-to-speech. One instance for the app; the engine starts on first use.
 */
public class VoiceUtils {
    private static VoiceUtils instance;
    private TextToSpeech mTextToSpeech;

    private VoiceUtils() {
        mTextToSpeech = new TextToSpeech(ContextHolder.getInstance().getContext(), status -> {
        });
    }

    public static synchronized VoiceUtils getInstance() {
        if (instance == null) {
            instance = new VoiceUtils();
        }
        return instance;
    }

    public void speak(String text) {
        mTextToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.nanoTime()));
    }

    public void onNewPeizhenOrder() {
        speak("您有新的陪诊订单，请及时报价");
    }

    public void onNewPeihuOrder() {
        speak("您有新的陪护订单，请及时报价");
    }
}

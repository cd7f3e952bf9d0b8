// A stand-in for iFlytek's SpeechSynthesizer (com.iflytek.cloud), written for the app's speech
// callers: it hands on to Android's TextToSpeech. The parameters SPEED and PITCH (0..100, 50 the
// normal rate) set the speech rate and pitch; the listener hears begin and completion.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer instance;

    private TextToSpeech tts;
    private final Map<String, String> parameters = new HashMap<>();
    private final Map<String, SynthesizerListener> listeners = new HashMap<>();
    private boolean ready;
    private boolean speaking;
    private int next;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new TextToSpeech(context, status -> {
            ready = status == TextToSpeech.SUCCESS;
            if (ready && tts != null) {
                tts.setLanguage(Locale.CHINA);
            }
            if (initListener != null) {
                initListener.onInit(ready ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_INIT_FAIL);
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                speaking = true;
                // Only onSpeakBegin and onCompleted are called here; iFlytek also reports buffer
                // and speaking progress.
                SynthesizerListener l = listeners.get(utteranceId);
                if (l != null) {
                    l.onSpeakBegin();
                }
            }

            @Override
            public void onDone(String utteranceId) {
                speaking = false;
                SynthesizerListener l = listeners.remove(utteranceId);
                if (l != null) {
                    l.onCompleted(null);
                }
            }

            @Override
            public void onError(String utteranceId) {
                speaking = false;
                SynthesizerListener l = listeners.remove(utteranceId);
                if (l != null) {
                    l.onCompleted(new SpeechError(ErrorCode.ERROR_ENGINE_BUSY, "speech failed"));
                }
            }
        });
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new SpeechSynthesizer(app, listener);
        } else if (listener != null) {
            listener.onInit(instance.ready ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_INIT_FAIL);
        }
        return instance;
    }

    public static SpeechSynthesizer getSynthesizer() {
        return instance;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
            return true;
        }
        parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /** Speaks text, replacing what is being spoken; the code is ErrorCode.SUCCESS when queued. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        // Only SPEED and PITCH are applied; VOICE_NAME, VOLUME, STREAM_TYPE, ENGINE_TYPE and the
        // audio focus setting are stored but never read, while iFlytek applies them to its own
        // engine.
        float speed = level(SpeechConstant.SPEED);
        float pitch = level(SpeechConstant.PITCH);
        if (speed > 0) {
            tts.setSpeechRate(speed);
        }
        if (pitch > 0) {
            tts.setPitch(pitch);
        }
        String id = "utterance-" + (next++);
        if (listener != null) {
            listeners.put(id, listener);
        }
        int result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, new Bundle(), id);
        if (result != TextToSpeech.SUCCESS) {
            listeners.remove(id);
            return ErrorCode.ERROR_ENGINE_BUSY;
        }
        return ErrorCode.SUCCESS;
    }

    /** A 0..100 setting as TextToSpeech's factor (50 = 1.0); 0 when not set. */
    private float level(String key) {
        try {
            String v = parameters.get(key);
            return v == null ? 0 : Math.max(1, Integer.parseInt(v)) / 50f;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void stopSpeaking() {
        tts.stop();
        speaking = false;
    }

    /**
     * Stops rather than pauses, and resumeSpeaking does nothing, so a paused text cannot go on as
     * it does in iFlytek.
     */
    public void pauseSpeaking() {
        tts.stop();
    }

    public void resumeSpeaking() {
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        tts.shutdown();
        synchronized (SpeechSynthesizer.class) {
            instance = null;
        }
        return true;
    }
}

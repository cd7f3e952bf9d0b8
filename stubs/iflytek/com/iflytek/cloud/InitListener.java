// A stand-in for iFlytek's InitListener (com.iflytek.cloud), written for SpeechSynthesizer's callers.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

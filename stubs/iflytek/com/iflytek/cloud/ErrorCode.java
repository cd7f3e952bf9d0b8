// A stand-in for iFlytek's ErrorCode (com.iflytek.cloud), written for SpeechSynthesizer's callers.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_ENGINE_INIT_FAIL = 20021;
    public static final int ERROR_ENGINE_BUSY = 20022;
}

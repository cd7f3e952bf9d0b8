// A stand-in for the Upyun SDK's UpCompleteListener (com.upyun.library), written from its callers.
package com.upyun.library.listener;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}

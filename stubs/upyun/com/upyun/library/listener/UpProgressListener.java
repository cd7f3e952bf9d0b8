// A stand-in for the Upyun SDK's UpProgressListener (com.upyun.library), written from its callers.
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}

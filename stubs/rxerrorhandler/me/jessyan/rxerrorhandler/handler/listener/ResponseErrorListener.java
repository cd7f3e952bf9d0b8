/*
 * Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which is not served on Maven Central;
 * written from the app's callers: receives every error a subscriber of the handler sees.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> { };
}

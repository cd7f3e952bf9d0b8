/*
 * Wraps each OkHttp call in four steps. Every HttpHandler may replace the request, in list order.
 * The request is logged and sent, and the response is logged. Every handler may then replace the
 * response, in the same order. The log level decides which of the two log lines appear.
 */
package com.lannonex.tob.framework.http.log;

import android.util.Log;

import com.lannonex.tob.framework.http.HttpHandler;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's own OkHttp interceptor: runs the HttpHandlers around each request and logs it at
 * the level set in HttpConfig.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    public enum Level {
        /** No log. */
        NONE,
        /** Request lines only. */
        REQUEST,
        /** Response lines only. */
        RESPONSE,
        /** Both. */
        ALL
    }

    private final List<HttpHandler> handlers;
    private final Level level;

    public RequestInterceptor(List<HttpHandler> handlers, Level level) {
        this.handlers = handlers;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Each handler receives the previous handler's output, so a later handler sees the changes
        // an earlier one made.
        for (HttpHandler handler : handlers) {
            request = handler.interceptRequest(chain, request);
        }
        if (level == Level.ALL || level == Level.REQUEST) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        if (level == Level.ALL || level == Level.RESPONSE) {
            Log.d(TAG, response.code() + " " + request.url());
        }
        for (HttpHandler handler : handlers) {
            // The url passed is that of the request as changed by the handlers, not the original
            // chain request.
            response = handler.interceptResponse(request.url().toString(), chain, response);
        }
        return response;
    }
}

package com.lannonex.tob.framework.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every request before it is sent and every response before it is handed on.
 */
public interface HttpHandler {
    Request interceptRequest(Interceptor.Chain chain, Request request) throws IOException;

    Response interceptResponse(String url, Interceptor.Chain chain, Response response) throws IOException;
}

/*
 * Fails a request early when the device reports no network connection, before anything is sent. It
 * plugs into the framework's HttpHandler hooks: the request hook throws NoConnectivityException
 * when offline and otherwise returns the request as is, and the response hook passes the response
 * through unchanged.
 */
package com.lannonex.tob.commonsdk.core;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.lannonex.tob.commonsdk.http.response.NoConnectivityException;
import com.lannonex.tob.framework.http.HttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：网络连接拦截器
 *
 */

public class ConnectivityInterceptor implements HttpHandler {

    private Context context;
    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request interceptRequest(Interceptor.Chain chain, Request request) throws IOException {
        if(!NetworkUtils.isConnected()){
            throw new NoConnectivityException();
        }
        return request;
    }

    @Override
    public Response interceptResponse(String url, Interceptor.Chain chain, Response response) {
        return response;
    }
}

/*
 * Turns any failed request's Throwable into one short Chinese message and shows it as a toast.
 * handleResponseError checks the error's type in a fixed order, and for HTTP status errors it
 * hands off to errorMessageOf, which maps the status code. A custom error carrying code 110 also
 * ends the session before the toast appears.
 */
package com.lannonex.tob.commonsdk.core;

import timber.log.Timber;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.lannonex.tob.commonsdk.http.response.CustomException;
import com.lannonex.tob.commonsdk.http.response.NoConnectivityException;
import com.lannonex.tob.commonsdk.utils.SessionUtils;
import com.lannonex.tob.framework.utils.ToastUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描述：统一处理请求异常
 *
 */

public class ApiErrorListener implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").e(t.getMessage());
        // Fallback message, kept for any Throwable that matches none of the branches below, such
        // as an IllegalStateException.
        String message ="未知错误";
        if (t instanceof CustomException){
            message = t.getMessage();
            // Server error code 110 triggers a logout with false passed, while the server's own
            // message is still shown.
            if(((CustomException) t).getErrorCode() == 110){
                SessionUtils.logout(false);
            }
        }else if (t instanceof NoConnectivityException){
            message = t.getMessage();
        }else if(t instanceof UnknownHostException){
            message = "网络不可用";
        }else if(t instanceof SocketTimeoutException){
            message = "请求网络超时";
        }else if(t instanceof HttpException){
            message = errorMessageOf((HttpException) t);
        }else if(t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException){
            message = "数据解析错误";
        }
        // Every branch ends here, so each handled error produces exactly one toast.
        ToastUtils.show(message);
    }

    private String errorMessageOf(HttpException exception) {
        String message;
        // Only 500, 404, 403 and 307 get fixed texts; any other status, for example 401, falls
        // through to the HTTP reason message.
        if (exception.code() == 500) {
            message = "服务器发生错误";
        } else if (exception.code() == 404) {
            message = "请求地址不存在";
        } else if (exception.code() == 403) {
            message = "请求被服务器拒绝";
        } else if (exception.code() == 307) {
            message = "请求被重定向到其他页面";
        } else {
            message = exception.message();
        }
        return message;
    }

}

/*
 * Puts the version, timestamp and sign fields into the request body instead of the headers, then
 * sends the request as a form-encoded POST. The sign is made the same way as in
 * CommonHeaderInterceptor. bodyToString turns both the original body and the new form into strings
 * so the two can be joined.
 */
package com.lannonex.tob.commonsdk.http;

import com.lannonex.tob.framework.utils.ToastUtils; import com.lannonex.tob.framework.util.SignUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * description: 公共请求参数拦截器
 *
 */
public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Seconds since the epoch, shared by the timestamp field and the signed string so the two
        // values match.
        Long currentTime = System.currentTimeMillis() / 1000;
        String url = request.url().encodedPath().substring(1);
        String sign = SignUtils.digest("YOUR_SIGN_SALT"+"|"+url +"|"+ currentTime.toString() + "|" + Api.API_VERSION );
        Request.Builder builder = request.newBuilder();
        FormBody formBody = new FormBody.Builder()
                .add("version", Api.API_VERSION)
                .add("timestamp", currentTime.toString())
                .add("sign", sign)
                .build();

        String bodyParamsStr = bodyToString(request.body());
        // Appends the common fields after the original form. "&" is added only if the original is
        // non-empty, e.g. "a=1" becomes "a=1&version=v1&timestamp=…&sign=…".
        String result = bodyParamsStr + (bodyParamsStr.length() > 0 ? "&" : "")
                + bodyToString(formBody);

        // The joined text becomes the new body, sent as a UTF-8 form-encoded POST.
        builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), result));

        return chain.proceed(builder.build());
    }

    private static String bodyToString(final RequestBody request){
        try {
            final Buffer buffer = new Buffer();
            // A request with no body, such as a GET, yields an empty string, so no leading '&' is
            // added in intercept.
            if(request != null){
                request.writeTo(buffer);
                return buffer.readUtf8();
            }else{
                return "";
            }
        } catch (final IOException e) {
            return "did not work";
        }
    }
}

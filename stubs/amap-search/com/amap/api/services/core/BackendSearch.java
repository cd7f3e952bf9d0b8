// Part of the AMap search stand-ins (com.amap.api.services), written for their callers; not an
// AMap class. AMap's search servers are replaced by the app's backend replacement: a form POST to
// <System property tob.server> + path answered in the envelope {errorCode, errorMsg, data}. The
// work runs on a background thread and the answer (data, or the AMap result code of the failure)
// comes back on the main thread.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class BackendSearch {
    public static final String SERVER_PROPERTY = "tob.server";

    public interface Answer {
        /** data is the envelope's data (null on failure); code is 1000 on success. */
        void onAnswer(Object data, int code);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amap-search");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BackendSearch() {
    }

    public static void post(final String path, final Map<String, String> fields, final Answer answer) {
        WORKER.execute(() -> {
            Object data = null;
            int code;
            String server = System.getProperty(SERVER_PROPERTY);
            if (server == null || server.isEmpty()) {
                code = AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION;
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : fields.entrySet()) {
                    if (e.getValue() != null) {
                        form.add(e.getKey(), e.getValue());
                    }
                }
                String url = server.endsWith("/") ? server + path : server + "/" + path;
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
                    } else {
                        JSONObject json = new JSONObject(text);
                        if (json.optInt("errorCode", 0) != 0) {
                            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
                        } else {
                            data = json.opt("data");
                            code = AMapException.CODE_AMAP_SUCCESS;
                        }
                    }
                } catch (Exception e) {
                    code = AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION;
                }
            }
            final Object result = data;
            final int resultCode = code;
            MAIN.post(() -> answer.onAnswer(result, resultCode));
        });
    }

    /** A POI from {id, title, snippet, latitude, longitude, cityName, adName, distance}. */
    public static PoiItem poi(JSONObject o) {
        PoiItem item = new PoiItem(o.optString("id"), new LatLonPoint(o.optDouble("latitude", 0), o.optDouble("longitude", 0)),
                o.optString("title"), o.optString("snippet"));
        item.setCityName(o.optString("cityName"));
        item.setAdName(o.optString("adName"));
        item.setDistance(o.optInt("distance", -1));
        return item;
    }
}

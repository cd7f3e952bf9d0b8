// Part of the AMap search stand-ins (com.amap.api.services), written for their callers; not an
// AMap class. AMap's search servers are replaced by the app's backend replacement: a form POST to
// <System property tob.server> + path answered in the envelope {errorCode, errorMsg, data}. The
// places are those of its "stand-in/poi" (fields keyword, city: a name or a code of the start
// data's cities; data: a list of {name, address, lat, lng, city}). The work runs on a background
// thread and the answer (data, or the AMap result code of the failure) comes back on the main thread.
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

    /** The places whose name or address holds keyword ("" for all), in city (a name or a city code). */
    public static void places(String keyword, String city, final Answer answer) {
        Map<String, String> fields = new java.util.LinkedHashMap<>();
        fields.put("keyword", keyword == null ? "" : keyword);
        fields.put("city", city == null ? "" : city);
        post("stand-in/poi", fields, answer);
    }

    /** The place as a POI: title its name, snippet its address. */
    public static PoiItem poi(JSONObject o) {
        PoiItem item = new PoiItem(o.optString("id", o.optString("name")),
                new LatLonPoint(o.optDouble("lat", 0), o.optDouble("lng", 0)), o.optString("name"), o.optString("address"));
        item.setCityName(o.optString("city"));
        return item;
    }

    /** Metres between two points (great-circle distance). */
    public static int distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371000.0;
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * r * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** The places of data as POIs; with a center, only those within radius, nearest first. */
    public static java.util.ArrayList<PoiItem> pois(Object data, LatLonPoint center, int radius) {
        java.util.ArrayList<PoiItem> out = new java.util.ArrayList<>();
        if (data instanceof org.json.JSONArray) {
            org.json.JSONArray list = (org.json.JSONArray) data;
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                PoiItem item = poi(o);
                if (center != null) {
                    int d = distance(center, item.getLatLonPoint());
                    if (d > radius) {
                        continue;
                    }
                    item.setDistance(d);
                }
                out.add(item);
            }
        }
        if (center != null) {
            java.util.Collections.sort(out, (x, y) -> Integer.compare(x.getDistance(), y.getDistance()));
        }
        return out;
    }
}

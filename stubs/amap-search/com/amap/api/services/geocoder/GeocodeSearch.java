// A stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder), written from its
// callers. Addresses come from the backend replacement (core.BackendSearch):
// - by name: POST "amap/geocode" with address and city; data: a list of
//   {formatAddress, province, city, district, latitude, longitude};
// - by point: POST "amap/regeocode" with latitude, longitude and radius; data:
//   {formatAddress, province, city, district, township, pois: [{id, title, snippet, latitude, longitude}]}.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.BackendSearch;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("address", query.getLocationName());
        fields.put("city", query.getCity());
        BackendSearch.post("amap/geocode", fields, (data, code) -> {
            List<GeocodeAddress> addresses = new ArrayList<>();
            if (data instanceof JSONArray) {
                JSONArray list = (JSONArray) data;
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.optJSONObject(i);
                    if (o != null) {
                        addresses.add(new GeocodeAddress(o.optString("formatAddress"), o.optString("province"),
                                o.optString("city"), o.optString("district"),
                                new LatLonPoint(o.optDouble("latitude", 0), o.optDouble("longitude", 0))));
                    }
                }
            }
            if (listener != null) {
                listener.onGeocodeSearched(code == 1000 ? new GeocodeResult(query, addresses) : null, code);
            }
        });
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("latitude", String.valueOf(query.getPoint().getLatitude()));
        fields.put("longitude", String.valueOf(query.getPoint().getLongitude()));
        fields.put("radius", String.valueOf(query.getRadius()));
        BackendSearch.post("amap/regeocode", fields, (data, code) -> {
            RegeocodeResult result = null;
            if (code == 1000 && data instanceof JSONObject) {
                JSONObject o = (JSONObject) data;
                List<PoiItem> pois = new ArrayList<>();
                JSONArray list = o.optJSONArray("pois");
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject p = list.optJSONObject(i);
                        if (p != null) {
                            pois.add(BackendSearch.poi(p));
                        }
                    }
                }
                result = new RegeocodeResult(query, new RegeocodeAddress(o.optString("formatAddress"),
                        o.optString("province"), o.optString("city"), o.optString("district"),
                        o.optString("township"), pois));
            }
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }
}

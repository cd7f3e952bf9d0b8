// A stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder), written from its
// callers. Addresses come from the places the backend replacement knows (core.BackendSearch.places):
// - by name: the places whose name or address holds it, or else those in the city of that name;
//   the answer is one address named as asked, at the first place found (0,0 when none is);
// - by point: the places within the radius, nearest first, and the address of the nearest.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.BackendSearch;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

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
        final String name = query.getLocationName() == null ? "" : query.getLocationName();
        BackendSearch.places(name, query.getCity(), (data, code) -> {
            if (code == AMapException.CODE_AMAP_SUCCESS && BackendSearch.pois(data, null, 0).isEmpty() && !name.isEmpty()) {
                // No place is called so: the name may be a city's.
                BackendSearch.places("", name, (inCity, code2) -> answer(query, name, inCity, code2));
            } else {
                answer(query, name, data, code);
            }
        });
    }

    private void answer(GeocodeQuery query, String name, Object data, int code) {
        GeocodeResult result = null;
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            List<GeocodeAddress> addresses = new ArrayList<>();
            if (!name.isEmpty()) {
                List<PoiItem> places = BackendSearch.pois(data, null, 0);
                PoiItem first = places.isEmpty() ? null : places.get(0);
                String city = first != null && !TextUtils.isEmpty(first.getCityName()) ? first.getCityName() : name;
                addresses.add(new GeocodeAddress(name, "", city, "",
                        first != null ? first.getLatLonPoint() : new LatLonPoint(0, 0)));
            }
            result = new GeocodeResult(query, addresses);
        }
        if (listener != null) {
            listener.onGeocodeSearched(result, code);
        }
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        BackendSearch.places("", "", (data, code) -> {
            RegeocodeResult result = null;
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                List<PoiItem> near = BackendSearch.pois(data, query.getPoint(), (int) query.getRadius());
                PoiItem nearest = near.isEmpty() ? null : near.get(0);
                String city = nearest == null ? "" : nearest.getCityName();
                String address = nearest == null ? "" : city + nearest.getSnippet();
                result = new RegeocodeResult(query, new RegeocodeAddress(address, "", city, "", "", near));
            }
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }
}

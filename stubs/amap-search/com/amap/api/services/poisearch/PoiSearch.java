// A stand-in for AMap search's PoiSearch (com.amap.api.services.poisearch), written from its
// callers. The places come from the backend replacement (core.BackendSearch): POST "amap/poiSearch"
// with keywords, types, city, cityLimit, page (from 0), pageSize and, for a search around a point,
// latitude, longitude and radius (metres); its data is the list of places
// [{id, title, snippet, latitude, longitude, ...}] or {pois: [...], pageCount}.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.BackendSearch;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("keywords", q.getQueryString());
        fields.put("types", q.getCategory());
        fields.put("city", q.getCity());
        fields.put("cityLimit", String.valueOf(q.getCityLimit()));
        fields.put("page", String.valueOf(q.getPageNum()));
        fields.put("pageSize", String.valueOf(q.getPageSize()));
        if (bound != null && bound.getCenter() != null) {
            fields.put("latitude", String.valueOf(bound.getCenter().getLatitude()));
            fields.put("longitude", String.valueOf(bound.getCenter().getLongitude()));
            fields.put("radius", String.valueOf(bound.getRange()));
        }
        BackendSearch.post("amap/poiSearch", fields, (data, code) -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            int pageCount = 0;
            JSONArray list = data instanceof JSONArray ? (JSONArray) data
                    : data instanceof JSONObject ? ((JSONObject) data).optJSONArray("pois") : null;
            if (data instanceof JSONObject) {
                pageCount = ((JSONObject) data).optInt("pageCount", 0);
            }
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.optJSONObject(i);
                    if (o != null) {
                        pois.add(BackendSearch.poi(o));
                    }
                }
                if (pageCount == 0 && !pois.isEmpty()) {
                    pageCount = 1;
                }
            }
            if (listener != null) {
                listener.onPoiSearched(code == 1000 ? new PoiResult(q, pois, pageCount) : null, code);
            }
        });
    }
}

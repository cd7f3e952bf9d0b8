// A stand-in for AMap search's PoiSearch (com.amap.api.services.poisearch), written from its
// callers. The places come from the backend replacement (core.BackendSearch.places): those whose
// name or address holds the keywords, in the query's city; with a bound, those within its radius,
// nearest first. One page of pageSize places is answered.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.BackendSearch;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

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
            // The category is stored but never sent to BackendSearch.places, so results are not
            // narrowed by type as AMap does.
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

        /**
         * Not read by searchPOIAsyn; in AMap, true keeps results inside the query's city.
         */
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
        final SearchBound b = bound;
        BackendSearch.places(q.getQueryString(), q.getCity(), (data, code) -> {
            PoiResult result = null;
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                ArrayList<PoiItem> all = BackendSearch.pois(data, b == null ? null : b.getCenter(),
                        b == null ? 0 : b.getRange());
                int size = Math.max(1, q.getPageSize());
                int from = Math.min(all.size(), q.getPageNum() * size);
                ArrayList<PoiItem> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
                result = new PoiResult(q, page, (all.size() + size - 1) / size);
            }
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }
}

/*
 * Lets the user pick a place on an AMap map. When the camera stops, the map centre is either
 * reverse-geocoded or used for a 3000 m POI search, depending on mForPeizhen, and the answer fills
 * the nearby list. Typed text runs a keyword POI search inside the current city and fills a second
 * list. Tapping any row posts an Address over EventBus with a tag chosen by mForPeizhen, then
 * closes the screen. The shared isNearBy flag tells onPoiSearched which list a result belongs to,
 * and homeSelectedCity decides whether location updates centre the camera on the device or on the
 * chosen city.
 */
package com.lannonex.tob.citypicker.mvp.ui.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lannonex.tob.citypicker.R;
import com.lannonex.tob.citypicker.R2;
import com.lannonex.tob.citypicker.di.component.LocationPickerComponentImpl;
import com.lannonex.tob.citypicker.di.module.LocationPickerModule;
import com.lannonex.tob.citypicker.mvp.contract.LocationPickerContract;
import com.lannonex.tob.citypicker.mvp.presenter.LocationPickerPresenter;
import com.lannonex.tob.citypicker.mvp.ui.adapter.PoiAdapter;
import com.lannonex.tob.commonsdk.location.LocationHolder;
import com.lannonex.tob.commonsdk.location.bean.City;
import com.lannonex.tob.commonsdk.widget.CommonDividerItemDecoration;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/cp/location_picker")
public class LocationPickerActivity extends BaseActivity<LocationPickerPresenter> implements
    AMap.OnCameraChangeListener,
    AMap.OnMyLocationChangeListener,
    GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener,
    LocationPickerContract.View, PoiAdapter.OnPoiClickListener {

    /**
     * Filled by ARouter.inject in initData. When it is null, initData tries the home-selected city
     * and then the located city.
     */
    @Autowired(name = "EXTRA_SELECTED_ITEM") City mCity;
    /**
     * When true, camera stops start a nearby POI search instead of a reverse geocode, and a picked
     * place is posted with the "HOSPITAL" tag.
     */
    @Autowired(name = "EXTRA_FOR_PEIZHEN") boolean mForPeizhen;
    @BindView(R2.id.cp_tv_current_city) TextView tvCurrentCity;
    @BindView(R2.id.cp_et_address) EditText etAddressInput;
    @BindView(R2.id.cp_iv_clear_input) ImageView ivClearInput;
    @BindView(R2.id.cp_tv_cancel) TextView tvCancel;
    @BindView(R2.id.cp_map_view) MapView mapView;
    @BindView(R2.id.cp_recycler_view_nearby_pois) RecyclerView rvNearByPois;
    @BindView(R2.id.cp_recycler_view_search_pois) RecyclerView rvSearchPois;
    AMap aMap;
    PoiAdapter mNearbyAdapter;
    PoiAdapter mSearchAdapter;
    GeocodeSearch mGeocodeSearch;
    LoadingDialog mLoadingDialog;
    /**
     * True when the shown city is not the device's located city. In that case the my-location
     * button is hidden and location updates centre the camera on the city.
     */
    boolean homeSelectedCity = false;

    /**
     * These lists back the two adapters. They are cleared and refilled in place, then the adapter
     * is notified, so each adapter keeps the same list object.
     */
    List<PoiItem> mNearByPoiItemList = new ArrayList<>();
    List<PoiItem> mSearchPoiItemList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LocationPickerComponentImpl.builder()
            .initialize(appComponent)
            .locationPickerModule(new LocationPickerModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_location_picker;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the mCity checks below, because it fills mCity and mForPeizhen from the
        // intent.
        ARouter.getInstance().inject(this);
        mLoadingDialog = new LoadingDialog(this);
        mapView.onCreate(savedInstanceState);
        // Sets aMap, which changeLocationEnabled and the camera callbacks rely on.
        setUpMap();
        if (mCity == null) {
            mCity = LocationHolder.get().getHomeSelectedCity();
        }
        // Example: the intent carries a city other than the located one, so homeSelectedCity
        // becomes true. If mCity instead falls back to the located city, the flag keeps its false
        // default.
        if (mCity == null) {
            mCity = LocationHolder.get().getLocatedCity();
        } else {
            if (mCity.isSameCity(LocationHolder.get().getLocatedCity())) {
                homeSelectedCity = false;
            } else {
                homeSelectedCity = true;
            }
        }

        changeLocationEnabled();

        if (mCity != null) {
            tvCurrentCity.setText(mCity.getName());
        }

        initRecyclerView();

        addDispose(
            com.jakewharton.rxbinding2.view.RxView.clicks(ivClearInput)
                .subscribe(v -> etAddressInput.setText(""))
        );
        addDispose(
            com.jakewharton.rxbinding2.widget.RxTextView.textChanges(etAddressInput)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Cleared text empties and hides the search list instead of querying.
                    if (s.length() == 0) {
                        resetPoiSearch();
                        ivClearInput.setVisibility(View.GONE);
                    } else {
                        poiSearch(s.toString());
                        ivClearInput.setVisibility(View.VISIBLE);
                    }
                })
        );

        tvCurrentCity.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ARouter.getInstance().build("/cp/city_picker").navigation();
            }
        });
    }

    @OnClick(R2.id.cp_tv_cancel) void onCancelClick() {
        finish();
    }

    private void resetPoiSearch() {
        mSearchPoiItemList.clear();
        mSearchAdapter.notifyDataSetChanged();
        rvSearchPois.setVisibility(View.GONE);
    }

    public void poiSearch(String addressInput) {
        // Marks the next POI result as a keyword search. onPoiSearched routes each result by this
        // flag, so whichever kind of search started last decides the target list.
        isNearBy = false;
        //构造查询
        String stringToQuery = mForPeizhen ? "" : "";
        // The city code together with setCityLimit(true) keeps results inside mCity. Only page 0
        // is requested, with up to 30 items.
        PoiSearch.Query query = new PoiSearch.Query(addressInput, stringToQuery, mCity.getCode());
        query.setPageSize(30);
        query.setCityLimit(true);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this.getApplicationContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private void poiSearchNearBy(LatLng target) {
        isNearBy = true;
        //构造查询
        String stringToQuery = mForPeizhen ? "" : "";
        // Searches with an empty keyword, restricted by the circular bound set below.
        PoiSearch.Query query = new PoiSearch.Query("", stringToQuery, mCity.getCode());
        query.setPageSize(30);
        query.setCityLimit(true);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this.getApplicationContext(), query);
        poiSearch.setBound(new PoiSearch.SearchBound(
            new LatLonPoint(target.latitude, target.longitude), 3000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        timber.log.Timber.d("");
    }

    private void changeLocationEnabled() {
        // Hides the my-location button while a city other than the located one is shown.
        if (homeSelectedCity) {
            aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        } else {
            aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
        }
    }

    private void setUpMap() {
        // Makes the map setup run only once, even if it is called again.
        if (aMap == null) {
            aMap = mapView.getMap();
            //设置地图控件
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setCompassEnabled(false);
            uiSettings.setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示

            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(0);
            // A colour value of 0 has zero alpha, so the accuracy circle and its outline are drawn
            // transparent.
            myLocationStyle.radiusFillColor(0);//设置圆形的填充颜色
            myLocationStyle.strokeColor(0);

            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);//显示定位层并且可以触发定位

            //地图移动与定位变化回调
            aMap.setOnCameraChangeListener(this);
            aMap.setOnMyLocationChangeListener(this);

            //地理编码，逆地理编码
            mGeocodeSearch = new GeocodeSearch(getApplicationContext());
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        }
    }

    private void initRecyclerView() {
        rvNearByPois.setLayoutManager(new LinearLayoutManager(this));
        rvNearByPois.setHasFixedSize(true);
        // Avoids stacking a second divider when this runs again on the same view.
        if (rvNearByPois.getItemDecorationCount() == 0) {
            rvNearByPois.addItemDecoration(new CommonDividerItemDecoration(this, 1));
        }

        rvSearchPois.setLayoutManager(new LinearLayoutManager(this));
        rvSearchPois.setHasFixedSize(true);
        if (rvSearchPois.getItemDecorationCount() == 0) {
            rvSearchPois.addItemDecoration(new CommonDividerItemDecoration(this, 1));
        }

        // The adapters share the field lists, which later callbacks mutate.
        mNearbyAdapter = new PoiAdapter(mNearByPoiItemList);
        mSearchAdapter = new PoiAdapter(mSearchPoiItemList);
        rvNearByPois.setAdapter(mNearbyAdapter);
        rvSearchPois.setAdapter(mSearchAdapter);

        mNearbyAdapter.setOnPoiClickListener(this);
        mSearchAdapter.setOnPoiClickListener(this);
    }

    @Override protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the base activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 逆向地理编码，根据地理位置获取地图信息
     */
    public void reGeocode(LatLng target) {
        // Uses a 3000 m radius and tags the point as AMap's own coordinate system, which matches
        // the camera coordinates.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude), 3000f,
            "autonavi");
        // Runs asynchronously; the answer arrives in onRegeocodeSearched.
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    @Override public void onCameraChange(CameraPosition cameraPosition) {

    }

    LatLng mTarget;

    @Override public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Stored so that onRegeocodeSearched can build its first row from the same point.
        mTarget = cameraPosition.target;
        if (mForPeizhen) {
            poiSearchNearBy(mTarget);
        } else {
            reGeocode(mTarget);
        }
    }

    @Override public void onMyLocationChange(Location location) {
        LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());
        // Zoom level 16. Each location update re-centres the camera, and this in turn fires
        // onCameraChangeFinish and a new search.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(homeSelectedCity ?
                new LatLng(mCity.getLatitude(), mCity.getLongitude()) : myLocation,
            16);
        aMap.moveCamera(update);
    }


    @Override public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                List<PoiItem> poiItems = address.getPois();
                // Strips the region prefix. If the formatted address is
                // province+city+district+township followed by a street, only the street remains.
                // Nothing is removed unless those four parts appear joined in exactly that order.
                String addressFormatted = address.getFormatAddress().replace(
                    address.getProvince() + address.getCity() + address.getDistrict() +
                        address.getTownship(), "");
                timber.log.Timber.d(addressFormatted);
                mNearByPoiItemList.clear();
                // The first row is a POI built at the map centre and titled with the trimmed
                // address. The geocoder's POIs follow it.
                mNearByPoiItemList.add(new PoiItem("",
                    new LatLonPoint(mTarget.latitude, mTarget.longitude), addressFormatted, ""));
                mNearByPoiItemList.addAll(poiItems);
                mNearbyAdapter.notifyDataSetChanged();
            }
        }
    }

    boolean isNearBy = true;

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A failure code or a null result leaves both lists as they were, with no message.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {
                ArrayList<PoiItem> poiItems = poiResult.getPois();
                if (isNearBy) {
                    mNearByPoiItemList.clear();
                    mNearByPoiItemList.addAll(poiItems);
                    mNearbyAdapter.notifyDataSetChanged();
                } else {
                    mSearchPoiItemList.clear();
                    mSearchPoiItemList.addAll(poiItems);
                    mSearchAdapter.notifyDataSetChanged();
                    // An empty result shows a toast and leaves the list's visibility unchanged.
                    if(mSearchPoiItemList.isEmpty()) {
                        showMessage("没有相关地点，换个关键字试试！");
                    } else {
                        rvSearchPois.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override public void onPoiItemClick(PoiItem poiItem) {
        // The Address keeps only the POI's title and coordinates.
        com.lannonex.tob.commonsdk.location.Address address = new com.lannonex.tob.commonsdk
                .location.Address(poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude(),
            poiItem.getLatLonPoint().getLongitude());
        if (mForPeizhen) {
            EventBus.getDefault().post(address, "HOSPITAL");
        } else {
            EventBus.getDefault().post(address, "default_tag");
        }
        // Closes the picker right after posting, so at most one place is sent per visit.
        finish();
    }

    /**
     * Receives City events from EventBus on this tag. A null city is ignored.
     */
    @Subscriber(tag = "") void onSelectCity(City city) {
        if (city != null) {
            mCity = city;
            // When the chosen city is the located one, the located City object replaces it, and
            // its coordinates are used for the camera move below.
            if (mCity.isSameCity(LocationHolder.get().getLocatedCity())) {
                homeSelectedCity = false;
                mCity = LocationHolder.get().getLocatedCity();
            } else {
                homeSelectedCity = true;
            }
            tvCurrentCity.setText(mCity.getName());
            changeLocationEnabled();
            // Moves the camera without changing the zoom. The resulting onCameraChangeFinish
            // refreshes the nearby list for the new centre.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(
                new LatLng(mCity.getLatitude(), mCity.getLongitude())));
        }
    }
}

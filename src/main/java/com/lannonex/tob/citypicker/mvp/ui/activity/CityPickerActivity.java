/*
 * Shows a searchable, sectioned city list and, when a city is picked, geocodes its name through
 * AMap, posts the resulting City on EventBus and closes. initData first runs ARouter injection and
 * creates the loading dialog, then asks the presenter for the list. The presenter answers through
 * onGetCityList, which builds the list, wires the RecyclerView, the side index bar and the
 * debounced search box. A tap reported by the adapter through dismiss starts an asynchronous
 * geocode. onGeocodeSearched then uses mSelectedCityItem and mIsFromHome to decide whether a plain
 * City or a HomeSelectedCity is posted and stored.
 */
package com.lannonex.tob.citypicker.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lannonex.tob.citypicker.R;
import com.lannonex.tob.citypicker.di.component.CityPickerComponentImpl;
import com.lannonex.tob.citypicker.di.module.CityPickerModule;
import com.lannonex.tob.citypicker.mvp.contract.CityPickerContract;
import com.lannonex.tob.citypicker.mvp.model.entity.HotCityItem;
import com.lannonex.tob.citypicker.mvp.model.entity.LocateState;
import com.lannonex.tob.citypicker.mvp.model.entity.LocatedCityItem;
import com.lannonex.tob.citypicker.mvp.presenter.CityPickerPresenter;
import com.lannonex.tob.citypicker.mvp.ui.adapter.CityListAdapter;
import com.lannonex.tob.citypicker.mvp.ui.adapter.InnerListener;
import com.lannonex.tob.citypicker.mvp.ui.adapter.decoration.DividerItemDecoration;
import com.lannonex.tob.citypicker.mvp.ui.adapter.decoration.SectionItemDecoration;
import com.lannonex.tob.citypicker.mvp.ui.view.SideIndexBar;
import com.lannonex.tob.commonsdk.commonservice.city.bean.CityItem;
import com.lannonex.tob.commonsdk.commonservice.city.bean.CityListResponse;
import com.lannonex.tob.commonsdk.location.LocationHolder;
import com.lannonex.tob.commonsdk.location.bean.City;
import com.lannonex.tob.commonsdk.location.bean.HomeSelectedCity;
import com.lannonex.tob.commonsdk.location.bean.LocatedCity;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * ARouter resolves this path to open the screen.
 */
@Route(path = "/cp/city_picker")
public class CityPickerActivity extends BaseActivity<CityPickerPresenter> implements GeocodeSearch.OnGeocodeSearchListener, CityPickerContract.View, InnerListener, SideIndexBar.OnIndexTouchedChangedListener {
    @BindView(2131492945)
    RecyclerView mRecyclerView;
    @BindView(2131492956)
    TextView mTvOverLay;
    @BindView(2131492959)
    SideIndexBar mSideIndexBar;
    @BindView(2131492986)
    EditText etSearchInput;
    @BindView(2131493032)
    ImageView ivClearInput;
    @BindView(2131492946)
    View mEmptyView;

    /**
     * Holds false unless the caller passes the extra. It is filled by the ARouter inject call in
     * initData and read in onGeocodeSearched.
     */
    @Autowired(name = "EXTRA_FROM_HOME")
    boolean mIsFromHome;

    private LoadingDialog mLoadingDialog;

    CityListAdapter mAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * Holds the full list, including the located-city item and the hot-city header inserted at its
     * head. The section decoration and the adapter both hold this list.
     */
    List<CityItem> mAllCityItems;
    /**
     * Holds the list currently shown. For an empty query it is the same instance as mAllCityItems;
     * otherwise it is a new filtered list.
     */
    List<CityItem> mResults;
    LocatedCity mLocatedCity;
    List<HotCityItem> mHotCityItems;

    /**
     * Set in dismiss and read when the geocode answer arrives. It supplies the name, code and id,
     * while the geocode supplies the address and coordinates.
     */
    CityItem mSelectedCityItem;

    CityListResponse mCityListResponse;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CityPickerComponentImpl.builder()
                .initialize(appComponent)
                .cityModule(new CityPickerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_city_picker;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before any geocode result is handled, because mIsFromHome decides the event tag
        // and the city type.
        ARouter.getInstance().inject(this);

        mLoadingDialog = new LoadingDialog(this);
        // Without an injected presenter the list is never requested and onGetCityList never runs.
        if (null != mPresenter) {
            mPresenter.getCityList();
        }
    }

    @Override
    public void showLoading() {
        // Guards calls that arrive before initData has created the dialog.
        if (mLoadingDialog == null) {
            return;
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog == null) {
            return;
        }
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public void onGetCityList(CityListResponse cityListResponse) {
        mCityListResponse = cityListResponse;

        if (null != cityListResponse) {
            mAllCityItems = cityListResponse.getCityList();

            if (null != cityListResponse.getHotList()) {
                mHotCityItems = new ArrayList<>();
                for (CityItem item : cityListResponse.getHotList()) {
                    mHotCityItems.add(new HotCityItem(item));
                }
            }
        }

        // A null response or a null city list still yields a list, so the two head items below can
        // be inserted.
        if (null == mAllCityItems) {
            mAllCityItems = new ArrayList<>();
        }

        mLocatedCity = LocationHolder.get().getLocatedCity();

        // Real cities shift to start at index 2. For example, a response with 3 cities becomes a
        // 5-item list: the located city, the hot-city header, then the 3 cities.
        mAllCityItems.add(0, new LocatedCityItem(mLocatedCity.getCode(), mLocatedCity.getName(), mLocatedCity.getId()));
        mAllCityItems.add(1, new HotCityItem("未知", "热门城市", "未知"));

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The index matters because onSearch fetches decoration 0 and casts it to
        // SectionItemDecoration.
        mRecyclerView.addItemDecoration(new SectionItemDecoration(this, mAllCityItems), 0);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this), 1);

        mAdapter = new CityListAdapter(this, mAllCityItems, mHotCityItems, LocateState.SUCCESS);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // The location row is refreshed only once scrolling stops, not on every frame.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mAdapter.refreshLocationItem();
                        break;
                }
            }
        });

        mSideIndexBar.setOverlayTextView(mTvOverLay).setOnIndexChangedListener(this);

        // skip(1) drops the emission of the current text made on subscription. debounce waits
        // until typing pauses for 300 ms, and because debounce emits off the main thread,
        // observeOn brings onSearch back to it before views are touched.
        addDispose(RxTextView
                .textChanges(etSearchInput)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        onSearch(charSequence);
                    }
                }));
    }

    /**
     * Filters by a case-sensitive substring match on each item's name. The two head items are
     * tested too, so a query can match their names. After every change the list returns to the
     * top.
     */
    private void onSearch(CharSequence sequence) {
        if (TextUtils.isEmpty(sequence)) {
            ivClearInput.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);

            mResults = mAllCityItems;
            ((SectionItemDecoration)mRecyclerView.getItemDecorationAt(0)).setData(mResults);
            mAdapter.updateData(mResults);
        } else {
            ivClearInput.setVisibility(View.VISIBLE);
            mResults = new ArrayList<>();

            for (CityItem item : mAllCityItems) {
                if (item.getName().contains(sequence)) {
                    mResults.add(item);
                }
            }

            ((SectionItemDecoration)mRecyclerView.getItemDecorationAt(0)).setData(mResults);
            mAdapter.updateData(mResults);

            // The empty view appears only when no name matched; the clear button shows for any
            // non-empty query.
            if (null == mResults || mResults.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
            }
        }

        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onIndexChanged(String section, int position) {
        // The position argument is unused; the adapter finds the scroll target from the section
        // text alone.
        mAdapter.scrollToSection(section);
    }

    @Override
    public void dismiss(int position, CityItem data) {
        mSelectedCityItem = data;

        GeocodeSearch geocoderSearch = new GeocodeSearch(ContextHolder.getInstance().getContext());
        geocoderSearch.setOnGeocodeSearchListener(this);
        // The name is the only search key, and the empty second argument applies no city filter.
        GeocodeQuery query = new GeocodeQuery(data.getName(), "");
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // A failed lookup leaves the screen open so the user can pick again.
        if (i != AMapException.CODE_AMAP_SUCCESS || null == geocodeResult) {
            return;
        }
        City city = new City();
        // Outside the home flow the event is posted with an empty tag, as a plain City.
        String eventTage = "";

        // From home, picking any city other than the located one produces a HomeSelectedCity.
        // Picking the located city clears any stored home selection and posts a plain City
        // instead.
        if (mIsFromHome) {
            eventTage = "home";
            HomeSelectedCity oldHomeSelectedCity = LocationHolder.get().getHomeSelectedCity();

            if (!mSelectedCityItem.getName().equals(mLocatedCity.getName())) {
                city = new HomeSelectedCity();
            } else if (null != oldHomeSelectedCity) {
                LocationHolder.get().clearHomeSelectedCity();
            }
        }

        List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
        // With no addresses nothing is posted and the screen stays open, as it does for a failed
        // lookup.
        if (null != geocodeAddressList && geocodeAddressList.size() > 0) {
            GeocodeAddress geocodeAddress = geocodeAddressList.get(0);

            city.setName(mSelectedCityItem.getName());
            city.setCode(mSelectedCityItem.getCode());
            city.setId(mSelectedCityItem.getId());

            city.setAddress(geocodeAddress.getFormatAddress());
            city.setPoiName(geocodeAddress.getCity());
            city.setLatitude(geocodeAddress.getLatLonPoint().getLatitude());
            city.setLongitude(geocodeAddress.getLatLonPoint().getLongitude());

            // Subscribers for the tag receive the city before the home selection is saved and the
            // screen closes.
            EventBus.getDefault().post(city, eventTage);
            if (city instanceof HomeSelectedCity) {
                LocationHolder.get().setHomeSelectedCity((HomeSelectedCity)city);
            }
            finish();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @OnClick(2131493038)
    void onNavBackClick() {
        finish();
    }


    @OnClick(2131493032)
    void onClearInputClick() {
        // Emptying the text triggers the debounced search with an empty query, which restores the
        // full list and hides the clear button.
        etSearchInput.setText("");
    }

    @Override
    public void locate() {

    }
}

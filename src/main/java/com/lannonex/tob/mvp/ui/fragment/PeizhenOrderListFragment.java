/*
 * Shows a paged, pull-to-refresh list of orders for one status key. Each page is requested through
 * the injected presenter with the located city's coordinates. onCreate reads the key from the
 * arguments and builds one list and an adapter over it, and the presenter reaches both through
 * getOrderList and getAdapter. initData attaches the RecyclerView, paging and refresh listener. A
 * pull, a lazy load or a resume asks for the first page, and Paginate asks for later pages until
 * setTotal's count is reached. startLoadMore and endLoadMore toggle the flag that stops
 * overlapping page requests.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.paginate.Paginate;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerPeizhenOrderListComponent;
import com.lannonex.tob.di.module.PeizhenOrderListModule;
import com.lannonex.tob.commonsdk.location.Address;
import com.lannonex.tob.commonsdk.location.LocationHolder;
import com.lannonex.tob.commonsdk.location.bean.City;
import com.lannonex.tob.commonsdk.utils.CommonUIUtils;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseFragment;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.mvp.contract.PeizhenOrderListContract;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderItem;
import com.lannonex.tob.mvp.presenter.PeizhenOrderListPresenter;
import com.lannonex.tob.mvp.ui.adapter.PeizhenOrderListAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class PeizhenOrderListFragment extends BaseFragment<PeizhenOrderListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, PeizhenOrderListContract.View {

    /**
     * Status keys kept as strings. They are the values newInstance accepts and the key passed to
     * the presenter and adapter.
     */
    public static final String OFFERING = "1"; //待报价
    public static final String OFFERED = "2";
    public static final String WAITING_SERVICE = "3"; //待服务
    public static final String IN_SERVICE = "4"; //服务中
    public static final String COMPLETED = "5"; //服务完成


    @BindView(R.id.rv_order_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView emptyView;

    /**
     * Created once per view in initPaginate and released in onDestroyView.
     */
    private Paginate mPaginate;
    /**
     * Reported to Paginate through isLoading, so no further page is requested while the presenter
     * is between startLoadMore and endLoadMore.
     */
    private boolean isLoadingMore;
    RecyclerView.Adapter mAdapter;
    /**
     * The same instance the adapter was built with. The presenter fills it through getOrderList,
     * and paging compares its size with mTotal.
     */
    List<PeizhenOrderItem> mOrderList;

    /**
     * Total order count reported by the presenter. It drives both the empty view and the
     * end-of-list check.
     */
    private int mTotal;
    /**
     * Stays OFFERING only when the fragment was created without arguments.
     */
    private @PeizhenKeyType
    String mKeyType = OFFERING;
    /**
     * Re-read on every refresh. Later pages reuse the coordinates captured by the last refresh.
     */
    City mCity;

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public List<PeizhenOrderItem> getOrderList() {
        return mOrderList;
    }

    /**
     * The empty view depends on the reported total, not on how many items are loaded, so a total
     * of 0 shows it even while old items remain in the list.
     */
    @Override
    public void setTotal(int total) {
        this.mTotal = total;
        if (mTotal == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes true as the first argument, where onLoadMore passes false. The presenter check covers
     * calls made before injection has run.
     */
    @Override
    public void onRefresh() {
        mCity = LocationHolder.get().getLocatedCity();
        if (mPresenter != null) {
            mPresenter.getOrderList(true, mKeyType, mCity.getLatitude(), mCity.getLongitude());
        }
    }

    @Override
    public void killMyself() {
    }

    /**
     * The key is stored under EXTRA_KEY_TYPE, which onCreate reads back.
     */
    public static PeizhenOrderListFragment newInstance(@PeizhenKeyType String keyType) {
        PeizhenOrderListFragment fragment = new PeizhenOrderListFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_KEY_TYPE", keyType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs once per fragment instance, so the list and adapter built here outlive view recreation.
     * initData attaches them again to each new view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mKeyType = getArguments().getString("EXTRA_KEY_TYPE");
        }
        mOrderList = new ArrayList<>();
        mAdapter = new PeizhenOrderListAdapter(mOrderList, mKeyType);
        mOnlyLoadOnce = false;
    }

    public void setData(@Nullable Object data) {

    }

    /**
     * Building the component with this fragment as the view, then injecting, supplies mPresenter
     * and the Gson field.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPeizhenOrderListComponent
                .builder()
                .initialize(appComponent)
                .peizhenOrderListModule(new PeizhenOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_fragment_order_list, container, false);
    }

    /**
     * The RecyclerView is set up before paging because Paginate attaches to the RecyclerView and
     * the adapter already set on it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initPaginate();
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        ((PeizhenOrderListAdapter) mAdapter).setOnOrderItemClickListener(new PeizhenOrderListAdapter.OnOrderItemClickListener() {
            @Override
            public void onClickHospital(PeizhenOrderItem item) {
                Address address = new Address();
                address.setTitle(item.getHospital());
                address.setLatitude(item.getLat());
                address.setLongitude(item.getLng());
                CommonUIUtils.openNavMap(getContext(), address);
            }

            @Override
            public void onClickDetail(PeizhenOrderItem item) {
                // Opens the detail screen by route path, passing the order's transId as
                // EXTRA_ORDER_NUM.
                ARouter.getInstance().build("/rabbit/peizhen_order_detail").withString("EXTRA_ORDER_NUM", item.getTransId()).navigation();

            }
        });
    }

    private void initPaginate() {
        // The null check stops a second Paginate on the same view. onDestroyView resets the field
        // so a new view gets its own.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    if (mPresenter != null) {
                        mPresenter.getOrderList(false, mKeyType, mCity.getLatitude(), mCity.getLongitude());
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // With a total of 25 and 20 items loaded this is false, so another page loads.
                    // At 25 items it becomes true. An empty list also counts as done, so paging
                    // never starts before a refresh has loaded something.
                    return mOrderList.size() >= mTotal || mOrderList.size() == 0;
                }
            };

            mPaginate = Paginate
                    .with(mRecyclerView, callbacks)
                    .build();

            // Starts with no loading row shown.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showLoading() {
        // Only changes the spinner when its state differs, so a pull that already shows it is left
        // alone.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails on null before anything is shown.
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    @Override
    protected void onInVisible() {

    }

    /**
     * The lazy-load path uses the same first-page request as a pull to refresh.
     */
    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload when the last lazy load is more than a second old
        if (System.currentTimeMillis() - lastLazyLoadTime > 1000) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Paging is released before the base class tears down the view, while the RecyclerView is
        // still bound.
        if (mPaginate != null) {
            mPaginate.unbind();
            mPaginate = null;
        }
        super.onDestroyView();
    }

    /**
     * Source-only string constraint that lets lint reject keys outside the five constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({OFFERING, OFFERED, WAITING_SERVICE, IN_SERVICE, COMPLETED})
    public @interface PeizhenKeyType {
    }
}

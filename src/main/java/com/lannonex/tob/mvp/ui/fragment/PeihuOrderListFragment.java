/*
 * Shows a paged, pull-to-refresh list of care orders for one status key and opens navigation or a
 * detail screen when an item is tapped. onRefresh reads the located city and asks the presenter
 * for data. For the three service statuses it first fetches tasks, and onGetTaskList then requests
 * the first order page. mOrderList is shared with the adapter, and its clear() puts the cached
 * tasks back at the head, so tasks always lead the list for those statuses. Paging is driven by
 * Paginate through isLoadingMore and mTotal, which the presenter updates via startLoadMore,
 * endLoadMore and setTotal.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.lannonex.tob.commonsdk.location.Address;
import com.lannonex.tob.commonsdk.location.LocationHolder;
import com.lannonex.tob.commonsdk.location.bean.City;
import com.lannonex.tob.commonsdk.utils.CommonUIUtils;
import com.lannonex.tob.di.component.DaggerPeihuOrderListComponent;
import com.lannonex.tob.di.module.PeihuOrderListModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseFragment;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.PeihuOrderListContract;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;
import com.lannonex.tob.mvp.presenter.PeihuOrderListPresenter;
import com.lannonex.tob.mvp.ui.adapter.PeihuOrderListAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class PeihuOrderListFragment extends BaseFragment<PeihuOrderListPresenter> implements SwipeRefreshLayout.OnRefreshListener, PeihuOrderListContract.View {

    /**
     * Status keys sent to the presenter and adapter. WAITING_SERVICE, IN_SERVICE and COMPLETED
     * take the task-list path, while the other two load orders directly.
     */
    public static final String OFFERING = "1";
    public static final String OFFERED = "2";
    public static final String WAITING_SERVICE = "3";
    public static final String IN_SERVICE = "4";
    public static final String COMPLETED = "5";
    @Retention(RetentionPolicy.SOURCE)
    public @interface PeihuKeyType {
    }

    @BindView(R.id.rv_order_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView emptyView;
    /**
     * 接口调取参数，订单，任务，当前定位城市
     */
    private String mKeyType = OFFERING;
    /**
     * Created in onCreate and handed to the adapter as the same instance, so changes made to it
     * through getOrderList show up in the adapter.
     */
    List<PeihuOrderItem> mOrderList;
    /**
     * Holds the latest task list, each item flagged as a task. It is re-added by
     * mOrderList.clear() and counted into mTotal by setTotal.
     */
    List<PeihuOrderItem> mTaskList = new ArrayList<>();
    /**
     * Read from LocationHolder in onRefresh, so a refresh must come before onGetTaskList or a page
     * load, since both read its coordinates.
     */
    City mCity;
    /**
     * mTotal记录总数，isLoadingMore表明是否加载更多，用于Paginate库更新
     */
    private int mTotal;
    /**
     * Returned by Paginate's isLoading callback, so no new page is requested between startLoadMore
     * and endLoadMore.
     */
    private boolean isLoadingMore;
    private Paginate mPaginate;
    RecyclerView.Adapter mAdapter;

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
    public List<PeihuOrderItem> getOrderList() {
        return mOrderList;
    }

    /**
     * When the server total plus tasks is above what is shown, tasks are added because they sit at the head
     * of mOrderList. For example, 3 tasks and total 10 give mTotal 13. Otherwise the list size is
     * used as is. The empty view shows only when mTotal is 0.
     */
    @Override
    public void setTotal(int total) {
        // If everything is already on screen, mTotal follows the list size. For example, total 0
        // with 2 tasks and 2 items shown gives mTotal 2.
        if (total + mTaskList.size() <= mOrderList.size()) {
            mTotal = mOrderList.size();
        } else {
            mTotal = total + mTaskList.size();
        }
        if (mTotal == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * A null taskList keeps the previous tasks but still loads orders. In both cases the order
     * request is a refresh, so the clear() override re-inserts mTaskList before the orders.
     */
    @Override
    public void onGetTaskList(List<PeihuOrderItem> taskList) {
        if (taskList != null) {
            mTaskList.clear();
            mTaskList.addAll(taskList);
            for (PeihuOrderItem item: mTaskList) {
                item.setTask(true);
            }
        }
        if (mPresenter != null) {
            mPresenter.getOrderList(true, mKeyType, mCity.getLatitude(), mCity.getLongitude());
        }
    }

    @Override
    public void onRefresh() {
        mCity = LocationHolder.get().getLocatedCity();
        if (mPresenter != null) {
            // Service statuses go through a task call first, and its result arrives in
            // onGetTaskList, which then requests orders. Other statuses request the first order
            // page directly.
            if (mKeyType.equals(WAITING_SERVICE) || mKeyType.equals(IN_SERVICE) || mKeyType.equals(COMPLETED)) {
                // Team role 1 uses the leader task endpoint, and any other role uses the member
                // endpoint.
                if (ContextHolder.getInstance().getTeamRole() == 1) {
                    mPresenter.leaderGetTaskList(mKeyType);
                } else {
                    mPresenter.memberGetTaskList(mKeyType);
                }

            } else {
                mPresenter.getOrderList(true, mKeyType, mCity.getLatitude(), mCity.getLongitude());
            }
        }
    }

    public static PeihuOrderListFragment newInstance(String keyType) {
        PeihuOrderListFragment fragment = new PeihuOrderListFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read back with getString in onCreate. This works because
        // the stored object is a String.
        args.putSerializable("EXTRA_KEY_TYPE", keyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mKeyType = getArguments().getString("EXTRA_KEY_TYPE");
        }
        // Overriding clear() means every clear of the list also restores the task entries at its
        // head for the service statuses. For the other statuses the list simply empties.
        mOrderList = new ArrayList<PeihuOrderItem>() {
            @Override
            public void clear() {
                super.clear();
                if (mKeyType.equals(WAITING_SERVICE) || mKeyType.equals(IN_SERVICE) || mKeyType.equals(COMPLETED)) {
                    addAll(mTaskList);
                }
            }
        };
        // The adapter also receives mKeyType, so each fragment instance shows one fixed status.
        mAdapter = new PeihuOrderListAdapter(mOrderList, mKeyType);
        // Resets the base-class flag mOnlyLoadOnce right after the arguments are read.
        mOnlyLoadOnce = false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPeihuOrderListComponent.builder()
                .initialize(appComponent)
                .peihuOrderListModule(new PeihuOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_fragment_order_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initPaginate();
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * The click listener is set after the adapter is attached, and the cast holds because onCreate
     * always builds a PeihuOrderListAdapter.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        ((PeihuOrderListAdapter) mAdapter).setOnOrderItemClickListener(new PeihuOrderListAdapter.OnOrderItemClickListener() {
            @Override
            public void onClickAddress(PeihuOrderItem item) {
                Address address = new Address();
                address.setTitle(item.getServiceAddress());
                address.setLatitude(item.getLat());
                address.setLongitude(item.getLng());
                CommonUIUtils.openNavMap(getContext(), address);
            }

            @Override
            public void onClickDetail(PeihuOrderItem item) {
                // Tasks under IN_SERVICE go to the task detail for role 1 and to the work-log
                // screen for other roles. Tasks under any other status go to the task detail, and
                // plain orders go to the order detail. Every route passes transId as
                // EXTRA_ORDER_NUM.
                if (item.isTask()) {
                    if (mKeyType.equals(IN_SERVICE)) {
                        if (ContextHolder.getInstance().getTeamRole() == 1) {
                            ARouter.getInstance().build("/cat/task_detail").withString("EXTRA_ORDER_NUM", item.getTransId()).navigation();
                        } else {
                            ARouter.getInstance().build("/cat/add_work_log").withString("EXTRA_ORDER_NUM", item.getTransId()).navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/cat/task_detail").withString("EXTRA_ORDER_NUM", item.getTransId()).navigation();
                    }
                } else {
                    ARouter.getInstance().build("/cat/peihu_order_detail").withString("EXTRA_ORDER_NUM", item.getTransId()).navigation();
                }
            }
        });
    }

    /**
     * Builds Paginate only once per view; onDestroyView nulls it so the next view gets a fresh
     * one.
     */
    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callback = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Load next page of data (e.g. network or database)
                    if (mPresenter != null) {
                        mPresenter.getOrderList(false, mKeyType, mCity.getLatitude(), mCity.getLongitude());
                    }
                }

                @Override
                public boolean isLoading() {
                    // Indicate whether new page loading is in progress or not
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Indicate whether all data (pages) are loaded or not
                    return mOrderList.size() >= mTotal || mOrderList.size() == 0;
                }
            };
            mPaginate = Paginate.with(mRecyclerView, callback).build();
            // Starts with no more data so nothing loads before the first refresh has set mCity and
            // mTotal.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Paginate is detached before super so it stops observing the RecyclerView that is being
        // torn down.
        if (mPaginate != null) {
            mPaginate.unbind();
            mPaginate = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // The state checks keep a refresh started by the user's swipe from being set again, and
        // avoid stopping a spinner that is not running.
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

    }

    @Override
    protected void loadData() {
        // Each lazy load runs a full refresh, including the task step for the service statuses.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        // lazyLoad runs again on resume only when more than 1000 ms have passed since
        // lastLazyLoadTime. For example, a resume 400 ms after it does not reload.
        if (System.currentTimeMillis() - lastLazyLoadTime > 1000) {
            lazyLoad();
        }
    }

    @Override
    protected void onInVisible() {

    }

    public void setData(@Nullable Object data) {

    }
}

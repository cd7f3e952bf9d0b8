/*
 * Shows a paged news list with pull-to-refresh and opens a tapped item's link through a web-page
 * route. The first load and each pull call getNewsList(true), while Paginate's scroll-to-end
 * callback calls getNewsList(false). The presenter drives the screen through the view contract: it
 * reads the shared list and adapter, marks load-more progress with startLoadMore and endLoadMore,
 * and reports the total with setTotal. hasLoadedAllItems compares the list size with that total to
 * decide when paging stops.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.paginate.Paginate;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.NewsListComponentImpl;
import com.lannonex.tob.di.module.NewsListModule;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.NewsListContract;
import com.lannonex.tob.mvp.model.entity.NewsListItem;
import com.lannonex.tob.mvp.presenter.NewsListPresenter;
import com.lannonex.tob.mvp.ui.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/news_list")
public class NewsListActivity extends BaseActivity<NewsListPresenter> implements SwipeRefreshLayout.OnRefreshListener,
        NewsListContract.View {
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rv_news_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    List<NewsListItem> mNewsList = new ArrayList<>();
    /**
     * Declared as the base adapter type, so code that needs NewsListAdapter's click listener must
     * cast it.
     */
    RecyclerView.Adapter mNewsListAdapter = new NewsListAdapter(mNewsList);

    private Paginate mPaginate;
    /**
     * Set and cleared only by startLoadMore and endLoadMore. Paginate reads it through isLoading
     * so that no second page request starts while one is running.
     */
    private boolean isLoadingMore;
    /**
     * Item count given by setTotal, and 0 until then.
     */
    private int mTotal;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NewsListComponentImpl
                .builder()
                .initialize(appComponent)
                .newsListModule(new NewsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The recycler view gets its adapter before Paginate is attached to it. onRefresh comes
        // last so that both are ready for the first page.
        initRecyclerView();
        initPaginate();

        onRefresh();
    }

    private void initRecyclerView() {
        ((NewsListAdapter) mNewsListAdapter).setOnNewsItemClickListener(new NewsListAdapter.OnNewsItemClickListener() {
            @Override
            public void OnNewsItemClick(NewsListItem newsListItem) {
                // Opens the H5 route and passes the item's posts URL as the EXTRA_H5_URL string.
                ARouter.getInstance().build("/h5/h5_activity").withString("EXTRA_H5_URL", newsListItem.getPostsUrl()).navigation();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mNewsListAdapter);
    }

    private void initPaginate() {
        // The null check keeps repeated calls from attaching a second Paginate.
        if (mPaginate == null) {
            Paginate.Callbacks callback = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    if (mPresenter != null) {
                        mPresenter.getNewsList(false);
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Example: with a total of 25 and 20 rows this gives false, so another page
                    // loads, and with 25 rows it gives true. An empty list also counts as fully
                    // loaded, so paging never starts before a refresh has filled rows.
                    return mNewsList.size() >= mTotal || mNewsList.size() == 0;
                }
            };
            mPaginate = Paginate
                    .with(mRecyclerView, callback)
                    .build();

            // Starts with no more data flagged, and the first page comes from the onRefresh call
            // at the end of initData.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showLoading() {
        // Checks the current state first, so a spinner the user's pull already started is left as
        // it is.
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
        finish();
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.getNewsList(true);
        }
    }

    @Override
    public RecyclerView.Adapter getNewsListAdapter() {
        return mNewsListAdapter;
    }

    @Override
    public List<NewsListItem> getNewsList() {
        return mNewsList;
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void setTotal(int total) {
        mTotal = total;
        // A total of 0 replaces the list with the empty text. Any other value shows the list
        // again.
        if (mTotal == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}

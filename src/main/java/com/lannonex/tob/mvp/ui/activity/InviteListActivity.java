/*
 * Shows the user's invite list in a RecyclerView with paged loading, as the view side of
 * InviteListContract. initData sets up the toolbar, loading dialog, list and pager, then asks the
 * presenter for the first page. The presenter fills the list returned by getInviteList, reaches
 * the adapter through getInviteListAdapter, reports the total through setTotal, and brackets each
 * page load with startLoadMore and endLoadMore. Paginate reads isLoadingMore, the list size and
 * mTotal to decide when to ask for the next page.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.paginate.Paginate;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.CommonDividerItemDecoration;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerInviteListComponent;
import com.lannonex.tob.di.module.InviteListModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.InviteListContract;
import com.lannonex.tob.mvp.model.entity.InviteIncomeItem;
import com.lannonex.tob.mvp.presenter.InviteListPresenter;
import com.lannonex.tob.mvp.ui.adapter.MyInviteListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Invite List Activity
 */
@Route(path = "/app/user/invite_list", extras = 1)
public class InviteListActivity extends BaseActivity<InviteListPresenter> implements InviteListContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_empty)
    View emptyView;
    @BindView(R.id.rv_invite_list)
    RecyclerView mRecyclerView;

    /**
     * Created in initData, so showLoading and hideLoading depend on initData having run first.
     */
    LoadingDialog mLoadingDialog;
    /**
     * Invite List
     */
    List<InviteIncomeItem> mInviteList = new ArrayList<>();
    /**
     * The adapter wraps this exact list object, which the presenter changes through getInviteList;
     * assigning a new list to mInviteList would leave the adapter showing the old one.
     */
    RecyclerView.Adapter mInviteListAdapter = new MyInviteListAdapter(mInviteList);

    private Paginate mPaginate;
    /**
     * True while a page is being fetched; Paginate reads it through isLoading so onLoadMore does
     * not fire again in the middle of a request.
     */
    private boolean isLoadingMore;
    /**
     * Total count reported by the presenter; it stays 0 until setTotal runs.
     */
    private int mTotal;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteListComponent
                .builder()
                .initialize(appComponent)
                .inviteListModule(new InviteListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //Tool Bar
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mLoadingDialog = new LoadingDialog(this);

        initRecyclerView();
        initPaginate();
        // Passes true for this first request, while onLoadMore passes false for later pages.
        mPresenter.getInviteList(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // The count check keeps a second divider from being added if this runs again on the same
        // RecyclerView.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new CommonDividerItemDecoration(this, LinearLayout.VERTICAL));
        }
        mRecyclerView.setAdapter(mInviteListAdapter);
    }

    private void initPaginate() {
        // The pager is built once; a later call keeps the existing one.
        if (mPaginate == null) {
            Paginate.Callbacks loadMoreListener = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    if (mPresenter != null) {
                        mPresenter.getInviteList(false);
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // With mTotal 25, a list of 20 items asks for more and a list of 25 stops. An
                    // empty list always counts as fully loaded, so onLoadMore never fires for it.
                    return mInviteList.size() >= mTotal ||
                            mInviteList.size() == 0;
                }
            };
            mPaginate = Paginate.with(mRecyclerView, loadMoreListener).build();
            // Tells Paginate up front that there is nothing more to load, before the first page
            // has arrived.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message goes through ToastUtils2.checkNotNull before ToastUtils.show receives it.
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
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public RecyclerView.Adapter getInviteListAdapter() {
        return mInviteListAdapter;
    }

    @Override
    public List<InviteIncomeItem> getInviteList() {
        return mInviteList;
    }

    @Override
    public void setTotal(int total) {
        mTotal = total;
        // A total of 0 shows the empty view, and any other value, negative included, hides it.
        if (mTotal == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a paged list of balance-change records. initData sets up the title bar, a loading dialog,
 * a RecyclerView over mMoneyLogList and a Paginate helper, then asks the presenter for the first
 * page. The presenter fills the shared list and adapter through getMoneyLogList and
 * getMoneyLogListAdapter, and reports the overall record count through setTotal. It marks each
 * later page load with startLoadMore and endLoadMore. Paginate checks isLoadingMore, the list size
 * and mTotal to decide when to call the presenter again with false for the next page.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.paginate.Paginate;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerMoneyLogComponent;
import com.lannonex.tob.di.module.MoneyLogModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MoneyLogContract;
import com.lannonex.tob.mvp.model.entity.MoneyLog;
import com.lannonex.tob.mvp.presenter.MoneyLogPresenter;
import com.lannonex.tob.mvp.ui.adapter.MoneyLogListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额变动记录
 */
@Route(path = "/app/user/my_money_log_list", extras = 1)
public class MoneyLogActivity extends BaseActivity<MoneyLogPresenter> implements MoneyLogContract.View {

    @BindView(R.id.toolbar) TitleBar mTitleBar;
    @BindView(R.id.rv_money_log_list) RecyclerView mRecyclerView;
    @BindView(R.id.tv_empty) View emptyView;

    LoadingDialog mLoadingDialog;

    /**
     * The adapter is built on this same list instance, so changes the presenter makes to it appear
     * once the adapter is notified; assigning a new list object would leave the adapter on the old
     * one.
     */
    List<MoneyLog> mMoneyLogList = new ArrayList<>();
    RecyclerView.Adapter mAdapter = new MoneyLogListAdapter(mMoneyLogList);
    private Paginate mPaginate;
    /**
     * Changed only by startLoadMore and endLoadMore; while it is true, Paginate's isLoading
     * callback reports a load in progress.
     */
    private boolean isLoadingMore;
    /**
     * Record count last passed to setTotal; it is 0 until the first one arrives.
     */
    private int mTotal;
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoneyLogComponent
                .builder()
                .initialize(appComponent)
                .moneyLogModule(new MoneyLogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_money_log;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mLoadingDialog = new LoadingDialog(this);

        initRecyclerView();

        initPaginate();

        // true asks for the first page; onLoadMore below passes false for each following page.
        if (mPresenter != null){
            mPresenter.getMoneyLogList(true);
        }
    }

    private void initRecyclerView(){

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initPaginate(){

        // The null check keeps a repeated call from attaching a second Paginate to the same
        // RecyclerView.
        if (mPaginate == null) {

            Paginate.Callbacks mCallbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {

                    if (mPresenter != null){
                        mPresenter.getMoneyLogList(false);
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore; // Indicates whether the data is being loaded or not
                }

                @Override
                public boolean hasLoadedAllItems() {

                    // Paging stops once the list holds at least mTotal items, or holds none. For
                    // example, 20 loaded of a total of 45 keeps paging, and 45 of 45 stops. An
                    // empty list also counts as fully loaded, so no load-more fires before the
                    // first page has arrived.
                    return mMoneyLogList.size() >= mTotal || mMoneyLogList.size() == 0; // Indicates whether all data (pages) are loaded or not
                }
            };

            mPaginate = Paginate.with(mRecyclerView, mCallbacks)
                    .build();

            // Paginate is told there is no more data to load when it is created.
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
    public RecyclerView.Adapter getMoneyLogListAdapter() {
        return mAdapter;
    }

    @Override
    public List<MoneyLog> getMoneyLogList() {
        return mMoneyLogList;
    }

    @Override
    public void setTotal(int total) {
        // Besides setting the limit used by hasLoadedAllItems, a total of 0 shows the empty
        // placeholder and any other value hides it.
        this.mTotal = total;
        if (mTotal == 0){
            emptyView.setVisibility(View.VISIBLE);
        } else emptyView.setVisibility(View.GONE);
    }
}

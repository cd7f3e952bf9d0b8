/*
 * Shows income totals and a paged list of income log entries, plus a title-bar action labelled
 * "contact customer service" that dials the contact phone stored in UserInfoDataHolder. initData
 * builds the title bar, loading dialog, list and paginator, then asks the presenter for the
 * summary and the first page. The presenter works on the activity's own list and adapter through
 * getters, brackets each page request with startLoadMore and endLoadMore, and reports the total
 * through setTotal. Paginate reads isLoadingMore, the list size and mTotal to decide whether to
 * call onLoadMore for the next page.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.paginate.Paginate;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.utils.CommonUIUtils;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerYixieHomeComponent;
import com.lannonex.tob.di.module.YixieHomeModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.YixieHomeContract;
import com.lannonex.tob.mvp.model.entity.YixieIncomeLog;
import com.lannonex.tob.mvp.model.entity.YixieIncomeSummary;
import com.lannonex.tob.mvp.presenter.YixieHomePresenter;
import com.lannonex.tob.mvp.ui.adapter.YixieIncomLogListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享医械收入汇总与收入明细
 */
@Route(path = "/yixie/yixie_home", extras = 1)
public class YixieHomeActivity extends BaseActivity<YixieHomePresenter> implements YixieHomeContract.View {
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_yesterday_income)
    TextView tvYesterdayIncome;
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.tv_empty)
    View emptyView;

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * Created in initData, so showLoading and hideLoading rely on initData having run first.
     */
    LoadingDialog mLoadingDialog;

    //分页查询相关配置
    private Paginate mPaginate;
    /**
     * True between startLoadMore and endLoadMore; Paginate reads it through isLoading and does not
     * request another page meanwhile.
     */
    private boolean isLoadingMore;
    /**
     * Total entry count from setTotal; it stays 0 until the presenter reports a total.
     */
    private int mTotal;

    //具体是接口数据显示
    List<YixieIncomeLog> mYixieIncomeLogList = new ArrayList<>();
    /**
     * Wraps the same list instance that getYixieIncomeLogList returns, so entries the presenter
     * adds to that list are what the adapter shows.
     */
    RecyclerView.Adapter mAdapter = new YixieIncomLogListAdapter(mYixieIncomeLogList);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerYixieHomeComponent
                .builder()
                .initialize(appComponent)
                .yixieHomeModule(new YixieHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_yixie_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The wrapper applies the action-button style to the TextView created from it.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this,R.style.TitleBarActionButtonStyle);
        TextView textView = new TextView(wrapper);
        textView.setTextColor(Color.WHITE);
        textView.setText("联系客服");
        mTitleBar.addActionMenu(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoDataHolder userInfoDataHolder = UserInfoDataHolder.get();
                // If no contact phone is stored, the click does nothing.
                if( userInfoDataHolder.getContactPhone() != null ) {
                    String phoneNum = userInfoDataHolder.getContactPhone();
                    CommonUIUtils.makePhoneCall(YixieHomeActivity.this,phoneNum);
                }
            }
        });

        mLoadingDialog = new LoadingDialog(this);

        // Paginate wraps the adapter already set on the RecyclerView, so the list must be set up
        // before initPaginate.
        initRecyclerView();
        initPaginate();

        if( mPresenter != null ){
            // The summary and the list are requested independently; true here is used for the
            // first page, while onLoadMore passes false.
            mPresenter.getYixieIncomeSummary();
            mPresenter.getYixieIncomeLogList(true);
        }
    }

    private void initRecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Declares that adapter content changes do not change the RecyclerView's own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initPaginate(){
        // The null check ensures at most one Paginate is attached to the list.
        if( mPaginate == null ){
            Paginate.Callbacks paginateCallback = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Load next items
                    if( mPresenter != null ){
                        mPresenter.getYixieIncomeLogList(false);
                    }
                }

                @Override
                public boolean isLoading() {
                    // Return whether content is currently being loaded
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // return boolean whether all items are loaded
                    return (mYixieIncomeLogList.size() >= mTotal) || (mYixieIncomeLogList.size() == 0);
                }
            };
            mPaginate = Paginate.with(mRecyclerView,paginateCallback).build();
            // Starts with Paginate's loading row hidden.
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
    public void onGetYixieIncomeSummary(YixieIncomeSummary summary) {
        // A null summary leaves the three income texts unchanged.
        if( summary != null ) {
            tvTotalIncome.setText(summary.getAllMoney());
            tvMonthIncome.setText(summary.getMonthMoney());
            tvYesterdayIncome.setText(summary.getYesterdayMoney());
        }
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    /**
     * Returns the same adapter the RecyclerView and Paginate use, so the presenter can refresh the
     * list in place.
     */
    @Override
    public RecyclerView.Adapter getYixieIncomeLogListAdapter() {
        return mAdapter;
    }

    @Override
    public List<YixieIncomeLog> getYixieIncomeLogList() {
        return mYixieIncomeLogList;
    }

    @Override
    public void setTotal(int total) {
        mTotal = total;
        // The empty view follows the reported total only, not the current list size.
        if( mTotal == 0 ){
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}

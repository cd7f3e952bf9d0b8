/*
 * Shows the work log entries of one order in a list, with an empty-state view when there are none.
 * Dagger injects the presenter in setupActivityComponent. initData then lets ARouter fill
 * mOrderNum from the intent, sets up the toolbar and list, and asks the presenter for the log. The
 * presenter answers through onGetWorkLogList, which refills the shared list and toggles the empty
 * view. It also drives the loading dialog and messages through the other contract methods.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerTaskWorkLogListComponent;
import com.lannonex.tob.di.module.TaskWorkLogListModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.TaskWorkLogListContract;
import com.lannonex.tob.mvp.model.entity.WorkLogItem;
import com.lannonex.tob.mvp.presenter.TaskWorkLogListPresenter;
import com.lannonex.tob.mvp.ui.adapter.WorkLogListAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cat/work_log_list")
public class TaskWorkLogListActivity extends BaseActivity<TaskWorkLogListPresenter> implements TaskWorkLogListContract.View {
    /**
     * Backing list shared with mAdapter; it is only ever mutated in place, because the adapter
     * keeps this exact instance.
     */
    List<WorkLogItem> mLogList = new ArrayList<>();
    /**
     * Built at field initialisation with mLogList, so both refer to the same list for the
     * activity's lifetime.
     */
    WorkLogListAdapter mAdapter = new WorkLogListAdapter(mLogList);
    LoadingDialog mLoadingDialog;

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_log_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    View emptyView;

    @Autowired(name = "EXTRA_ORDER_NUM")
    String mOrderNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskWorkLogListComponent
                .builder()
                .initialize(appComponent)
                .taskWorkLogListModule(new TaskWorkLogListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_task_work_log_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the presenter call below; otherwise mOrderNum is still null when the log
        // is requested.
        ARouter.getInstance().inject(this);
        setSupportActionBar(mTitleBar);
        // setSupportActionBar on the line above is what makes getSupportActionBar() return the
        // toolbar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mLoadingDialog = new LoadingDialog(this);
        initRecyclerView();
        // Without an injected presenter, no request is made and the list stays empty with the
        // empty view in its layout default.
        if (mPresenter != null) {
            mPresenter.getWorkLogList(mOrderNum);
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list's size does not depend on its content, so item changes need no relayout of the
        // RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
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
        ToastUtils.show(message);
        ToastUtils2.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils.startActivity(intent);
        ToastUtils2.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onGetWorkLogList(List<WorkLogItem> list) {
        // A null result is ignored, keeping the current rows and empty-view state; an empty list
        // clears the rows and shows the empty view.
        if (list != null) {
            mLogList.clear();
            mLogList.addAll(list);
            // Full refresh, because every row may have changed after clear() and addAll().
            mAdapter.notifyDataSetChanged();
            if (mLogList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}

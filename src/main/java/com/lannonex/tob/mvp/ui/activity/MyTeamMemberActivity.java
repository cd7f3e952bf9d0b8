/*
 * Lists the members of the user's team in a vertical RecyclerView with an empty-state view.
 * initData sets up the title bar, loading dialog and list, then asks the presenter for the members
 * once. The presenter answers through onGetTeamMemberList, which copies the result into the list
 * shared with the adapter and toggles the empty view.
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
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.MyTeamMemberComponent;
import com.lannonex.tob.di.module.MyTeamMemberModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MyTeamMemberContract;
import com.lannonex.tob.mvp.model.entity.TeamMember;
import com.lannonex.tob.mvp.presenter.MyTeamMemberPresenter;
import com.lannonex.tob.mvp.ui.adapter.TeamMemberListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队成员
 */
@Route(path = "/team/my_team_member")
public class MyTeamMemberActivity extends BaseActivity<MyTeamMemberPresenter> implements MyTeamMemberContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_member_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    View emptyView;

    /**
     * The adapter holds this same list object, so updates must change its contents in place rather
     * than replace it.
     */
    List<TeamMember> mTeamMemberList = new ArrayList<>();
    TeamMemberListAdapter mAdapter = new TeamMemberListAdapter(mTeamMemberList);
    LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyTeamMemberComponent.builder()
                .initialize(appComponent)
                .module(new MyTeamMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_team_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The dialog and list are prepared before the request because the presenter may call
        // showLoading or deliver results right away.
        mLoadingDialog = new LoadingDialog(this);
        initRecyclerView();
        if (mPresenter != null) {
            mPresenter.getTeamMemberList();
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Declares that the RecyclerView's own size does not depend on its contents.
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
    public void onGetTeamMemberList(List<TeamMember> teamMembers) {
        // A null result leaves the previous list and the empty-view state as they were.
        if (teamMembers != null) {
            // Clearing before adding replaces the old entries rather than appending to them, so a
            // repeated load shows no duplicates. notifyDataSetChanged then redraws every row.
            mTeamMemberList.clear();
            mTeamMemberList.addAll(teamMembers);
            mAdapter.notifyDataSetChanged();

            // The empty view is shown only when the new list has no members. For example, an empty
            // response after a full one removes all rows and shows it.
            if (mTeamMemberList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

}

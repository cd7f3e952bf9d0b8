/*
 * Lets the user pick one team member and return it to the screen that opened this one. The member
 * list is requested once in initData and stored through onGetTeamMemberList into a list shared
 * with the adapter. A check in the adapter records that member as mSelectedMember. Confirm posts
 * the stored member on the default EventBus and finishes, or shows a prompt toast if nothing is
 * checked.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerSelectTeamMemberComponent;
import com.lannonex.tob.di.module.SelectTeamMemberModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.SelectTeamMemberContract;
import com.lannonex.tob.mvp.model.entity.TeamMember;
import com.lannonex.tob.mvp.presenter.SelectTeamMemberPresenter;
import com.lannonex.tob.mvp.ui.adapter.TeamMemberSelectListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/team/select_team_member")
public class SelectTeamMemberActivity extends BaseActivity<SelectTeamMemberPresenter> implements SelectTeamMemberContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    List<TeamMember> mTeamMemberList = new ArrayList<>();

    /**
     * Field initializers run in order, so mTeamMemberList already exists here and the adapter
     * wraps that same list instance.
     */
    TeamMemberSelectListAdapter mAdapter = new TeamMemberSelectListAdapter(mTeamMemberList);

    LoadingDialog mLoadingDialog;

    /**
     * Null until a row is checked. It is not reset when the list is reloaded, so it can hold a
     * member that is no longer shown.
     */
    TeamMember mSelectedMember;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectTeamMemberComponent
                .builder()
                .initialize(appComponent)
                .selectTeamMemberModule(new SelectTeamMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_team_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mLoadingDialog = new LoadingDialog(this);

        initRecyclerView();

        // Loaded once per creation here, not on every onStart, so the list does not refresh when
        // the user comes back to this screen.
        if(mPresenter != null){
            mPresenter.getOnlyTeamMemberList();
        }
    }

    private void initRecyclerView() {
        rvMemberList.setLayoutManager(new LinearLayoutManager(this));
        rvMemberList.setHasFixedSize(true);

        mAdapter.setOnTeamMemberCheckedListener(new TeamMemberSelectListAdapter.OnTeamMemberCheckedListener() {
            @Override
            public void OnTeamMemberChecked(int position) {
                // position indexes the shared list, and notifyDataSetChanged redraws every row so
                // that a previously checked row can change too.
                mSelectedMember = mTeamMemberList.get(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        rvMemberList.setAdapter(mAdapter);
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
    public void onGetTeamMemberList(List<TeamMember> list) {
        // A null list is ignored and the previous rows stay; otherwise the shared list is refilled
        // in place.
        if(list != null){
            mTeamMemberList.clear();
            mTeamMemberList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_confirm)
    void onClickConfirm(){
        // Without a checked member, confirm shows a prompt and keeps the screen open.
        if(mSelectedMember == null){
            showMessage("请选择护工！");
            return;
        }

        EventBus.getDefault().post(mSelectedMember);
        finish();
    }



}

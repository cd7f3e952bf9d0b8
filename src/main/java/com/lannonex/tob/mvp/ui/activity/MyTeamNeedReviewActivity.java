/*
 * Shows the team applications waiting for review and lets the user pass or refuse each one.
 * initData sets up the toolbar, loading dialog and list, then asks the presenter for the pending
 * list. The presenter answers through onGetTeamNeedReview, which refills the shared list in place
 * and toggles the empty view. Tapping an item's review action opens a dialog whose buttons send a
 * pass or refuse decision through teamReview. onTeamReviewResult then shows the outcome and, after
 * a success, fetches the list again. Every presenter call is skipped while mPresenter is null.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerMyTeamNeedReviewComponent;
import com.lannonex.tob.di.module.MyTeamNeedReviewModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.MyDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MyTeamNeedReviewContract;
import com.lannonex.tob.mvp.model.entity.TeamNeedReview;
import com.lannonex.tob.mvp.presenter.MyTeamNeedReviewPresenter;
import com.lannonex.tob.mvp.ui.adapter.TeamNeedReviewListAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/my_team_need_review")
public class MyTeamNeedReviewActivity extends BaseActivity<MyTeamNeedReviewPresenter> implements MyTeamNeedReviewContract.View {
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_empty)
    View emptyView;
    @BindView(R.id.rv_member_list)
    RecyclerView mRecyclerView;

    /**
     * Created in initData, so showLoading and hideLoading depend on initData having run first.
     */
    LoadingDialog mLoadingDialog;
    /**
     * The adapter below is built from this same list object, so it is only cleared and refilled,
     * never reassigned.
     */
    List<TeamNeedReview> mTeamNeedReviewList = new ArrayList<>();
    TeamNeedReviewListAdapter mAdapter = new TeamNeedReviewListAdapter(mTeamNeedReviewList);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyTeamNeedReviewComponent
                .builder()
                .initialize(appComponent)
                .myTeamNeedReviewModule(new MyTeamNeedReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_team_need_review;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the bound title bar as the action bar and turns on its up arrow.
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mLoadingDialog = new LoadingDialog(this);

        // The adapter and its review listener are attached before the first request, so the reply
        // always has a list to fill.
        initRecyclerView();

        getData();
    }

    private void getData() {
        if (mPresenter != null) {
            mPresenter.getTeamNeedReviewList();
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setActionListener(new TeamNeedReviewListAdapter.ActionListener() {
            @Override
            public void onClickReview(TeamNeedReview teamNeedReview) {
                showReviewDialog(teamNeedReview);
            }
        });
    }

    private void showReviewDialog(final TeamNeedReview teamNeedReview) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_team_review, null);
        final MyDialog myDialog = new MyDialog(this, view);

        TextView tvApplyReason = (TextView) view.findViewById(R.id.tv_apply_reason);
        final EditText etDenyReason = (EditText) view.findViewById(R.id.et_deny_reason);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);

        // Shows the applicant's reason after a fixed label.
        tvApplyReason.setText("申请理由：" + teamNeedReview.getApplyReason());
        // the cancel button refuses the application with the entered reason
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String denyReason = etDenyReason.getText().toString();
                // A refusal needs a non-empty reason. With none, only the prompt shows and no
                // request is sent, and the dialog stays open.
                if (TextUtils.isEmpty(denyReason)) {
                    showMessage("请输入退回理由！");
                    return;
                } else if (mPresenter != null) {
                    mPresenter.teamReview(teamNeedReview.getId(), "refuse", denyReason);
                }
                myDialog.dismiss();
            }
        });
        // Passing sends an empty reason. It closes the dialog even when no presenter is present.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.teamReview(teamNeedReview.getId(), "pass", "");
                }
                myDialog.dismiss();
            }
        });
        myDialog.show();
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

    /**
     * A null list is ignored, which leaves the old rows and the empty-view state as they were. Any
     * other reply replaces the rows wholesale. For example, 3 old rows and a reply of 0 items
     * leave the list empty and show the empty view.
     */
    @Override
    public void onGetTeamNeedReview(List<TeamNeedReview> list) {
        if (list != null) {
            mTeamNeedReviewList.clear();
            mTeamNeedReviewList.addAll(list);
            mAdapter.notifyDataSetChanged();
            if (mTeamNeedReviewList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every result message is shown, and only a success triggers getData. The pending list is
     * therefore reloaded after each accepted decision.
     */
    @Override
    public void onTeamReviewResult(boolean success, String message) {
        showMessage(message);
        if (success) {
            getData();
        }
    }
}

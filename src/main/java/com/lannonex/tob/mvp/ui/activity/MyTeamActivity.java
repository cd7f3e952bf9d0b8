/*
 * Shows the current user's team screen, loading team data from the presenter each time the
 * activity starts and filling the views in onGetMyTeam. The presenter answers through the contract
 * callbacks. onGetMyTeam builds either a leader layout (review badge, links to the member, review
 * and publish pages, team rank) or a member layout (work-status spinner, quit action, praise
 * rate). onGetQuitTeamProgress routes into the quit flow, and onChangeWorkStatusResult settles the
 * spinner. mMyTeamInfo and mWorkStatus carry the last loaded team and the confirmed work status
 * between these callbacks, so onGetMyTeam must run before any status change.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.MyTeamComponent;
import com.lannonex.tob.di.module.MyTeamModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MyTeamContract;
import com.lannonex.tob.mvp.model.entity.MyTeamInfo;
import com.lannonex.tob.mvp.model.entity.QuitTeamProgress;
import com.lannonex.tob.mvp.presenter.MyTeamPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */
@Route(path = "/team/my_team", extras = 1)
public class MyTeamActivity extends BaseActivity<MyTeamPresenter> implements MyTeamContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @BindView(R.id.lay_content)
    ViewGroup layContent;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.tv_my_team)
    TextView tvMyTeam;
    @BindView(R.id.tv_waiting_review)
    TextView tvWaitingReview;
    @BindView(R.id.tv_need_review)
    TextView tvNeedReview;
    @BindView(R.id.lay_action)
    ViewGroup layAction;
    @BindView(R.id.tv_publish_task)
    TextView tvPublishTask;

    @BindView(R.id.lay_work_status)
    View layWorkStatus;
    @BindView(R.id.spinner_work_status)
    Spinner spinnerWorkStatus;
    @BindView(R.id.tv_good_rate_sort)
    TextView tvGoodRateSort;//好评率/排名
    @BindView(R.id.tv_label_good_rate_sort)
    TextView tvLabelGoodRateSort;

    /**
     * Created in code rather than bound, and only for members. It stays null for leaders and marks
     * that the quit action has already been added to the title bar.
     */
    TextView tvQuit;//退团

    LoadingDialog mLoadingDialog;

    /**
     * Last team data from onGetMyTeam. changeWorkStatus reads its id, and the spinner listener
     * that calls it is only attached after this is set to a non-null value.
     */
    MyTeamInfo mMyTeamInfo;
    /**
     * Last confirmed work status, used directly as a spinner position (0 for the first entry, 1
     * for the second). It stays -1 until a member's data arrives.
     */
    int mWorkStatus = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyTeamComponent.builder()
                .initialize(appComponent)
                .module(new MyTeamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_team;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title bar becomes the action bar so the up arrow can be shown. The loading dialog is
        // created here because showLoading and hideLoading use it without a null check.
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mLoadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requesting in onStart rather than once refreshes the team each time the screen comes
        // back to the front, for example after returning from the review or quit pages.
        if (mPresenter != null) {
            mPresenter.getMyTeam();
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
        // The message here, and the intent in launchActivity, are checked for null before being
        // handed to ToastUtils.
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
    public void onGetMyTeam(MyTeamInfo myTeamInfo) {
        this.mMyTeamInfo = myTeamInfo;

        // A null result changes nothing, so the content layout keeps whatever visibility it
        // already had.
        if (mMyTeamInfo != null) {
            layContent.setVisibility(View.VISIBLE);

            //是否管理者
            if (mMyTeamInfo.getIsTeamLeader()) {
                layAction.setVisibility(View.VISIBLE);

                tvWelcome.setText("尊敬的领导者，您好！您已创建团队\"" + mMyTeamInfo.getName() + "\"");
                tvCreateTime.setText("创建时间：" + mMyTeamInfo.getJoinTime());
                // The pending-review badge shows only for a positive count, so 3 displays "3".
                // Zero or less clears and hides it.
                if (mMyTeamInfo.getNeedAllow() > 0) {
                    tvNeedReview.setText(String.valueOf(mMyTeamInfo.getNeedAllow()));
                    tvNeedReview.setVisibility(View.VISIBLE);
                } else {
                    tvNeedReview.setText("");
                    tvNeedReview.setVisibility(View.GONE);
                }
                //我的团队
                tvMyTeam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/team/my_team_member").navigation();
                    }
                });
                //待审核员工
                tvWaitingReview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/team/my_team_need_review").navigation();
                    }
                });

                //发布任务
                tvPublishTask.setVisibility(View.VISIBLE);
                tvPublishTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/team/publish_task").navigation();
                    }
                });

                //团队排名
                tvLabelGoodRateSort.setText("团队排名");
                tvGoodRateSort.setText("第" + mMyTeamInfo.getSort() + "名");
            } else {
                //员工则显示团队信息
                List<String> statusList = new ArrayList<>();
                statusList.add("待岗");
                statusList.add("在岗");

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item, statusList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerWorkStatus.setAdapter(adapter);
                // The status value is used directly as the spinner position, and it is selected
                // before the listener is attached.
                mWorkStatus = mMyTeamInfo.getIsWorking();
                spinnerWorkStatus.setSelection(mWorkStatus);
                // Selection events also fire for selections made in code, including the initial
                // one and the reset after a failed change. Comparing with mWorkStatus means only a
                // user pick that differs from the confirmed status sends a request. For example,
                // with status 0, picking the second entry calls changeWorkStatus(1), while the
                // later reset back to 0 is ignored.
                spinnerWorkStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position != mWorkStatus) {
                            changeWorkStatus(position);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                layWorkStatus.setVisibility(View.VISIBLE);
                tvWelcome.setText("尊敬的团队成员，您好！您已加入团队\"" + mMyTeamInfo.getName() + "\"，您的战绩如下：");
                // onGetMyTeam runs on every onStart, so this null check keeps the quit action from
                // being added to the title bar more than once.
                if (tvQuit == null) {
                    tvQuit = new TextView(new ContextThemeWrapper(this, R.style.TitleBarActionButtonStyle));
                    tvQuit.setText("退团");
                    tvQuit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The presenter's answer arrives in onGetQuitTeamProgress, which
                            // decides which quit page opens.
                            mPresenter.getQuitTeamProgress();
                        }
                    });
                    mTitleBar.addActionMenu(tvQuit);
                }

                //好评率
                tvLabelGoodRateSort.setText("客户好评率");
                tvGoodRateSort.setText(mMyTeamInfo.getFavorableRate() + "%");
            }

            // The order count is shown for both roles. Concatenating with an empty string turns
            // the number into text.
            tvTotalOrder.setText(mMyTeamInfo.getOrderNumber() + "");
        }
    }

    /**
     * Sends the team id from the last loaded data together with the chosen spinner position. The
     * spinner keeps showing the new choice until onChangeWorkStatusResult confirms or reverts it.
     */
    private void changeWorkStatus(int workStatus) {
        if (mPresenter != null) {
            mPresenter.changeWorkStatus(mMyTeamInfo.getId(), workStatus);
        }
    }

    @Override
    public void onGetQuitTeamProgress(List<QuitTeamProgress> list) {
        // A null list means no quit request exists, so the request page opens. Any non-null list,
        // even an empty one, opens the progress page with the list passed as a Serializable extra,
        // which requires the list object to be serializable.
        if (list == null) {//未退团
            ARouter.getInstance().build("/team/quit_team").navigation();
        } else {//已申请退团
            ARouter.getInstance().build("/team/quit_team_progress")
                    .withSerializable("EXTRA_SELECTED_ITEM", (Serializable) list)
                    .navigation();
        }
    }

    @Override
    public void onChangeWorkStatusResult(boolean isSuccess, String msg) {
        // The presenter's message is shown for both outcomes.
        showMessage(msg);
        // On success the spinner's current position becomes the new baseline. On failure the
        // spinner goes back to the last recorded status.
        if (isSuccess) {
            mWorkStatus = spinnerWorkStatus.getSelectedItemPosition();
        } else {
            spinnerWorkStatus.setSelection(mWorkStatus);
        }
    }

}

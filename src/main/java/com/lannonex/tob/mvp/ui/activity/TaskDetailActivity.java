/*
 * Shows one task by its order number: initData fills mOrderNum from the route's extras and asks
 * the presenter for the details, and onGetTaskDetail writes them into the bound views and picks
 * what the single action button does. Starting a task reloads the details on success; asking for
 * the agency fee leads on to the payment route and closes this screen once it arrives. The loading
 * callbacks show and dismiss one dialog created in initData.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerTaskDetailComponent;
import com.lannonex.tob.di.module.TaskDetailModule;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.TaskDetailContract;
import com.lannonex.tob.mvp.model.entity.AgencyFee;
import com.lannonex.tob.mvp.model.entity.TaskDetail;
import com.lannonex.tob.mvp.presenter.TaskDetailPresenter;

import butterknife.BindView;

/**
 * A nursing team task (EXTRA_ORDER_NUM): who is served, when, where, for how much and by whom. A
 * task not started yet can be started here; a started one whose agency fee is unpaid leads to
 * /pay/pay_agency_fee.
 */
@Route(path = "/cat/task_detail")
public class TaskDetailActivity extends BaseActivity<TaskDetailPresenter> implements TaskDetailContract.View {

    /**
     * Filled by ARouter's inject in initData, not at construction; null if the intent had no
     * EXTRA_ORDER_NUM, and then passed on as null to every presenter call.
     */
    @Autowired(name = "EXTRA_ORDER_NUM")
    String mOrderNum;

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    /**
     * The field name differs from the id tv_tag; it shows the work hours and is set checked each
     * time details arrive.
     */
    @BindView(R.id.tv_tag)
    CheckedTextView tvWorkHour;
    @BindView(R.id.tv_work_location)
    TextView tvWorkLocation;
    @BindView(R.id.tv_daily_price)
    TextView tvDailyPrice;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_server_info)
    TextView tvServerInfo;
    @BindView(R.id.tv_system_tip)
    TextView tvSystemTip;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.lay_agency_fee)
    ViewGroup layAgencyFee;
    @BindView(R.id.tv_payed_agency_fee)
    TextView tvPayedAgencyFee;
    @BindView(R.id.tv_agency_fee)
    TextView tvAgencyFee;

    /**
     * One instance serves every request on this screen, shown by showLoading and dismissed by
     * hideLoading.
     */
    LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskDetailComponent
                .builder()
                .initialize(appComponent)
                .taskDetailModule(new TaskDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_task_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first: only this call sets mOrderNum, which getTaskDetail below reads.
        ARouter.getInstance().inject(this);
        setSupportActionBar(mTitleBar);
        // getSupportActionBar() returns the title bar only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Created before the request below so the presenter's showLoading has a dialog to show.
        mLoadingDialog = new LoadingDialog(this);
        mPresenter.getTaskDetail(mOrderNum);
    }

    @Override
    public void onGetTaskDetail(TaskDetail taskDetail) {
        // A null result leaves every view as it was, including the action button's previous state.
        if (taskDetail == null) {
            return;
        }
        tvPatientInfo.setText(taskDetail.getRequirement());
        tvWorkHour.setText(taskDetail.getHour());
        tvWorkHour.setChecked(true);
        tvWorkLocation.setText(taskDetail.getAddress());
        // rmb_money_text is used as a format string, and the price is inserted into it as
        // returned.
        tvDailyPrice.setText(String.format(getString(R.string.rmb_money_text), taskDetail.getPrice()));
        tvStartTime.setText(taskDetail.getStartTime());
        tvServerInfo.setText(taskDetail.getServerName() + " " + taskDetail.getMobile());
        tvSystemTip.setText(taskDetail.getSysNotice());
        tvOrderNum.setText(taskDetail.getTransId());
        tvCreateTime.setText(taskDetail.getCreateTime());

        tvAgencyFee.setText(String.format(getString(R.string.rmb_money_text), taskDetail.getAgencyFee()));
        // Only PAYED() decides this label; the action choice below tests NOT_PAYED() separately.
        tvPayedAgencyFee.setText(taskDetail.PAYED() ? "已支付" : "未支付");

        // Branches are tried in order: a task that is not started gets the start action even if
        // its fee is unpaid; only a started task with an unpaid fee gets the pay action, and one
        // matching neither hides the button.
        if (taskDetail.NOT_START()) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setText("开始服务");
            // Each reload replaces the listener, so a tap always runs the action for the latest
            // loaded state.
            tvAction.setOnClickListener(v -> mPresenter.startTask(mOrderNum));
        } else if (taskDetail.NOT_PAYED()) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setText("支付服务费");
            tvAction.setOnClickListener(v -> mPresenter.getAgencyFee(mOrderNum));
        } else {
            tvAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartTaskResult(boolean result, String errorMsg) {
        // The message is shown on success and failure alike; only success reloads the details so
        // the button moves to its next state.
        showMessage(errorMsg);
        if (result) {
            mPresenter.getTaskDetail(mOrderNum);
        }
    }

    @Override
    public void onGetAgencyFee(AgencyFee agencyFee) {
        // Sends type "91" with the fee's own transId and price to the pay route; this screen
        // finishes only in onArrival, so navigation that never arrives leaves it open.
        ARouter.getInstance().build("/pay/pay_agency_fee")
                .withString("EXTRA_ORDER_NUM", agencyFee.getTransId())
                .withString("EXTRA_KEY_TYPE", "91")
                .withString("EXTRA_PAY_MONEY", agencyFee.getPrice())
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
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
}

/*
 * Shows a full-screen order broadcast dialog where a worker reviews an order and submits a price
 * offer. At launch and on each new Intent, the order number and key type are injected from the
 * Intent, the title is set, and the presenter is asked for the peizhen or peihu detail. The
 * presenter answers through onGetPeizhenOrderDetail or onGetPeihuOrderDetail, which fill one
 * shared set of views. Tapping the offer area, or pressing the keyboard's send key, checks the
 * user's certification status and then calls the presenter's submit method for the same key type.
 * onSubmitOfferResult toasts the outcome and, on success, speaks a reminder and closes.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserBusiness;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.utils.VoiceUtils;
import com.lannonex.tob.commonsdk.widget.CustomDialog;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.di.component.OrderBroadcastDialogComponentImpl;
import com.lannonex.tob.di.module.OrderBroadcastDialogModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.OrderBroadcastDialogContract;
import com.lannonex.tob.mvp.model.entity.Patient;
import com.lannonex.tob.mvp.model.entity.PeihuOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderDetail;
import com.lannonex.tob.mvp.presenter.OrderBroadcastDialogPresenter;
import com.lannonex.tob.mvp.util.MoneyDigitsInputFilter;

/**
 * Order Broadcast Dialog
 *
 * 订单播报弹窗
 *
 */

@Route(path = "/app/order_broadcast_dialog", extras = 1)
public class OrderBroadcastDialogActivity extends BaseActivity<OrderBroadcastDialogPresenter> implements OrderBroadcastDialogContract.View {

    /**
     * Both flows write these shared views, and each setUp method rewrites every one of them, so an
     * order that replaces an earlier one leaves no stale text.
     */
    @BindView(R.id.tv_order_type) TextView tvOrderType;
    @BindView(R.id.tv_patient) TextView tvPatient;
    @BindView(R.id.tv_patient_health) TextView tvPatientHealth;
    @BindView(R.id.tv_patient_remark) TextView tvPatientRemark;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.tv_service_time) TextView tvServiceTime;

    //for peihu
    @BindView(R.id.tv_work_type) TextView tvWorkType;
    /**
     * These peihu-only views are hidden and cleared by setUpViews and shown and filled by
     * setUpViews2.
     */
    @BindView(R.id.tv_rest_days) TextView tvRestDays;
    @BindView(R.id.lay_peihu_requirement) ViewGroup layPeihuRequirement;
    @BindView(R.id.tv_worker_sex) TextView tvWorkerSex;
    @BindView(R.id.tv_worker_age) TextView tvWorkerAge;
    @BindView(R.id.tv_other) TextView tvOther;

    //for pickup
    @BindView(R.id.lay_pickup) ViewGroup layPickup;
    /**
     * Pickup views are shown only for a peizhen order whose pickUpNeed is 1.
     */
    @BindView(R.id.tv_pickup_address) TextView tvPickupAddress;
    @BindView(R.id.tv_pickup_trip) TextView tvPickupTrip;

    @BindView(R.id.et_leave_word) EditText etLeaveWord;
    /**
     * The price field is limited by MoneyDigitsInputFilter, and its keyboard send action submits
     * just like the offer button.
     */
    @BindView(R.id.et_offer_price) EditText etOfferPrice;

    //params
    @Autowired(name="EXTRA_KEY_TYPE") String mKeyType;
    /**
     * Both fields are filled from the launching Intent, and from each new one, by
     * ARouter.getInstance().inject(this).
     * mKeyType "70" selects the peizhen flow and "90" the peihu flow. Any other value leaves the
     * title unset and requests nothing.
     */
    @Autowired(name="EXTRA_ORDER_NUM") String mOrderNum;

    /**
     * Each field holds the last detail the presenter delivered, and only its matching setUp method
     * reads it.
     */
    PeizhenOrderDetail mPeizhenOrderDetail;
    PeihuOrderDetail mPeihuOrderDetail;

    /**
     * Created in initData; the presenter shows and dismisses it through showLoading and
     * hideLoading.
     */
    LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with a module bound to this view, then injects this
        // activity, which is how mPresenter gets set.
        OrderBroadcastDialogComponentImpl
                .builder()
                .initialize(appComponent)
                .orderBroadcastDialogModule(new OrderBroadcastDialogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_broadcast_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must run before handleOrder, which reads mKeyType and mOrderNum.
        ARouter.getInstance().inject(this);
        mLoadingDialog = new LoadingDialog(this);

        // Stretches the window to full width and height, so the dialog-styled screen covers the
        // whole display.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //报价输入框金额过滤器
        etOfferPrice.setFilters(new InputFilter[]{new MoneyDigitsInputFilter()});
        // Returning true consumes the Send action. Any other action returns false and gets the
        // keyboard's default handling.
        etOfferPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    onClickOffer();
                    return true ;
                }
                return false ;
            }
        });

        handleOrder();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because inject reads getIntent(); in the other order
        // the previous order's extras would be loaded again.
        setIntent(intent);
        ARouter.getInstance().inject(this);

        handleOrder();
    }

    /**
     * Sets the title from the key type, then requests the matching detail; the request is skipped
     * while either the order number or the presenter is null. For example, key type "90" with
     * order "A1" sets the peihu title and calls getPeihuOrderDetail("A1").
     */
    private void handleOrder() {
        if(mKeyType.equals("70")) {//陪诊
            tvOrderType.setText("陪诊订单");
        }else if(mKeyType.equals("90")){//陪护
            tvOrderType.setText("陪护订单");
        }

        if(null != mOrderNum && null != mPresenter) {
            if(mKeyType.equals("70")) {//陪诊
                mPresenter.getPeizhenOrderDetail(mOrderNum);
            }else if(mKeyType.equals("90")){//陪护
                mPresenter.getPeihuOrderDetail(mOrderNum);
            }
        }

    }

    //action
    @OnClick(R.id.lay_action_offer)
    void onClickOffer() {

        //判断是否已经认证
        UserInfo userInfo = ARouter.getInstance().navigation(UserInfoProvider.class).getUserInfo();
        // With no user info, the click does nothing at all.
        if(null != userInfo) {
            UserBusiness userBusiness = userInfo.getUserBusiness();
            // Status 0 opens a prompt whose two buttons both close this screen, and the positive
            // button first opens the user info page. Status 2 only shows a toast. Any other status
            // goes on to submit.
            if(0 == userBusiness.getPeizhenStatus()){
                new CustomDialog(OrderBroadcastDialogActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("为了保证服务质量，请先通过平台职业认证，点击【立即认证】按照要求完成认证.")
                        .setPositiveButton("立即认证", new CustomDialog.OnCustomDialogButtonClickListener() {
                            @Override
                            public void OnClick() {
                                ARouter.getInstance().build("/app/user/user_info").navigation();
                                finish();
                            }
                        })
                        .setNegativeButton("再等等", new CustomDialog.OnCustomDialogButtonClickListener() {
                            @Override
                            public void OnClick() {
                                finish();
                            }
                        })
                        .show();
            }else if(2 == userBusiness.getPeizhenStatus()){
                showMessage("工作人员正在抓紧审核您的职业认证资料，请等候通知");
            }else {
                // The leave-word text may be empty; only the price is required before submitting.
                String leaveWords = etLeaveWord.getText().toString();
                String offerPrice = etOfferPrice.getText().toString();
                if (TextUtils.isEmpty(offerPrice)) {
                    showMessage("请输入您的报价！");
                    return;
                }

                // The submit call follows the key type, and any other key type sends nothing.
                if(mKeyType.equals("70")) {//陪诊
                    mPresenter.submitPeizhenOffer(mOrderNum, offerPrice, leaveWords);
                }else if(mKeyType.equals("90")){//陪护
                    mPresenter.submitPeihuOffer(mOrderNum, offerPrice, leaveWords);
                }
            }

        }



    }

    @OnClick(R.id.iv_close)
    void onClickClose(){
        finish();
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
        // Both this check and the toast call receive the same message.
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
    public void onGetPeizhenOrderDetail(PeizhenOrderDetail orderDetail) {
        // Stores the detail so setUpViews can render it.
        mPeizhenOrderDetail = orderDetail;
        setUpViews();
    }

    /**
     * Fills the shared views for a peizhen order, and hides and clears the peihu-only views so
     * that a previous peihu order leaves nothing behind. Does nothing until a peizhen detail has
     * arrived.
     */
    private void setUpViews() {

        if(null != mPeizhenOrderDetail){
            layPeihuRequirement.setVisibility(View.GONE);
            tvWorkerSex.setText("");
            tvWorkerAge.setText("");
            tvOther.setText("");

            Patient patient = mPeizhenOrderDetail.getPatient();
            // Name, sex and age are joined with full-width commas, so name "A", sex "F" and age 30
            // give "A，F，30岁".
            tvPatient.setText(patient.getName() + "，" + patient.getSex() + "，" + patient.getAge() + "岁");
            tvPatientHealth.setText("健康状况：" + patient.getHealthDegreeTxt());
            tvPatientRemark.setText("患者特殊说明：" + patient.getRemark());
            tvAddress.setText("服务地址：" + mPeizhenOrderDetail.getHospital());
            tvServiceTime.setText("服务时间："+mPeizhenOrderDetail.getServiceTime());

            tvWorkType.setVisibility(View.GONE);
            tvRestDays.setVisibility(View.GONE);
            tvWorkType.setText("");
            tvRestDays.setText("");

            // The pickup block is shown only when pickUpNeed is 1; any other value hides it and
            // clears its text.
            if(mPeizhenOrderDetail.getPickUpNeed() == 1){
                layPickup.setVisibility(View.VISIBLE);
                tvPickupAddress.setText("接送地址：" + mPeizhenOrderDetail.getPickUpAddress());
                tvPickupTrip.setText("行程：" + mPeizhenOrderDetail.getPickUpTimesTxt());
            }else {
                layPickup.setVisibility(View.GONE);
                tvPickupAddress.setText("");
                tvPickupTrip.setText("");
            }

        }

    }

    @Override
    public void onGetPeihuOrderDetail(PeihuOrderDetail orderDetail) {
        // Stores the detail so setUpViews2 can render it.
        mPeihuOrderDetail = orderDetail;
        setUpViews2();
    }

    /**
     * The peihu counterpart of setUpViews: it shows and fills the worker requirement, work type
     * and rest days views. Does nothing until a peihu detail has arrived.
     */
    private void setUpViews2() {

        if(null != mPeihuOrderDetail){
            layPeihuRequirement.setVisibility(View.VISIBLE);
            tvWorkerSex.setText("性别：" + mPeihuOrderDetail.getWorkerSex());
            tvWorkerAge.setText("年龄：" + mPeihuOrderDetail.getWorkerAge());
            tvOther.setText("陪护要求：" + mPeihuOrderDetail.getRemark());

            Patient patient = mPeihuOrderDetail.getPatient();
            tvPatient.setText(patient.getName() + "，" + patient.getSex() + "，" + patient.getAge() + "岁");
            tvPatientHealth.setText("健康状况：" + patient.getHealthDegreeTxt());
            tvPatientRemark.setText("患者特殊说明：" + patient.getRemark());
            tvAddress.setText("服务地址：" + mPeihuOrderDetail.getServiceAddress());
            tvServiceTime.setText("服务时间："+mPeihuOrderDetail.getServiceTime());

            tvWorkType.setVisibility(View.VISIBLE);
            tvRestDays.setVisibility(View.VISIBLE);
            tvWorkType.setText("工作制：" + mPeihuOrderDetail.getWorkType());
            // For example, restDays 4 gives "月休息：4天".
            tvRestDays.setText("月休息：" + mPeihuOrderDetail.getRestDays() + "天");

            {
                // A peihu order never shows the pickup block, so this block always hides it and
                // clears its text.
                layPickup.setVisibility(View.GONE);
                tvPickupAddress.setText("");
                tvPickupTrip.setText("");
            }

        }

    }

    @Override
    public void onSubmitOfferResult(boolean result, String remark) {

        // The remark is toasted whether the offer succeeded or failed.
        showMessage(remark);

        // The reminder plays and the screen closes only on success; after a failure the dialog
        // stays open so the worker can offer again.
        if(result) {

            if(mKeyType.equals("70")) {//陪诊
                VoiceUtils.getInstance().speak("用户支付后，请在“兔子陪诊”业务板块待服务订单中，查找该订单且开始服务。");
            }else if(mKeyType.equals("90")){//陪护
                VoiceUtils.getInstance().speak("用户支付后，请在“猫咪陪护”业务板块待服务订单中，查找该订单且开始服务。");
            }

            finish();
        }
    }

}

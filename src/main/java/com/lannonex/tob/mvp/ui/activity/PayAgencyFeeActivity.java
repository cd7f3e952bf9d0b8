/*
 * Shows an amount and an order number passed in by the router and lets the user choose between
 * paying from the account balance or by WeChat. It then asks the presenter to start the payment.
 * initData must run ARouter injection before anything reads the extras; it then fills the views
 * and enables the balance option by comparing the stored balance with the amount. Results come
 * back through the contract's view methods and through event-bus subscribers. mPayWay is the
 * shared state that carries the choice from the click listeners to startPay and jumpPage.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerPayAgencyFeeComponent;
import com.lannonex.tob.di.module.PayAgencyFeeModule;
import com.lannonex.tob.commonsdk.commonservice.service.InitIntentService;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserUpdate;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.PayAgencyFeeContract;
import com.lannonex.tob.mvp.model.entity.PayResult;
import com.lannonex.tob.mvp.presenter.PayAgencyFeePresenter;
import com.lannonex.tob.wxapi.event.PayResponseEvent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import util.log.Logger;

import org.simple.eventbus.Subscriber;

/**
 * Reached through this router path, and callers supply the extras named on the autowired fields
 * below.
 */
@Route(path = "/pay/pay_agency_fee")
public class PayAgencyFeeActivity extends BaseActivity<PayAgencyFeePresenter> implements PayAgencyFeeContract.View {

    @BindView(R.id.pay_titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.pay_tv_money)
    TextView tvMoney;
    @BindView(R.id.pay_tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.lay_balance_pay)
    RelativeLayout layBalancePay;
    @BindView(R.id.lay_weixin_pay)
    RelativeLayout layWeiXinPay;
    @BindView(R.id.pay_tv_current_balance)
    TextView tvCurrentBalance;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

    /**
     * Index 0 is the balance check mark and index 1 the WeChat one; checkChanges depends on this
     * order.
     */
    @BindViews({R.id.iv_cb_balance_pay, R.id.iv_cb_weixin_pay})
    List<CheckedTextView> checks;

    /**
     * Amounts are parsed with BigDecimal, so this must be a plain decimal string such as 45.50.
     */
    @Autowired(name = "EXTRA_PAY_MONEY")
    String mPayMoney = "0.00";
    @Autowired(name = "EXTRA_ORDER_NUM")
    String mOrderNum;
    /**
     * When false, initData hides the balance row.
     */
    @Autowired(name = "EXTRA_PAY_USE_BALANCE")
    boolean mUseBalancePay = true;
    @Autowired(name = "EXTRA_KEY_TYPE")
    String mKeyType;

    /**
     * Replaced by the user's balance when user info is available, otherwise kept at 0.00 so the
     * BigDecimal comparison still has a number.
     */
    String mUserBalance = "0.00";
    /**
     * Set to "1" by the balance row's click and to "2" by the WeChat row's click; the initial
     * value selects WeChat before any click.
     */
    String mPayWay = "2";

    private LoadingDialog mLoadingDialog;
    /**
     * Obtained in initData and read by both setUpBalanceView and jumpPage.
     */
    UserInfoProvider userInfoProvider;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayAgencyFeeComponent
                .builder()
                .initialize(appComponent)
                .payAgencyFeeModule(new PayAgencyFeeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_agency_fee;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the setText calls below, which read the autowired extras.
        ARouter.getInstance().inject(this);
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        mLoadingDialog = new LoadingDialog(this);
        userInfoProvider = ARouter.getInstance().navigation(UserInfoProvider.class);
        // Asks for fresh user info in the background; onUserUpdated refreshes the balance row
        // whenever a UserUpdate event is posted.
        InitIntentService.startActionGetUserInfo(getApplicationContext());

        // Both money views use the same format string with mPayMoney as its argument.
        tvMoney.setText(String.format(getString(R.string.rmb_money_text), mPayMoney));
        tvPayMoney.setText(String.format(getString(R.string.rmb_money_text), mPayMoney));
        tvOrderNum.setText(mOrderNum);

        // Enabled state and visibility are set separately, so the row's enabled state is computed
        // even when it is hidden.
        setUpBalanceView();

        if(mUseBalancePay) {
            layBalancePay.setVisibility(View.VISIBLE);
        } else {
            layBalancePay.setVisibility(View.GONE);
        }

        layBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance is selected only while the row is enabled; otherwise mPayWay and the
                // check marks keep their current values.
                if(layBalancePay.isEnabled()) {
                    mPayWay = "1";
                    checkChanges(0);
                }
            }
        });

        layWeiXinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayWay = "2";
                checkChanges(1);
            }
        });
    }

    private void setUpBalanceView() {
        // Without user info the previous mUserBalance stays in place.
        UserInfo userInfo = userInfoProvider.getUserInfo();
        if(userInfo != null) {
            mUserBalance = userInfo.getBalance();
        }
        tvCurrentBalance.setText(mUserBalance);

        setBalancePayEnabledState();
    }

    private void setBalancePayEnabledState() {
        // Example: a balance of 30.00 and an amount of 45.50 give -15.50, so false is passed;
        // 50.00 and 45.50 give 4.50, so true is passed; equal values give zero, which counts as
        // enough.
        BigDecimal mUserBalanceBigDecimal = new BigDecimal(mUserBalance);
        BigDecimal mPayMoneyBigDecimal = new BigDecimal(mPayMoney);

        BigDecimal result = mUserBalanceBigDecimal.subtract(mPayMoneyBigDecimal);
        ToastUtils.setViewEnabled(layBalancePay, result.doubleValue() >= 0);
    }

    /**
     * Unchecks every other entry and then checks the chosen one, so exactly one mark shows;
     * checkPosition must be 0 or 1 for this two-item list.
     */
    private void checkChanges(int checkPosition) {
        for(int i = 0; i < checks.size(); i++) {
            if(i != checkPosition) {
                checks.get(i).setChecked(false);
            }
        }
        checks.get(checkPosition).setChecked(true);
    }

    @OnClick(R.id.pay_btn_pay)
    void onPayClick() {
        startPay();
    }


    private void startPay() {
        // The pay way sent is WeChat unless the enabled balance row was clicked last.
        mPresenter.startPay(mOrderNum, mKeyType, mPayWay);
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
     * Only an event with type 3 and ERR_OK makes the presenter check this order's pay result;
     * other responses are logged and ignored.
     */
    @Subscriber
    public void onWeXinResponse(PayResponseEvent response) {
        // 支付回调
        Logger.d(response.toString() + "");
        if(response.getType() == 3
                && response.getErrCode() == BaseResp.ErrCode.ERR_OK) {
            if(mPresenter != null) {
                mPresenter.checkPayResult(mOrderNum, mKeyType);
            }
        }
    }


    /**
     * Builds a PayReq from the prepay JSON and sends it through the WeChat SDK; a null object
     * sends nothing. If a key is missing, get returns null and the following getAsString throws a
     * NullPointerException.
     */
    @Override
    public void onGetWeixinPrePayInfo(JsonObject prepay_info) {
        PayReq request = new PayReq();
        if(prepay_info != null) {
            // 微信开放平台审核通过的应用APPID
            request.appId = "";
            // 商户号
            request.partnerId = prepay_info.get("").getAsString();
            // 预支付订单号
            request.prepayId = prepay_info.get("prepay_id").getAsString();
            // 随机字符串
            request.nonceStr = prepay_info.get("nonce_str").getAsString();
            // 时间戳
            request.timeStamp = prepay_info.get("timestamp").getAsString();
            // 商家根据财付通文档填写的数据和签名
            request.packageValue = prepay_info.get("package").getAsString();
            // 商家根据微信开放平台文档对数据做的签名
            request.sign = prepay_info.get("appsign").getAsString();
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), ""); //appid
            // The app is registered before sendReq, the order the WeChat SDK expects.
            iwxapi.registerApp("");
            // 调起微信支付
            iwxapi.sendReq(request);
        }
    }

    /**
     * A null result shows a message and stays on the page; a result closes the page through
     * jumpPage only when its status is "2".
     */
    @Override
    public void onGetPayResult(PayResult payResult) {
        if(payResult == null) {
            showMessage("");
        } else {
            showMessage("");
            String status = payResult.getStatus();
            if(status.equals("2")) {
                jumpPage();
            }
        }
    }


    /**
     * On success jumpPage updates the balance if needed and finishes; on failure only the message
     * is shown and the page stays open.
     */
    @Override
    public void onGetPayResult(boolean isSuc, String payResult) {
        if(isSuc) {
            showMessage("");
            jumpPage();
        } else{
            showMessage("");
        }
    }

    /**
     * For balance payments, subtracts the amount from the user's current balance and stores the
     * result back on the UserInfo object, then always finishes. Example: balance 100 minus amount
     * 45.5 gives 54.5, which is stored as 54.50.
     */
    private void jumpPage() {
        if(mPayWay.equals("1")) {
            UserInfo userInfo = userInfoProvider.getUserInfo();
            if(userInfo != null) {
                BigDecimal mUserBalanceBigDecimal = new BigDecimal(userInfo.getBalance());
                BigDecimal mPayMoneyBigDecimal = new BigDecimal(mPayMoney);

                BigDecimal result = mUserBalanceBigDecimal.subtract(mPayMoneyBigDecimal);
                // Two fraction digits are fixed both ways, so 54.5 prints as 54.50 and 54.567
                // rounds to 54.57.
                NumberFormat df = new DecimalFormat(".00");
                df.setMaximumFractionDigits(2);
                df.setMinimumFractionDigits(2);

                userInfo.setBalance(String.valueOf(df.format(result.doubleValue())));

            }
        }
        finish();
    }


    /**
     * Recomputes the balance text and the balance row's enabled state from the latest user info.
     */
    @Subscriber
    void onUserUpdated(UserUpdate userUpdate) {
        setUpBalanceView();
    }

    /**
     * The back key does nothing here, so the page closes only through finish in jumpPage or
     * killMyself.
     */
    @Override
    public void onBackPressed() {

    }

}

/*
 * Shows the user's balance and leads to the withdrawal screen. initData gets the UserInfoProvider
 * service through ARouter, shows the stored balance with exactly two decimals and keeps its
 * numeric value in balance. toTiXian uses balance to decide whether to navigate. onBalanceUpdate
 * is delivered through the event bus; it adds the update's amount to the stored user balance,
 * redraws the text, and writes the sum back to both the field and the shared UserInfo. The loading
 * callbacks do nothing.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerMyBalanceComponent;
import com.lannonex.tob.di.module.MyBalanceModule;
import com.lannonex.tob.commonsdk.commonservice.balance.bean.BalanceUpdate;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MyBalanceContract;
import com.lannonex.tob.mvp.presenter.MyBalancePresenter;
import com.lannonex.tob.mvp.ui.widget.UserMenuItem;

import java.math.BigDecimal;
import java.text.NumberFormat;

import org.simple.eventbus.Subscriber;

@Route(path = "/app/user/my_balance")
public class MyBalanceActivity extends BaseActivity<MyBalancePresenter> implements MyBalanceContract.View{

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    TextView tvBalanceDetail;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.umi_tixian)
    UserMenuItem umiTiXian;

    /**
     * Kept from initData so that onBalanceUpdate reads user info from the same provider.
     */
    UserInfoProvider userInfoProvider;

    /**
     * Stays 0 when no user info is available, which makes toTiXian refuse a withdrawal.
     */
    double balance = 0d;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyBalanceComponent
                .builder()
                .initialize(appComponent)
                .myBalanceModule(new MyBalanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_balance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userInfoProvider = ARouter.getInstance()
                .navigation(UserInfoProvider.class);
        UserInfo userInfo = userInfoProvider.getUserInfo();
        if (userInfo != null){
            // The balance arrives as a string and is parsed by BigDecimal, which throws on text
            // that is not a number. For example, "12.5" becomes 12.5 and is displayed as "12.50".
            balance = new BigDecimal(userInfo.getBalance()).doubleValue();

            // A locale number format also inserts grouping separators, so 1234.5 shows as
            // "1,234.50" in a locale that groups with commas.
            NumberFormat instance = NumberFormat.getNumberInstance();
            instance.setMaximumFractionDigits(2);//保留两位小数
            instance.setMinimumFractionDigits(2);

            String str = instance.format(balance);
            tvMyBalance.setText(str);
        }
    }

    @OnClick(R.id.umi_tixian)
    void toTiXian(){
        // Zero or negative balances only show a toast. Otherwise the withdrawal route is opened
        // with EXTRA_KEY_TYPE set to "1".
        if (balance <= 0){
            showMessage("暂无可提现的余额！");
        } else {
            ARouter.getInstance().build("/app/user/balance_tixian")
                    .withString("EXTRA_KEY_TYPE", "1")
                    .navigation();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Subscriber
    public void onBalanceUpdate(BalanceUpdate balanceUpdate) {
        if (balanceUpdate != null) {
            BigDecimal update = balanceUpdate.getUpdate();
            UserInfo userInfo = userInfoProvider.getUserInfo();
            if (userInfo != null) {
                // The sum starts from the balance string stored in UserInfo, not from the
                // displayed field. For example, a stored "100.00" plus an update of -30.5 gives
                // 69.5, displayed as "69.50".
                BigDecimal balance = new BigDecimal(userInfo.getBalance());
                BigDecimal newBalance = balance.add(update);
                double doubleNewBalance = newBalance.doubleValue();

                NumberFormat instance = NumberFormat.getNumberInstance();
                instance.setMaximumFractionDigits(2);
                instance.setMinimumFractionDigits(2);

                String format = instance.format(doubleNewBalance);
                tvMyBalance.setText(format);
                this.balance = doubleNewBalance;
                // Writing the sum back means later events and later initData calls start from it;
                // it is stored as String.valueOf of the double, for example "69.5".
                userInfo.setBalance(String.valueOf(doubleNewBalance));
            }
        }
    }
}

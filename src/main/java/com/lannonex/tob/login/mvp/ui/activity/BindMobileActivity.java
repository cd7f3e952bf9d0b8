/*
 * Screen that binds a mobile number to an account identified by authType and openid: the user
 * types a phone number, requests an SMS code, enters it and taps bind. Edits to the phone field
 * enable the SMS button while the number matches RegexUtils' simple mobile pattern. A send starts
 * a 60-step countdown that hides the button until it ends. Binding calls the presenter's register,
 * whose result callback asks for user info, and a successful fetch routes to /app/main. authType
 * and openid get their values from ARouter injection in initData.
 */
package com.lannonex.tob.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.login.R;
import com.lannonex.tob.login.R2;
import com.lannonex.tob.login.di.BindMobileComponentImpl;
import com.lannonex.tob.login.di.module.BindMobileModule;
import com.lannonex.tob.login.mvp.contract.BindMobileContract;
import com.lannonex.tob.login.mvp.presenter.BindMobilePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/login/bind_mobile")
public class BindMobileActivity extends BaseActivity<BindMobilePresenter> implements BindMobileContract.View {


    @BindView(R2.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R2.id.login_et_phone)
    EditText etPhone;
    @BindView(R2.id.login_et_sms)
    EditText etSms;
    @BindView(R2.id.login_tv_get_sms)
    TextView tvGetSms;
    @BindView(R2.id.login_tv_count_down)
    TextView tvCountDown;

    /**
     * Filled from the intent by ARouter.inject in initData; it stays empty until then and becomes
     * null if the extra is absent.
     */
    @Autowired(name = "EXTRA_AUTH_TYPE")
    String authType = "";

    @Autowired(name = "EXTRA_OPENID")
    String openid = "";

    LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
            BindMobileComponentImpl
                .builder()
                .initialize(appComponent)
                .bindMobileModule(new BindMobileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_mobile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Copies the intent extras into authType and openid; onClickBind later passes both to
        // register.
        ARouter.getInstance().inject(this);

        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mLoadingDialog = new LoadingDialog(this);

        // textChanges emits the current text on subscribe, and skip(1) drops that emission.
        // debounce then waits for 200 ms without edits, so typing five digits quickly yields one
        // check. debounce delivers on a background scheduler, so observeOn moves the check back to
        // the main thread before it touches tvGetSms.
        addDispose(RxTextView.textChanges(etPhone)
            .skip(1)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<CharSequence>() {
                @Override
                public void accept(CharSequence charSequence) throws Exception {
                    checkIfCanSendSMS();
                }
            }));

        // throttleFirst passes the first click and drops any more for 2 seconds, so a double tap
        // sends one SMS. The countdown starts only when a presenter exists.
        addDispose(RxView.clicks(tvGetSms)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mPresenter != null) {
                            mPresenter.sendSms(etPhone.getText().toString());
                            startCountDown();
                        }
                    }
                })
        );

    }

    /**
     * Swaps the SMS button for the countdown label and counts 60 ticks one second apart, the first
     * at once. Tick n shows 60 - n, so the label reads 60s down to 1s. On completion, about 59
     * seconds in, the button returns and the label is cleared. Ticks arrive off the main thread,
     * hence observeOn.
     */
    private void startCountDown() {
        tvGetSms.setVisibility(View.GONE);
        tvCountDown.setVisibility(View.VISIBLE);
        addDispose(
                Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            StringBuilder text = new StringBuilder();
                            text.append((60 - aLong)).append("s");
                            tvCountDown.setText(text);
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            tvCountDown.setVisibility(View.GONE);
                            tvGetSms.setVisibility(View.VISIBLE);

                            tvCountDown.setText("");
                        }
                    })
                    .subscribe()
        );
    }

    /**
     * Enables tvGetSms only while the phone text passes RegexUtils.isMobileSimple; an empty field
     * disables it.
     */
    private void checkIfCanSendSMS() {
        if (RegexUtils.isMobileSimple(etPhone.getText().toString())) {
            tvGetSms.setEnabled(true);
        } else {
            tvGetSms.setEnabled(false);
        }
    }

    @Override
    public void onSendSmsSuccess(String msg) {
    }

    /**
     * Second step of binding: a successful register triggers getUserInfo, whose answer arrives in
     * onGetUserInfoResult. A failure only shows the message.
     */
    @Override
    public void onRegisterResult(boolean success, String message) {
        if (success) {
            // 获取用户信息
            mPresenter.getUserInfo();
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onGetUserInfoResult(boolean success, String message) {
        if (success) {
            ARouter.getInstance().build("/app/main").navigation();
        } else {
            showMessage(message);
        }
    }

    /**
     * Checks only that both fields are non-empty, stopping at the first empty one with a toast. It
     * then passes both fields, with authType and openid, to register.
     */
    @OnClick(R2.id.login_btn_bind)
    void onClickBind() {
        String phone = etPhone.getText().toString();
        String sms = etSms.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入有效的手机号！");
            return;
        }
        if (TextUtils.isEmpty(sms)) {
            showMessage("请输入验证码！");
            return;
        }
        mPresenter.register(phone, sms, authType, openid);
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

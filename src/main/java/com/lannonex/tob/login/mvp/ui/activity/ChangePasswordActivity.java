/*
 * Two-page password reset screen held in a ViewPager: page one collects a phone number and SMS
 * code, page two the new password typed twice. Both pages are inflated in initData, bound to their
 * holder classes and served by MyViewPagerAdapter. Paging is driven from code by setCurrentItem,
 * with swiping turned off when the pager is a NoScrollViewPager. Next stores mPhone and mSmsCode
 * and shows page two. Confirm validates the passwords and calls resetPassword with all three
 * values, and success opens /login/login.
 */
package com.lannonex.tob.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.NoScrollViewPager;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.login.R;
import com.lannonex.tob.login.R2;
import com.lannonex.tob.login.di.ChangePasswordComponentImpl;
import com.lannonex.tob.login.di.module.ChangePasswordModule;
import com.lannonex.tob.login.mvp.contract.ChangePasswordContract;
import com.lannonex.tob.login.mvp.presenter.ChangePasswordPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/login/change_password")
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {

    @BindView(R2.id.toolbar)
    TitleBar mTitleBar;
    /**
     * The pager that holds both pages; initData treats it as a plain ViewPager and turns off
     * swiping only when it is a NoScrollViewPager.
     */
    @BindView(2131493058)
    ViewPager vpContent;

    LoadingDialog mLoadingDialog;

    MyViewPagerAdapter mViewPagerAdapter;

    View view1, view2;
    ViewHolderForView1 viewHolderForView1;
    ViewHolderForView2 viewHolderForView2;

    /**
     * SMS code captured by Next on page one and later sent by Confirm with resetPassword.
     */
    String mSmsCode = "";

    /**
     * Null until Next stores mPhone and Confirm stores mPassword; Confirm reads both when it calls
     * resetPassword.
     */
    String mPhone, mPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
            ChangePasswordComponentImpl
                .builder()
                .initialize(appComponent)
                .changePasswordModule(new ChangePasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mLoadingDialog = new LoadingDialog(this);

        // Inflating with a null parent leaves each page unattached, so the adapter can add it to
        // the pager; a view that already has a parent could not be added again.
        view1 = getLayoutInflater().inflate(R.layout.view_change_password_1, null);
        view2 = getLayoutInflater().inflate(R.layout.view_change_password_2, null);
        // Each holder's constructor binds its fields from its own page, so later code reaches page
        // widgets only through the holders.
        viewHolderForView1 = new ViewHolderForView1(view1);
        viewHolderForView2 = new ViewHolderForView2(view2);

        List<View> viewList = new ArrayList<View>();
        viewList.add(view1);
        viewList.add(view2);

        // List order sets page positions: view1 is position 0 and view2 is position 1, which
        // setCurrentItem(1) relies on.
        mViewPagerAdapter = new MyViewPagerAdapter(viewList);
        vpContent.setAdapter(mViewPagerAdapter);

        // 禁止滑动
        if (vpContent instanceof NoScrollViewPager) {
            ((NoScrollViewPager)vpContent).setNoScroll(true);
        }

        handleView1();
        handleView2();
    }

    /**
     * Wires page one: format checks toggle the SMS button, clicks send the code and start the
     * countdown, and Next moves on.
     */
    private void handleView1() {
        // skip(1) ignores the text present at subscription. After 200 ms without edits, the format
        // check runs on the main thread, where view changes are allowed.
        addDispose(RxTextView.textChanges(viewHolderForView1.etPhone)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        checkIfCanSendSMS();
                    }
                }));

        // throttleFirst keeps the first click in any 2-second window; sending and the countdown
        // happen only when a presenter exists.
        addDispose(RxView.clicks(viewHolderForView1.tvGetSms)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mPresenter != null) {
                            mPresenter.sendSms(viewHolderForView1.etPhone.getText().toString());
                            startCountDown();
                        }
                    }
                })
        );

        // Next only checks that both fields are non-empty, stopping at the first empty one. The
        // code is not sent anywhere here; it is kept in mSmsCode for resetPassword.
        viewHolderForView1.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = viewHolderForView1.etPhone.getText().toString();
                String sms = viewHolderForView1.etSms.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入有效的手机号！");
                    return;
                }
                if (TextUtils.isEmpty(sms)) {
                    showMessage("请输入验证码！");
                    return;
                }

                mPhone = phone;
                mSmsCode = sms;
                vpContent.setCurrentItem(1);
            }
        });
    }

    /**
     * Confirm needs both passwords non-empty and equal; for example, "abc" and "abd" stop with the
     * mismatch toast. Only then is mPassword set and the reset requested with the phone and code
     * kept from page one.
     */
    private void handleView2() {
        viewHolderForView2.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password1 = viewHolderForView2.etPassword1.getText().toString();
                String password2 = viewHolderForView2.etPassword2.getText().toString();
                if (TextUtils.isEmpty(password1)) {
                    showMessage("请输入新密码！");
                    return;
                }
                if (TextUtils.isEmpty(password2)) {
                    showMessage("请再次输入新密码！");
                    return;
                }

                if (!password2.equals(password1)) {
                    showMessage("两次输入的密码不一致！");
                    return;
                }
                mPassword = password1;
                if (mPresenter != null) {
                    mPresenter.resetPassword(mPhone, mPassword, mSmsCode);
                }
            }
        });
    }

    /**
     * Counts 60 ticks one second apart, starting at once, and shows 60 - n for tick n, so 60s down
     * to 1s. On completion, about 59 seconds later, the SMS button returns and the label is
     * emptied. Ticks arrive off the main thread, hence observeOn.
     */
    private void startCountDown() {
        viewHolderForView1.tvGetSms.setVisibility(View.GONE);
        viewHolderForView1.tvCountDown.setVisibility(View.VISIBLE);
        addDispose(
                Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                StringBuilder text = new StringBuilder();
                                text.append((60 - aLong)).append("s");
                                viewHolderForView1.tvCountDown.setText(text);
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                viewHolderForView1.tvCountDown.setVisibility(View.GONE);
                                viewHolderForView1.tvGetSms.setVisibility(View.VISIBLE);

                                viewHolderForView1.tvCountDown.setText("");
                            }
                        })
                        .subscribe()
        );
    }

    /**
     * Enables page one's SMS button only while the phone text passes RegexUtils.isMobileSimple.
     */
    private void checkIfCanSendSMS() {
        if (RegexUtils.isMobileSimple(viewHolderForView1.etPhone.getText().toString())) {
            viewHolderForView1.tvGetSms.setEnabled(true);
        } else {
            viewHolderForView1.tvGetSms.setEnabled(false);
        }
    }

    @Override
    public void onSendSmsSuccess(String msg) {

    }

    /**
     * On success shows the password page, as Next does; on failure the message is not shown and
     * the page stays put.
     */
    @Override
    public void onCheckSmsResult(boolean success, String message) {
        if (success) {
            // 进入下一页
            vpContent.setCurrentItem(1);
        }
    }

    /**
     * The message is shown in both outcomes; on success the login route opens and finish removes
     * this screen from the back stack.
     */
    @Override
    public void onResetPasswordResult(boolean success, String message) {
        showMessage(message);
        if (success) {
            // 进入登录页
            ARouter.getInstance().build("/login/login").navigation();
            finish();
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
     * Serves the fixed page views: instantiateItem attaches the view at a position and returns
     * that view itself as the page key. That is why isViewFromObject compares identity and
     * destroyItem removes the same list entry.
     */
    class MyViewPagerAdapter extends PagerAdapter {
        private List<View> viewList;

        public MyViewPagerAdapter(List<View> viewList){
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }

    /**
     * Holds page one's widgets; ButterKnife.bind fills these fields from the given view, so they
     * are set once the constructor returns.
     */
    class ViewHolderForView1 {
        @BindView(R2.id.login_et_phone)
        EditText etPhone;
        @BindView(R2.id.login_et_sms)
        EditText etSms;
        @BindView(R2.id.login_tv_get_sms)
        TextView tvGetSms;
        @BindView(R2.id.login_tv_count_down)
        TextView tvCountDown;

        @BindView(R2.id.login_btn_next)
        Button btnNext;

        ViewHolderForView1(View view1) {
            ButterKnife.bind(this, view1);
        }
    }

    /**
     * Holds page two's password fields and confirm button, bound from the given view in the
     * constructor.
     */
    class ViewHolderForView2 {
        @BindView(R2.id.login_et_password_1)
        EditText etPassword1;
        @BindView(R2.id.login_et_password_2)
        EditText etPassword2;

        @BindView(R2.id.login_btn_confirm)
        Button btnConfirm;

        ViewHolderForView2(View view2) {
            ButterKnife.bind(this, view2);
        }
    }

}

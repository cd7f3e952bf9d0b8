/*
 * Lets the user edit a self-introduction with a live character count out of 300, and passes the
 * text to the presenter on submit. initData injects the intro passed through the route, prefills
 * the editor and counter, then subscribes to text changes to refresh the counter. showLoading,
 * hideLoading and onSaveResult implement the contract's View callbacks. After a successful save, a
 * user-info refresh is started. The activity closes when a UserUpdate event arrives.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.commonservice.service.InitIntentService;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserUpdate;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerUserIntroComponent;
import com.lannonex.tob.di.module.UserIntroModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.UserIntroContract;
import com.lannonex.tob.mvp.presenter.UserIntroPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

@Route(path = "/app/user/user_intro", extras = 1)
public class UserIntroActivity extends BaseActivity<UserIntroPresenter> implements UserIntroContract.View {

    /**
     * Set from the EXTRA_CONTENT extra by the ARouter inject call in initData; null or empty when
     * the caller passed none.
     */
    @Autowired(name = "EXTRA_CONTENT")
    String mIntro;

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.tv_counter)
    TextView tvCounter;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Created in initData, so showLoading and hideLoading must not run before initData.
     */
    LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserIntroComponent.builder()
                .initialize(appComponent)
                .userIntroModule(new UserIntroModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //注入autowired属性
        ARouter.getInstance().inject(this);

        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mLoadingDialog = new LoadingDialog(this);

        // mIntro is set only by the ARouter inject call above, so that call must come first. An
        // empty or null intro shows 0/300. Otherwise the text is prefilled and its length is
        // shown; for example, a 12-character intro shows 12/300.
        if (TextUtils.isEmpty(mIntro)) {
            tvCounter.setText("0/300");
        } else {
            etIntro.setText(mIntro);
            // String.length counts UTF-16 code units, so a character outside the basic plane
            // counts as two.
            tvCounter.setText(mIntro.length() + "/300");
        }

        //简介字数计算
        addDispose(RxTextView.textChanges(etIntro)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Reached only after skip(1) drops the current text that textChanges emits on
                    // subscribe, which is already counted above. Debounce first waits until 200 ms
                    // pass without typing. observeOn is needed because debounce emits on RxJava's
                    // computation scheduler.
                    tvCounter.setText(charSequence.length() + "/300");
                }));
    }

    @OnClick(R.id.btn_submit)
    void onClickSubmit() {
        // With no presenter the click is ignored. The editor text is passed as-is, with no length
        // check or trimming here.
        if (mPresenter != null) {
            mPresenter.saveUserIntro(etIntro.getText().toString());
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
     * Always shows msg. Only on success does it start InitIntentService to fetch user info; the
     * screen stays open until onUserUpdated runs.
     */
    @Override
    public void onSaveResult(boolean succeed, String msg) {
        showMessage(msg);
        if (succeed) {
            //保存成功后更新用户信息
            InitIntentService.startActionGetUserInfo(UserIntroActivity.this);
        }
    }

    /**
     * Runs when a UserUpdate is posted on the simple EventBus, so the screen closes once refreshed
     * user info has been published.
     */
    @Subscriber
    void onUserUpdated(UserUpdate userUpdate) {
        finish();
    }
}

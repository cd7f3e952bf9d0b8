/*
 * Lets the user type feedback and submit it, closing the screen once the submission succeeds.
 * Dagger wires the presenter in setupActivityComponent, and initData then sets up the toolbar, the
 * loading dialog and a debounced text watcher that switches the submit button on and off. A submit
 * click passes the typed text to MyFeedbackPresenter.submitFeedback. The presenter answers through
 * the MyFeedbackContract.View methods implemented here, with onSubmitResult deciding between a
 * success toast plus finish and an error toast.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.MyFeedbackComponent;
import com.lannonex.tob.di.module.MyFeedbackModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MyFeedbackContract;
import com.lannonex.tob.mvp.presenter.MyFeedbackPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/app/user/my_feedback", extras = 1)
public class MyFeedbackActivity extends BaseActivity<MyFeedbackPresenter> implements MyFeedbackContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Created in initData, so showLoading and hideLoading depend on initData having run first.
     */
    LoadingDialog mLoadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; it must contain the toolbar, et_feedback and btn_submit
        // ids, because the view binding looks each one up as a required view.
        return R.layout.activity_my_feedback;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects it, which is
        // what supplies mPresenter.
        MyFeedbackComponent.builder().initialize(appComponent).module(new MyFeedbackModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        // After setSupportActionBar with the title bar, this turns on the back arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mLoadingDialog = new LoadingDialog(this);

        // Skip the initial text value; enable submitting only when there is input
        addDispose(RxTextView.textChanges(etFeedback).skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // debounce emits on a background scheduler, so observeOn is what allows
                    // touching the button; quickly typing "ab" yields a single emission of "ab",
                    // and deleting everything disables submit again.
                    if (charSequence.length() == 0) {
                        btnSubmit.setEnabled(false);
                    } else {
                        btnSubmit.setEnabled(true);
                    }
                }));
    }

    @OnClick(R.id.btn_submit)
    void onClickSubmit() {
        // The text is sent exactly as typed, with no trimming.
        if (mPresenter != null) {
            mPresenter.submitFeedback(etFeedback.getText().toString());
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
        // Rejects a null message before it reaches the toast.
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
    public void onSubmitResult(boolean isSuccess, String errorMsg) {
        // On success the toast is shown before finish closes the screen; on failure errorMsg goes
        // through showMessage, so it must be non-null there.
        if (isSuccess) {
            showMessage("您的反馈提交成功！");
            finish();
        } else {
            showMessage(errorMsg);
        }
    }
}

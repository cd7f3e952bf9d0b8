/*
 * Runs a four-step flow for adding a debit card: enter the card number, give the holder's name, ID
 * number and phone, enter an SMS code, then show the result. Each step is a layout whose
 * visibility is switched, and currentStep records which one is shown so the back key can move
 * backwards. Rx text-change streams copy each input into the m-fields and enable that step's
 * button. Button clicks call the presenter, and its onGetBankOfCard, onSendSmsResult and
 * onAddCardResult callbacks advance the step on success. A 60-second countdown, with oldMobile and
 * isCountDown, decides whether confirming step 2 again sends a new SMS.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.commonservice.service.InitIntentService;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserCertification;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerAddDebitCardComponent;
import com.lannonex.tob.di.module.AddDebitCardModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.AddDebitCardContract;
import com.lannonex.tob.mvp.model.entity.BankOfCard;
import com.lannonex.tob.mvp.presenter.AddDebitCardPresenter;
import com.lannonex.tob.mvp.util.NumSpaceTextWatcher;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 添加储蓄卡
 */
@Route(path = "/app/user/add_debit_card")
public class AddDebitCardActivity extends BaseActivity<AddDebitCardPresenter> implements AddDebitCardContract.View {

    @BindView(R.id.toolbar) TitleBar mTitleBar;

    /**
     * One container per step; initData shows only step 1, and each transition hides one container
     * and shows another, so one step is visible at a time.
     */
    @BindView(R.id.lay_step_1) View layStep1;
    @BindView(R.id.lay_step_2) View layStep2;
    @BindView(R.id.lay_step_3) View layStep3;
    @BindView(R.id.lay_step_4) View layStep4;

    @BindView(R.id.lay_card_holder) View layCardHolder;
    @BindView(R.id.tv_card_holder_name) TextView tvCardHolderName;
    @BindView(R.id.iv_clear_input) ImageView ivClearInput;
    @BindView(R.id.et_card_no) EditText etCardNo;
    @BindView(R.id.btn_next_1) Button btnNext1;

    @BindView(R.id.tv_bank) TextView tvBank;
    @BindView(R.id.tv_tip_bank) TextView tvTipBank;
    /**
     * The name and ID inputs are hidden in initData when the user already has a certification, and
     * mName and mIdCard are then taken from it instead.
     */
    @BindView(R.id.lay_card_holder_name_input) View layCardHolderNameInput;
    @BindView(R.id.lay_card_holder_idcard_input) View layCardHolderIdCardInput;
    @BindView(R.id.lay_card_holder_phone_input) View layCardHolderPhoneInput;

    @BindView(R.id.et_card_holder_name) EditText etCardHolderName;
    @BindView(R.id.et_id_no) EditText etCardHolderIdNo;
    @BindView(R.id.et_yuliu_phone) EditText etCardHolderPhone;
    @BindView(R.id.tv_tip_holder) TextView tvTipHolder;
    @BindView(R.id.btn_next_2) Button btnNext2;

    @BindView(R.id.tv_sms_sent_to) TextView tvSmsSentTo;
    @BindView(R.id.et_sms) EditText etSms;
    @BindView(R.id.btn_next_3) Button btnNext3;

    @BindView(R.id.tv_count_down) TextView tvCountDown;
    @BindView(R.id.tv_get_sms) TextView tvGetSms;

    @BindView(R.id.tv_add_result) TextView tvAddResult;
    @BindView(R.id.tv_complete) TextView tvComplete;

    UserInfoProvider userInfoProvider;
    UserCertification userCertification;

    List<String> bankCodeList;
    List<String> bankNameList;

    /**
     * 卡号
     */
    String mCardNo;
    /**
     * 身份证
     */
    String mIdCard;
    /**
     * 姓名
     */
    String mName;
    /**
     * 手机
     */
    String mMobile;
    /**
     * 校验码
     */
    String mSmsCode = "";

    private LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddDebitCardComponent.builder()
                .initialize(appComponent)
                .module(new AddDebitCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_debit_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Looks up the user-info service through ARouter. For a certified user the holder name and
        // ID come from the certification and their inputs and tip texts are hidden, so step 2 asks
        // only for the phone number.
        userInfoProvider = ARouter.getInstance().navigation(UserInfoProvider.class);
        UserInfo userInfo = userInfoProvider.getUserInfo();
        if (userInfo != null) {
            userCertification = userInfo.getUserCertification();
            if (userCertification != null) {
                mIdCard = userCertification.getIdNumber();
                mName = userCertification.getRealName();

                tvCardHolderName.setText(userCertification.getRealName());

                layCardHolder.setVisibility(View.VISIBLE);
                layCardHolderNameInput.setVisibility(View.GONE);
                layCardHolderIdCardInput.setVisibility(View.GONE);

                tvTipBank.setVisibility(View.GONE);
                tvTipHolder.setVisibility(View.GONE);
            }
        }

        String[] bankCode = getResources().getStringArray(R.array.bank_code);
        String[] bankName = getResources().getStringArray(R.array.bank_name);
        bankCodeList = Arrays.asList(bankCode);
        bankNameList = Arrays.asList(bankName);

        mLoadingDialog = new LoadingDialog(this);

        // Always starts on step 1, matching currentStep's initial value of 1.
        layStep1.setVisibility(View.VISIBLE);
        layStep2.setVisibility(View.GONE);
        layStep3.setVisibility(View.GONE);
        layStep4.setVisibility(View.GONE);

        //Rx
        etCardNo.addTextChangedListener(new NumSpaceTextWatcher(etCardNo,4));
        // skip(1) drops the value RxTextView emits at subscription, so only real edits update
        // mCardNo and the button state.
        addDispose(RxTextView.textChanges(etCardNo)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Spaces are stripped so the presenter and the result mask get digits
                        // only.
                        mCardNo = charSequence.toString().replace(" ","");
                        // The check counts the displayed text, spaces included: 16 digits shown as
                        // four groups with three spaces make 19 characters and enable the button,
                        // while 18 characters do not.
                        if (charSequence.length() > 18) {
                            btnNext1.setEnabled(true);
                        } else {
                            btnNext1.setEnabled(false);
                        }

                        // The clear icon is shown only while the field has text.
                        if (charSequence.length() == 0) {
                            ivClearInput.setVisibility(View.GONE);
                        } else {
                            ivClearInput.setVisibility(View.VISIBLE);
                        }
                    }
                }));

        // throttleFirst passes the first click and ignores further clicks for 2 seconds, so a
        // burst of taps sends one lookup; on success onGetBankOfCard moves to step 2.
        addDispose(RxView.clicks(btnNext1)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mPresenter != null) {
                            mPresenter.getBackOfCard(mCardNo);
                        }
                    }
                }));

        // Each holder field updates its m-field and then re-runs the step-2 validation, which
        // checks all three values together.
        addDispose(RxTextView.textChanges(etCardHolderName)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        mName = charSequence.toString();
                        checkStep2Inputs();
                    }
                }));

        addDispose(RxTextView.textChanges(etCardHolderIdNo)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        mIdCard = charSequence.toString();
                        checkStep2Inputs();
                    }
                }));

        addDispose(RxTextView.textChanges(etCardHolderPhone)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        mMobile = charSequence.toString();
                        checkStep2Inputs();
                    }
                }));

        // A new SMS is skipped only when a countdown from an earlier send is still running for the
        // same number; the flow then goes straight to step 3. If the countdown runs but the number
        // changed, it is cancelled and a new SMS is sent. With no countdown or no earlier send, an
        // SMS is sent.
        addDispose(RxView.clicks(btnNext2)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mPresenter != null) {

                            if (oldMobile != null) {
                                if (isCountDown) {
                                    if (oldMobile.equals(mMobile)) {
                                        // Reuses the presenter's success callback so that the step
                                        // change is handled in one place.
                                        onSendSmsResult(true, "");
                                    } else {
                                        resetCountDown();
                                        sendSms();
                                    }
                                } else {
                                    sendSms();
                                }
                            } else {
                                sendSms();
                            }
                        }
                    }
                }));

        // Step 3's button needs at least one character of code; no format check is made here.
        addDispose(RxTextView.textChanges(etSms)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        mSmsCode = charSequence.toString();
                        if (charSequence.length() > 0) {
                            btnNext3.setEnabled(true);
                        } else {
                            btnNext3.setEnabled(false);
                        }
                    }
                }));

        // Resends to mMobile and restarts the countdown. The link is visible only while no
        // countdown runs, because startCountDown hides it. Unlike sendSms, this path leaves
        // oldMobile unchanged.
        addDispose(RxView.clicks(tvGetSms)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mPresenter != null) {
                            mPresenter.sendSms(mMobile);
                        }

                        startCountDown();
                    }
                }));

        // Submits all collected values; onAddCardResult shows step 4 on success, or shows msg as a
        // toast otherwise.
        addDispose(RxView.clicks(btnNext3)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mPresenter != null) {
                            mPresenter.addBankCard(mName, mIdCard, mMobile, mCardNo, mSmsCode);
                        }
                    }
                }));
    }

    /**
     * Records oldMobile after sending, so a later step-2 confirmation can tell whether the number
     * changed while the countdown runs.
     */
    private void sendSms() {
        mPresenter.sendSms(mMobile);
        startCountDown();
        oldMobile = mMobile;

    }

    /**
     * Enables step 2's button only when all three checks pass: a Chinese name of 2 to 7
     * characters, an exact 18-character ID number and a simple-form mobile number. For example, a
     * 1-character name keeps it disabled even when the ID and phone are valid.
     */
    private void checkStep2Inputs() {
        boolean _canNext = true;
        boolean chineseName = RegexUtils.isZh(mName);
        if (!chineseName || mName.length() < 2 || mName.length() > 7) {
            _canNext = false;
        }

        if (!RegexUtils.isIDCard18Exact(mIdCard)) {
            _canNext = false;
        }

        if (!RegexUtils.isMobileSimple(mMobile)) {
            _canNext = false;
        }

        btnNext2.setEnabled(_canNext);
    }

    /**
     * Swaps the resend link for the countdown text and sets isCountDown, which the step-2 click
     * reads.
     */
    private void startCountDown() {
        tvGetSms.setVisibility(View.GONE);
        tvCountDown.setVisibility(View.VISIBLE);
        isCountDown = true;

        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 to 59 one second apart, starting at once, so
        // the label counts 60 down to 1: tick 0 shows 60 and tick 59 shows 1. On completion the
        // resend link returns and isCountDown is cleared. The subscription is kept so that
        // resetCountDown can cancel it.
        countDownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        tvCountDown.setText("" + (60 - integer) + "");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvCountDown.setVisibility(View.GONE);
                        tvGetSms.setVisibility(View.VISIBLE);
                        tvCountDown.setText("");

                        isCountDown = false;
                    }
                })
                .subscribe();
        addDispose(countDownDisposable);
    }

    /**
     * Reached only from the step-2 click while isCountDown is true, so startCountDown has already
     * assigned countDownDisposable. Disposing stops the ticks and doOnComplete never runs, so the
     * views and the flag are restored here by hand.
     */
    private void resetCountDown() {
        if (!countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }

        tvCountDown.setVisibility(View.GONE);
        tvGetSms.setVisibility(View.VISIBLE);
        tvCountDown.setText("");
        isCountDown = false;

    }

    /**
     * Hold the countdown subscription, the number last sent through sendSms, and whether a
     * countdown is running.
     */
    Disposable countDownDisposable;
    String oldMobile;
    private boolean isCountDown;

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
     * A null result leaves the screen on step 1; otherwise step 2 shows the card name from the
     * lookup.
     */
    @Override
    public void onGetBankOfCard(BankOfCard bankOfCard) {
        if (bankOfCard != null) {
            layStep1.setVisibility(View.GONE);
            layStep2.setVisibility(View.VISIBLE);
            currentStep++;

            tvBank.setText(bankOfCard.getCardname() + "");
        }
    }

    /**
     * On failure the user stays on step 2, and msg is not shown here.
     */
    @Override
    public void onSendSmsResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            layStep2.setVisibility(View.GONE);
            layStep3.setVisibility(View.VISIBLE);
            currentStep++;

            tvSmsSentTo.setText(String.format("", mMobile.replaceAll("", "")));
        }
    }

    @Override
    public void onAddCardResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            layStep3.setVisibility(View.GONE);
            layStep4.setVisibility(View.VISIBLE);
            currentStep++;

            // Keeps the first digit, four asterisks and the last three digits: 6222021234567890123
            // becomes 6****123.
            String mask = mCardNo.substring(0,1) + "****" + mCardNo.substring(mCardNo.length() - 3);
            tvAddResult.setText("" + tvBank.getText().toString() + "" + mask + "");

            // After a card is added, starts the service's get-user-info action; the completion
            // link then closes the screen.
            InitIntentService.startActionGetUserInfo(getApplicationContext());

            tvComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * Clearing the text also feeds the card-number stream, which disables the step-1 button and
     * hides this icon.
     */
    @OnClick(R.id.iv_clear_input)
    void onClearInputClick() {
        etCardNo.setText("");
    }

    /**
     * Which step layout is shown, from 1 to 4; the three result callbacks raise it and
     * onBackPressed lowers it.
     */
    int currentStep = 1;
    final String WHITE_SPACE = " ";

    /**
     * From steps 2 and 3, back moves one step back within the screen; from step 1 or step 4 it
     * uses the default back handling. Going back does not stop a running SMS countdown.
     */
    @Override
    public void onBackPressed() {
        if (currentStep == 4 || currentStep == 1) {
            super.onBackPressed();
        } else if (currentStep == 3) {
            layStep3.setVisibility(View.GONE);
            layStep2.setVisibility(View.VISIBLE);
            currentStep--;
        } else if (currentStep == 2) {
            layStep2.setVisibility(View.GONE);
            layStep1.setVisibility(View.VISIBLE);
            currentStep--;
        }
    }
}

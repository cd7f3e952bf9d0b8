/*
 * Login screen that signs a user in by phone number, with either a password or an SMS code, or
 * through QQ or WeChat authorization. A radio group switches between the two phone forms and sets
 * mLoginType, which drives both the send-code button's enabled state and the login request. Every
 * route ends in a presenter call, and the presenter answers through the View callbacks. A
 * successful login fetches user info before redirectTo navigates to the requested route, or to the
 * main route, and finishes. WeChat results arrive as an EventBus event, while QQ results come
 * through onActivityResult and mLoginListener.
 */
package com.lannonex.tob.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.commonsdk.http.Api;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.login.R;
import com.lannonex.tob.login.R2;
import com.lannonex.tob.login.di.LoginComponentImpl;
import com.lannonex.tob.login.di.module.LoginModule;
import com.lannonex.tob.login.mvp.contract.LoginContract;
import com.lannonex.tob.login.mvp.presenter.LoginPresenter;
import com.lannonex.tob.wxapi.event.PayResponseEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登录界面
 */
@Route(path = "/login/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Values held in mLoginType and passed to presenter.login to say which credential was entered.
     */
    private static final int LOGIN_PASSWORD = 1;
    private static final int LOGIN_SMS = 2;

    @BindView(R2.id.toolbar)
    TitleBar mTitleBar;

    @BindView(R2.id.rg_login_type)
    RadioGroup rgLoginType;
    @BindView(R2.id.login_et_phone)
    EditText etPhone;
    @BindView(R2.id.login_et_password)
    EditText etPassword;
    @BindView(R2.id.login_layout_sms)
    View layoutSms;
    @BindView(R2.id.login_et_sms)
    EditText etSms;
    @BindView(R2.id.login_tv_get_sms)
    TextView tvGetSms;
    @BindView(R2.id.login_tv_count_down)
    TextView tvCountDown;
    @BindView(R2.id.login_layout_password)
    View layoutPassword;

    private LoadingDialog mLoadingDialog;

    /**
     * Starts in SMS mode. checkIfCanSendSMS only acts in this mode, and onLoginClick uses it to
     * pick which field to require.
     */
    private int mLoginType = LOGIN_SMS;

    /**
     * Extras the screen was opened with, minus the redirect key. They are forwarded to the
     * redirect target so it receives the same arguments.
     */
    private Bundle mOriginBundle;

    /**
     * Route to open after login. It is filled by ARouter injection in initData, and redirectTo()
     * falls back to the main route when it is empty.
     */
    @Autowired(name = "NAV_REDIRECT")
    String redirectTo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component with this activity as the view for LoginModule and injects
        // mPresenter. Every presenter call below relies on the presenter set here.
        LoginComponentImpl.builder()
                .initialize(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills redirectTo from the intent before the extras are copied below.
        ARouter.getInstance().inject(this);
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mOriginBundle = getIntent().getExtras();
        // The redirect key is removed so the destination route is not handed it again as an extra.
        if (mOriginBundle != null) {
            mOriginBundle.remove("NAV_REDIRECT");
        }

        mLoadingDialog = new LoadingDialog(this).setLoadingText("");
        // Switching to SMS rechecks the phone number so the send-code button matches the current
        // text. Switching to password leaves the button's enabled state as it was.
        rgLoginType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_sms) {
                    layoutSms.setVisibility(View.VISIBLE);
                    layoutPassword.setVisibility(View.GONE);
                    mLoginType = LOGIN_SMS;
                    checkIfCanSendSMS();
                } else {
                    layoutPassword.setVisibility(View.VISIBLE);
                    layoutSms.setVisibility(View.GONE);
                    mLoginType = LOGIN_PASSWORD;
                }
            }
        });

        // skip(1) drops the value RxTextView emits at subscription. debounce then waits for 200 ms
        // without typing before validating. debounce emits off the main thread, so observeOn comes
        // before the view is touched.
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

        // throttleFirst ignores taps within 2 s of a handled one, so a single press cannot send
        // several codes. The countdown starts right after the request is made, without waiting for
        // its result.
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
                }));
    }

    /**
     * Swaps the send-code button for a countdown label and restores the button once the countdown
     * completes.
     */
    private void startCountDown() {
        tvGetSms.setVisibility(View.GONE);
        tvCountDown.setVisibility(View.VISIBLE);

        // intervalRange emits 60 ticks, 0 through 59, one per second starting at once. Completion
        // follows the last tick at 59 s and puts the button back.
        addDispose(Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Converts the tick index to seconds remaining: tick 0 shows 60 and tick
                        // 59 shows 1.
                        tvCountDown.setText(60 - aLong + "");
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
                .subscribe());
    }

    /**
     * 判断验证码是否可以获取
     */
    private void checkIfCanSendSMS() {
        // Only SMS mode toggles the button. The button is enabled only when the text passes
        // RegexUtils.isMobileSimple, so an empty field disables it.
        if (mLoginType == LOGIN_SMS) {
            String phoneNumber = etPhone.getText().toString();
            if (RegexUtils.isMobileSimple(phoneNumber)) {
                tvGetSms.setEnabled(true);
            } else {
                tvGetSms.setEnabled(false);
            }
        }
    }

    /**
     * 登录按钮点击
     */
    @OnClick(R2.id.login_btn_login)
    void onLoginClick() {
        // All three fields are read in either mode and passed to the presenter together with
        // mLoginType.
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String sms = etSms.getText().toString();
        // Only an empty phone field is rejected at this point.
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入有效的手机号！");
            return;
        }
        // Requires just the field for the active mode; the other field may be empty.
        if (mLoginType == LOGIN_PASSWORD) {
            if (TextUtils.isEmpty(password)) {
                showMessage("");
                return;
            }
        } else {
            if (TextUtils.isEmpty(sms)) {
                showMessage("");
                return;
            }
        }
        // The outcome comes back through onLoginResult.
        mPresenter.login(phone, password, sms, mLoginType);
    }

    /**
     * 忘记密码
     */
    @OnClick(R2.id.login_tv_forget_pwd)
    void onForgetPwdClick() {
        ARouter.getInstance()
                .build("/login/change_password")
                .navigation();
    }

    /**
     * QQ登陆
     */
    @OnClick(R2.id.login_iv_qq)
    void onQQLoginClick() {
        // The QQ SDK instance is created on the first tap and reused afterwards.
        if (mTencent == null) {
            mTencent = Tencent.createInstance("", getApplicationContext());
        }
        // With a valid session the login dialog is skipped and the stored openid is used directly.
        // Otherwise the SDK's result goes to mLoginListener.
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", mLoginListener);
        } else {
            checkOpenidUserState();
        }
    }

    /**
     * 微信登陆
     */
    @OnClick(R2.id.login_iv_wechat)
    void onWeChatLoginClick() {
        // The WeChat API object is created once and reused, but registerApp runs on every tap
        // before the authorization request is sent.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "", false);
        }
        wxApi.registerApp("");
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope.
        req.scope = "snsapi_userinfo";
        req.state = "";
        wxApi.sendReq(req);
    }

    @OnClick(R2.id.tv_terms)
    void onClickTerms() {
        // Opens the agreement page through the h5 route, passing its full address under
        // EXTRA_H5_URL.
        ARouter.getInstance()
                .build("/h5/h5_activity")
                .withString("EXTRA_H5_URL", Api.APP_DOMAIN + "h5/agreement?type=sampleapp")
                .navigation();
    }

    /**
     * Handles events posted on the default EventBus. Only send-auth responses are acted on, by
     * passing their code to the presenter to obtain an openid.
     */
    @Subscriber
    public void onWeXinResponse(PayResponseEvent event) {
        timber.log.Timber.d("" + event.getType());
        if (event.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            getWeiXinOpenIdAndAccessToken(event.getCode());
        }
    }

    private void getWeiXinOpenIdAndAccessToken(String code) {
        // The code is dropped if no presenter is injected.
        if (mPresenter != null) {
            mPresenter.getWeiXinAccessToken(code);
        }
    }

    /**
     * 微信相关
     */
    IWXAPI wxApi;

    /**
     * QQ相关
     */
    private Tencent mTencent;

    /**
     * QQ login listener. Once the base class accepts a non-empty JSON response, it stores the
     * token and openid on mTencent and then tries the openid login.
     */
    IUiListener mLoginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            super.doComplete(values);
            initOpenidAndToken(values);
            checkOpenidUserState();
        }
    };

    /**
     * Screens QQ SDK responses. A null, empty-JSON or non-JSON response shows a toast and stops,
     * so only a non-empty JSONObject reaches doComplete, which subclasses override. Errors show
     * their detail as a toast, and a cancel does nothing.
     */
    static class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            if (null == response) {
                ToastUtils.show("");
                return;
            }
            if (response instanceof JSONObject) {
                JSONObject jsonResponse = (JSONObject) response;
                if (null != jsonResponse && jsonResponse.length() == 0) {
                    ToastUtils.show("");
                    return;
                }
                doComplete((JSONObject) response);
            } else {
                ToastUtils.show("");
            }
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
            ToastUtils.show(e.errorDetail);
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Reads access_token, expires_in and openid. If a key is missing, getString throws and the
     * catch leaves the session unchanged. If any value is empty, nothing is set. In both cases
     * checkOpenidUserState does nothing unless a session already existed.
     */
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the QQ openid to the presenter only while the session is valid, using the type "qq"
     * just as weiXinAuthLogin uses "weixin".
     */
    private void checkOpenidUserState() {
        if (mTencent.isSessionValid()) {
            if (mPresenter != null) {
                String openId = mTencent.getOpenId();
                mPresenter.authLogin("qq", openId);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes are handed to the QQ SDK, which delivers the result to
        // mLoginListener. Every code, these included, still reaches the superclass.
        if (requestCode == 11101 ||
                requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive after onDestroy has cleared the dialog.
        if (mLoadingDialog == null) {
            return;
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog == null) {
            return;
        }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the reference turns later showLoading and hideLoading calls into no-ops.
        this.mLoadingDialog = null;
    }

    /**
     * Picks the destination, with an empty or missing redirect falling back to "/app/main". For
     * any other destination, a Message with what = 9999 is posted to the default EventBus under
     * the tag "RONG" before navigating. The original extras travel with the route, and finish
     * removes the login screen from the back stack.
     */
    public void redirectTo() {
        if (TextUtils.isEmpty(redirectTo)) {
            redirectTo = "/app/main";
        }

        if (!redirectTo.equals("/app/main")) {
            Message message = new Message();
            message.what = 9999;
            EventBus.getDefault().post(message, "RONG");
        }

        ARouter.getInstance()
                .build(redirectTo)
                .with(mOriginBundle)
                .navigation();
        finish();
    }

    /**
     * A successful login is not the end: user info is fetched first, and onGetUserInfoResult then
     * redirects.
     */
    @Override
    public void onLoginResult(boolean success, String errorMsg) {
        if (success) {
            mPresenter.getUserInfo();
        } else {
            showError(errorMsg);
        }
    }

    /**
     * Opens the bind-mobile route carrying the auth type and openid; this screen stays open.
     */
    @Override
    public void onAuthLoginWithoutRegister(String authType, String openId) {
        timber.log.Timber.d("" + authType + "" + openId);
        ARouter.getInstance()
                .build("/login/bind_mobile")
                .withString("EXTRA_AUTH_TYPE", authType)
                .withString("EXTRA_OPENID", openId)
                .navigation();
    }

    @Override
    public void onWeiXinAccessTokenResult(JsonObject data) {
        // WeChat login continues only when the token response contains an openid. Otherwise
        // nothing happens and no message is shown.
        if (data != null && data.has("openid")) {
            weiXinAuthLogin(data.get("openid").getAsString());
        }
    }

    /**
     * Redirects whether or not fetching user info succeeded.
     */
    @Override
    public void onGetUserInfoResult(boolean success, String error) {
        redirectTo();
    }

    private void weiXinAuthLogin(String openId) {
        if (mPresenter != null) {
            mPresenter.authLogin("weixin", openId);
        }
    }

    private void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    /**
     * Needs no action here, since the countdown already started when the button was tapped.
     */
    @Override
    public void onSendSmsSuccess(String msgCode) {
    }
}

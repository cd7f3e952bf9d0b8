/*
 * Screen where the user enters a price and a message for one order and submits them as an offer.
 * The order number and key type arrive as route extras, and the key type chooses both title and
 * submit call: "70" goes with the Peizhen title and submitPeizhenOffer, "90" with the Peihu title
 * and submitPeihuOffer. On submit the user's Peizhen status is checked first. Status 0 opens a
 * dialog, status 2 shows a toast, and any other status sends the offer through the presenter. The
 * presenter answers through onSubmitOfferResult, which on success posts an EventBus message tagged
 * with the key type, speaks a prompt and closes the screen.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.OfferPriceComponentImpl;
import com.lannonex.tob.di.module.OfferPriceModule;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserBusiness;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.utils.VoiceUtils;
import com.lannonex.tob.commonsdk.widget.CustomDialog;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.mvp.contract.OfferPriceContract;
import com.lannonex.tob.mvp.presenter.OfferPricePresenter;
import com.lannonex.tob.mvp.util.MoneyDigitsInputFilter;

import org.simple.eventbus.EventBus;

@Route(path = "/rabbit/offer_price", extras = 1)
public class OfferPriceActivity extends BaseActivity<OfferPricePresenter> implements OfferPriceContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.et_leave_word)
    EditText etLeaveWord;
    @BindView(R.id.et_offer_price)
    EditText etOfferPrice;
    @BindView(R.id.btn_offer)
    Button btnOffer;

    /**
     * Set from the launch intent by ARouter.getInstance().inject(this) in initData, so it holds
     * nothing until that call has run.
     */
    @Autowired(name = "EXTRA_ORDER_NUM")
    String mOrderNum;
    @Autowired(name = "EXTRA_KEY_TYPE")
    String mKeyType;

    /**
     * Created in initData, and showLoading and hideLoading rely on it existing by then.
     */
    LoadingDialog mLoadingDialog;

    /**
     * Builds the screen's component with a module wrapping this view, then injects the activity so
     * the presenter is in place.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OfferPriceComponentImpl.builder()
                .initialize(appComponent)
                .offerPriceModule(new OfferPriceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_offer_price;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // This call must come before the mKeyType checks below, because it is what fills mKeyType
        // and mOrderNum from the intent.
        ARouter.getInstance().inject(this);
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mLoadingDialog = new LoadingDialog(this);
        // A key type other than "70" or "90" leaves the title bar's title as it is.
        if (mKeyType.equals("70")) {
            mTitleBar.setTitle("陪诊报价",null);
        } else if (mKeyType.equals("90")) {
            mTitleBar.setTitle("陪护报价",null);
        }

        //自动换行显示
        etLeaveWord.setHorizontallyScrolling(false);
        //设置最多行数
        etLeaveWord.setMaxLines(3);

        // Returning false hands every editor action on the message field back to its default
        // handling.
        etLeaveWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        etLeaveWord.requestFocus();
        // The price field only accepts input that MoneyDigitsInputFilter lets through.
        etOfferPrice.setFilters(new InputFilter[]{new MoneyDigitsInputFilter()});
        etOfferPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action on the price field submits exactly like the button;
                // any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    onClickOffer();
                    return true;
                } else {
                    return false;
                }
            }
        });

        btnOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOffer();
            }
        });
    }

    private void onClickOffer() {
        // With no user info available, the tap does nothing and shows no message.
        UserInfo userInfo = ARouter.getInstance().navigation(UserInfoProvider.class).getUserInfo();
        if (userInfo == null) {
            return;
        }
        UserBusiness userBusiness = userInfo.getUserBusiness();
        // Status 0 blocks the offer: both dialog buttons close this screen, and the positive one
        // first opens the user info route.
        if (userBusiness.getPeizhenStatus() == 0) {
            CustomDialog customDialog=new CustomDialog(this);
            customDialog.setTitle("温馨提示")
            .setMessage("为了保证服务质量，请先通过平台职业认证，点击【立即认证】按照要求完成认证.")
            .setPositiveButton("立即认证", new CustomDialog.OnCustomDialogButtonClickListener() {
                @Override
                public void OnClick() {
                    ARouter.getInstance().build("/app/user/user_info").navigation();
                    finish();
                }
            }).setNegativeButton("再等等", new CustomDialog.OnCustomDialogButtonClickListener() {
                @Override
                public void OnClick() {
                    finish();
                }
            });
            customDialog.show();

        } else if (2 == userBusiness.getPeizhenStatus()) {
            showMessage("工作人员正在抓紧审核您的职业认证资料，请等候通知");
        } else {
            String msg = etLeaveWord.getText().toString();
            String money = etOfferPrice.getText().toString();
            // Only the price is required, so an empty message is still submitted as an empty
            // string.
            if (TextUtils.isEmpty(money)) {
                showMessage("请输入您的报价！");
                return;
            }
            // A key type other than "70" or "90" passes every check above but submits nothing.
            if (mKeyType.equals("70")) {
                mPresenter.submitPeizhenOffer(mOrderNum, money, msg);
            } else if (mKeyType.equals("90")) {
                mPresenter.submitPeihuOffer(mOrderNum, money, msg);
            }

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
     * The message is shown in both outcomes. Only on success is the event posted, the prompt
     * spoken and the screen closed, so after a failure the entered values stay for another try.
     */
    @Override
    public void onSubmitOfferResult(boolean success, String msg) {
        showMessage(msg);
        if (success) {
            Message message = new Message();
            message.what = 1;
            if (mKeyType.equals("70")) {
                // The tag equals the key type, so only subscribers registered for "70" get this
                // message with what set to 1.
                EventBus.getDefault().post(message, "70");
                VoiceUtils.getInstance().speak("用户支付后，请在“兔子陪诊”业务板块待服务订单中，查找该订单且开始服务。");
            } else if (mKeyType.equals("90")) {
                EventBus.getDefault().post(message, "90");
                VoiceUtils.getInstance().speak("用户支付后，请在“猫咪陪护”业务板块待服务订单中，查找该订单且开始服务。");
            }

            finish();
        }
    }
}

/*
 * Shows the user's profile tab: login name, avatar, balance and income, a certification badge, an
 * order summary and several menu entries, each of which routes a click to an ARouter path.
 * initData must run first, because it obtains the login and user-info providers. After that,
 * loadData reads the cached token and user info, draws the views, and asks the presenter for fresh
 * user info. When the presenter reports success through onGetUserInfoResult, the fragment re-reads
 * the cache and redraws the profile. A "SESSION" event with either handled code, or a restart,
 * runs loadData again.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.FavorableRate;
import com.lannonex.tob.commonsdk.commonservice.user.bean.OrgApproveStatus;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.utils.CommonUIUtils;
import com.lannonex.tob.di.component.DaggerMineComponent;
import com.lannonex.tob.di.module.MineModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseFragment;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.MineContract;
import com.lannonex.tob.mvp.presenter.MinePresenter;
import com.lannonex.tob.mvp.ui.widget.UserMenuItem;

import java.math.BigDecimal;
import java.text.NumberFormat;

import org.simple.eventbus.Subscriber;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    ImageLoader2 mImageLoader;

    @BindView(R.id.tv_settings)
    TextView tvSettings;
    @BindView(R.id.tv_login_username)
    TextView tvLoginUserName;
    @BindView(R.id.tv_order_summary)
    TextView tvOrderSummary;
    @BindView(R.id.umi_my_rabbit_approve)
    UserMenuItem umiApprove;
    @BindView(R.id.umi_my_org_approve)
    UserMenuItem umiOrgApprove;
    @BindView(R.id.umi_my_bank_card)
    UserMenuItem umiMyBankCard;
    @BindView(R.id.iv_user_verified)
    ImageView ivUserVerified;
    @BindView(R.id.circleImageView)
    ImageView ivAvatar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.umi_my_feedback)
    UserMenuItem umiMyFeedBack;
    @BindView(R.id.umi_hot_line)
    UserMenuItem umiHotLine;
    @BindView(R.id.layout_my_balance)
    View layMyBalance;
    @BindView(R.id.layout_my_income)
    View layMyIncome;

    /**
     * Both providers are looked up through ARouter in initData; any use before that point meets
     * null.
     */
    LoginServiceProvider loginServiceProvider;
    UserInfoProvider userInfoProvider;
    /**
     * Token snapshot taken by checkLoginState. A non-null value means logged in, and it gates
     * refreshUserInfo.
     */
    TokenBean mTokenBean;
    /**
     * Cached user-info snapshot. Null switches setUserInfoViews to placeholder mode and makes the
     * org entry open the login page.
     */
    UserInfo mUserInfo;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view passed to MineModule, then injects
        // the presenter, Gson and the image loader into this instance.
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mOnlyLoadOnce = false;
        // ARouter returns service implementations by interface; both must be set before loadData
        // calls into them.
        loginServiceProvider = ARouter.getInstance().navigation(LoginServiceProvider.class);
        userInfoProvider = ARouter.getInstance().navigation(UserInfoProvider.class);
    }

    private void checkLoginState() {
        mTokenBean = loginServiceProvider.getTokenBean();
    }

    /**
     * Chooses the name text and both click targets from mTokenBean: with a token they open the
     * user info page, without one they show the login text and open login. It runs before
     * setUserInfoViews, which may overwrite the name text.
     */
    private void setLoginViews() {
        if (mTokenBean != null) {
            tvLoginUserName.setText(mTokenBean.getUsername());
            tvLoginUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/app/user/user_info").navigation();
                }
            });
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/app/user/user_info").navigation();
                }
            });
        } else {
            tvLoginUserName.setText("登录/注册");
            tvLoginUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/login/login").navigation();
                }
            });
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/login/login").navigation();
                }
            });
        }
    }

    /**
     * Fills the profile section from mUserInfo, or resets it to placeholders when mUserInfo is
     * null.
     */
    private void setUserInfoViews() {
        if (mUserInfo != null) {
            // An empty avatar URL skips loading and leaves whatever image ivAvatar already shows.
            if (!TextUtils.isEmpty(mUserInfo.getAvatar())) {
                int defaultPlaceHolder = R.drawable.ic_avatar_default;
                // The default avatar serves both as the placeholder while loading and as the
                // fallback on error.
                mImageLoader.loadImage(
                        getContext(),
                        ImageConfigBuilder
                                .builder()
                                .url(mUserInfo.getAvatar())
                                .placeholder(defaultPlaceHolder)
                                .error(defaultPlaceHolder)
                                .imageView(ivAvatar)
                                .build());
            }
            // The real name from the certification object wins over the username whenever that
            // object exists.
            String name = mUserInfo.getUserCertification() != null ? mUserInfo.getUserCertification().getRealName() : mUserInfo.getUsername();
            tvLoginUserName.setText(name);
            Double balance = new BigDecimal(mUserInfo.getBalance()).doubleValue();
            Double income = new BigDecimal(mUserInfo.getIncome()).doubleValue();

            // Uses the device locale's number format with exactly two decimals; for example,
            // 1234.5 becomes "1,234.50" in an English locale, while grouping and decimal signs
            // follow the locale.
            NumberFormat numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setMaximumFractionDigits(2);
            numberInstance.setMinimumFractionDigits(2);
            String balanceText = numberInstance.format(balance);
            String incomeText = numberInstance.format(income);

            tvBalance.setText(balanceText);
            tvIncome.setText(incomeText);

            // The badge is shown whenever user info exists, and its activated state carries
            // whether the user is certified.
            ivUserVerified.setVisibility(View.VISIBLE);
            ivUserVerified.setActivated(mUserInfo.isCertificated());

            ivUserVerified.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mUserInfo is read at click time, so the check reflects the latest refresh
                    // rather than the state at setup.
                    if (!mUserInfo.isCertificated()) {
                        CommonUIUtils.showNotCertificatedDialog(getContext(), false);
                    } else {
                        ARouter.getInstance().build("/app/user/user_certification").navigation();
                    }
                }
            });

            FavorableRate favorableRate = mUserInfo.getFavorableRate();
            // The summary is shown only when a rate exists, for example "接单数  12   好评率  98%".
            // Without a rate the summary is hidden.
            if (favorableRate != null) {
                tvOrderSummary.setVisibility(View.VISIBLE);
                tvOrderSummary.setText("接单数  " + favorableRate.getNumber() + "   好评率  " + favorableRate.getFavorableRate() + "%");
            } else {
                tvOrderSummary.setVisibility(View.GONE);
            }

            layMyBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/app/user/my_balance").navigation();
                }
            });

            //兔子认证
            OrgApproveStatus orgApproveStatus = mUserInfo.getOrgApproveStatus();
            // Each entry is hidden when it no longer applies and shown again otherwise.
            if (orgApproveStatus != null && orgApproveStatus.isPass()) {
                // The entry is hidden only when a status exists and has passed; a null status
                // counts as not passed.
                umiApprove.setVisibility(View.GONE);
            } else {
                umiApprove.setVisibility(View.VISIBLE);
            }
            //我的机构
            if (mUserInfo.getMyOrg() != null) {
                // The entry is hidden once the user has an org, and shown again if a later refresh
                // returns none.
                umiOrgApprove.setVisibility(View.GONE);
            } else {
                umiOrgApprove.setVisibility(View.VISIBLE);
            }
        } else {
            // Reset used when there is no user info. The two menu entries above keep whatever
            // visibility they had.
            ivAvatar.setImageResource(R.drawable.ic_avatar_default);
            tvBalance.setText("--");
            tvIncome.setText("--");
            // Removing the listener means that tapping the balance does nothing while there is no
            // user info.
            layMyBalance.setOnClickListener(null);

            ivUserVerified.setActivated(false);
            ivUserVerified.setVisibility(View.GONE);
            tvOrderSummary.setVisibility(View.GONE);
        }
    }

    private void checkUserInfo() {
        // Takes whatever user info the provider holds right now; it must be called before
        // setUserInfoViews reads mUserInfo.
        mUserInfo = userInfoProvider.getUserInfo();
    }

    @OnClick(R.id.umi_my_rabbit_approve)
    void onMyRabbitApproveClick() {
        //我的兔子认证
        ARouter.getInstance().build("/app/user/user_info").navigation();
    }

    /**
     * The branches are checked in order. No user info opens login, and an uncertified user gets a
     * dialog. A missing or denied status opens the application page, under review opens the review
     * page, and passed opens org info. Any other status does nothing.
     */
    @OnClick(R.id.umi_my_org_approve)
    void onMyOrgClick() {
        //我的机构
        if (mUserInfo == null) {
            ARouter.getInstance().build("/login/login").navigation();
        } else {
            // Certification here is checked through CommonUIUtils, not through mUserInfo.
            if (!CommonUIUtils.isUserVerified()) {
                CommonUIUtils.showNotCertificatedDialog(getContext(), false);
                return;
            }
            if (mUserInfo.getOrgApproveStatus() == null || mUserInfo.getOrgApproveStatus().isDeny()) {
                ARouter.getInstance().build("/app/user/org_approve").navigation();
                return;
            }
            if (mUserInfo.getOrgApproveStatus().isUnderReview()) {
                ARouter.getInstance().build("/app/user/under_view").navigation();
            } else if (mUserInfo.getOrgApproveStatus().isPass()) {
                ARouter.getInstance().build("/app/user/org_info").navigation();
            }
        }
    }

    @OnClick(R.id.umi_my_bank_card)
    void onMyBackCardClick() {
        ARouter.getInstance().build("/app/user/my_debit_card").navigation();
    }

    @OnClick(R.id.umi_hot_line)
    void onHotLineClick() {
        // The phone number comes from the shared UserInfoDataHolder, not from mUserInfo; if there
        // is no number, the tap is ignored.
        UserInfoDataHolder dataHolder = UserInfoDataHolder.get();
        if (dataHolder.getContactPhone() != null) {
            String phone = dataHolder.getContactPhone();
            if (phone != null) {
                // ACTION_DIAL opens the dialer with the number filled in, so no call permission is
                // needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.umi_my_feedback)
    void onFeedbackClick() {
        ARouter.getInstance().build("/app/user/my_feedback").navigation();
    }

    @OnClick(R.id.tv_settings)
    void onClickSettings() {
        ARouter.getInstance().build("/app/user/settings").navigation();
    }

    /**
     * 登录或退出登录后重新加载数据
     */
    @Subscriber(tag = "SESSION")
    void onMessage(Message msg) {
        // Both 7777 and 8888 trigger a full reload; any other code on this tag is ignored.
        switch (msg.what) {
            case 7777:
            case 8888:
                loadData();
                break;
            default:
                break;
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

    }

    @Override
    protected void loadData() {
        // The order matters: state is read first, then the login views are drawn, then the user
        // views, which may overwrite the name. Only then is a network refresh requested, so cached
        // data appears at once and is redrawn when the presenter answers.
        checkLoginState();
        checkUserInfo();
        setLoginViews();
        setUserInfoViews();
        refreshUserInfo();
    }

    @Override
    protected void onInVisible() {
        // The page name must match the one in onVisible so Umeng pairs the start and end events
        // for this page.
        MobclickAgent.onPageEnd("我的");
    }

    @Override
    protected void onVisible() {
        MobclickAgent.onPageStart("我的");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads on return so that changes made on other screens appear.
        loadData();
    }

    private void refreshUserInfo() {
        // The refresh is skipped when no presenter was injected or when the user is not logged in.
        if (mPresenter != null && mTokenBean != null) {
            mPresenter.getUserInfo();
        }
    }

    public void setData(@Nullable Object data) {

    }

    @Override
    public void onGetUserInfoResult(boolean result, String msg) {
        // Only success redraws the profile; on failure msg is ignored and the cached views stay as
        // they are.
        if (result) {
            checkUserInfo();
            setUserInfoViews();
        }
    }
}

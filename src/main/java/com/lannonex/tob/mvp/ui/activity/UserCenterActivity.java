/*
 * User profile screen that shows the user's avatar, name, title, balance, pending income, order
 * count and rating, plus menu entries that open other screens through ARouter paths. Each time the
 * activity starts it asks the presenter for user info, and onGetUserInfoResult then redraws the
 * header from the UserInfo held by userInfoProvider, which initData looks up. initData also adds a
 * settings button to the title bar and creates the loading dialog that showLoading and hideLoading
 * toggle. Both must therefore exist before the presenter reports back. Menu clicks arrive through
 * the debounced listeners in UserCenterActivity_ViewBinding.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerUserCenterComponent;
import com.lannonex.tob.di.module.UserCenterModule;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.FavorableRate;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserBusiness;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.utils.CommonUIUtils;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.UserCenterContract;
import com.lannonex.tob.mvp.presenter.UserCenterPresenter;

@Route(path = "/app/user/user_center", extras = 1)
public class UserCenterActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.circleImageView)
    ImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_touxian)
    TextView tvTouxian;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_pre_income)
    TextView tvPreIncome;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_good_rate)
    TextView tvGoodRate;

    /**
     * Set by UserCenterActivity_MembersInjector during the inject call in setupActivityComponent;
     * it is package-private so that class can assign it directly.
     */
    ImageLoader2 mImageLoader;
    /**
     * Created in initData; showLoading and hideLoading use it without a null check, so initData
     * must run first.
     */
    LoadingDialog mLoadingDialog;
    /**
     * Service looked up by interface through ARouter in initData; the yixie menu and
     * onGetUserInfoResult both read the current UserInfo from it.
     */
    UserInfoProvider userInfoProvider;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserCenterComponent
                .builder()
                .initialize(appComponent)
                .module(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Built with the toolbar navigation button style attribute so it takes the same styling as
        // the toolbar's own navigation button, and given the title bar height as its minimum
        // height.
        AppCompatImageButton ibSettings = new AppCompatImageButton(this, null, R.attr.toolbarNavigationButtonStyle);
        ibSettings.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.TitleBarHeight));
        ibSettings.setImageResource(R.drawable.ic_settings);
        mTitleBar.addActionMenu(ibSettings);

        ibSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/user/settings").navigation();
            }
        });

        mLoadingDialog = new LoadingDialog(this);

        userInfoProvider = ARouter.getInstance().navigation(UserInfoProvider.class);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including when the user returns from a screen opened by the menu,
        // so the header is re-requested each time.
        mPresenter.getUserInfo();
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

    @OnClick(R.id.tv_menu_wallet)
    void onClickWallet() {
        ARouter.getInstance().build("/app/user/my_balance").navigation();
    }

    @OnClick(R.id.tv_menu_debit_card)
    void onClickDebitCard() {
        ARouter.getInstance().build("/app/user/my_debit_card").navigation();
    }

    @OnClick(R.id.tv_menu_professional)
    void onClickProfessional() {
        ARouter.getInstance().build("/app/user/user_info").navigation();
    }

    @OnClick(R.id.tv_menu_service_content)
    void onClickServiceContent() {
        ARouter.getInstance().build("/app/my_service_tag").navigation();
    }

    @OnClick(R.id.tv_menu_yixie)
    void onClickYixie() {
        // Does nothing when the provider holds no user info.
        UserInfo userInfo = userInfoProvider.getUserInfo();
        if (userInfo != null) {
            UserBusiness userBusiness = userInfo.getUserBusiness();
            // Status 0 leads to the apply screen only for verified users and shows the
            // not-certificated dialog to others; status 2 shows a waiting message and status 1
            // opens the yixie home. Any other value does nothing. For example, status 0 with
            // isUserVerified false shows the dialog and navigates nowhere.
            if (0 == userBusiness.getYixieStatus()) {
                if (CommonUIUtils.isUserVerified()) {
                    ARouter.getInstance().build("/yixie/yixie_apply").navigation();
                } else {
                    CommonUIUtils.showNotCertificatedDialog(this, false);
                }
            } else if (2 == userBusiness.getYixieStatus()) {
                showMessage("工作人员正在抓紧审核，请等候通知");
            } else if (1 == userBusiness.getYixieStatus()) {
                ARouter.getInstance().build("/yixie/yixie_home").navigation();
            }
        }
    }

    @OnClick(R.id.tv_menu_hotline)
    void onClickHotline() {
        UserInfoDataHolder userInfoDataHolder = UserInfoDataHolder.get();
        // The two null checks together give the same result as reading getContactPhone once: phone
        // stays null when no contact number is held, and nothing happens.
        String phone = null;
        if (userInfoDataHolder.getContactPhone() != null) {
            phone = userInfoDataHolder.getContactPhone();
        }

        if (phone != null) {
            // ACTION_DIAL opens the dialer with the number filled in, so phone 12345 becomes the
            // URI tel:12345; the call is not placed, so no call permission is involved.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    @OnClick(R.id.tv_menu_promotion)
    void onClickPromotion() {
        ARouter.getInstance().build("/app/user/invite_friend").navigation();
    }

    @OnClick(R.id.tv_menu_feedback)
    void onClickFeedback() {
        ARouter.getInstance().build("/app/user/my_feedback").navigation();
    }

    @Override
    public void onGetUserInfoResult(boolean success, String msg) {
        // The view is drawn from the provider's UserInfo whatever success reports; when the
        // provider holds none, the previous values stay on screen.
        UserInfo userInfo = userInfoProvider.getUserInfo();
        if (userInfo != null) {
            // A null or empty avatar URL skips loading and leaves whatever ivAvatar already shows;
            // a load that fails falls back to the default avatar drawable.
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                mImageLoader.loadImage(this,
                        ImageConfigBuilder.builder()
                                .url(userInfo.getAvatar())
                                .placeholder(R.drawable.ic_avatar_default)
                                .error(R.drawable.ic_avatar_default)
                                .imageView(ivAvatar)
                                .build());
            }

            tvUsername.setText(userInfo.getUsername());
            // The title is shown after a fixed label prefix and a space.
            tvTouxian.setText("头衔 " + userInfo.getTitle());

            tvBalance.setText(userInfo.getBalance());
            tvPreIncome.setText(userInfo.getPreIncome());

            FavorableRate favorableRate = userInfo.getFavorableRate();
            // Order count and rating are left unchanged when the info has no FavorableRate;
            // otherwise a percent sign is appended to the rating, so 98 shows as 98%.
            if (favorableRate != null) {
                tvOrderCount.setText(favorableRate.getNumber());
                tvGoodRate.setText(favorableRate.getFavorableRate() + "%");
            }
        }
    }
}

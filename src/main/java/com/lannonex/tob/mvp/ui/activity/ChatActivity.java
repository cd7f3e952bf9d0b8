/*
 * Chat screen reached through the route /rabbit/chat. Dagger injects the presenter. initData then
 * titles the bar from the launching URI's query and asks the presenter for the peer's user info.
 * That info returns through onGetRongCloudUserInfo, which can replace the title with the peer's
 * nickname. onStart and onStop set a shared foreground flag in ContextHolder, so it is true only
 * while this activity is started.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerChatComponent;
import com.lannonex.tob.di.module.ChatModule;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfoForRongCloud;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.ChatContract;
import com.lannonex.tob.mvp.presenter.ChatPresenter;

@Route(path = "/rabbit/chat", extras = 1)
public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View {
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatComponent
                .builder()
                .initialize(appComponent)
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setSupportActionBar has to come first, because getSupportActionBar only returns this
        // title bar after it has been installed.
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without a data URI, the title is not set from the query and no user lookup starts.
        if (getIntent().getData() != null) {
            String title = getIntent().getData().getQueryParameter("title");
            String targetId = getIntent().getData().getQueryParameter("targetId");
            // Example: a URI ending in ?title=Alice&targetId=42 shows Alice. A missing or empty
            // title falls back to the fixed default text.
            if (!TextUtils.isEmpty(title)) {
                mTitleBar.setTitle(title, null);
            } else {
                mTitleBar.setTitle("在线沟通", null);
            }
            // targetId is null when the query lacks it, and it is passed on unchanged.
            mPresenter.getRongCloudUserInfo(targetId);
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

        com.lannonex.tob.framework.utils.ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);

        com.lannonex.tob.framework.utils.ToastUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onGetRongCloudUserInfo(UserInfoForRongCloud userInfoForRongCloud) {

        // A null result or an empty nickname leaves the title from initData in place, so a
        // nickname overrides it only when one is present.
        if (userInfoForRongCloud != null) {
            String nickname = userInfoForRongCloud.getNickName();
            if (!TextUtils.isEmpty(nickname)) {
                mTitleBar.setTitle(nickname, null);
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // super.onStart runs first, and then the flag is raised.
        ContextHolder.getInstance().setInForeground(true);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The flag is lowered once the activity is no longer visible.
        ContextHolder.getInstance().setInForeground(false);
    }
}

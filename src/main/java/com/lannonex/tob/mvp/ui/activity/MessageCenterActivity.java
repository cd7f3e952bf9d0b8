package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerMessageCenterComponent;
import com.lannonex.tob.di.module.MessageCenterModule;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MessageCenterContract;
import com.lannonex.tob.mvp.presenter.MessageCenterPresenter;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

@Route(path = "/app/message_center", extras = 1)
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterContract.View, IUnReadMessageObserver{
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @BindView(R.id.tv_chat_message_num)
    TextView tvChatMessageNum;

    @BindView(R.id.tv_system_message_num)
    TextView tvSystemMessageNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //监听融云未读消息数
        Conversation.ConversationType[] mConversationTypes = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE};
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, mConversationTypes);
    }

    @OnClick(R.id.lay_chat_message) void onClickChatMessage(){
        ARouter.getInstance().build("/app/chat_message").navigation();
    }

    @OnClick(R.id.lay_system_message) void onClickSystemMessage(){
        ARouter.getInstance().build("/app/system_message").navigation();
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
        finish();
    }

    @Override
    public void onGetSystemMessageNum(int num) {
        if (num == 0){
            tvSystemMessageNum.setText("");
            tvSystemMessageNum.setVisibility(View.GONE);
        }else {
            tvSystemMessageNum.setVisibility(View.VISIBLE);
            if (num < 100){
                tvSystemMessageNum.setText(num + "");
            }else {
                tvSystemMessageNum.setText("99+");
            }
        }
    }

    @Override
    public void onCountChanged(int i) {
        if (i == 0){
            tvChatMessageNum.setText("");
            tvChatMessageNum.setVisibility(View.GONE);
        }else {
            tvChatMessageNum.setVisibility(View.VISIBLE);
            if (i < 100){
                tvChatMessageNum.setText(i + "");
            }else {
                tvChatMessageNum.setText("99+");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null){
            mPresenter.getUnreadMessageCount();
        }
    }

    @Override
    protected void onDestroy() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
        super.onDestroy();
    }
}

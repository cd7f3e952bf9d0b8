/*
 * Lets a member quit the team: the typed reason goes to the presenter. If the presenter reports
 * success, it also asks for the quit progress list, then opens the progress screen with that list
 * and closes itself once navigation arrives. Loading and messages are shown by the View methods
 * the presenter calls.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerQuitTeamComponent;
import com.lannonex.tob.di.module.QuitTeamModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.QuitTeamContract;
import com.lannonex.tob.mvp.model.entity.QuitTeamProgress;
import com.lannonex.tob.mvp.presenter.QuitTeamPresenter;

import java.io.Serializable;
import java.util.List;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/team/quit_team")
public class QuitTeamActivity extends BaseActivity<QuitTeamPresenter> implements QuitTeamContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.et_quit_reason)
    EditText etQuitReason;

    /**
     * Created in initData, so loading calls rely on initData having run first.
     */
    LoadingDialog mLoadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_quit_team;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuitTeamComponent
                .builder()
                .initialize(appComponent)
                .quitTeamModule(new QuitTeamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mLoadingDialog = new LoadingDialog(this);
    }

    /**
     * An empty reason stops here with a message. Otherwise the presenter is called directly, which
     * relies on setupActivityComponent having injected it.
     */
    @OnClick(R.id.tv_quit_team)
    void onClickQuitTeam() {
        String quitReason = etQuitReason.getText().toString();
        if (TextUtils.isEmpty(quitReason)) {
            showMessage("请输入退团理由");
            return;
        }

        mPresenter.quitTeam(quitReason);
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
     * The presenter's message is shown whether or not the quit succeeded; only success goes on to
     * fetch the progress list, which arrives in onGetQuitTeamProgress.
     */
    @Override
    public void onQuitResult(boolean result, String msg) {
        showMessage(msg);
        if (result) {
            mPresenter.getQuitTeamProgress();
        }
    }

    /**
     * A null list leaves the user on this screen. The cast needs the list object the presenter
     * delivers to be Serializable at runtime, or it throws ClassCastException.
     */
    @Override
    public void onGetQuitTeamProgress(List<QuitTeamProgress> datas) {
        if (datas != null) {
            ARouter.getInstance().build("/team/quit_team_progress")
                    .withSerializable("EXTRA_SELECTED_ITEM", (Serializable) datas)
                    .navigation(QuitTeamActivity.this,new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }
    }
}

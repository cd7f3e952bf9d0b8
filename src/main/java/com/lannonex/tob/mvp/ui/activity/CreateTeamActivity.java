/*
 * Team creation screen at the route /team/create_team. initData creates the loading dialog and
 * asks the presenter for the rules, and onGetRules draws each rule into layRule. The create button
 * opens a dialog showing the current user's real name and avatar. Confirming with a non-empty name
 * calls createTeam. onCreateTeamResult then shows the message and, on success, opens /team/my_team
 * and closes this screen. showLoading and hideLoading depend on the dialog that initData creates.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerCreateTeamComponent;
import com.lannonex.tob.di.module.CreateTeamModule;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.MyDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.CreateTeamContract;
import com.lannonex.tob.mvp.model.entity.CreateTeamRule;
import com.lannonex.tob.mvp.presenter.CreateTeamPresenter;

import java.util.List;

@Route(path = "/team/create_team")
public class CreateTeamActivity extends BaseActivity<CreateTeamPresenter> implements CreateTeamContract.View {
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.lay_rule)
    LinearLayout layRule;
    /**
     * This field is filled by CreateTeamActivity_MembersInjector and used only to load the avatar
     * inside the create dialog.
     */
    ImageLoader2 mImageLoader;
    /**
     * This field is null until initData runs, so showLoading or hideLoading called earlier would
     * throw.
     */
    LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateTeamComponent
                .builder()
                .initialize(appComponent)
                .createTeamModule(new CreateTeamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_team;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The dialog is created before the rules request below, because showLoading and
        // hideLoading dereference it.
        mLoadingDialog = new LoadingDialog(this);

        // The presenter is null if injection did not supply one, and in that case no rules are
        // requested.
        if (mPresenter != null) {
            mPresenter.getCreateTeamRules();
        }
    }

    @OnClick(R.id.btn_create)
    void showCreateDialog() {
        // The user comes from the UserInfoProvider service that ARouter looks up. It may be null,
        // and the checks below handle that case.
        UserInfo userInfo = ARouter.getInstance().navigation(UserInfoProvider.class).getUserInfo();


        // The view is inflated without a parent because MyDialog receives it and supplies the
        // container.
        View view = LayoutInflater.from(CreateTeamActivity.this).inflate(R.layout.dialog_create_team, null);
        final MyDialog myDialog = new MyDialog(this, view);

        TextView tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
        EditText et_team_name = (EditText) view.findViewById(R.id.et_team_name);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        ImageView circleImageView = (ImageView) view.findViewById(R.id.circleImageView);

        // The real name is filled only when both the user and the certification exist. Otherwise
        // the layout's default text stays.
        if (userInfo != null && userInfo.getUserCertification() != null) {
            tv_user_name.setText(userInfo.getUserCertification().getRealName());
        }

        // The avatar loads only for a non-empty URL. Placeholder and error both use the default
        // avatar, so a slow or failed load shows it.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            mImageLoader.loadImage(this,
                    ImageConfigBuilder
                            .builder()
                            .url(userInfo.getAvatar())
                            .placeholder(R.drawable.ic_avatar_default)
                            .error(R.drawable.ic_avatar_default)
                            .imageView(circleImageView)
                            .build());
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String teamName = et_team_name.getText().toString();
                // TextUtils.isEmpty rejects only a zero-length entry. The dialog stays open so the
                // user can type a name.
                if (TextUtils.isEmpty(teamName)) {
                    showMessage("请输入团队名称！");
                    return;
                }

                // The dialog closes before the request, and the outcome comes back separately
                // through onCreateTeamResult.
                myDialog.dismiss();
                if (mPresenter != null) {
                    mPresenter.createTeam(teamName);
                }
            }
        });


        myDialog.show();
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
    public void onCreateTeamResult(boolean result, String resultMsg) {
        // The message is shown in both outcomes. Only on success does the user move to the team
        // list, and finish keeps Back from returning to this form.
        showMessage(resultMsg);
        if (result) {
            ARouter.getInstance().build("/team/my_team").navigation();
            finish();
        }
    }

    @Override
    public void onGetRules(List<CreateTeamRule> createTeamRules) {
        // Rows are appended and layRule is never cleared, so a second call adds the rules again.
        // Example: one rule with 3 items and a remark, plus one with no items and an empty remark,
        // adds 1+3+1+1 = 6 children.
        if (createTeamRules != null) {
            for (CreateTeamRule rule : createTeamRules) {
                // Inflating with layRule as the parent but without attaching lets the XML layout
                // params resolve against the LinearLayout. addView then places the row in order.
                View view = getLayoutInflater().inflate(R.layout.view_create_team_rule_title, layRule, false);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_title.setText(rule.getTitle());
                layRule.addView(view);

                List<String> son = rule.getSon();
                if (son != null) {
                    for (String s : son) {
                        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_create_team_rule_son, layRule, false);
                        textView.setText(s);
                        layRule.addView(textView);
                    }
                }

                // The remark row is added only when the text is non-empty, so rules without
                // remarks end right after their items.
                String remarks = rule.getRemarks();
                if (!TextUtils.isEmpty(remarks)) {
                    TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_create_team_rule_remark, layRule, false);
                    textView.setText(remarks);
                    layRule.addView(textView);
                }
            }
        }
    }
}

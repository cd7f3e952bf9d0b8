/*
 * Shows the three steps of a team-quit request and lets the user cancel the request when the last
 * step allows it. The steps arrive as a serializable intent extra, and initData copies them into
 * three fixed rows of tip, time and message views. The cancel button calls the presenter's
 * cancelQuitTeam, and its outcome comes back through onCancelQuitResult. setupActivityComponent
 * supplies the presenter through Dagger, and loading feedback uses a LoadingDialog created in
 * initData.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerQuitTeamProgressComponent;
import com.lannonex.tob.di.module.QuitTeamProgressModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.QuitTeamProgressContract;
import com.lannonex.tob.mvp.model.entity.QuitTeamProgress;
import com.lannonex.tob.mvp.presenter.QuitTeamProgressPresenter;

import java.util.List;

@Route(path = "/team/quit_team_progress")
public class QuitTeamProgressActivity extends BaseActivity<QuitTeamProgressPresenter>
    implements QuitTeamProgressContract.View {
  @BindView(R.id.toolbar)
  TitleBar mTitleBar;

  @BindView(R.id.tv_tip_1)
  TextView tvTip1;
  @BindView(R.id.tv_time_1)
  TextView tvTime1;

  @BindView(R.id.tv_msg_1)
  TextView tvMsg1;

  @BindView(R.id.tv_tip_2)
  TextView tvTip2;

  @BindView(R.id.tv_time_2)
  TextView tvTime2;

  @BindView(R.id.tv_msg_2)
  TextView tvMsg2;

  @BindView(R.id.tv_tip_3)
  TextView tvTip3;

  @BindView(R.id.tv_time_3)
  TextView tvTime3;
  @BindView(R.id.tv_msg_3)
  TextView tvMsg3;
  @BindView(R.id.btn_cancel_quit)
  Button btnCancelQuit;

  /**
   * Null until initData runs, so showLoading and hideLoading depend on initData having run first.
   */
  LoadingDialog mLoadingDialog;
  /**
   * Holds the steps read from the intent; it stays null when the extra is absent.
   */
  List<QuitTeamProgress> mQuitTeamProgressList;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_quit_team_progress;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    ARouter.getInstance().inject(this);
    setSupportActionBar(mTitleBar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    // The cast does not check the element type, so every element is used as a QuitTeamProgress
    // when the rows are filled.
    mQuitTeamProgressList=(List<QuitTeamProgress>)getIntent().getSerializableExtra("EXTRA_SELECTED_ITEM");
    mLoadingDialog= new LoadingDialog(this);
    // Only a list of exactly three entries is displayed. For null or any other size, for example
    // two entries, every row and the cancel button keep what the layout defines.
    if(mQuitTeamProgressList!=null&&mQuitTeamProgressList.size()==3){
      QuitTeamProgress quitTeamProgress=mQuitTeamProgressList.get(0);
      tvTip1.setText(quitTeamProgress.getTip());
      tvTime1.setText(quitTeamProgress.getTime());
      tvMsg1.setText(quitTeamProgress.getMsg());


      quitTeamProgress=mQuitTeamProgressList.get(1);
      tvTip2.setText(quitTeamProgress.getTip());
      tvTime2.setText(quitTeamProgress.getTime());
      tvMsg2.setText(quitTeamProgress.getMsg());

      quitTeamProgress=mQuitTeamProgressList.get(2);
      tvTip3.setText(quitTeamProgress.getTip());
      tvTime3.setText(quitTeamProgress.getTime());
      tvMsg3.setText(quitTeamProgress.getMsg());

      // The third entry decides the final state. When isBlue is false, its tip is greyed with an
      // oval background and colour, and the cancel button is made visible; this is the only place
      // in this class that shows it.
      if(!quitTeamProgress.isBlue()){
        tvTip3.setBackgroundResource(R.drawable.bg_gray_oval);
        tvTip3.setTextColor(ContextCompat.getColor(QuitTeamProgressActivity.this,R.color.blackCC));
        btnCancelQuit.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerQuitTeamProgressComponent //如找不到该类,请编译一下项目
        .builder()
        .initialize(appComponent)
        .quitTeamProgressModule(new QuitTeamProgressModule(this))
        .build()
        .inject(this);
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
   * The tip is shown whatever the outcome. On success the screen closes; on failure it stays open
   * and the cancel button stays available.
   */
  @Override
  public void onCancelQuitResult(boolean success, String tip) {
    showMessage(tip);
    if(success){
      finish();
    }
  }

  /**
   * When no presenter has been injected, a tap does nothing.
   */
  @OnClick(R.id.btn_cancel_quit)
  void onClickCancelQuit(){
    if(mPresenter!=null){
      mPresenter.cancelQuitTeam();
    }
  }
}

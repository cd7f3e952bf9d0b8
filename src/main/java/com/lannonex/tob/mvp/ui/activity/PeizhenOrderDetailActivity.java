/*
 * Shows the detail screen for one order, whose number arrives as a routing extra. The activity
 * sets up its toolbar and passes that number to a PeizhenOrderDetailFragment placed in
 * R.id.content; the detail content is left to the fragment. Dagger builds the component and
 * presenter in setupActivityComponent, and initView supplies the layout. initData then injects the
 * extra and creates the fragment, in that order, so the fragment receives the number rather than
 * null. Messages and activity launches requested through the contract go through ToastUtils.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerPeizhenOrderDetailComponent;
import com.lannonex.tob.di.module.PeizhenOrderDetailModule;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.PeizhenOrderDetailContract;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderItem;
import com.lannonex.tob.mvp.presenter.PeizhenOrderDetailPresenter;
import com.lannonex.tob.mvp.ui.fragment.PeizhenOrderDetailFragment;

import java.util.List;

/**
 * 陪诊订单详情页
 */
@Route(path = "/rabbit/peizhen_order_detail", extras = 1)
public class PeizhenOrderDetailActivity extends BaseActivity<PeizhenOrderDetailPresenter> implements PeizhenOrderDetailContract.View {

    /**
     * Filled by ARouter.inject in initData from the EXTRA_ORDER_NUM extra; it stays null if the
     * caller did not pass that key.
     */
    @Autowired(name = "EXTRA_ORDER_NUM")
    String mOrderNum;
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module that is given this view,
        // then injects the presenter into this activity.
        DaggerPeizhenOrderDetailComponent
                .builder()
                .initialize(appComponent).peizhenOrderDetailModule(new PeizhenOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_peizhen_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before newInstance below, otherwise mOrderNum is still null when it is handed
        // to the fragment.
        ARouter.getInstance().inject(this);
        setSupportActionBar(mTitleBar);
        // getSupportActionBar is not null here because setSupportActionBar was just given the
        // title bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        PeizhenOrderDetailFragment fragment = PeizhenOrderDetailFragment.newInstance(mOrderNum);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transition = fm.beginTransaction();
        // replace removes any fragment already in R.id.content, so running initData again swaps
        // the fragment instead of stacking a second copy.
        transition.replace(R.id.content, fragment);
        transition.commit();
    }

    public void setTitle(String orderStatusDesc) {
        // Puts the given status text in the toolbar as its title, passing null as the second
        // argument.
        mTitleBar.setTitle(orderStatusDesc, null);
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
        // Finishing the activity also tears down the fragment it hosts.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetPeizhenOrderDetail(PeizhenOrderDetail peizhenOrderDetail) {

    }

    @Override
    public void onEndServiceResult(boolean success, String msg) {

    }

    @Override
    public void onStartServiceResult(boolean success, String msg) {

    }

    @Override
    public void onGetInServiceOrderItem(List<PeizhenOrderItem> peizhenOrderItems) {

    }
}

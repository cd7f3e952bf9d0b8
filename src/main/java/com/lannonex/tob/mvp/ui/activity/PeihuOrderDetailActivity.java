/*
 * Hosts an order-detail fragment for the order number passed in by the router, under a title bar.
 * initData injects the extras first, installs the title bar as the action bar with an up arrow,
 * and places a PeihuOrderDetailFragment for mOrderNum in the content container. The contract
 * callbacks and the loading show and hide methods have empty bodies, so nothing in this class
 * reacts to them.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerPeihuOrderDetailComponent;
import com.lannonex.tob.di.module.PeihuOrderDetailModule;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.PeihuOrderDetailContract;
import com.lannonex.tob.mvp.model.entity.PeihuOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;
import com.lannonex.tob.mvp.presenter.PeihuOrderDetailPresenter;
import com.lannonex.tob.mvp.ui.fragment.PeihuOrderDetailFragment;

import java.util.List;

@Route(path = "/cat/peihu_order_detail", extras = 1)
public class PeihuOrderDetailActivity extends BaseActivity<PeihuOrderDetailPresenter> implements PeihuOrderDetailContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @Autowired(name = "EXTRA_ORDER_NUM")
    String mOrderNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPeihuOrderDetailComponent
                .builder()
                .initialize(appComponent)
                .peihuOrderDetailModule(new PeihuOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_peihu_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before newInstance below, which receives mOrderNum.
        ARouter.getInstance().inject(this);
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        PeihuOrderDetailFragment fragment = PeihuOrderDetailFragment.newInstance(mOrderNum);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment occupies the content container, so running this
        // again leaves a single detail fragment instead of stacking them.
        transaction.replace(R.id.content, fragment);

        // commit schedules the transaction, so the fragment is attached after this method returns,
        // not during it.
        transaction.commit();
    }

    /**
     * A String overload next to Activity's own setTitle methods; it forwards to the title bar with
     * null as the second argument.
     */
    public void setTitle(String tiitle) {
        mTitleBar.setTitle(tiitle, null);
    }

    /**
     * No loading indicator is shown for this screen.
     */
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


    /**
     * Empty body, so data delivered here has no visible effect in this class.
     */
    @Override
    public void onGetPeihuOrderDetail(PeihuOrderDetail data) {

    }

    @Override
    public void onGetInServiceOrderItem(List<PeihuOrderItem> PeihuOrderItems) {

    }

    @Override
    public void onStartServiceResult(boolean isSuc, String errMsg) {

    }

    @Override
    public void onEndServiceResult(boolean isSuc, String errMsg) {

    }

}

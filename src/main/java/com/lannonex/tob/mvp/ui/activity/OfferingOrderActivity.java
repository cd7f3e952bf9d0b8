/*
 * Screen that lists orders under a title bar that carries a two-button radio group. On start it
 * puts the radio group into the title bar and shows the Peizhen list. Checking rb_peizhen swaps in
 * a PeizhenOrderListFragment, and any other button swaps in a PeihuOrderListFragment, both in the
 * R.id.content container. Each switch builds a new fragment with the argument "1" and replaces
 * whatever list was shown.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.OfferingOrderComponentImpl;
import com.lannonex.tob.di.module.OfferingOrderModule;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.mvp.contract.OfferingOrderContract;
import com.lannonex.tob.mvp.presenter.OfferingOrderPresenter;
import com.lannonex.tob.mvp.ui.fragment.PeihuOrderListFragment;
import com.lannonex.tob.mvp.ui.fragment.PeizhenOrderListFragment;

/**
 * 抢单列表
 */
@Route(path = "/rabbit/offering_order_list", extras = 1)
public class OfferingOrderActivity extends BaseActivity<OfferingOrderPresenter> implements OfferingOrderContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OfferingOrderComponentImpl.builder()
                .initialize(appComponent)
                .offeringOrderModule(new OfferingOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_offering_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title bar acts as the action bar, and getSupportActionBar returns it only after this
        // call, so the up arrow can be enabled next.
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        addTopRadio();
        // The change listener is attached only after inflation, so the first list is loaded here
        // instead of by a check event.
        onRabbitChecked();

    }

    private void addTopRadio(){

        // With a null parent, the root's layout attributes from the inflated file are not applied
        // before addCenterView attaches the group.
        RadioGroup radioGroup= (RadioGroup) getLayoutInflater().inflate(R.layout.view_top_radio,null);
        mTitleBar.addCenterView(radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               // Any id other than rb_peizhen, including -1 when the check is cleared, shows the
               // Peihu list.
               if (checkedId==R.id.rb_peizhen){
                   onRabbitChecked();
               }else {
                   onCatChecked();
               }

            }
        });
    }

    /**
     * 兔子陪诊
     */
    private void onRabbitChecked() {
        PeizhenOrderListFragment fragment=PeizhenOrderListFragment.newInstance("1");
        FragmentManager fm =  getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes the fragment already in R.id.content, so only one list is attached at a
        // time; commit schedules the change instead of applying it at once.
        transaction.replace(R.id.content,fragment);
        transaction.commit();
    }

    /**
     * 猫咪陪护
     */
    private void onCatChecked() {
        PeihuOrderListFragment fragment=PeihuOrderListFragment.newInstance("1");
        FragmentManager fm =  getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.content,fragment);
        transaction.commit();
    }


    /**
     * Both loading callbacks are empty, so a presenter that calls them causes no visible change on
     * this screen.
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
}

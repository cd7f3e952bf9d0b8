/*
 * Lists the user's bank cards, with an add button in the title bar and an unbind action in a
 * context menu. The presenter loads the cards on each onStart and again after a successful delete,
 * and returns them through onGetDebitCardList. That method refills mDebitCardList in place and
 * toggles the empty view. Picking unbind reads the row position from the adapter, asks for
 * confirmation in a dialog, and then has the presenter delete that card's bank id.
 * onDeleteDebitCard reports the result.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.MyDebitCardListComponentBuilder;
import com.lannonex.tob.di.module.MyDebitCardListModule;
import com.lannonex.tob.commonsdk.widget.CustomDialog;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MyDebitCardListContract;
import com.lannonex.tob.mvp.model.entity.DebitCard;
import com.lannonex.tob.mvp.presenter.MyDebitCardListPresenter;
import com.lannonex.tob.mvp.ui.adapter.DebitCardListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡列表页
 */
@Route(path = "/app/user/my_debit_card", extras = 1)
public class MyDebitCardListActivity extends BaseActivity<MyDebitCardListPresenter> implements MyDebitCardListContract.View {

    @BindView(R.id.toolbar) TitleBar mTitleBar;
    @BindView(R.id.rv_card_list) RecyclerView mRecyclerView;
    @BindView(R.id.tv_empty) View emptyView;

    LoadingDialog mLoadingDialog;

    /**
     * The adapter shares this list instance. onGetDebitCardList clears and refills it instead of
     * assigning a new list, so the adapter keeps showing current data.
     */
    List<DebitCard> mDebitCardList = new ArrayList<>();
    DebitCardListAdapter mAdapter = new DebitCardListAdapter(mDebitCardList);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyDebitCardListComponentBuilder
                .builder()
                .initialize(appComponent)
                .myDebitCardListModule(new MyDebitCardListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_debit_card_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The button uses the toolbar's navigation-button style and the TitleBarHeight minimum
        // height so that it matches the bar; tapping it opens the add-card route.
        ImageButton imageButton = new AppCompatImageButton(this, null, R.attr.toolbarNavigationButtonStyle );
        imageButton.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.TitleBarHeight));
        imageButton.setImageResource(R.drawable.ic_add);
        mTitleBar.addActionMenu(imageButton);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/app/user/add_debit_card")
                        .navigation();
            }
        });

        mLoadingDialog = new LoadingDialog(this);

        initRecyclerView();
    }

    @Override
    protected void onStart() {
        // Loading in onStart rather than in initData refreshes the list every time the screen
        // becomes visible, for example when returning from the add-card screen.
        super.onStart();
        if (mPresenter != null){
            mPresenter.getDebitCardList();
        }
    }

    private void initRecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The card is taken from mDebitCardList at the position the adapter reports, so that
        // position must index this same list.
        int position = mAdapter.getPosition();
        final DebitCard debitCard = mDebitCardList.get(position);
        // Item id 1 is the unbind action. The negative button does nothing, so a delete is
        // requested only from the positive button. Other item ids go straight to the default
        // handling.
        if (item.getItemId() == 1){//解绑
            new CustomDialog(MyDebitCardListActivity.this)
                    .setMessage(String.format("确认要解除绑定%s的银行卡吗？", debitCard.getCardno()))
                    .setNegativeButton(new CustomDialog.OnCustomDialogButtonClickListener() {
                        @Override
                        public void OnClick() {

                        }
                    })
                    .setPositiveButton(new CustomDialog.OnCustomDialogButtonClickListener() {
                        @Override
                        public void OnClick() {
                            if (debitCard != null && mPresenter != null){
                                mPresenter.deleteDebitCard(debitCard.getBankId());
                            }
                        }
                    })
                    .show();
        }
        return super.onContextItemSelected(item);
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

    @Override
    public void onGetDebitCardList(List<DebitCard> debitCardList) {
        // A null result leaves the current list and the empty-view state unchanged; an empty
        // result shows the empty view.
        if (debitCardList != null) {
            mDebitCardList.clear();
            mDebitCardList.addAll(debitCardList);
            mAdapter.notifyDataSetChanged();
            if (mDebitCardList.isEmpty()){
                emptyView.setVisibility(View.VISIBLE);
            } else emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteDebitCard(boolean deleted, String message) {
        // After a successful delete, the whole list is fetched again rather than the row being
        // removed locally. On failure, the message from the presenter is shown as it is.
        if (deleted){
            showMessage("成功解除绑定!");
            if (mPresenter != null){
                mPresenter.getDebitCardList();
            }
        } else {
            showMessage(message);
        }
    }
}

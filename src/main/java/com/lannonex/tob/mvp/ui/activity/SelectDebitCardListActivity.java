/*
 * Shows the user's debit cards so one can be picked. The current choice may arrive as a route
 * extra, and the list is fetched from the presenter on every onStart. Once it arrives, the chosen
 * card, or the first card if none was passed, is marked in the adapter by its bank id. Tapping a
 * card posts it on the default EventBus and finishes. A toolbar add button opens the add-card
 * route, and because the list reloads in onStart, returning from that screen refreshes it.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.MyDebitCardListComponentBuilder;
import com.lannonex.tob.di.module.MyDebitCardListModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MyDebitCardListContract;
import com.lannonex.tob.mvp.model.entity.DebitCard;
import com.lannonex.tob.mvp.presenter.MyDebitCardListPresenter;
import com.lannonex.tob.mvp.ui.adapter.SelectDebitCardListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/app/user/select_debit_card", extras = 1)
public class SelectDebitCardListActivity extends BaseActivity<MyDebitCardListPresenter> implements MyDebitCardListContract.View {

    /**
     * Filled by ARouter.inject in initData, and replaced with the first card in onGetDebitCardList
     * when no card was passed in.
     */
    @Autowired(name = "EXTRA_SELECTED_ITEM")
    DebitCard mDebitCard;

    @BindView(R.id.rv_card_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    LoadingDialog mLoadingDialog;
    List<DebitCard> mDebitCardList = new ArrayList<>();
    /**
     * Field initializers run in declaration order, so mDebitCardList already exists here and the
     * adapter wraps that same list.
     */
    SelectDebitCardListAdapter mAdapter = new SelectDebitCardListAdapter(mDebitCardList);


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
        return R.layout.activity_select_debit_card_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills mDebitCard from the intent before the card list arrives and needs it for the check
        // mark.
        ARouter.getInstance().inject(this);
        setSupportActionBar(mTitleBar);
        // getSupportActionBar is non-null only because setSupportActionBar was just called with
        // the title bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Styled as a toolbar navigation button and given the title bar height so it lines up with
        // the toolbar's own icons.
        AppCompatImageButton mButton = new AppCompatImageButton(this,null,R.attr.toolbarNavigationButtonStyle);
        mButton.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.TitleBarHeight));
        mButton.setImageResource(R.drawable.ic_add_black);
        mTitleBar.addActionMenu(mButton);

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result comes back from the add-card screen; the new card appears through the
                // reload in onStart.
                ARouter.getInstance().build("/app/user/add_debit_card").navigation();
            }
        });

        mLoadingDialog = new LoadingDialog(this);

        initRecyclerView();
    }

    /**
     * Runs each time the activity becomes visible, so the list is fetched both on first show and
     * after returning from add-card.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(mPresenter !=  null){
            mPresenter.getDebitCardList();
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<DebitCard>() {
            @Override
            public void onItemClick(View view, int viewType, DebitCard data, int position) {
                // A null item is ignored, so the screen stays open.
                if(data != null){
                    mDebitCard = data;
                    EventBus.getDefault().post(mDebitCard);
                    finish();
                }
            }


        });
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
     * Delete results are not handled on this screen.
     */
    @Override
    public void onDeleteDebitCard(boolean flag, String msg) {

    }

    /**
     * A null list leaves the current list as it is. For example, with no extra and cards [A, B],
     * mDebitCard becomes A and A's bank id is set as the checked one. With a passed card C, C's
     * bank id is used whether or not C is in the list.
     */
    @Override
    public void onGetDebitCardList(List<DebitCard> list) {
        if(list != null){
            mDebitCardList.clear();
            mDebitCardList.addAll(list);
            // Without a passed-in selection, the first card is checked
            if(mDebitCard == null && !mDebitCardList.isEmpty()){
                mDebitCard = mDebitCardList.get(0);
            }
            if(mDebitCard != null){
                mAdapter.setCheckedBackId(mDebitCard.getBankId());
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}

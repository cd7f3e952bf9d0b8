/*
 * Lets the user choose service tags in two categories, each shown as a grid of checkable items,
 * and submits the chosen IDs. On start it asks the presenter for the user's saved tags. When they
 * arrive, their comma-separated values are split into lists shared with the two adapters, and only
 * then are the tag options for types 1 and 2 requested. Check listeners keep one set per category
 * in step with the grids. Submit joins each set's IDs with commas and sends them with the saved
 * record's ID.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerServiceTagComponent;
import com.lannonex.tob.di.module.ServiceTagModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.commonsdk.http.Api;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.ServiceTagContract;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.MyServiceTag;
import com.lannonex.tob.mvp.presenter.ServiceTagPresenter;
import com.lannonex.tob.mvp.ui.adapter.TagItemListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@Route(path = "/app/my_service_tag")
public class ServiceTagActivity extends BaseActivity<ServiceTagPresenter> implements ServiceTagContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_peihu_tabs)
    RecyclerView rvPeihuTabs;
    @BindView(R.id.rv_peizhen_tabs)
    RecyclerView rvPeizhenTabs;

    LoadingDialog mLoadingDialog;

    /**
     * These lists are handed to the adapters when the adapters are built, so they are refilled in
     * place with clear and addAll rather than replaced.
     */
    List<ApproveRabbitTag> peizhenTagList= new ArrayList<>();
    List<ApproveRabbitTag> peihuTagList= new ArrayList<>();
    /**
     * Values from the user's saved tags, also shared by reference with the adapters.
     */
    List<String> myPeizhenTags = new ArrayList<>();
    List<String> myPeihuTags = new ArrayList<>();
    TagItemListAdapter peizhenTagAdapter = new TagItemListAdapter(peizhenTagList, 1, myPeizhenTags);
    TagItemListAdapter peihuTagAdapter= new TagItemListAdapter(peihuTagList, 2, myPeihuTags);
    /**
     * Hash sets keep one entry per equal tag, so repeated check events do not duplicate an ID. Set
     * iteration order, not grid order, decides the order of IDs on submit.
     */
    HashSet<ApproveRabbitTag> peizhenSelectedTags = new HashSet<>();
    HashSet<ApproveRabbitTag> peihuSelectedTags = new HashSet<>();

    /**
     * Stays null until onGetMyServiceTag runs; until then submit sends 0 as the record ID.
     */
    MyServiceTag mMyServiceTag =null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceTagComponent
                .builder()
                .initialize(appComponent)
                .serviceTagModule(new ServiceTagModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_service_tag;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mLoadingDialog = new LoadingDialog(this);

        // Grids and listeners are set up before the data request, so the result callbacks refresh
        // adapters that are already attached.
        initRecyclerView();
        getConfigData();

    }

    private void getConfigData(){
        if (mPresenter != null) {
            mPresenter.getMyServiceTag();
        }
    }

    private void initRecyclerView(){
        // Three columns for the first category and two for the second.
        rvPeizhenTabs.setLayoutManager(new GridLayoutManager(this, 3));
        rvPeizhenTabs.setHasFixedSize(true);
        rvPeihuTabs.setLayoutManager(new GridLayoutManager(this, 2));
        rvPeihuTabs.setHasFixedSize(true);

        rvPeizhenTabs.setAdapter(peizhenTagAdapter);
        rvPeihuTabs.setAdapter(peihuTagAdapter);

        // Check events add the tag to the first category's selection set, and uncheck events
        // remove it.
        peizhenTagAdapter.setOnTagCheckChangedListener(new TagItemListAdapter.OnTagCheckChangedListener() {
            @Override
            public void OnTagChecked(ApproveRabbitTag tag) {
                peizhenSelectedTags.add(tag);
            }

            @Override
            public void OnTagUnchecked(ApproveRabbitTag tag) {
                peizhenSelectedTags.remove(tag);
            }
        });

        peihuTagAdapter.setOnTagCheckChangedListener(new TagItemListAdapter.OnTagCheckChangedListener() {
            @Override
            public void OnTagChecked(ApproveRabbitTag tag) {
                peihuSelectedTags.add(tag);
            }

            @Override
            public void OnTagUnchecked(ApproveRabbitTag tag) {
                peihuSelectedTags.remove(tag);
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

    @Override
    public void onGetApproveRabbitTagPeizhen(List<ApproveRabbitTag> list) {
        // A null list leaves the current options in place; a non-null list, even an empty one,
        // replaces them.
        if (list != null) {
            peizhenTagList.clear();
            peizhenTagList.addAll(list);
            peizhenTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetApproveRabbitTagPeihu(List<ApproveRabbitTag> list) {
        if (list != null) {
            peihuTagList.clear();
            peihuTagList.addAll(list);
            peihuTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetMyServiceTag(MyServiceTag mMyServiceTag) {
        this.mMyServiceTag = mMyServiceTag;
        // The parameter shadows the field, so inside this method both names refer to the same
        // object.
        if (this.mMyServiceTag != null){
            String peizhen = mMyServiceTag.getPeizhen();
            if (!TextUtils.isEmpty(peizhen)){
                // For example, "3,7" yields "3" and "7"; String.split drops trailing empty
                // strings, so "3,7," also yields two values. The values are appended to whatever
                // the list already holds.
                String[] split = peizhen.split(",");
                myPeizhenTags.addAll(Arrays.asList(split));
            }
            String peihu = mMyServiceTag.getPeihu();
            if (!TextUtils.isEmpty(peihu)){
                String[] split = peihu.split(",");
                myPeihuTags.addAll(Arrays.asList(split));
            }
        }

        // Options are requested only after the saved values are in the shared lists, so the
        // adapters already hold them when the options arrive.
        if (mPresenter != null){
            mPresenter.getRabbitTag(1);
            mPresenter.getRabbitTag(2);
        }
    }

    @Override
    public void onSubmitServiceTag(boolean success, String message) {
        // The message is shown in both cases, but the screen closes only on success.
        showMessage(message);
        if (success){
            finish();
        }
    }

    @OnClick(R.id.btn_submit)
    void onClickSubmit(){
        // Each ID is followed by a comma and the final comma is removed afterwards: IDs 4 and 9
        // give "4,9", and an empty set gives "".
        StringBuilder peizhenIds =new StringBuilder();
        StringBuilder peihuIds=new StringBuilder();
        for (ApproveRabbitTag tag : peizhenSelectedTags){
            peizhenIds.append(tag.getId());
            peizhenIds.append(",");
        }
        for (ApproveRabbitTag tag : peihuSelectedTags){
            peihuIds.append(tag.getId());
            peihuIds.append(",");
        }
        if (peizhenIds.length() > 0){
            peizhenIds.deleteCharAt(peizhenIds.length()-1);
        }
        if (peihuIds.length() > 0){
            peihuIds.deleteCharAt(peihuIds.length()-1);
        }
        if (mPresenter != null) {
            // 0 is sent when the saved tags never arrived.
            int id = mMyServiceTag != null ? mMyServiceTag.getId() : 0;
            mPresenter.submitServiceTag(id, peizhenIds.toString(), peihuIds.toString());
        }
    }

    @OnClick(R.id.tv_tag_faq)
    void onClickTagFAQ(){
        // Opens the tag FAQ page through the in-app web route, with the URL built from
        // Api.APP_DOMAIN.
        ARouter.getInstance().build("/h5/h5_activity")
                .withString("EXTRA_H5_URL", Api.APP_DOMAIN + "h5/ratags")
                .navigation();
    }

}

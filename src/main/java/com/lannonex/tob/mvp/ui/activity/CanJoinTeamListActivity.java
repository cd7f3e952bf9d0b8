/*
 * Shows the teams the user can join as pages of a swipeable pager, ten teams per page, and loads
 * each page from the presenter only the first time it is selected. initData asks for page 1.
 * setTotal then builds one empty RecyclerView per page. onGetTeamList stores a page's items in
 * teamMapList and fills the matching RecyclerView. Tapping join on a team opens a dialog that
 * collects a reason and calls the presenter's joinTeam, and onJoinResult shows the returned
 * message. setTotal must run before onGetTeamList for any page, because pages are looked up in
 * mViewList by number.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerCanJoinTeamListComponent;
import com.lannonex.tob.di.module.CanJoinTeamListModule;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.MyDialog;
import com.lannonex.tob.commonsdk.widget.MyViewPagerAdapter;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.commonsdk.widget.WrapContentHeightViewPager;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.CanJoinTeamListContract;
import com.lannonex.tob.mvp.model.entity.TeamItem;
import com.lannonex.tob.mvp.presenter.CanJoinTeamListPresenter;
import com.lannonex.tob.mvp.ui.adapter.TeamListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

@Route(path = "/team/can_join_team_list")
public class CanJoinTeamListActivity extends BaseActivity<CanJoinTeamListPresenter> implements CanJoinTeamListContract.View {
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.viewpager_team)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.tv_empty)
    View emptyView;

    /**
     * Created in initData, so showLoading and hideLoading work only after initData has run.
     */
    LoadingDialog mLoadingDialog;

    /**
     * Filled by the members injector. It is used only for the avatar in the join dialog.
     */
    ImageLoader2 mImageLoader;

    /**
     * Holds one RecyclerView per page, at index page number minus one. It is cleared and rebuilt
     * on every setTotal call.
     */
    List<View> mViewList = new ArrayList<>();
    int mTotal;
    int mPageCount;
    /**
     * Holds the loaded pages, keyed by the 1-based page number as a string. A missing key tells
     * onPageSelected that the page still has to be fetched. setTotal does not clear it, so pages
     * cached earlier are not fetched again.
     */
    HashMap<String, List<TeamItem>> teamMapList = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCanJoinTeamListComponent
                .builder()
                .initialize(appComponent)
                .canJoinTeamListModule(new CanJoinTeamListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_can_join_team_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mLoadingDialog = new LoadingDialog(this);
        // Page numbers sent to the presenter start at 1, not 0.
        if(mPresenter != null) {
            mPresenter.getTeamList(1);
        }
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
    public void setTotal(int total){
        mTotal = total;
        // This rounds up the division by the page size of 10. A total of 30 gives 3 pages, and a
        // total of 25 gives 2 + 1 = 3.
        if(mTotal % 10 == 0){
            mPageCount = mTotal / 10;
        }else {
            mPageCount = mTotal / 10 + 1;
        }

        // A total of 0 gives 0 pages, so one page is forced. The pager and indicator then still
        // have a page while the empty view is shown.
        if(mPageCount == 0){
            mPageCount = 1;
        }

        // Drops the old pages so that a second call starts over instead of appending to them.
        mViewList.clear();

        for(int i = 0; i < mPageCount; i++){
            RecyclerView recyclerView = new RecyclerView(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            // The WRAP_CONTENT height lets the wrap-content pager size itself to the list inside
            // it.
            recyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mViewList.add(recyclerView);
        }

        MyViewPagerAdapter adapter = new MyViewPagerAdapter(mViewList);
        viewPager.setAdapter(adapter);
        circleIndicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0 and page numbers at 1. Selecting position 2 checks
                // key "3" and requests page 3 if it is not cached.
                position = position + 1;
                List<TeamItem> teamItemList = teamMapList.get(String.valueOf(position));
                if(teamItemList == null){
                    mPresenter.getTeamList(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The pages are still built when the total is 0. This only toggles the empty-state view
        // over them.
        if(mTotal == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetTeamList(int pageNo, List<TeamItem> list){
        // The page is cached before binding, so selecting it again later does not trigger another
        // fetch. pageNo must lie between 1 and the page count from setTotal, or the list lookup
        // throws IndexOutOfBoundsException.
        teamMapList.put(String.valueOf(pageNo), list);
        RecyclerView recyclerView = (RecyclerView) mViewList.get(pageNo - 1);
        // A new adapter per load replaces whatever list that page showed before.
        TeamListAdapter adapter = new TeamListAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setTeamActionListener(new TeamListAdapter.TeamActionListener() {
            @Override
            public void onClickJoinTeam(TeamItem teamItem) {
                showJoinDialog(teamItem);
            }
        });
    }

    @Override
    public void onJoinResult(boolean result, String msg){
        showMessage(msg);
    }

    /**
     * Builds and shows the join dialog for one team. It reads the current user through the ARouter
     * UserInfoProvider and fills in the name and avatar when they exist. Cancel closes the dialog.
     * Confirm sends the team code and the typed reason to the presenter.
     */
    private void showJoinDialog(TeamItem teamItem) {
        UserInfo userInfo = ARouter.getInstance().navigation(UserInfoProvider.class).getUserInfo();
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_join_team, null);
        final MyDialog myDialog = new MyDialog(this, dialogView);

        TextView tvUserName = (TextView) dialogView.findViewById(R.id.tv_user_name);
        EditText etReason = (EditText) dialogView.findViewById(R.id.et_join_reason);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        ImageView ivAvatar = (ImageView) dialogView.findViewById(R.id.circleImageView);


        // Without a user or a certification, the name view keeps its layout default.
        if (userInfo != null && userInfo.getUserCertification() != null){
            tvUserName.setText(userInfo.getUserCertification().getRealName());
        }

        // The avatar is loaded only for a non-empty URL. The default avatar drawable is used both
        // while loading and on error.
        if(userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())){
            mImageLoader.loadImage(this, ImageConfigBuilder
                    .builder()
                    .url(userInfo.getAvatar())
                    .placeholder(R.drawable.ic_avatar_default)
                    .error(R.drawable.ic_avatar_default)
                    .imageView(ivAvatar)
                    .build());
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reason = etReason.getText().toString();
                // An empty reason keeps the dialog open and shows a toast. Only non-empty text
                // reaches the join request.
                if (TextUtils.isEmpty(reason)) {
                    showMessage("请输入申请理由！");
                    return;
                }
                // The dialog closes before the request is sent. The result arrives later through
                // onJoinResult.
                myDialog.dismiss();
                if(mPresenter != null){
                    mPresenter.joinTeam(teamItem.getCode(), reason);
                }
            }
        });
        myDialog.show();
    }

    /**
     * Bound to the create-team button by the view binding. It routes to the create-team screen
     * with no extras.
     */
    @OnClick(R.id.lay_action_create_team)
    void onClickCreateTeam() {
        ARouter.getInstance()
                .build("/team/create_team")
                .navigation();
    }
}

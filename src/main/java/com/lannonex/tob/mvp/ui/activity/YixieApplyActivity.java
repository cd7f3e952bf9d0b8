/*
 * Shows a tabbed pager with a personal and a company cooperation form, each in its own fragment.
 * setupActivityComponent injects the presenter, initView supplies the layout, and initData turns
 * the title bar into the action bar, links the tabs to the pager and then installs a PagerAdapter.
 * The adapter takes its page count and tab titles from mTabs but builds its fragments from a
 * position switch, so the array and the switch must change together. The loading callbacks do
 * nothing; messages become toasts and launch requests are handed to ToastUtils.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerYixieApplyComponent;
import com.lannonex.tob.di.module.YixieApplyModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.base.BaseFragment;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.YixieApplyContract;
import com.lannonex.tob.mvp.presenter.YixieApplyPresenter;
import com.lannonex.tob.mvp.ui.fragment.CompanyApplyFragment;
import com.lannonex.tob.mvp.ui.fragment.PersonalApplyFragment;

/**
 * 共享医械合作申请（个人/企业）
 */
@Route(path = "/yixie/yixie_apply", extras = 1)
public class YixieApplyActivity extends BaseActivity<YixieApplyPresenter> implements YixieApplyContract.View{
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tl_category)
    TabLayout mCategoryTabLayout;
    @BindView(R.id.vp_content)
    ViewPager mContentViewPager;

    /**
     * Tab titles ("personal cooperation", "company cooperation"); index 0 pairs with
     * PersonalApplyFragment and index 1 with CompanyApplyFragment in getItem.
     */
    private String[] mTabs = new String[]{"个人合作","企业合作"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view; inject() hands the activity to
        // the members injector, which stores the presenter on it.
        DaggerYixieApplyComponent
                .builder()
                .initialize(appComponent)
                .yixieApplyModule(new YixieApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain the toolbar, tl_category and vp_content ids, because the view
        // binding requires all three.
        return R.layout.common_activity_title_and_tab;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        // getSupportActionBar() is only non-null after the setSupportActionBar call above, so
        // these two lines cannot be swapped.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTitleBar.setTitle("共享医械合作",null);

        // Linking before setAdapter still works, because setupWithViewPager listens for adapter
        // changes and rebuilds the tabs from getPageTitle once the adapter below is set.
        mCategoryTabLayout.setupWithViewPager(mContentViewPager);

        // Uses the activity's own fragment manager; FragmentPagerAdapter keeps created pages
        // attached and calls getItem only for a position whose fragment does not exist yet.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        mContentViewPager.setAdapter(adapter);
    }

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
     * Non-static inner class so it can read the activity's mTabs.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 would return null, but getCount limits the pager to
            // positions 0 and 1.
            BaseFragment fragment = null;
            switch (position){
                case 0:
                    fragment = PersonalApplyFragment.newInstance();
                    break;
                case 1:
                    fragment = CompanyApplyFragment.newInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // With two titles the pager has exactly two pages, at positions 0 and 1.
            return mTabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Safe to index directly, because the pager only asks for titles in the range 0 to
            // getCount() - 1.
            return mTabs[position];
        }
    }

}

/*
 * Hosts five order-list tabs in a TabLayout linked to a ViewPager. Each tab is a
 * PeihuOrderListFragment created with a status string from "1" to "5". initData first lets the
 * router fill mPageIndex from the intent, then builds the tabs and adapter, then jumps to the
 * requested page. Another component can also switch tabs by posting an event-bus message tagged
 * "90", whose what field is used as the page index. The adapter reads tabs from a table keyed 0 to
 * 4 and records each fragment it creates.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.collection.SparseArrayCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerCatHomeComponent;
import com.lannonex.tob.di.module.CatHomeModule;
import com.lannonex.tob.commonsdk.utils.MainTab;
import com.lannonex.tob.commonsdk.widget.NoScrollViewPager;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.CatHomeContract;
import com.lannonex.tob.mvp.presenter.CatHomePresenter;
import com.lannonex.tob.mvp.ui.fragment.PeihuOrderListFragment;

import org.simple.eventbus.Subscriber;

@Route(path = "/cat/cat_home", extras = 1)
public class CatHomeActivity extends BaseActivity<CatHomePresenter> implements CatHomeContract.View {
    /**
     * -1 means no tab was requested. Any value above -1 is passed to setCurrentItem.
     */
    @Autowired(name = "EXTRA_SHOW_TAB")
    int mPageIndex = -1;

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    SparseArrayCompat<MainTab> mPeihuTabs;
    PeihuPageAdapter mPeihuPageAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCatHomeComponent.builder()
                .initialize(appComponent)
                .catHomeModule(new CatHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cat_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the index check, or mPageIndex would still hold -1.
        ARouter.getInstance().inject(this);
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupPeihuTabLayout();

        // This runs after setupPeihuTabLayout has set the adapter, so the pager has pages to move
        // to.
        if (mPageIndex > -1){
            mViewPager.setCurrentItem(mPageIndex);
        }
    }

    private void setupPeihuTabLayout() {
        // Keys are inserted in order from 0, so each key equals its index. getItem, getPageTitle
        // and getTabView look tabs up by index.
        mPeihuTabs = new SparseArrayCompat<>();
        mPeihuTabs.put(0, new MainTab("peizhen_offering", "待报价", R.drawable.selector_peizhen_tab_offering));
        mPeihuTabs.put(1, new MainTab("peizhen_offered","已报价", R.drawable.selector_peizhen_tab_offered));
        mPeihuTabs.put(2, new MainTab("peizhen_waiting_service","待服务", R.drawable.selector_peizhen_tab_waiting_service));
        mPeihuTabs.put(3, new MainTab("peizhen_in_service", "服务中", R.drawable.selector_peizhen_tab_in_service));
        mPeihuTabs.put(4, new MainTab("peizhen_completed", "已完成", R.drawable.selector_peizhen_tab_completed));

        // Swiping is turned off only when the layout uses a NoScrollViewPager. A plain ViewPager
        // still swipes.
        if (mViewPager instanceof NoScrollViewPager){
            ((NoScrollViewPager) mViewPager).setNoScroll(true);
        }

        mPeihuPageAdapter = new PeihuPageAdapter(getSupportFragmentManager(), this, mPeihuTabs);
        mViewPager.setAdapter(mPeihuPageAdapter);

        // Creates one tab per adapter page, titled by getPageTitle. The loop below then replaces
        // each tab's content with a custom icon-and-text view.
        mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(mPeihuPageAdapter.getTabView(i));
        }

        // With five pages, a limit of 4 keeps every fragment alive once created, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * The tag must match the one the sender posts with. ViewPager clamps an out-of-range what
     * value to the nearest valid page.
     */
    @Subscriber(tag = "90")
    void onMessage(Message message){
        mViewPager.setCurrentItem(message.what);
    }

    /**
     * This screen shows no loading indicator.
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
     * Creates the fragment for each tab and builds each tab's custom view from the shared MainTab
     * table. It also reads the outer TabLayout's text colours.
     */
    class PeihuPageAdapter extends FragmentPagerAdapter {

        private Context mContext;
        private SparseArrayCompat<Fragment> mFragmentList;
        private SparseArrayCompat<MainTab> mMainTabList;
        private LayoutInflater mLayoutInflater;

        /**
         * Stores tabList as given, so later changes to the table show through in titles, count and
         * views.
         */
        public PeihuPageAdapter(FragmentManager fm, Context context, @NonNull SparseArrayCompat<MainTab> tabList) {
            super(fm);
            mFragmentList = new SparseArrayCompat<>();
            mMainTabList = tabList;
            this.mContext = context;
            mLayoutInflater = LayoutInflater.from(mContext);
        }

        public SparseArrayCompat<Fragment> getFragmentList(){
            return mFragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            // Converts the pager position to a tab key, then the key to a status string. For
            // example, position 2 gives key 2 and status "3". A key outside 0 to 4 leaves the
            // fragment null.
            int key = mMainTabList.keyAt(i);

            Fragment fragment = null;

            switch (key){
                // tab 待报价
                case 0:
                    fragment = PeihuOrderListFragment.newInstance("1");
                    break;
                // tab 已报价
                case 1:
                    fragment = PeihuOrderListFragment.newInstance("2");
                    break;
                //  tab 待服务
                case 2:
                    fragment = PeihuOrderListFragment.newInstance("3");
                    break;
                // tab 服务中
                case 3:
                    fragment = PeihuOrderListFragment.newInstance("4");
                    break;
                // tab 已完成
                case 4:
                    fragment = PeihuOrderListFragment.newInstance("5");
                    break;
            }
            // Records the fragment under its tab key so that getFragmentList can return it.
            mFragmentList.put(key, fragment);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int i) {
            // A missing tab gives an empty title instead of null.
            MainTab mainTab = mMainTabList.valueAt(i);
            return mainTab == null ? "" : mainTab.tabText;
        }

        public View getTabView(int position){
            MainTab mainTab = mMainTabList.valueAt(position);

            // Inflated without a parent. When no tab matches the position, the bare layout is
            // returned unfilled.
            View rootView = mLayoutInflater.inflate(R.layout.tab_view, null);

            if (mainTab != null){
                TabViewHolder tabViewHolder = new TabViewHolder(rootView);
                tabViewHolder.ivIcon.setImageResource(mainTab.tabIcon);
                tabViewHolder.tvText.setText(mainTab.tabText);
                // The text reuses the TabLayout's colour list, so selected and unselected tabs
                // match the default tab styling.
                tabViewHolder.tvText.setTextColor(mTabLayout.getTabTextColors());
            }
            return rootView;
        }

        @Override
        public int getCount() {
            return mMainTabList.size();
        }

        /**
         * Used only while getTabView fills in one tab's view.
         */
        class TabViewHolder{
            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.tv_text)
            TextView tvText;
            TabViewHolder(View itemView){
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

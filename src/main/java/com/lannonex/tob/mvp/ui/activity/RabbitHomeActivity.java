/*
 * Hosts five order-status tabs, each backed by a fragment in a ViewPager linked to a TabLayout.
 * initData sets up the title bar and then calls setupPeizhenTabLayout. That method builds tab
 * definitions keyed 0 to 4, hands them to PeizhenPageAdapter, and gives each TabLayout tab an
 * icon-and-label view built by the adapter. The adapter maps each key to a list or detail fragment
 * and records the fragments it creates by key. An event-bus message tagged "70" switches the pager
 * to the tab index carried in its what field.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.utils.MainTab;
import com.lannonex.tob.commonsdk.widget.NoScrollViewPager;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerRabbitHomeComponent;
import com.lannonex.tob.di.module.RabbitHomeModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.base.BaseFragment;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.RabbitHomeContract;
import com.lannonex.tob.mvp.presenter.RabbitHomePresenter;
import com.lannonex.tob.mvp.ui.fragment.PeizhenOrderDetailFragment;
import com.lannonex.tob.mvp.ui.fragment.PeizhenOrderListFragment;

import org.simple.eventbus.Subscriber;

@Route(path = "/rabbit/rabbit_home",
    extras = 1)
public class RabbitHomeActivity extends BaseActivity<RabbitHomePresenter> implements RabbitHomeContract.View {
  @BindView(R.id.toolbar)
  TitleBar mTitleBar;
  @BindView(R.id.tabLayout)
  TabLayout mTabLayout;
  @BindView(R.id.viewPager)
  ViewPager mViewPager;

  SparseArrayCompat<MainTab> mPeihuTabs;
  SparseArrayCompat<MainTab> mPeizhenTabs;

  PeizhenPageAdapter mPeizhenPageAdapter;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_rabbit_home;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setSupportActionBar(mTitleBar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    setupPeizhenTabLayout();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerRabbitHomeComponent //如找不到该类,请编译一下项目
        .builder()
        .initialize(appComponent)
        .rabbitHomeModule(new RabbitHomeModule(this))
        .build()
        .inject(this);
  }

  private void setupPeizhenTabLayout(){
    // The keys identify the pages, because getItem switches on the key at a position. Keys added
    // here need a matching case there. Inserting them in ascending order makes each position equal
    // to its key.
    mPeizhenTabs = new SparseArrayCompat<>();
    mPeizhenTabs.put(0, new MainTab("peizhen_offering", "待报价", R.drawable.selector_peizhen_tab_offering));
    mPeizhenTabs.put(1, new MainTab("peizhen_offered", "已报价", R.drawable.selector_peizhen_tab_offered));
    mPeizhenTabs.put(2, new MainTab("peizhen_waiting_service", "待服务", R.drawable.selector_peizhen_tab_waiting_service));
    mPeizhenTabs.put(3, new MainTab("peizhen_in_service", "服务中", R.drawable.selector_peizhen_tab_in_service));
    mPeizhenTabs.put(4, new MainTab("peizhen_completed", "已完成", R.drawable.selector_peizhen_tab_completed));

    // Swiping is switched off when the pager is a NoScrollViewPager, so pages change only through
    // the tabs or the event message.
    if(mViewPager instanceof NoScrollViewPager) {
      ((NoScrollViewPager) mViewPager).setNoScroll(true);
    }
    mPeizhenPageAdapter = new PeizhenPageAdapter(getSupportFragmentManager(), this, mPeizhenTabs);
    mViewPager.setAdapter(mPeizhenPageAdapter);
    // setupWithViewPager rebuilds the tabs from the adapter's titles, so custom views must be set
    // after this call or they would be replaced.
    mTabLayout.setupWithViewPager(mViewPager);
    for (int i = 0; i < mTabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = mTabLayout.getTabAt(i);
      tab.setCustomView(mPeizhenPageAdapter.getTabView(i));
    }
    // With five pages, a limit of 4 keeps every page alive from any position. For example, from
    // position 0, pages 1 to 4 are all within reach, so each fragment keeps its state across tab
    // switches.
    mViewPager.setOffscreenPageLimit(4);
  }

  /**
   * Turns the tab definitions into pages: the count and titles come from the map, fragments are
   * chosen by key, and getTabView builds each tab's custom icon-and-label view.
   */
  class PeizhenPageAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private SparseArrayCompat<MainTab> mMainTabList;

    /**
     * getItem is called only when the FragmentManager has no fragment for a position, so this map
     * holds just the fragments created through this adapter.
     */
    private SparseArrayCompat<Fragment> mFragmentList = new SparseArrayCompat<>();

    public PeizhenPageAdapter(FragmentManager manager, Context context, @NonNull SparseArrayCompat<MainTab> list) {
      super(manager);
      mMainTabList = list;
      mContext = context;
      mLayoutInflater = LayoutInflater.from(context);
    }

    public SparseArrayCompat<Fragment> getFragmentList() {
      return mFragmentList;
    }

    @Override
    public Fragment getItem(int position) {
      BaseFragment fragment = null;
      // The position is converted to its key. A key without a case leaves fragment null, and that
      // null is stored and returned.
      int page = mMainTabList.keyAt(position);
      switch (page){
        case 0:
          fragment = PeizhenOrderListFragment.newInstance("1");
          break;
        case 1:
          fragment = PeizhenOrderListFragment.newInstance("2");
          break;
        case 2:
          fragment = PeizhenOrderListFragment.newInstance("3");
          break;
        // Key 3 is the only page backed by PeizhenOrderDetailFragment instead of a list fragment.
        case 3:
          fragment = PeizhenOrderDetailFragment.newInstance(true);
          break;
        case 4:
          fragment = PeizhenOrderListFragment.newInstance("5");
          break;
      }

      mFragmentList.put(page, fragment);

      return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      // A null entry yields an empty title rather than null.
      MainTab tab = mMainTabList.valueAt(position);
      return tab==null ? "" : tab.tabText;
    }

    public View getTabView(int position) {
      MainTab tab = mMainTabList.valueAt(position);
      // Inflated without a parent, so the root's layout parameters are not applied until TabLayout
      // attaches the view.
      View view = mLayoutInflater.inflate(R.layout.tab_view, null);
      if(tab != null){
        // The holder only fills the views. Copying the TabLayout's colour state list lets the
        // label follow the selected and unselected states like a default tab.
        RabbitHomeActivity.PeizhenPageAdapter.TabViewHolder holder = new RabbitHomeActivity.PeizhenPageAdapter.TabViewHolder(view);
        holder.ivIcon.setImageResource(tab.tabIcon);
        holder.tvText.setText(tab.tabText);
        //设置tab标题的颜色
        holder.tvText.setTextColor(mTabLayout.getTabTextColors());
      }
      return view;
    }

    @Override
    public int getCount() {
      return mMainTabList.size();
    }

    /**
     * Binds its two views in the constructor through
     * RabbitHomeActivity$PeizhenPageAdapter$TabViewHolder_ViewBinding.
     */
    class TabViewHolder {
      @BindView(R.id.iv_icon)
      ImageView ivIcon;
      @BindView(R.id.tv_text)
      TextView tvText;

      TabViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
      }
    }
  }

  /**
   * Loading feedback is not shown on this screen; both loading methods do nothing.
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

  // Switches to the tab whose index is carried in message.what
  @Subscriber(tag = "70")
  void onMessage(Message message) {
    // ViewPager clamps the index to the page range: what 7 selects the last of the five pages,
    // index 4, and a negative value selects index 0.
    mViewPager.setCurrentItem(message.what);
  }
}

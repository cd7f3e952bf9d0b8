/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view in
 * source and stores it in a fragment field. It also attaches debounced click listeners that
 * forward taps to the fragment's onClick methods. Views that only carry a click handler are kept
 * in this object's own fields so that unbind can detach their listeners later. The constructor
 * must run first; unbind then clears the fragment's view fields and every listener, and a second
 * call to unbind throws.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.base.widget.Banner;

/**
 * Implements Butterknife's Unbinder so the fragment can release its views when its view is torn
 * down.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null also serves as the marker that
   * the bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * This field and the other View fields below are held only so that unbind can remove the click
   * listener from each view.
   */
  private View ibMessageView;
  private View tvJoinTeamView;
  private View layUsernameView;
  private View tvPeizhenView;
  private View tvPeihuView;
  private View tvCallPoliceView;
  private View tvMenuOrderListView;
  private View tvMenuOrderSettingsView;
  private View tvMenuOrderListeningView;
  private View tvMoreView;

  /**
   * Must run on the UI thread; source is the root view that is searched for each id.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout must contain every id used here with a matching type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both assigned to a field and given a click handler, so it is looked up once and
    // then cast; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ib_msg, "field 'ibMessage' and method 'onClickMessage'");
    target.ibMessage = Utils.castView(view, R.id.ib_msg, "field 'ibMessage'", ImageButton.class);
    ibMessageView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickMessage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessage();
      }
    });
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_join_team, "field 'tvJoinTeam' and method 'onClickJoinTeam'");
    target.tvJoinTeam = Utils.castView(view, R.id.tv_join_team, "field 'tvJoinTeam'", TextView.class);
    tvJoinTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJoinTeam();
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.layNews = Utils.findRequiredViewAsType(source, R.id.lay_news, "field 'layNews'", ViewGroup.class);
    target.tvBroadcastTip = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_tip, "field 'tvBroadcastTip'", TextView.class);
    // No fragment field is set for this view; it exists only to route clicks to onClickUserName.
    view = Utils.findRequiredView(source, R.id.lay_username, "method 'onClickUserName'");
    layUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rabbit_peizhen, "method 'onClickPeizhen'");
    tvPeizhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPeizhen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cat_peihu, "method 'onClickPeihu'");
    tvPeihuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPeihu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_police, "method 'onClickCallPolice'");
    tvCallPoliceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallPolice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_order_list, "method 'onClickOrderList'");
    tvMenuOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_order_settings, "method 'onClickOrderSettings'");
    tvMenuOrderSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_order_listening, "method 'onClickOrderListening'");
    tvMenuOrderListeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderListening();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClickMore'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the clean-up below runs.
    HomeFragment target = this.target;
    // A second call to unbind reaches this point with null and fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the fragment instance lives on.
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvTitle = null;
    target.ibMessage = null;
    target.tvMessageNum = null;
    target.swipeRefreshLayout = null;
    target.banner = null;
    target.tvJoinTeam = null;
    target.tvIncome = null;
    target.tvSort = null;
    target.layNews = null;
    target.tvBroadcastTip = null;

    // Each listener is removed before its field is cleared, because the anonymous listeners
    // capture the fragment and would otherwise keep it reachable from the view tree.
    ibMessageView.setOnClickListener(null);
    ibMessageView = null;
    tvJoinTeamView.setOnClickListener(null);
    tvJoinTeamView = null;
    layUsernameView.setOnClickListener(null);
    layUsernameView = null;
    tvPeizhenView.setOnClickListener(null);
    tvPeizhenView = null;
    tvPeihuView.setOnClickListener(null);
    tvPeihuView = null;
    tvCallPoliceView.setOnClickListener(null);
    tvCallPoliceView = null;
    tvMenuOrderListView.setOnClickListener(null);
    tvMenuOrderListView = null;
    tvMenuOrderSettingsView.setOnClickListener(null);
    tvMenuOrderSettingsView = null;
    tvMenuOrderListeningView.setOnClickListener(null);
    tvMenuOrderListeningView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}

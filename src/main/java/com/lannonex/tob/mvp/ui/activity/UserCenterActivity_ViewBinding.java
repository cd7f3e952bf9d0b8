/*
 * Connects UserCenterActivity's header views to its fields and its eight menu entries to its click
 * methods, and reverses this in unbind. The two-argument constructor searches source for each id,
 * and the one-argument form uses the activity's window decor view as source. The menu views are
 * not stored on the activity. They are held only in this object's private fields, so unbind can
 * remove their listeners. Construct once on the UI thread after the layout is set, and call unbind
 * at most once.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  /**
   * Each of these eight fields holds a menu view only so its listener can be cleared in unbind.
   */
  private View viewMenuWallet;

  private View viewMenuDebitCard;

  private View viewMenuProfessional;

  private View viewMenuServiceContent;

  private View viewMenuYixie;

  private View viewMenuHotline;

  private View viewMenuPromotion;

  private View viewMenuFeedback;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view has the wrong type, so the layout must contain all sixteen ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTouxian = Utils.findRequiredViewAsType(source, R.id.tv_touxian, "field 'tvTouxian'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPreIncome = Utils.findRequiredViewAsType(source, R.id.tv_pre_income, "field 'tvPreIncome'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvGoodRate = Utils.findRequiredViewAsType(source, R.id.tv_good_rate, "field 'tvGoodRate'", TextView.class);
    // Menu entries are found as plain Views with a description that names only the method, since
    // only their click is used.
    view = Utils.findRequiredView(source, R.id.tv_menu_wallet, "method 'onClickWallet'");
    viewMenuWallet = view;
    // All eight listeners are ButterKnife debouncing listeners, so a second tap before the first
    // click's re-enable has run on the main thread is dropped. This keeps a double tap from
    // opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_debit_card, "method 'onClickDebitCard'");
    viewMenuDebitCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDebitCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_professional, "method 'onClickProfessional'");
    viewMenuProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProfessional();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_service_content, "method 'onClickServiceContent'");
    viewMenuServiceContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickServiceContent();
      }
    });
    // onClickYixie may show a message or a dialog instead of navigating, depending on the stored
    // yixie status.
    view = Utils.findRequiredView(source, R.id.tv_menu_yixie, "method 'onClickYixie'");
    viewMenuYixie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickYixie();
      }
    });
    // onClickHotline opens the dialer only when a contact phone is held.
    view = Utils.findRequiredView(source, R.id.tv_menu_hotline, "method 'onClickHotline'");
    viewMenuHotline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHotline();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_promotion, "method 'onClickPromotion'");
    viewMenuPromotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPromotion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_feedback, "method 'onClickFeedback'");
    viewMenuFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvTouxian = null;
    target.tvBalance = null;
    target.tvPreIncome = null;
    target.tvOrderCount = null;
    target.tvGoodRate = null;

    // Detaching each listener drops the anonymous class's reference to target, which would
    // otherwise keep the activity reachable from its views.
    viewMenuWallet.setOnClickListener(null);
    viewMenuWallet = null;
    viewMenuDebitCard.setOnClickListener(null);
    viewMenuDebitCard = null;
    viewMenuProfessional.setOnClickListener(null);
    viewMenuProfessional = null;
    viewMenuServiceContent.setOnClickListener(null);
    viewMenuServiceContent = null;
    viewMenuYixie.setOnClickListener(null);
    viewMenuYixie = null;
    viewMenuHotline.setOnClickListener(null);
    viewMenuHotline = null;
    viewMenuPromotion.setOnClickListener(null);
    viewMenuPromotion = null;
    viewMenuFeedback.setOnClickListener(null);
    viewMenuFeedback = null;
  }
}

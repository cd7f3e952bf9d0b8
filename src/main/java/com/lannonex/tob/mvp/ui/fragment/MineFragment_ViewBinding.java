/*
 * Binds the views of MineFragment's layout to the fragment's fields and wires click handlers, then
 * undoes both on request. The constructor looks up each view by id in the source view, casts it to
 * its field type and stores it on the target fragment. Six of these views also get a click
 * listener that calls a matching fragment method, and are kept in this object. unbind() must be
 * called at most once, after construction; it clears the fragment fields and detaches the
 * listeners.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.mvp.ui.widget.UserMenuItem;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * References to the six clickable views, kept only so unbind() can remove their listeners after
   * the fragment's fields have been nulled.
   */
  private View tvSettingsView;
  private View umiApproveView;
  private View umiOrgApproveView;
  private View umiMyBankCardView;
  private View umiMyFeedBackView;
  private View umiHotLineView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Kept so unbind() can reach the fragment; a null target later marks the bindings as already
    // cleared.
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException if the id is absent; the
    // description string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_settings, "field 'tvSettings' and method 'onClickSettings'");
    target.tvSettings = Utils.castView(view, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    tvSettingsView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a rapid double tap runs onClickSettings once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings();
      }
    });
    // Views without click handlers are found and cast in one call and need no local reference,
    // since unbind() has no listener to remove from them.
    target.tvLoginUserName = Utils.findRequiredViewAsType(source, R.id.tv_login_username, "field 'tvLoginUserName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'ivAvatar'", ImageView.class);
    target.tvOrderSummary = Utils.findRequiredViewAsType(source, R.id.tv_order_summary, "field 'tvOrderSummary'", TextView.class);
    target.ivUserVerified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'ivUserVerified'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    // These two layouts are bound as plain View with no cast, so any view type at these ids is
    // accepted.
    target.layMyBalance = Utils.findRequiredView(source, R.id.layout_my_balance, "field 'layMyBalance'");
    target.layMyIncome = Utils.findRequiredView(source, R.id.layout_my_income, "field 'layMyIncome'");
    // Each menu item follows the same four steps: find, cast to UserMenuItem (castView throws if
    // the view is another type), remember it, attach a listener.
    view = Utils.findRequiredView(source, R.id.umi_my_rabbit_approve, "field 'umiApprove' and method 'onMyRabbitApproveClick'");
    target.umiApprove = Utils.castView(view, R.id.umi_my_rabbit_approve, "field 'umiApprove'", UserMenuItem.class);
    umiApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyRabbitApproveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.umi_my_org_approve, "field 'umiOrgApprove' and method 'onMyOrgClick'");
    target.umiOrgApprove = Utils.castView(view, R.id.umi_my_org_approve, "field 'umiOrgApprove'", UserMenuItem.class);
    umiOrgApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyOrgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.umi_my_bank_card, "field 'umiMyBankCard' and method 'onMyBackCardClick'");
    target.umiMyBankCard = Utils.castView(view, R.id.umi_my_bank_card, "field 'umiMyBankCard'", UserMenuItem.class);
    umiMyBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyBackCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.umi_my_feedback, "field 'umiMyFeedBack' and method 'onFeedbackClick'");
    target.umiMyFeedBack = Utils.castView(view, R.id.umi_my_feedback, "field 'umiMyFeedBack'", UserMenuItem.class);
    umiMyFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.umi_hot_line, "field 'umiHotLine' and method 'onHotLineClick'");
    target.umiHotLine = Utils.castView(view, R.id.umi_hot_line, "field 'umiHotLine'", UserMenuItem.class);
    umiHotLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHotLineClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before any other work, so a second unbind() hits
    // the null check and throws instead of repeating the cleanup.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen bound fields are nulled so the fragment no longer holds views of a destroyed
    // layout.
    target.tvSettings = null;
    target.tvLoginUserName = null;
    target.ivAvatar = null;
    target.tvOrderSummary = null;
    target.ivUserVerified = null;
    target.tvBalance = null;
    target.tvIncome = null;
    target.layMyBalance = null;
    target.layMyIncome = null;
    target.umiApprove = null;
    target.umiOrgApprove = null;
    target.umiMyBankCard = null;
    target.umiMyFeedBack = null;
    target.umiHotLine = null;

    // Listeners are removed because each one captures the fragment; this relies on the constructor
    // having set all six views.
    tvSettingsView.setOnClickListener(null);
    tvSettingsView = null;
    umiApproveView.setOnClickListener(null);
    umiApproveView = null;
    umiOrgApproveView.setOnClickListener(null);
    umiOrgApproveView = null;
    umiMyBankCardView.setOnClickListener(null);
    umiMyBankCardView = null;
    umiMyFeedBackView.setOnClickListener(null);
    umiMyFeedBackView = null;
    umiHotLineView.setOnClickListener(null);
    umiHotLineView = null;
  }
}

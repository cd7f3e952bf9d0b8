/*
 * Wires the invite-friend screen's views into the fields of an InviteFriendActivity and later
 * releases them, as a Butter Knife Unbinder. The constructor looks up each required view by id
 * under a source view, which defaults to the activity's window decor view. It also attaches a
 * debounced click listener to the activity-rule icon that calls the activity's
 * onClickActivityRule. unbind clears the same fields and that listener, and can run only once per
 * binding.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  /**
   * Holds the rule icon so unbind can remove its listener; it is null after unbind.
   */
  private View view2131296496;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given type,
    // and the message names the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.tvInviteIncome = Utils.findRequiredViewAsType(source, R.id.tv_invite_income, "field 'tvInviteIncome'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQRCode'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.layShareQRCode = Utils.findRequiredViewAsType(source, R.id.lay_share_qrcode, "field 'layShareQRCode'", ViewGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGoodRate = Utils.findRequiredViewAsType(source, R.id.tv_good_rate, "field 'tvGoodRate'", TextView.class);
    target.tvJobYear = Utils.findRequiredViewAsType(source, R.id.tv_job_year, "field 'tvJobYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_rule, "method 'onClickActivityRule'");
    view2131296496 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so quick double taps call onClickActivityRule once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickActivityRule();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvInviteCount = null;
    target.tvInviteIncome = null;
    target.tvCompanyName = null;
    target.ivQRCode = null;
    target.ivAvatar = null;
    target.layShareQRCode = null;
    target.tvName = null;
    target.tvVerified = null;
    target.tvPhone = null;
    target.tvGoodRate = null;
    target.tvJobYear = null;

    // Detaching the listener stops the anonymous class from keeping the activity reachable after
    // unbind.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}

/*
 * Wires TixianActivity's views to its fields and click handlers, then undoes that wiring on
 * unbind. The two-argument constructor looks up every view under the given root, stores each one
 * on the activity, and attaches click listeners to the three clickable views. The one-argument
 * form uses the activity's window decor view as that root. The clickable views are also kept in
 * private fields, so unbind can detach their listeners after it has nulled the activity's fields.
 * Construct once on the UI thread after the layout is set, and call unbind at most once.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  /**
   * Held only so unbind can detach the listener; the same view also sits in
   * target.laySelectedBackCard, which unbind nulls first.
   */
  private View viewSelectedBankCard;

  private View viewAddBankCard;

  private View viewConfirmTixian;

  @UiThread
  public TixianActivity_ViewBinding(TixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source, findRequiredView throws IllegalStateException with the
    // description string, so a layout missing any of these ids fails here rather than at first
    // use.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.lay_selected_bank_card, "field 'laySelectedBackCard' and method 'onClickSelectedBankCard'");
    target.laySelectedBackCard = view;
    viewSelectedBankCard = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the re-enable it posts to
    // the main thread has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectedBankCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_add_bank_card, "field 'layAddBankCard' and method 'onClickAddBank'");
    target.layAddBankCard = view;
    viewAddBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddBank();
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_no, "field 'tvBankCardNo'", TextView.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance_money, "field 'tvMyBalance'", TextView.class);
    target.tvMoneyBeyond = Utils.findRequiredViewAsType(source, R.id.tv_money_beyond, "field 'tvMoneyBeyond'", TextView.class);
    target.etTixianMoney = Utils.findRequiredViewAsType(source, R.id.et_tixian_money, "field 'etTixianMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_tixian, "field 'btnConfirmTixian' and method 'onClickConfirmTixian'");
    // The button is found once as a plain View for the listener and then cast separately, so a
    // wrong widget type in the layout throws here with the field name.
    target.btnConfirmTixian = Utils.castView(view, R.id.btn_confirm_tixian, "field 'btnConfirmTixian'", Button.class);
    viewConfirmTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirmTixian();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.laySelectedBackCard = null;
    target.layAddBankCard = null;
    target.ivLogo = null;
    target.tvBankName = null;
    target.tvBankCardNo = null;
    target.tvMyBalance = null;
    target.tvMoneyBeyond = null;
    target.etTixianMoney = null;
    target.btnConfirmTixian = null;

    // Listeners are removed through the saved views because the activity's own fields were nulled
    // just above.
    viewSelectedBankCard.setOnClickListener(null);
    viewSelectedBankCard = null;
    viewAddBankCard.setOnClickListener(null);
    viewAddBankCard = null;
    viewConfirmTixian.setOnClickListener(null);
    viewConfirmTixian = null;
  }
}

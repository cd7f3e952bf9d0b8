/*
 * Connects PayAgencyFeeActivity's annotated fields and its pay button to the layout views, and
 * undoes that in unbind. The constructor resolves each id under source and wires the pay button to
 * onPayClick through a debouncing listener. It also gathers the two check marks into the checks
 * list, balance first and WeChat second. unbind may run only once: it nulls the fields and removes
 * the button's listener, so the button no longer refers to the activity.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class PayAgencyFeeActivity_ViewBinding implements Unbinder {
  private PayAgencyFeeActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View payBtnPayView;

  @UiThread
  public PayAgencyFeeActivity_ViewBinding(PayAgencyFeeActivity target) {
    // Without an explicit source, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAgencyFeeActivity_ViewBinding(final PayAgencyFeeActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.pay_titlebar, "field 'mTitleBar'", TitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.pay_tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.pay_tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.layBalancePay = Utils.findRequiredViewAsType(source, R.id.lay_balance_pay, "field 'layBalancePay'", RelativeLayout.class);
    target.layWeiXinPay = Utils.findRequiredViewAsType(source, R.id.lay_weixin_pay, "", RelativeLayout.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.pay_tv_current_balance, "field 'tvCurrentBalance'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.pay_btn_pay, "method 'onPayClick'");
    payBtnPayView = view;
    // The debouncing listener drops further clicks until the main thread's next message, so a
    // quick double tap does not call onPayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    // List order must match the indexes checkChanges uses: 0 for balance, 1 for WeChat.
    target.checks = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_cb_balance_pay, "field 'checks'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_cb_weixin_pay, "field 'checks'", CheckedTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAgencyFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvMoney = null;
    target.tvOrderNum = null;
    target.layBalancePay = null;
    target.layWeiXinPay = null;
    target.tvCurrentBalance = null;
    target.tvPayMoney = null;
    target.checks = null;

    // Removing the listener releases the anonymous class that captures target.
    payBtnPayView.setOnClickListener(null);
    payBtnPayView = null;
  }
}

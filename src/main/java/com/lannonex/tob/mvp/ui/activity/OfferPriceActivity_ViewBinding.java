/*
 * Binds the four views of OfferPriceActivity's layout to its fields by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any root it is given. Each lookup is required, so a missing id or a view of another
 * type fails at bind time with a message naming the field.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class OfferPriceActivity_ViewBinding implements Unbinder {
  private OfferPriceActivity target;

  @UiThread
  public OfferPriceActivity_ViewBinding(OfferPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferPriceActivity_ViewBinding(OfferPriceActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.etLeaveWord = Utils.findRequiredViewAsType(source, R.id.et_leave_word, "field 'etLeaveWord'", EditText.class);
    target.etOfferPrice = Utils.findRequiredViewAsType(source, R.id.et_offer_price, "field 'etOfferPrice'", EditText.class);
    target.btnOffer = Utils.findRequiredViewAsType(source, R.id.btn_offer, "field 'btnOffer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferPriceActivity target = this.target;
    // Unbinding works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etLeaveWord = null;
    target.etOfferPrice = null;
    target.btnOffer = null;
  }
}

/*
 * Binds the activity's view fields and click handlers to views found under a source view, and
 * releases them on unbind. The constructor looks up each required view by id; ButterKnife's Utils
 * throws with a message naming the field or method when a view is missing or has the wrong type.
 * It also attaches debouncing click listeners to the offer area and the close button, which call
 * onClickOffer and onClickClose. unbind may run only once, and it nulls every field and listener
 * it set.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class OrderBroadcastDialogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the marker for bindings already cleared.
   */
  private OrderBroadcastDialogActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View viewLayActionOffer;

  private View viewIvClose;

  @UiThread
  public OrderBroadcastDialogActivity_ViewBinding(OrderBroadcastDialogActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBroadcastDialogActivity_ViewBinding(final OrderBroadcastDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvPatientHealth = Utils.findRequiredViewAsType(source, R.id.tv_patient_health, "field 'tvPatientHealth'", TextView.class);
    target.tvPatientRemark = Utils.findRequiredViewAsType(source, R.id.tv_patient_remark, "field 'tvPatientRemark'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvRestDays = Utils.findRequiredViewAsType(source, R.id.tv_rest_days, "field 'tvRestDays'", TextView.class);
    target.layPeihuRequirement = Utils.findRequiredViewAsType(source, R.id.lay_peihu_requirement, "field 'layPeihuRequirement'", ViewGroup.class);
    target.tvWorkerSex = Utils.findRequiredViewAsType(source, R.id.tv_worker_sex, "field 'tvWorkerSex'", TextView.class);
    target.tvWorkerAge = Utils.findRequiredViewAsType(source, R.id.tv_worker_age, "field 'tvWorkerAge'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.layPickup = Utils.findRequiredViewAsType(source, R.id.lay_pickup, "field 'layPickup'", ViewGroup.class);
    target.tvPickupAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickup_address, "field 'tvPickupAddress'", TextView.class);
    target.tvPickupTrip = Utils.findRequiredViewAsType(source, R.id.tv_pickup_trip, "field 'tvPickupTrip'", TextView.class);
    target.etLeaveWord = Utils.findRequiredViewAsType(source, R.id.et_leave_word, "field 'etLeaveWord'", EditText.class);
    target.etOfferPrice = Utils.findRequiredViewAsType(source, R.id.et_offer_price, "field 'etOfferPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_action_offer, "method 'onClickOffer'");
    viewLayActionOffer = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
    // calls onClickOffer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClose'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBroadcastDialogActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.tvPatient = null;
    target.tvPatientHealth = null;
    target.tvPatientRemark = null;
    target.tvAddress = null;
    target.tvServiceTime = null;
    target.tvWorkType = null;
    target.tvRestDays = null;
    target.layPeihuRequirement = null;
    target.tvWorkerSex = null;
    target.tvWorkerAge = null;
    target.tvOther = null;
    target.layPickup = null;
    target.tvPickupAddress = null;
    target.tvPickupTrip = null;
    target.etLeaveWord = null;
    target.etOfferPrice = null;

    // Removing the listeners means the views no longer hold onto the activity through them.
    viewLayActionOffer.setOnClickListener(null);
    viewLayActionOffer = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}

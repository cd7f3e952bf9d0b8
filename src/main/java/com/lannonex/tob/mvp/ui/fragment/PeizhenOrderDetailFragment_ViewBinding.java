/*
 * Binds the order detail fragment's views to its fields and wires the call and message image
 * buttons to the fragment's click handlers. unbind undoes all of it. The constructor looks up each
 * view by id in the given source view. It keeps the two clickable views in its own fields so
 * unbind can remove their listeners after the fragment's fields are cleared. unbind may run only
 * once per binding, because a second call throws.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class PeizhenOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private PeizhenOrderDetailFragment target;

  /**
   * Held here, apart from the fragment's field, so unbind can still reach the button to detach its
   * listener.
   */
  private View viewIbCall;

  private View viewIbMessage;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call throws, naming the quoted field,
   * if the id is missing from the source or the view is not of the given class, so the layout must
   * contain every one of these ids.
   */
  @UiThread
  public PeizhenOrderDetailFragment_ViewBinding(final PeizhenOrderDetailFragment target,
      View source) {
    this.target = target;

    // Reused for the two buttons. Each is found as a plain View, then cast for the field, and the
    // same reference gets the listener and is stored for unbind.
    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyView'", TextView.class);
    target.layOrderDetail = Utils.findRequiredViewAsType(source, R.id.lay_order_detail, "field 'layOrderDetail'", ViewGroup.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvActionContactPatient = Utils.findRequiredViewAsType(source, R.id.tv_action_contact_patient, "field 'tvActionContactPatient'", TextView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvPatientHealth = Utils.findRequiredViewAsType(source, R.id.tv_patient_health, "field 'tvPatientHealth'", TextView.class);
    target.tvPatientRemark = Utils.findRequiredViewAsType(source, R.id.tv_patient_remark, "field 'tvPatientRemark'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvOrderServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvOrderServiceTime'", TextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.layPickup = Utils.findRequiredViewAsType(source, R.id.lay_pickup, "field 'layPickup'", ViewGroup.class);
    target.tvPickupAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickup_address, "field 'tvPickupAddress'", TextView.class);
    target.tvPickupTrip = Utils.findRequiredViewAsType(source, R.id.tv_pickup_trip, "field 'tvPickupTrip'", TextView.class);
    target.layEmergencyContact = Utils.findRequiredViewAsType(source, R.id.lay_emergency_contact, "field 'layEmergencyContact'", ViewGroup.class);
    target.tvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contact, "field 'tvEmergencyContact'", TextView.class);
    target.layMyLeaveWord = Utils.findRequiredViewAsType(source, R.id.lay_my_leave_word, "field 'layMyLeaveWord'", ViewGroup.class);
    target.tvMyLeaveWord = Utils.findRequiredViewAsType(source, R.id.tv_my_leave_word, "field 'tvMyLeaveWord'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.layFAB = Utils.findRequiredViewAsType(source, R.id.lay_fab, "field 'layFAB'", ViewGroup.class);
    // The description names both the field and the handler, so a failed lookup reports both
    // bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.ib_call, "field 'ibCall' and method 'onClickCall'");
    target.ibCall = Utils.castView(view, R.id.ib_call, "field 'ibCall'", ImageButton.class);
    viewIbCall = view;
    // The debouncing listener forwards a tap to onClickCall but drops taps that arrive too close
    // together, so a quick double tap does not call twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onClickMessage'");
    target.ibMessage = Utils.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local, fails if it is already null, then clears the field first, so a
    // repeated unbind throws instead of clearing twice.
    PeizhenOrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment outlive its destroyed view without holding
    // the old hierarchy.
    target.content = null;
    target.emptyView = null;
    target.layOrderDetail = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvOrderNum = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.tvActionContactPatient = null;
    target.tvPatient = null;
    target.tvPatientHealth = null;
    target.tvPatientRemark = null;
    target.tvHospital = null;
    target.tvOrderServiceTime = null;
    target.tvServiceContent = null;
    target.layPickup = null;
    target.tvPickupAddress = null;
    target.tvPickupTrip = null;
    target.layEmergencyContact = null;
    target.tvEmergencyContact = null;
    target.layMyLeaveWord = null;
    target.tvMyLeaveWord = null;
    target.tvAction = null;
    target.layFAB = null;
    target.ibCall = null;
    target.ibMessage = null;

    // The anonymous listeners capture the fragment, so leaving them on the views would keep the
    // fragment reachable from the old view tree.
    viewIbCall.setOnClickListener(null);
    viewIbCall = null;
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
  }
}

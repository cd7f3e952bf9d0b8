/*
 * Binds the order-detail fragment's layout views to that fragment's fields and connects its call
 * and message buttons to onClickCall and onClickMessage. The constructor looks up each view by
 * resource id inside source and assigns it to the matching field on target. For the two buttons it
 * also keeps its own reference to the view so the click listener can be removed later. unbind()
 * undoes all of this once: it nulls every bound field, detaches both listeners and drops target,
 * and a second call throws. Both the constructor and unbind are meant to run on the UI thread.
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

public class PeihuOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value means the bindings
   * are already cleared.
   */
  private PeihuOrderDetailFragment target;

  /**
   * Kept apart from target.ibCall because unbind nulls that field before it removes the listener,
   * and it still needs the view to do that.
   */
  private View ibCallView;
  private View ibMessageView;

  /**
   * Every lookup is a required one, so the layout must contain each id listed here with a
   * compatible view type, or construction fails.
   */
  @UiThread
  public PeihuOrderDetailFragment_ViewBinding(final PeihuOrderDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a FrameLayout; the
    // quoted field name is used in that error message.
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvOrderServiceTime'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvRestDays = Utils.findRequiredViewAsType(source, R.id.tv_rest_days, "field 'tvRestDays'", TextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.tvWorkerSex = Utils.findRequiredViewAsType(source, R.id.tv_worker_sex, "field 'tvWorkerSex'", TextView.class);
    target.tvWorkerAge = Utils.findRequiredViewAsType(source, R.id.tv_worker_age, "field 'tvWorkerAge'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.layEmergencyContact = Utils.findRequiredViewAsType(source, R.id.lay_emergency_contact, "field 'layEmergencyContact'", ViewGroup.class);
    target.tvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contact, "field 'tvEmergencyContact'", TextView.class);
    target.layMyLeaveWord = Utils.findRequiredViewAsType(source, R.id.lay_my_leave_word, "field 'layMyLeaveWord'", ViewGroup.class);
    target.tvMyLeaveWord = Utils.findRequiredViewAsType(source, R.id.tv_my_leave_word, "field 'tvMyLeaveWord'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.layFAB = Utils.findRequiredViewAsType(source, R.id.lay_fab, "field 'layFAB'", ViewGroup.class);
    // The button is first fetched as a plain View because it serves both a field and a click
    // method; castView then checks that it is an ImageButton before it is stored.
    view = Utils.findRequiredView(source, R.id.ib_call, "field 'ibCall' and method 'onClickCall'");
    target.ibCall = Utils.castView(view, R.id.ib_call, "field 'ibCall'", ImageButton.class);
    ibCallView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before it re-enables itself, so
    // rapid taps reach onClickCall only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCall();
      }
    });
    // The message button is bound the same way as the call button: field assignment, a kept view
    // reference and a debounced listener that calls onClickMessage.
    view = Utils.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onClickMessage'");
    target.ibMessage = Utils.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    ibMessageView = view;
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
    PeihuOrderDetailFragment target = this.target;
    // A second unbind fails here rather than touching a fragment whose fields were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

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
    target.tvAddress = null;
    target.tvOrderServiceTime = null;
    target.tvWorkType = null;
    target.tvRestDays = null;
    target.tvServiceContent = null;
    target.tvWorkerSex = null;
    target.tvWorkerAge = null;
    target.tvOther = null;
    target.layEmergencyContact = null;
    target.tvEmergencyContact = null;
    target.layMyLeaveWord = null;
    target.tvMyLeaveWord = null;
    target.tvAction = null;
    target.layFAB = null;
    target.ibCall = null;
    target.ibMessage = null;

    // The anonymous listeners capture target, so they are detached here; otherwise the buttons
    // would still reference the fragment after unbind.
    ibCallView.setOnClickListener(null);
    ibCallView = null;
    ibMessageView.setOnClickListener(null);
    ibMessageView = null;
  }
}

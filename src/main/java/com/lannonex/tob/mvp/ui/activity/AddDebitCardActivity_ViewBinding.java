/*
 * Binds the activity's view fields by resource id and wires the clear-input icon to
 * onClearInputClick; unbind reverses this. Binding must run on the UI thread once the layout
 * exists, because every lookup is required and fails when an id is absent from the source view.
 * Until unbind, the binding holds the target and the clear icon so that the listener can be
 * removed later.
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

public class AddDebitCardActivity_ViewBinding implements Unbinder {
  private AddDebitCardActivity target;

  private View viewClearInput;

  @UiThread
  public AddDebitCardActivity_ViewBinding(AddDebitCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDebitCardActivity_ViewBinding(final AddDebitCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when an id is missing, and the AsType form also fails on a view of the wrong class. A layout
    // mismatch therefore shows up at bind time rather than as a later null.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.layStep1 = Utils.findRequiredView(source, R.id.lay_step_1, "field 'layStep1'");
    target.layStep2 = Utils.findRequiredView(source, R.id.lay_step_2, "field 'layStep2'");
    target.layStep3 = Utils.findRequiredView(source, R.id.lay_step_3, "field 'layStep3'");
    target.layStep4 = Utils.findRequiredView(source, R.id.lay_step_4, "field 'layStep4'");
    target.layCardHolder = Utils.findRequiredView(source, R.id.lay_card_holder, "field 'layCardHolder'");
    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tv_card_holder_name, "field 'tvCardHolderName'", TextView.class);
    // The clear icon is fetched once as a plain View, cast for the field, and kept in
    // viewClearInput so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onClearInputClick'");
    target.ivClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    viewClearInput = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one is
    // handled, so a rapid double tap clears the card number once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearInputClick();
      }
    });
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.btnNext1 = Utils.findRequiredViewAsType(source, R.id.btn_next_1, "field 'btnNext1'", Button.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvTipBank = Utils.findRequiredViewAsType(source, R.id.tv_tip_bank, "field 'tvTipBank'", TextView.class);
    target.layCardHolderNameInput = Utils.findRequiredView(source, R.id.lay_card_holder_name_input, "field 'layCardHolderNameInput'");
    target.layCardHolderIdCardInput = Utils.findRequiredView(source, R.id.lay_card_holder_idcard_input, "field 'layCardHolderIdCardInput'");
    target.layCardHolderPhoneInput = Utils.findRequiredView(source, R.id.lay_card_holder_phone_input, "field 'layCardHolderPhoneInput'");
    target.etCardHolderName = Utils.findRequiredViewAsType(source, R.id.et_card_holder_name, "field 'etCardHolderName'", EditText.class);
    target.etCardHolderIdNo = Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'etCardHolderIdNo'", EditText.class);
    target.etCardHolderPhone = Utils.findRequiredViewAsType(source, R.id.et_yuliu_phone, "field 'etCardHolderPhone'", EditText.class);
    target.tvTipHolder = Utils.findRequiredViewAsType(source, R.id.tv_tip_holder, "field 'tvTipHolder'", TextView.class);
    target.btnNext2 = Utils.findRequiredViewAsType(source, R.id.btn_next_2, "field 'btnNext2'", Button.class);
    target.tvSmsSentTo = Utils.findRequiredViewAsType(source, R.id.tv_sms_sent_to, "field 'tvSmsSentTo'", TextView.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvGetSms = Utils.findRequiredViewAsType(source, R.id.tv_get_sms, "field 'tvGetSms'", TextView.class);
    target.btnNext3 = Utils.findRequiredViewAsType(source, R.id.btn_next_3, "field 'btnNext3'", Button.class);
    target.tvAddResult = Utils.findRequiredViewAsType(source, R.id.tv_add_result, "field 'tvAddResult'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDebitCardActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated call hit the check above.
    this.target = null;

    // Drops the activity's references to the bound views; any use of these fields after unbind
    // sees null.
    target.mTitleBar = null;
    target.layStep1 = null;
    target.layStep2 = null;
    target.layStep3 = null;
    target.layStep4 = null;
    target.layCardHolder = null;
    target.tvCardHolderName = null;
    target.ivClearInput = null;
    target.etCardNo = null;
    target.btnNext1 = null;
    target.tvBank = null;
    target.tvTipBank = null;
    target.layCardHolderNameInput = null;
    target.layCardHolderIdCardInput = null;
    target.layCardHolderPhoneInput = null;
    target.etCardHolderName = null;
    target.etCardHolderIdNo = null;
    target.etCardHolderPhone = null;
    target.tvTipHolder = null;
    target.btnNext2 = null;
    target.tvSmsSentTo = null;
    target.etSms = null;
    target.tvCountDown = null;
    target.tvGetSms = null;
    target.btnNext3 = null;
    target.tvAddResult = null;
    target.tvComplete = null;

    // Removes the click handler, which captured the target, so the icon no longer reaches the
    // activity.
    viewClearInput.setOnClickListener(null);
    viewClearInput = null;
  }
}

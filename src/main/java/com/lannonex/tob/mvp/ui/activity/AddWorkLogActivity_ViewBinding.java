/*
 * Binds AddWorkLogActivity's view fields and its save click to views found by id, and later undoes
 * that binding. The constructor looks up the title bar, date text, add-image frame, log input and
 * checkbox, plus the two three-item lists of thumbnail and delete icons. It wires the save button
 * to onClickSave with a debouncing listener and keeps that button so unbind can detach the
 * listener. unbind may be called only once: it nulls every bound field, drops the stored save view
 * and throws on a second call.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class AddWorkLogActivity_ViewBinding implements Unbinder {
  private AddWorkLogActivity target;

  private View tvSaveView;

  @UiThread
  public AddWorkLogActivity_ViewBinding(AddWorkLogActivity target) {
    // Looks views up from the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkLogActivity_ViewBinding(final AddWorkLogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the named field in its message if the id is missing or of
    // the wrong type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.layoutAddImage = Utils.findRequiredViewAsType(source, R.id.layout_add_image, "field 'layoutAddImage'", FrameLayout.class);
    target.etWorkLog = Utils.findRequiredViewAsType(source, R.id.et_work_log, "field 'etWorkLog'", EditText.class);
    target.cbComplete = Utils.findRequiredViewAsType(source, R.id.checkbox_complete, "field 'cbComplete'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickSave'");
    tvSaveView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one tap
    // starts one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
    // The list order follows the ids 1, 2, 3, which is what makes slot index i match selImageList
    // index i.
    target.imageViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.layout_image1, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_image2, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_image3, "field 'imageViewList'", ImageView.class));
    target.deleteImageViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.delete_image1, "field 'deleteImageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.delete_image2, "field 'deleteImageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.delete_image3, "field 'deleteImageViewList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWorkLogActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvToday = null;
    target.layoutAddImage = null;
    target.etWorkLog = null;
    target.cbComplete = null;
    target.imageViewList = null;
    target.deleteImageViewList = null;

    // Detaching the listener ends the listener's hold on the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

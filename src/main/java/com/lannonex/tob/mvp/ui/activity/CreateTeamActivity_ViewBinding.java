/*
 * Binds CreateTeamActivity's title bar and rule container from the layout, and wires the create
 * button to showCreateDialog. unbind nulls the fields, detaches the click listener and drops the
 * button reference, and throws on a second call. Any of the three ids missing from the layout
 * makes construction throw.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  private CreateTeamActivity target;

  /**
   * The button is kept only so that unbind can remove its listener.
   */
  private View viewBtnCreate;

  @UiThread
  public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.layRule = Utils.findRequiredViewAsType(source, R.id.lay_rule, "field 'layRule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'showCreateDialog'");
    viewBtnCreate = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks, so a fast double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCreateDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.layRule = null;

    // Clearing the listener drops the anonymous class's reference to target, so the button stops
    // holding the activity.
    viewBtnCreate.setOnClickListener(null);
    viewBtnCreate = null;
  }
}

/*
 * Binds CityPickerActivity's views and click handlers from a root view with ButterKnife, and
 * unbind undoes both. The single-argument constructor uses the window's decor view as the root.
 * Each lookup is required, so a missing view fails at binding time.
 */
package com.lannonex.tob.citypicker.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.citypicker.R;
import com.lannonex.tob.citypicker.mvp.ui.view.SideIndexBar;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field is cleared.
   */
  private View clearInputView;

  private View navBackView;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cp_city_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvOverLay = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mTvOverLay'", TextView.class);
    target.mSideIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'mSideIndexBar'", SideIndexBar.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onClearInputClick'");
    target.ivClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    clearInputView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearInputClick();
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.cp_empty_view, "field 'mEmptyView'");
    // Only a click handler is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onNavBackClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerActivity target = this.target;
    // A second unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvOverLay = null;
    target.mSideIndexBar = null;
    target.etSearchInput = null;
    target.ivClearInput = null;
    target.mEmptyView = null;

    // Detaching the listeners stops them from still referring to the activity after it is
    // released.
    clearInputView.setOnClickListener(null);
    clearInputView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}

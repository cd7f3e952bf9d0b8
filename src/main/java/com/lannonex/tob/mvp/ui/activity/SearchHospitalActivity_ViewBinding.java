/*
 * Binds the hospital search activity's views after its layout is set. The constructor finds each
 * view by id under the root view, assigns it to the activity's field, and attaches click listeners
 * that call onClearInputClick and onClickNavBack. The clicked views are kept in fields so that
 * unbind can remove their listeners, null the activity fields and drop the target.
 */
package com.lannonex.tob.mvp.ui.activity;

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

import com.lannonex.tob.R;

public class SearchHospitalActivity_ViewBinding implements Unbinder {
  private SearchHospitalActivity target;

  private View viewClearInput;

  private View viewNavBack;

  @UiThread
  public SearchHospitalActivity_ViewBinding(SearchHospitalActivity target) {
    // The single-argument form uses the window's decor view as the root, so every id is searched
    // within the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHospitalActivity_ViewBinding(final SearchHospitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, carrying the quoted field text, if the layout
    // has no view with this id.
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onClearInputClick'");
    target.ivClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    // Kept only so that unbind can detach the listener; the activity field is nulled separately.
    viewClearInput = view;
    // A debouncing listener ignores a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearInputClick();
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'rvSearchResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onClickNavBack'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHospitalActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchInput = null;
    target.ivClearInput = null;
    target.tvSearch = null;
    target.rvSearchResult = null;

    viewClearInput.setOnClickListener(null);
    viewClearInput = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}

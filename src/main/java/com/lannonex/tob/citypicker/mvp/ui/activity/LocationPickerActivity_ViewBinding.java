/*
 * Binds LocationPickerActivity's view fields to views found in a root view and wires the cancel
 * button to onCancelClick. unbind clears the same fields and removes that listener, and it may be
 * called only once per binding.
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

import com.amap.api.maps.MapView;
import com.lannonex.tob.citypicker.R;

public class LocationPickerActivity_ViewBinding implements Unbinder {
  private LocationPickerActivity target;

  private View view2131492961;

  @UiThread
  public LocationPickerActivity_ViewBinding(LocationPickerActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationPickerActivity_ViewBinding(final LocationPickerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has a different type, so layout and field types must match.
    target.tvCurrentCity = Utils.findRequiredViewAsType(source, R.id.cp_tv_current_city, "field 'tvCurrentCity'", TextView.class);
    target.etAddressInput = Utils.findRequiredViewAsType(source, R.id.cp_et_address, "field 'etAddressInput'", EditText.class);
    target.ivClearInput = Utils.findRequiredViewAsType(source, R.id.cp_iv_clear_input, "field 'ivClearInput'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cp_tv_cancel, "field 'tvCancel' and method 'onCancelClick'");
    target.tvCancel = Utils.castView(view, R.id.cp_tv_cancel, "field 'tvCancel'", TextView.class);
    // The cancel view is kept so that unbind can detach its listener.
    view2131492961 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls onCancelClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.cp_map_view, "field 'mapView'", MapView.class);
    target.rvNearByPois = Utils.findRequiredViewAsType(source, R.id.cp_recycler_view_nearby_pois, "field 'rvNearByPois'", RecyclerView.class);
    target.rvSearchPois = Utils.findRequiredViewAsType(source, R.id.cp_recycler_view_search_pois, "field 'rvSearchPois'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationPickerActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, which makes any later unbind call throw.
    this.target = null;

    target.tvCurrentCity = null;
    target.etAddressInput = null;
    target.ivClearInput = null;
    target.tvCancel = null;
    target.mapView = null;
    target.rvNearByPois = null;
    target.rvSearchPois = null;

    // Detaches the cancel listener so the view no longer holds a reference back to the activity.
    view2131492961.setOnClickListener(null);
    view2131492961 = null;
  }
}

/*
 * Binds the list fragment's RecyclerView, refresh layout and empty view to its fields. unbind
 * clears those fields again and throws if it is called a second time.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class PeizhenOrderListFragment_ViewBinding implements Unbinder {
  private PeizhenOrderListFragment target;

  @UiThread
  public PeizhenOrderListFragment_ViewBinding(PeizhenOrderListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type, so the layout must contain all three.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeizhenOrderListFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.emptyView = null;
  }
}

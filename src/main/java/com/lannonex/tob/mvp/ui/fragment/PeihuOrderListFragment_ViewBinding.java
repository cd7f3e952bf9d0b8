/*
 * Binds the order-list fragment's RecyclerView, SwipeRefreshLayout and empty-state TextView to its
 * fields, each as a required view. unbind() nulls those fields and its own target, and a second
 * call throws IllegalStateException. No listeners are attached here, because the fragment
 * registers its own refresh and paging listeners in initData.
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

public class PeihuOrderListFragment_ViewBinding implements Unbinder {
  private PeihuOrderListFragment target;

  @UiThread
  public PeihuOrderListFragment_ViewBinding(PeihuOrderListFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at this point, so the layout must define
    // rv_order_list, swipeRefreshLayout and tv_empty.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeihuOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.emptyView = null;
  }
}

/*
 * Assigns MyDebitCardListActivity's title bar, card list and empty-view fields from views looked
 * up by id under a root view, and unbind sets them back to null. The one-argument constructor uses
 * the window's decor view as the root, so the layout must already be in place.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class MyDebitCardListActivity_ViewBinding implements Unbinder {
  private MyDebitCardListActivity target;

  @UiThread
  public MyDebitCardListActivity_ViewBinding(MyDebitCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDebitCardListActivity_ViewBinding(MyDebitCardListActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    // The lookup throws when the id is missing or the view is not a RecyclerView, rather than
    // leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_card_list, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.tv_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDebitCardListActivity target = this.target;
    // unbind may run only once; target is nulled on the first call, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.emptyView = null;
  }
}

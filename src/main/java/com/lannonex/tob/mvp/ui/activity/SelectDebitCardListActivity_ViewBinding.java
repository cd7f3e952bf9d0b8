/*
 * Binds the debit card picker's title bar and card list. It looks up both views by id under the
 * root and assigns them to the activity's fields. unbind nulls those fields and throws if it is
 * called a second time.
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

public class SelectDebitCardListActivity_ViewBinding implements Unbinder {
  private SelectDebitCardListActivity target;

  @UiThread
  public SelectDebitCardListActivity_ViewBinding(SelectDebitCardListActivity target) {
    // Uses the window's decor view as the root, so both ids are looked up within the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDebitCardListActivity_ViewBinding(SelectDebitCardListActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_card_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDebitCardListActivity target = this.target;
    // target is cleared on the first unbind, which makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
  }
}

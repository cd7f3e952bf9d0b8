/*
 * Binds YixieHomeActivity's six annotated view fields by id under a root view and clears them on
 * unbind. Every lookup is required, so a missing id or a wrong view type fails during
 * construction. emptyView is looked up without a type cast because its field is a plain View. One
 * binding instance can be unbound only once.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class YixieHomeActivity_ViewBinding implements Unbinder {
  private YixieHomeActivity target;

  @UiThread
  public YixieHomeActivity_ViewBinding(YixieHomeActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YixieHomeActivity_ViewBinding(YixieHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TitleBar; the quoted
    // field name is used in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_income, "field 'tvYesterdayIncome'", TextView.class);
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
    // Only presence is checked here, since any view type fits the View field.
    target.emptyView = Utils.findRequiredView(source, R.id.tv_empty, "field 'emptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YixieHomeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views after unbinding.
    target.mTitleBar = null;
    target.tvTotalIncome = null;
    target.tvYesterdayIncome = null;
    target.tvMonthIncome = null;
    target.emptyView = null;
    target.mRecyclerView = null;
  }
}

/*
 * Connects MyMessageActivity's annotated fields and its three bottom-bar click handlers to views
 * found under a root view, and undoes this on unbind. The one-argument constructor uses the
 * window's decor view as root, so it must run after the layout has been set. Every lookup is
 * required, so a missing id or a view of the wrong type throws with the quoted description. Each
 * clickable view is kept in its own field so unbind can remove its listener after nulling the
 * activity's fields.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  private View selectAllView;

  private View setReadView;

  private View deleteView;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    // emptyView and layBottomAction are plain Views, so they need no cast.
    target.emptyView = Utils.findRequiredView(source, R.id.tv_empty, "field 'emptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'mRecyclerView'", RecyclerView.class);
    target.layBottomAction = Utils.findRequiredView(source, R.id.lay_bottom_action, "field 'layBottomAction'");
    // The select-all view serves as both the tvSelectAll field and the onClickSelectAll target;
    // set-read and delete below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClickSelectAll'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    selectAllView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_read, "field 'tvSetRead' and method 'onClickSetRead'");
    target.tvSetRead = Utils.castView(view, R.id.tv_set_read, "field 'tvSetRead'", TextView.class);
    setReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSetRead();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.emptyView = null;
    target.mRecyclerView = null;
    target.layBottomAction = null;
    target.tvSelectAll = null;
    target.tvSetRead = null;
    target.tvDelete = null;

    // Listeners are removed from the stored views as well as the fields being nulled, so later
    // clicks no longer reach the activity.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    setReadView.setOnClickListener(null);
    setReadView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

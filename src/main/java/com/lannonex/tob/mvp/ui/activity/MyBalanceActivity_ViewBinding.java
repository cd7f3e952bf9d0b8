/*
 * Assigns MyBalanceActivity's title bar, balance text and withdrawal menu item from views looked
 * up by id under a root view, and sends clicks on that menu item to toTiXian. unbind sets the
 * fields to null and detaches the click listener. The one-argument constructor uses the window's
 * decor view as the root.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.mvp.ui.widget.UserMenuItem;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  private View tiXianView;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    // The menu item is looked up once as a plain view. That same view is cast for the field,
    // receives the click listener, and is kept in tiXianView so that unbind can remove the
    // listener.
    View view = Utils.findRequiredView(source, R.id.umi_tixian, "field 'umiTiXian' and method 'toTiXian'");
    target.umiTiXian = Utils.castView(view, R.id.umi_tixian, "field 'umiTiXian'", UserMenuItem.class);
    tiXianView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap calls toTiXian only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toTiXian();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceActivity target = this.target;
    // unbind may run only once; a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvMyBalance = null;
    target.umiTiXian = null;

    // Clearing the listener drops the click handler's reference to the activity once unbind has
    // run.
    tiXianView.setOnClickListener(null);
    tiXianView = null;
  }
}

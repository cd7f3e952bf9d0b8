/*
 * Declares the single injection entry point for OrderBroadcastDialogActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.OrderBroadcastDialogActivity;

public interface OrderBroadcastDialogActivityInjector {

    void inject(OrderBroadcastDialogActivity activity);
}

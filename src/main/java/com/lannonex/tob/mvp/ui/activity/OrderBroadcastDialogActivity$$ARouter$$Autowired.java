/*
 * Copies the order number and key type extras from the target activity's current Intent into its
 * fields, after first looking up the router's serialization service.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderBroadcastDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderBroadcastDialogActivity substitute = (OrderBroadcastDialogActivity)target;
    // An absent extra leaves the field null, because getStringExtra returns null for a missing
    // key.
    substitute.mOrderNum = substitute.getIntent().getStringExtra("EXTRA_ORDER_NUM");
    substitute.mKeyType = substitute.getIntent().getStringExtra("EXTRA_KEY_TYPE");
  }
}

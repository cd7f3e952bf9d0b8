/*
 * Copies the EXTRA_ORDER_NUM string extra from the launching Intent into
 * PeizhenOrderDetailActivity.mOrderNum whenever ARouter injects that activity.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PeizhenOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PeizhenOrderDetailActivity substitute = (PeizhenOrderDetailActivity)target;
    // If the Intent carries no such extra, getStringExtra returns null and mOrderNum is left null.
    substitute.mOrderNum = substitute.getIntent().getStringExtra("EXTRA_ORDER_NUM");
  }
}

/*
 * Fills the autowired fields of a TaskWorkLogListActivity from its launching intent when ARouter
 * injects it; the activity calls ARouter.getInstance().inject(this) to trigger this.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskWorkLogListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskWorkLogListActivity substitute = (TaskWorkLogListActivity)target;
    // Copies the "EXTRA_ORDER_NUM" string extra; an intent without it leaves mOrderNum null.
    substitute.mOrderNum = substitute.getIntent().getStringExtra("EXTRA_ORDER_NUM");
  }
}

/*
 * Fills CatHomeActivity's mPageIndex from the launching intent's "EXTRA_SHOW_TAB" int extra when
 * the router injects it. Without that extra, the field keeps the value it already had.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CatHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CatHomeActivity substitute = (CatHomeActivity)target;
    substitute.mPageIndex = substitute.getIntent().getIntExtra("EXTRA_SHOW_TAB", substitute.mPageIndex);
  }
}

/*
 * Copies the string extras named EXTRA_ORDER_NUM and EXTRA_KEY_TYPE from the launch intent into
 * OfferPriceActivity's mOrderNum and mKeyType fields whenever ARouter injection runs on that
 * activity.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OfferPriceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfferPriceActivity substitute = (OfferPriceActivity)target;
    // An extra that is absent from the intent leaves the field null.
    substitute.mOrderNum = substitute.getIntent().getStringExtra("EXTRA_ORDER_NUM");
    substitute.mKeyType = substitute.getIntent().getStringExtra("EXTRA_KEY_TYPE");
  }
}

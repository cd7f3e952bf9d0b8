/*
 * Copies launch extras from the starting intent into PayAgencyFeeActivity's autowired fields when
 * ARouter injection runs on that activity. The string extras are read with no default, so an
 * absent key sets the field to null.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayAgencyFeeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayAgencyFeeActivity substitute = (PayAgencyFeeActivity)target;
    substitute.mPayMoney = substitute.getIntent().getStringExtra("EXTRA_PAY_MONEY");
    substitute.mOrderNum = substitute.getIntent().getStringExtra("EXTRA_ORDER_NUM");
    // Passing the field itself as the fallback means an intent without this extra leaves
    // mUseBalancePay at its initial value, true.
    substitute.mUseBalancePay = substitute.getIntent().getBooleanExtra("EXTRA_PAY_USE_BALANCE", substitute.mUseBalancePay);
    substitute.mKeyType = substitute.getIntent().getStringExtra("EXTRA_KEY_TYPE");
  }
}

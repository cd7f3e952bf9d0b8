/*
 * Copies the "EXTRA_FROM_HOME" boolean extra from the launching intent into a CityPickerActivity's
 * mIsFromHome field when ARouter injection runs, keeping the field's current value when the extra
 * is absent.
 */
package com.lannonex.tob.citypicker.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CityPickerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CityPickerActivity substitute = (CityPickerActivity)target;
    substitute.mIsFromHome = substitute.getIntent().getBooleanExtra("EXTRA_FROM_HOME", substitute.mIsFromHome);
  }
}

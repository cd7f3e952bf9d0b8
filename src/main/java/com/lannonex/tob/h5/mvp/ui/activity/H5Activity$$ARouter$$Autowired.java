/*
 * ARouter field injection for H5Activity: inject casts the target to H5Activity, copies the
 * "EXTRA_H5_URL" string extra into mH5Url, and looks up a SerializationService through ARouter.
 */
package com.lannonex.tob.h5.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5Activity substitute = (H5Activity)target;
    // A missing extra leaves mH5Url null, and H5Activity.loadUrl then loads nothing.
    substitute.mH5Url = substitute.getIntent().getStringExtra("EXTRA_H5_URL");
  }
}

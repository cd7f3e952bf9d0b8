/*
 * Copies the "phoneNumber" string extra of the launching intent into InputCodeActivity's
 * phoneNumber field whenever ARouter injects that activity.
 */
package com.lannonex.tob.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be an InputCodeActivity; any other object throws
    // ClassCastException.
    InputCodeActivity substitute = (InputCodeActivity) target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phoneNumber");
  }
}

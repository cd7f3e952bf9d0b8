/*
 * Copies the EXTRA_AUTH_TYPE and EXTRA_OPENID string extras of the launching intent into
 * BindMobileActivity's authType and openid when ARouter injects that activity. An absent extra
 * yields null, which replaces the field's empty default.
 */
package com.lannonex.tob.login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindMobileActivity substitute = (BindMobileActivity)target;
    substitute.authType = substitute.getIntent().getStringExtra("EXTRA_AUTH_TYPE");
    substitute.openid = substitute.getIntent().getStringExtra("EXTRA_OPENID");
  }
}

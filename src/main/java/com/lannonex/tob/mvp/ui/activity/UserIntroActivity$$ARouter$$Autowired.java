/*
 * When ARouter injects UserIntroActivity, fills its mIntro from the launch intent's EXTRA_CONTENT
 * string extra. mIntro is left null if the caller passed no such extra.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserIntroActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserIntroActivity substitute = (UserIntroActivity)target;
    substitute.mIntro = substitute.getIntent().getStringExtra("EXTRA_CONTENT");
  }
}

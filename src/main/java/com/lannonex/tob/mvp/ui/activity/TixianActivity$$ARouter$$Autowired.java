/*
 * Fills TixianActivity's mode string and selected deposit item from the launching intent when
 * ARouter injects the activity.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.mvp.model.entity.DepositListItem;

public class TixianActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TixianActivity substitute = (TixianActivity)target;
    // Absent extras leave the field null.
    substitute.mKeyType = substitute.getIntent().getStringExtra("EXTRA_KEY_TYPE");
    // The extra must be a DepositListItem; the cast fails on any other serializable type.
    substitute.mDepositListItem = (DepositListItem) substitute.getIntent().getSerializableExtra("EXTRA_SELECTED_ITEM");
  }
}

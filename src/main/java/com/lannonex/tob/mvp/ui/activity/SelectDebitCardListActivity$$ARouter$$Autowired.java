/*
 * Copies route extras into the debit card picker. The serializable extra under
 * "EXTRA_SELECTED_ITEM" is cast to DebitCard and stored in mDebitCard, which stays null when the
 * extra is absent.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.mvp.model.entity.DebitCard;

public class SelectDebitCardListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other type of object.
    SelectDebitCardListActivity substitute = (SelectDebitCardListActivity)target;
    substitute.mDebitCard = (DebitCard) substitute.getIntent().getSerializableExtra("EXTRA_SELECTED_ITEM");
  }
}

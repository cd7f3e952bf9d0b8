/*
 * Copies the launching intent's extras into a LocationPickerActivity before that activity reads
 * them: the selected City comes from the serializable extra "EXTRA_SELECTED_ITEM" and the
 * for-peizhen flag from "EXTRA_FOR_PEIZHEN".
 */
package com.lannonex.tob.citypicker.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.commonsdk.location.bean.City;

public class LocationPickerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationPickerActivity substitute = (LocationPickerActivity)target;
    // Stays null when the intent has no such extra; the activity then falls back to other city
    // sources.
    substitute.mCity = (City) substitute.getIntent().getSerializableExtra("EXTRA_SELECTED_ITEM");
    // The field's current value is the default, so a missing extra leaves the flag untouched.
    substitute.mForPeizhen = substitute.getIntent().getBooleanExtra("EXTRA_FOR_PEIZHEN", substitute.mForPeizhen);
  }
}

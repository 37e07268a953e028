/*
 * Assigns TeenagerModeActivity.validNow from its launching intent each time inject is called on
 * it.
 */
package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the routed "mine_teenager_is_valid_now" extra into validNow.
 */
public class TeenagerModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeenagerModeActivity substitute = (TeenagerModeActivity)target;
    // The current field value is the default, so a missing extra leaves validNow holding whatever
    // it already had.
    substitute.validNow = substitute.getIntent().getBooleanExtra("mine_teenager_is_valid_now", substitute.validNow);
  }
}

/*
 * Fills IdentityAuthActivity's activityFrom from the int extra "activity_from" and finishOnSuccess
 * from the boolean extra "param". Each field keeps its current value when its extra is absent. It
 * runs from the ARouter inject call at the end of initData.
 */
package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IdentityAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IdentityAuthActivity substitute = (IdentityAuthActivity)target;
    substitute.activityFrom = substitute.getIntent().getIntExtra("activity_from", substitute.activityFrom);
    substitute.finishOnSuccess = substitute.getIntent().getBooleanExtra("param", substitute.finishOnSuccess);
  }
}

/*
 * Fills IdentityAuthManuallyActivity's presetName and presetNum from the string extras "ID_NAME"
 * and "ID_NUM", which are null when absent. notifyOnSuccess is filled from the boolean extra
 * "param" and keeps its current value when that extra is missing.
 */
package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IdentityAuthManuallyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type makes this cast throw ClassCastException.
    IdentityAuthManuallyActivity substitute = (IdentityAuthManuallyActivity)target;
    substitute.presetName = substitute.getIntent().getStringExtra("ID_NAME");
    substitute.presetNum = substitute.getIntent().getStringExtra("ID_NUM");
    substitute.notifyOnSuccess = substitute.getIntent().getBooleanExtra("param", substitute.notifyOnSuccess);
  }
}

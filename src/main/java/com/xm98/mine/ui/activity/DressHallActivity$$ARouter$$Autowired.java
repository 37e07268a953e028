/*
 * Copies the "type" intent extra into the target DressHallActivity's dressType field, which the
 * activity reads when it builds its pages.
 */
package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DressHallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DressHallActivity substitute = (DressHallActivity)target;
    // Without a "type" extra the field keeps its current value, 1 on a new activity.
    substitute.dressType = substitute.getIntent().getIntExtra("type", substitute.dressType);
  }
}

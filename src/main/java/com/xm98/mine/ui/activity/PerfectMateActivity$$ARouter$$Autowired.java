/*
 * Assigns PerfectMateActivity's userId and mateId from its launching intent. Each inject call
 * reads both string extras directly and assigns whatever getStringExtra returns.
 */
package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the routed "user_id" and "action" (the mate id) extras into the activity.
 */
public class PerfectMateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PerfectMateActivity substitute = (PerfectMateActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("user_id");
    substitute.mateId = substitute.getIntent().getStringExtra("action");
  }
}

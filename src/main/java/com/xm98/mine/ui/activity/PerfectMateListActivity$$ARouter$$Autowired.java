package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the routed "user_id" extra into userId, keeping the current value when it is missing.
 */
public class PerfectMateListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PerfectMateListActivity substitute = (PerfectMateListActivity)target;
    String userId = substitute.getIntent().getStringExtra("user_id");
    if (userId != null) substitute.userId = userId;
  }
}

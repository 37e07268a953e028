package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the routed "type" extra (the source wallet) into type, keeping the current value when missing.
 */
public class ExchangeCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeCenterActivity substitute = (ExchangeCenterActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}

/*
 * Copies PaymentActivity's route parameters from its intent when ARouter.inject runs.
 * paysource_type keeps the field's current value if the extra is missing, and roomId becomes null
 * if it is absent.
 */
package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentActivity substitute = (PaymentActivity)target;
    substitute.paySourceType = substitute.getIntent().getIntExtra("paysource_type", substitute.paySourceType);
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
  }
}

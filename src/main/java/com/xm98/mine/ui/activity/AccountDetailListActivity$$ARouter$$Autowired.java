/*
 * ARouter injector for AccountDetailListActivity. inject casts the target and copies the
 * "account_detail_default_index" int extra into defaultIndex.
 */
package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AccountDetailListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountDetailListActivity substitute = (AccountDetailListActivity)target;
    // The field's current value is the fallback, so without the extra defaultIndex stays at 0.
    substitute.defaultIndex = substitute.getIntent().getIntExtra("account_detail_default_index", substitute.defaultIndex);
  }
}

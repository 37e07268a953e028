/*
 * Reads the int extra "fans_search_type" from the target FansSearchListActivity's intent into
 * searchType, keeping the current field value when the extra is absent; it also fetches the
 * router's serialization service.
 */
package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansSearchListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansSearchListActivity substitute = (FansSearchListActivity)target;
    substitute.searchType = substitute.getIntent().getIntExtra("fans_search_type", substitute.searchType);
  }
}

/*
 * Copies the "roomId" string extra of the intent that started a BanListActivity into its roomId
 * field; inject casts its target to BanListActivity without checking it.
 */
package com.xm98.chatroom.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BanListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BanListActivity substitute = (BanListActivity)target;
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
  }
}

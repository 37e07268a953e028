/*
 * Copies the "roomId" string extra of the intent that started a ChatRoomRankActivity into its
 * roomId field; inject casts its target without checking it.
 */
package com.xm98.chatroom.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomRankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomRankActivity substitute = (ChatRoomRankActivity)target;
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
  }
}

/*
 * Copies routing extras into a StatisticsActivity when ARouter injection runs: roomId is read as a
 * string and the chat_room_from flag as a boolean.
 */
package com.xm98.chatroom.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StatisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StatisticsActivity substitute = (StatisticsActivity)target;
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    // The field's current value serves as the default, so a missing chat_room_from extra leaves
    // fromChatRoom at false, its Java default.
    substitute.fromChatRoom = substitute.getIntent().getBooleanExtra("chat_room_from", substitute.fromChatRoom);
  }
}

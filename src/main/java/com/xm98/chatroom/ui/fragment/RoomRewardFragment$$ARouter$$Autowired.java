/*
 * Copies the roomId and chat_room_from arguments into a RoomRewardFragment's fields when ARouter
 * injects it. The target must already have its arguments set, and the fields are assigned
 * directly.
 */
package com.xm98.chatroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomRewardFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomRewardFragment substitute = (RoomRewardFragment)target;
    substitute.roomId = substitute.getArguments().getString("roomId");
    
    // Bundle.getBoolean returns false when the key is absent.
    substitute.fromChatRoom = substitute.getArguments().getBoolean("chat_room_from");
    
  }
}

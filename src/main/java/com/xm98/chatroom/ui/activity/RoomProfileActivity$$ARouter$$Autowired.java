/*
 * Copies routing extras into a RoomProfileActivity when ARouter injection runs on it; the
 * chat_room extra is read as a Parcelable into the chatRoom field.
 */
package com.xm98.chatroom.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomProfileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomProfileActivity substitute = (RoomProfileActivity)target;
    // If the intent carries no chat_room extra, getParcelableExtra returns null and chatRoom is
    // set to null.
    substitute.chatRoom = substitute.getIntent().getParcelableExtra("chat_room");
  }
}

/*
 * Copies the roomId and chat_ranking_type arguments into a RoomRankTabFragment's fields when
 * ARouter injects it. The target must already have its arguments set. The fields are assigned
 * directly, so they must stay visible within this package.
 */
package com.xm98.chatroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomRankTabFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomRankTabFragment substitute = (RoomRankTabFragment)target;
    substitute.roomId = substitute.getArguments().getString("roomId");
    
    // Bundle.getInt returns 0 when the key is absent.
    substitute.rankingType = substitute.getArguments().getInt("chat_ranking_type");
    
  }
}

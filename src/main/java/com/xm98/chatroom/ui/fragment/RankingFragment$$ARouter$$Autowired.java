/*
 * Copies the "roomId", "chat_ranking_type" and "chat_rank_board_type" arguments into
 * RankingFragment's fields. The arguments Bundle must exist. A missing int key reads as 0, so
 * rankingType then equals TYPE_ROOM_ALL.
 */
package com.xm98.chatroom.ui.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class RankingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RankingFragment substitute = (RankingFragment)target;
    substitute.roomId = substitute.getArguments().getString("roomId");
    substitute.rankingType = substitute.getArguments().getInt("chat_ranking_type");
    substitute.boardType = substitute.getArguments().getInt("chat_rank_board_type");
  }
}

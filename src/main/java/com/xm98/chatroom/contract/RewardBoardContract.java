/*
 * Reward board contract: the model fetches a room's reward board, and the view, which lists weekly
 * entries, shows two users with their values and supplies the room id.
 */
package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.chatroom.bean.RewardBoard;
import com.xm98.chatroom.bean.RewardWeek;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

/**
 *  打赏看板页面
 */
public interface RewardBoardContract {
  interface View extends BaseListView<RewardWeek> {

    void showRewardList(String user_one, String user_two, int value_one, int value_two);

    String getRoomId();
  }

  interface Model extends IModel {
    /** 根据聊天室id获取打赏排行版 */
    Observable<RewardBoard> getRewardBoard(String roomId);
  }

}

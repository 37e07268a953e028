/*
 * The model loads reward board information for a room id; the view lists rank users and shows a
 * top image, level, reward diamond amount and rank count.
 */
package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.chatroom.bean.RewardBoard;
import com.xm98.common.bean.RankUser;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

public interface RewardRankContract {
  interface View extends BaseListView<RankUser> {
    String getRoomId();

    void showRewardRank(String topImg, int level, int rewardDiamond, int rankCount);

  }

  interface Model extends IModel {

    /** 获取打赏信息 */
    Observable<RewardBoard> getRewardBoardInfo(String roomId);
  }
}

/*
 * Lists reward detail records: the view gives the room id, while the model pages details by a user
 * id and page number.
 */
package com.xm98.chatroom.contract;

import com.xm98.chatroom.bean.RewardDetail;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

import com.jess.arms.mvp.IModel;

public interface RewardDetailContract {
  interface View extends BaseListView<RewardDetail> {

    String getRoomId();

  }

  interface Model extends IModel {
    /** 根据用户id和翻页id获取打赏详情记录 */
    Observable<List<RewardDetail>> getRewardDetails(String userId, int pagerId);
  }
}

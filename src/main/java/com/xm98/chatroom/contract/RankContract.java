/*
 * Room-scoped ranking: the view supplies a room id and the model returns that room's ranked users
 * as an Observable.
 */
package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.RankUser;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

public interface RankContract {
  interface RankView extends BaseListView<RankUser> {
    String getRoomId();
  }

  interface Model extends IModel {

    Observable<List<RankUser>> getRankList(String roomId);

  }
}

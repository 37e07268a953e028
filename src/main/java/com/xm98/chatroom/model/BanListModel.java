/*
 * Supplies a room's ban list as the rank-style user list that RankContract's presenter reads,
 * fetched through the repository manager's Retrofit proxy of ChatRoomApi.
 */
package com.xm98.chatroom.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RankContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.common.bean.RankUser;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BanListModel extends BaseModel implements RankContract.Model {

    @Inject
    public BanListModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<List<RankUser>> getRankList(String roomId) {
        // The service observable is returned as it is, without a ResponseTransformer step, so the
        // presenter gets the raw result of getForbiddenList.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getForbiddenList(roomId);
    }
}

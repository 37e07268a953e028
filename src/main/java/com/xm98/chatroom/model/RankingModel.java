/*
 * Pages through rank lists for the rank-page presenter. Room ranks come from ChatRoomApi at 30 per
 * page, the master income rank comes at 50 per page, and a personal rank comes from SocialService
 * when type is 5. The observables are returned without a ResponseTransformer step.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RankPageContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.common.bean.RankUser;
import com.xm98.common.model.remote.SocialService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RankingModel extends BaseModel implements RankPageContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RankingModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<List<RankUser>> getRankUsers(String roomId, int type, int level, int page) {
        // Type 5 is served by a separate endpoint that takes no arguments
        if (type == 5) {
            return mRepositoryManager.obtainRetrofitService(SocialService.class).getPersonalRank();
        }
        // A level of zero or below is sent as null, so 0 and -1 both go out as null while 2 goes
        // out as 2; the page size is fixed at 30.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getRank(roomId, type, level <= 0 ? null : level, page, 30);
    }

    @Override
    public Observable<List<RankUser>> getRankUsersByPage(int type, int page) {
        // Only type and page are forwarded; no room id is sent, and the page size is fixed at 50.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getMasterIncomeRank(type, page, 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Serves the recommend page two streams, and both go through the ChatRoomApi service from the
 * repository manager. loadRecommendRoom fetches one page of recommended rooms. loadRankInfo
 * fetches the ranking list. Each result passes through ResponseTransformer before it reaches the
 * caller. The injected Gson and Application fields go unused here and are cleared in onDestroy.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.bean.HomeRankInfo;
import com.xm98.chatroom.bean.HomeRecommendChatRoomInfo;
import com.xm98.chatroom.contract.HomeRecommendContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment-scoped rooms of the party tab's recommend page.
 */
@FragmentScope
public class HomePartyRecommendModel extends BaseModel implements HomeRecommendContract.HomeRecommendApi {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomePartyRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HomeRecommendChatRoomInfo> loadRecommendRoom(int page) {
        // Only the page is sent; unlike the typed room lists, no type or 30 is passed.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getRecommendRooms(page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<HomeRankInfo>> loadRankInfo() {
        // The emitted value is cast to List<HomeRankInfo> before ResponseTransformer is applied,
        // so the transformer receives the list already typed as the contract's return type.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getRecommendRank()
                .map(list -> (List<HomeRankInfo>) list)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

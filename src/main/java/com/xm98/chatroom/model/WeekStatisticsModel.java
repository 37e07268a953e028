/*
 * Supplies reward summary data for a token. getRewardBoard gets the ChatRoomApi Retrofit service
 * from the repository manager and calls getRewardSummary. The injected gson and application fields
 * are released in onDestroy.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.bean.RewardBoard;
import com.xm98.chatroom.contract.RewardBoardContract;
import com.xm98.chatroom.model.api.ChatRoomApi;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class WeekStatisticsModel extends BaseModel implements RewardBoardContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WeekStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RewardBoard> getRewardBoard(String token) {
        // Returns the service Observable unchanged. Nothing is fetched until a subscriber
        // attaches.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getRewardSummary(token);
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields only after the parent cleanup has run.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

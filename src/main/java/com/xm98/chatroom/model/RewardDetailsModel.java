/*
 * Loads reward detail rows for an id from a given offset and returns the ChatRoomApi observable
 * directly, with no ResponseTransformer step. It clears its injected Gson and Application
 * references in onDestroy after the base cleanup.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.bean.RewardDetail;
import com.xm98.chatroom.contract.RewardDetailContract;
import com.xm98.chatroom.model.api.ChatRoomApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RewardDetailsModel extends BaseModel implements RewardDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RewardDetailsModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<List<RewardDetail>> getRewardDetails(String id, int offset) {
        // The offset is forwarded unchanged as the second argument, so the caller tracks how far
        // the list has been read.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getRewardDetails(id, offset);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Lives for one activity and turns a follow or unfollow request for a room into a Retrofit call
 * through the repository manager. Its injected Gson and Application are dropped again in
 * onDestroy.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RoomStatusContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Data of the online-and-royal screen: following the room from there (type 1 follows, 0 stops).
 */
@ActivityScope
public class ChatRoomOnlineAndRoyalModel extends BaseModel implements RoomStatusContract.RoomStatusApi {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChatRoomOnlineAndRoyalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> loadStatusText(String roomId, int type) {
        // The type goes over the wire as its decimal string, so 1 becomes "1"; the reply passes
        // through ResponseTransformer before reaching subscribers.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).subscribe(roomId, String.valueOf(type))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Sends two room actions for the pay presenter through ChatRoomApi: requestGiftSend calls
 * forbidUser and requestGiftList calls kickUser, each passed through a ResponseTransformer and
 * emitting a generic Response. Unlike the other models it has no scope annotation, so the injector
 * makes a new instance for each injection.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RoomPayContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HostOperateModel extends BaseModel implements RoomPayContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HostOperateModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<Response> requestGiftSend(String roomId, String time, int number) {
        // time is forwarded as a string and number as an int, both after roomId and unchanged.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).forbidUser(roomId, time, number)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Response> requestGiftList(String roomId, String userId) {
        // The room id and user id go to kickUser in that order.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).kickUser(roomId, userId)
                .compose(new ResponseTransformer<>());
    }
}

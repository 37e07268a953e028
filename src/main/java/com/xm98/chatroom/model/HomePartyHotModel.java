/*
 * Loads pages of chat rooms for a room type for the hot page: each call gets the ChatRoomApi
 * service from the repository manager, sends type, page and a fixed 30, and passes the reply
 * through ResponseTransformer. The Gson and Application fields are injected but not read here, and
 * onDestroy clears them.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.bean.ChatRoomByType;
import com.xm98.chatroom.contract.RoomTypeContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment-scoped rooms of the party tab's hot page.
 */
@FragmentScope
public class HomePartyHotModel extends BaseModel implements RoomTypeContract.RoomTypeApi {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomePartyHotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ChatRoomByType> loadRoomByTypePage(int type, int page) {
        // The service is obtained anew on each call, and ResponseTransformer turns the service's
        // reply into the ChatRoomByType stream that the contract returns.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).requestChatRoomListByType(type, page, 30)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared only after the base teardown has run.
        this.gson = null;
        this.application = null;
    }
}

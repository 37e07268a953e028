/*
 * Fetches chat room lists by type for the list presenter, one page per call, and drops its
 * injected Gson and Application references in onDestroy after the base cleanup.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.bean.ChatRoomByType;
import com.xm98.chatroom.contract.ChatRoomListContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeChatRoomModel extends BaseModel implements ChatRoomListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomeChatRoomModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<ChatRoomByType> getChatRoomsByType(int page, int id) {
        // The page size is fixed at 30, and page and id are forwarded in that order, so page 2
        // with id 4 sends (2, 4, 30) and gets back one ChatRoomByType result.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).requestChatRoomListByType(page, id, 30)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

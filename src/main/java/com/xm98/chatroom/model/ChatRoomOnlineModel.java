/*
 * Loads one page of a room's online users for the user-list presenter through ChatRoomApi, and
 * clears its injected Gson and Application references in onDestroy after the base cleanup has run.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.ChatUserListContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.common.bean.ChatUser;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ChatRoomOnlineModel extends BaseModel implements ChatUserListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChatRoomOnlineModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<List<ChatUser>> getChatUsers(String ids, int page) {
        // getOnlineList takes its arguments in the reverse order of this method: page goes first
        // and the ids string second, so ("a,b", 2) sends (2, "a,b"). The result passes through a
        // ResponseTransformer.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getOnlineList(page, ids)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

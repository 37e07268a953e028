/*
 * Backs the room-info presenter with a model that only holds an injected Gson and Application and
 * declares no requests; onDestroy runs the base cleanup and then sets both references to null.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RoomInfoContract;

import javax.inject.Inject;

@ActivityScope
public class ChatRoomRankModel extends BaseModel implements RoomInfoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChatRoomRankModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

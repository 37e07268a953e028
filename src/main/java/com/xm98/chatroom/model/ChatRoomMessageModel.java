package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RoomGeneralContract;

import javax.inject.Inject;

/**
 * Message model with no requests; it only holds injected helpers until destroy.
 */
@FragmentScope
public class ChatRoomMessageModel extends BaseModel implements RoomGeneralContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChatRoomMessageModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so nothing is reached through this model afterwards.
        this.gson = null;
        this.application = null;
    }
}

/*
 * Holds the model side of RoomMemberContract without adding requests of its own. It keeps the
 * repository manager passed to BaseModel plus injected gson and application fields, and drops
 * those two fields in onDestroy.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RoomMemberContract;

import javax.inject.Inject;

@FragmentScope
public class RoomRankTabModel extends BaseModel implements RoomMemberContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RoomRankTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first. Nulling the fields afterwards means any later use sees
        // null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

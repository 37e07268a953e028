/*
 * Model for RoomSeatContract that defines no calls of its own. It carries the repository manager
 * given to BaseModel and the injected gson and application, and releases the latter two in
 * onDestroy.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RoomSeatContract;

import javax.inject.Inject;

@FragmentScope
public class RoomRewardModel extends BaseModel implements RoomSeatContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RoomRewardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then clears the two injected fields. The model is not meant to be
        // used after this.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

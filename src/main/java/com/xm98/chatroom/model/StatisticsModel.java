/*
 * Model for RoomManageContract with no request methods here. It keeps the repository manager
 * through BaseModel and receives gson and application by field injection, nulling both in
 * onDestroy.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RoomManageContract;

import javax.inject.Inject;

@ActivityScope
public class StatisticsModel extends BaseModel implements RoomManageContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first. Once the fields are nulled, any code that reads them gets
        // null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

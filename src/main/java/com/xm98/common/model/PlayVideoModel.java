/*
 * A model for video playback that declares no data methods. It is built with the repository
 * manager, receives the injected Gson and Application, and releases both in onDestroy. One
 * instance lives per activity component.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.contract.VideoContract;

import javax.inject.Inject;

@ActivityScope
public class PlayVideoModel extends BaseModel implements VideoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PlayVideoModel(IRepositoryManager repositoryManager) {
            super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

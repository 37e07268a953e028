/*
 * Activity-scoped model for the common contract with no data methods; it keeps the injected Gson
 * and Application and clears both in onDestroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.mine.contract.CommonContract;

import javax.inject.Inject;

@ActivityScope
public class DressMineModel extends BaseModel implements CommonContract.CommonModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DressMineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

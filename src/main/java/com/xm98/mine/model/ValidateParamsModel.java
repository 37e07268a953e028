/*
 * Model for the validation screen under EmptyContract, with no requests of its own. It only holds
 * the injected Gson and Application and clears them after the base teardown in onDestroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.contract.EmptyContract;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 验证界面的Model
 * ================================================
 */
@ActivityScope
public class ValidateParamsModel extends BaseModel implements EmptyContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ValidateParamsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

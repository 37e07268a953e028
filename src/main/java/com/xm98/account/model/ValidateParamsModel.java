/*
 * Model implementing ValidateParamsContract.Model with no request methods; it only holds injected
 * Gson and Application references, which onDestroy clears after the base cleanup.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.account.contract.ValidateParamsContract;

import javax.inject.Inject;

@ActivityScope
public class ValidateParamsModel extends BaseModel
        implements ValidateParamsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ValidateParamsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}

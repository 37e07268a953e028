/*
 * Activity-scoped model for the settings contract that adds no data calls of its own; it only
 * holds injected Gson and Application references and releases them on destroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.mine.contract.SettingContract;

import javax.inject.Inject;

/**
 * Account 关联模型
 */
@ActivityScope
public class AccountBindModel extends BaseModel implements SettingContract.SettingBaseModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AccountBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Nulling both injected fields after the base cleanup drops this model's references to
        // them once its scope ends.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}

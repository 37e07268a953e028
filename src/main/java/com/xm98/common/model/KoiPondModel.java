/*
 * A model that declares no data methods of its own. It only holds the injected Gson and
 * Application and clears them in onDestroy, with one instance per activity component.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.contract.TitleContract;

import javax.inject.Inject;

@ActivityScope
public class KoiPondModel extends BaseModel implements TitleContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public KoiPondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Backs the hobby planet screen's presenter with a model that makes no requests of its own. It
 * only holds the injected Gson and Application, and clears them in onDestroy after the base
 * teardown.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.mine.contract.StellarHobbyContract;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/** Model of the hobby planet screen; its pages load their own data. */
@ActivityScope
public class MyStellarModel extends BaseModel implements StellarHobbyContract.StellarHobbyModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyStellarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.mine.contract.PageStateContract;

import javax.inject.Inject;

/**
 * 用户关注列表的模型
 */
@ActivityScope
public class FollowsModel extends BaseModel implements PageStateContract.PageStateModel {

    /**
     * Injected after construction, so null inside the constructor.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FollowsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released on destroy so the model holds no references.
        this.gson = null;
        this.application = null;
    }

}

/*
 * Loads the head-dress category list for a fragment-scoped screen with one UserService request,
 * which passes through ResponseTransformer before it reaches the caller. Gson and Application are
 * injected after construction and cleared on destroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.HeadDressCategories;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.HeadDressCategoryContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 头饰Model
 * ================================================
 */
@FragmentScope
public class HeadDressTabModel extends BaseModel implements HeadDressCategoryContract.HeadDressCategoryModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HeadDressTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<HeadDressCategories>> fetchCategories() {
        // Takes no arguments, so every call asks for the whole category list in a single request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHeadCategories().compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and the fields are nulled after it; the model should not be
        // used once this returns.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Activity-scoped model for the account contract with a single call that submits feedback to the
 * user service and returns Observable<Response> through ResponseTransformer.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.AccountContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedBackModel extends BaseModel implements AccountContract.AccountModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> changePassword(String question, String contact, String image,
                                               String type, String version) {
        // changePassword forwards question, contact, image, type and version, in that order, to
        // submitFeedback; no password is sent.
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitFeedback(question, contact, image,
                type, version)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}

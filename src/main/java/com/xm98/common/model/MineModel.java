/*
 * Loads the current user's home data and marks messages read through the UserService Retrofit
 * interface, with each call passing through ResponseTransformer before it reaches the caller. Gson
 * and Application are field-injected and released again in onDestroy.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.User;
import com.xm98.common.contract.UserContract2;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;

import com.xm98.core.bean.Response;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的 tab: the current user's home data.
 */
public class MineModel extends BaseModel implements UserContract2.UserContractModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MineModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<User> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserHomeInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> fetchRoyalRecords(int type) {
        // Sends the type to UserService.markMessageRead and returns the result after
        // ResponseTransformer.
        return mRepositoryManager.obtainRetrofitService(UserService.class).markMessageRead(type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields after super.onDestroy drops this model's references to them
        // once it is destroyed.
        this.gson = null;
        this.application = null;
    }
}

/*
 * Sends user relation changes to MediaService: subscribing with or without a timestamp, blocking,
 * and a userShare request that returns a string. Each method fetches the Retrofit service from the
 * repository manager and composes the call with ResponseTransformer. The request is therefore sent
 * only when the returned Observable is subscribed.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.TargetUser;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.model.codes.MediaService;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserOperationModel extends BaseModel implements TargetUserContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserOperationModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<TargetUser> updateRelationWithText(String toUserId, int paidModel, int operateType, String timeStamp) {
        // Arguments are reordered for the service call: operateType first, then paidModel,
        // toUserId and the timestamp.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                .modifySubscribeInChatroom(operateType, paidModel, toUserId, timeStamp)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<TargetUser> updateRelation(String toUserId, int paidModel, int operateType) {
        // Same reordering as above without the timestamp: operateType, then paidModel, then
        // toUserId.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                .modifySubscribe(operateType, paidModel, toUserId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> blackUser(String toUserId, int operateType) {
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                .modifyBlankUser(toUserId, operateType)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<String> loadBlackList() {
        return mRepositoryManager.obtainRetrofitService(MediaService.class).userShare().compose(new ResponseTransformer<>());
    }

}

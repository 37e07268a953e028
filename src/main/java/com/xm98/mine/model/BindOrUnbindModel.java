/*
 * Activity-scoped model for the task reward contract whose two methods call account-binding
 * endpoints on the user service. claimReward sends an openId and a unionId to bindWechat.
 * fetchTaskRewards sends a unionId to unbindAccount. Both results pass through ResponseTransformer
 * as Observable<Response>.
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
import com.xm98.mine.contract.TaskRewardContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindOrUnbindModel extends BaseModel implements TaskRewardContract.TaskRewardModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BindOrUnbindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> claimReward(String openId, int unionId) {
        // Both arguments go unchanged to bindWechat, so this method binds an account rather than
        // reading rewards.
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindWechat(openId, unionId).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> fetchTaskRewards(int unionId) {
        // Calls unbindAccount with the given unionId; no list of rewards is requested here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).unbindAccount(unionId).compose(new ResponseTransformer<>());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}

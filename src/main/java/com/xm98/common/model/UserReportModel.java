/*
 * Submits reports to UserService. reportUser reports a user, and complainUser reports an event
 * through reportCircle. Both fetch the Retrofit service from the repository manager and compose
 * the request with ResponseTransformer, and the activity scope gives one instance per
 * activity-scoped component.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.contract.SubmitContract;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserReportModel extends BaseModel implements SubmitContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserReportModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<Response> reportUser(String toUserId, int type, int paidModel, int feedbackSubType, String supplement, String images) {
        // The service takes images and supplement before paidModel and feedbackSubType, so the
        // arguments are passed in a different order from this method's signature.
        return mRepositoryManager.obtainRetrofitService(UserService.class).reportUser(toUserId, type, images, supplement, paidModel, feedbackSubType)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Response> complainUser(String eventId, int feedbackType, int reason, String supplement, String images) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).reportCircle(eventId, feedbackType, reason, supplement, images)
                .compose(new ResponseTransformer<>());
    }
}

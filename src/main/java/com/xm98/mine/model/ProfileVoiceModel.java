package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.CircleDetail;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.CircleDetailContract;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/** Model of the voice works tab of a profile. */
@FragmentScope
public class ProfileVoiceModel extends BaseModel implements CircleDetailContract.CircleDetailModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProfileVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** One page of the voice posts published by the user whose id the view gives as circle id. */
    @Override
    public Observable<List<CircleDetail>> queryCircleList(String circleId, int page) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserPublish(circleId, page, PAGE_SIZE).compose(new ResponseTransformer<>());
    }

    /** The profile voice list uploads nothing. */
    @Override
    public Observable<String> uploadCircleImage(String path, String url) {
        return null;
    }

    private static final int PAGE_SIZE = 20;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

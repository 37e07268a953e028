package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.CircleDetail;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.CircleFeedContract;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/** Model of the "liked voices" tab of a profile. */
@FragmentScope
public class LoveVoiceModel extends BaseModel implements CircleFeedContract.CircleFeedModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoveVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** The voice posts the user liked; the offset counts works (page × page size), sex is not filtered here. */
    @Override
    public Observable<List<CircleDetail>> getCircleList(int page, int sex) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCircleLikes(String.valueOf(page * PAGE_SIZE), PAGE_SIZE).compose(new ResponseTransformer<>());
    }

    /** Liked voices are only listed here, nothing is uploaded from this page. */
    @Override
    public Observable<String> uploadCircleImage(String path, String url) {
        return null;
    }

    private static final int PAGE_SIZE = 20;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

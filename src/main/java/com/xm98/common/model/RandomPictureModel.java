/*
 * Fetches a picture address from MediaService.getRandomPicture and passes it through
 * ResponseTransformer, serving it as the text of the TextContract model. The injected Gson and
 * Application are nulled in onDestroy.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.contract.TextContract;
import com.xm98.common.model.codes.MediaService;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 随机头像: asks the server for a random picture URL.
 */
public class RandomPictureModel extends BaseModel implements TextContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RandomPictureModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * fetchText is the TextContract entry point; here the text is the picture address returned by
     * the server.
     */
    @Override
    public Observable<String> fetchText() {
        return mRepositoryManager.obtainRetrofitService(MediaService.class).getRandomPicture()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

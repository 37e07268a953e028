/*
 * Reports a share channel to the media service's share callback and emits the String the server
 * returns, passed through ResponseTransformer. It has no scope annotation and no fields beyond
 * those of BaseModel.
 */
package com.xm98.common.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.contract.TextContract2;
import com.xm98.common.model.codes.MediaService;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShareModel extends BaseModel implements TextContract2.Model {

    @Inject
    public ShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<String> fetchText(String channel) {
        // The channel value is sent unchanged, and each call makes its own request.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                             .shareCallback(channel)
                             .compose(new ResponseTransformer<>());
    }
}

/*
 * Streams a file from a URL as a raw ResponseBody through the media service. No
 * ResponseTransformer is applied, so callers get the body itself and must read and close it. It
 * has no scope annotation, so each injection can create a new instance.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.model.codes.MediaService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DownloadModel extends BaseModel implements DownloadContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> downloadFile(String url) {
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                .downloadStream(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

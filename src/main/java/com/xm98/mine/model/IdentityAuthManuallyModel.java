/*
 * Backs manual identity verification. uploadFile sends the id number, a url the caller already
 * holds and the real name to UserService.saveIdentityAuth. getUploadModel exposes a helper
 * UploadModel built on the same repository manager. Gson and Application come from field injection
 * and are cleared in onDestroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.model.UploadModel;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.UploadContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 人工身份认证Model数据模型
 * ================================================
 */
@ActivityScope
public class IdentityAuthManuallyModel extends BaseModel implements UploadContract.UploadModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;
    /**
     * Created once in the constructor and returned unchanged by getUploadModel for the model's
     * whole life; onDestroy leaves it in place.
     */
    UploadModel uploadModel;

    @Inject
    public IdentityAuthManuallyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        uploadModel = new UploadModel(repositoryManager);
    }

    @Override
    public Observable<String> uploadFile(String idNo, String url, String realName) {
        // The arguments reach saveIdentityAuth in the same order they arrive: id number, url, then
        // real name.
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveIdentityAuth(idNo, url, realName).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public UploadModel getUploadModel() {
        return uploadModel;
    }
}

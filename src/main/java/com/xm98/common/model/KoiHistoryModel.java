/*
 * Serves a fragment that pages through koi records for a user and a date, and that sends a koi to
 * a receiver. Both use the social service, with results passed through ResponseTransformer.
 * FragmentScope ties one instance to the fragment's component. The model keeps no list or page
 * state, so the caller tracks the page.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.KoiInfo;
import com.xm98.common.contract.KoiContract;
import com.xm98.common.model.remote.SocialService;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class KoiHistoryModel extends BaseModel implements KoiContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public KoiHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> checkKoiStatus(String receiver) {
        // This calls the service's giveFish with the receiver and emits its Boolean result.
        // Subscribing therefore performs that request; it is not a read-only check.
        return mRepositoryManager.obtainRetrofitService(SocialService.class)
                             .giveFish(receiver)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<KoiInfo>> loadKoiList(String userId, String date, int page) {
        // All three arguments are forwarded in the same order. The date string is passed as given,
        // with no parsing or format check here.
        return mRepositoryManager.obtainRetrofitService(SocialService.class)
                             .getFishList(userId,date,page)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

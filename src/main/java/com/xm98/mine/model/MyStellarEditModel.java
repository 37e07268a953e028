/*
 * Serves the hobby-tag editor with three calls: adding a tag, changing a tag by type, and paging
 * through existing tags. Each is a single UserService request passed through ResponseTransformer.
 * The injected fields are declared below the request methods but are filled and cleared the same
 * way as in the sibling models.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.StellarHomeInfo;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.StellarTagContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 星球标签编辑Model
 * ================================================
 */
@FragmentScope
public class MyStellarEditModel extends BaseModel implements StellarTagContract.StellarTagModel {

    @Override
    public Observable<StellarHomeInfo.Tag> fetchStellarTag(int type, String content) {
        // Sends the tag type and the typed text to addHobbyTag and returns the Tag the service
        // answers with.
        return mRepositoryManager.obtainRetrofitService(UserService.class).addHobbyTag(type, content).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> isTagEnabled(int type, String hobbyTag) {
        // Despite the query-like name, this calls modifyHobbyPlanet with the type and tag text and
        // passes on its boolean result.
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyHobbyPlanet(type, hobbyTag).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<StellarHomeInfo.Tag>> fetchStellarTags(int page) {
        // The page number goes straight to the service; this method sends no page size.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHobbyPlanetTags(page).compose(new ResponseTransformer<>());
    }

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyStellarEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

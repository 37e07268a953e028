/*
 * Supplies the hobby planet home from two remote services. getStellarHomeInfo reads the user's
 * planet through UserService, and getCityList reads the province list through LoginService. Each
 * call obtains its Retrofit service from the repository manager and is composed with
 * ResponseTransformer before the presenter subscribes. onDestroy clears the injected fields after
 * the base teardown.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.CityBean;
import com.xm98.common.bean.StellarHomeInfo;
import com.xm98.common.model.remote.LoginService;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.StellarHomeContract;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/** Model of the hobby planet home list. */
@FragmentScope
public class MyStellarHomeModel extends BaseModel implements StellarHomeContract.StellarHomeModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyStellarHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** The user's hobby planet: its hobbies and tags. */
    @Override
    public Observable<StellarHomeInfo> getStellarHomeInfo() {
        // The whole planet arrives in one response, and this call takes no page argument.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHobbyPlanet().compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<CityBean>> getCityList() {
        // Cities come from LoginService's province endpoint rather than UserService, so a change
        // to that endpoint changes this list too.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getProvinceList().compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

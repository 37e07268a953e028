/*
 * Supplies the launch screen with the current ad and the newest app version, both from the system
 * service. getLaunchAd also stores each ad it receives in SettingsStore before passing it on, so
 * the stored copy follows the latest ad fetched. getVersion passes its result straight through
 * ResponseTransformer. toAgeBean is a static helper that works on any LaunchAd and holds no state.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.LaunchAd;
import com.xm98.common.bean.VersionBean;
import com.xm98.common.contract.LaunchAdContract;
import com.xm98.common.model.remote.SystemService;
import com.xm98.common.util.SettingsStore;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LaunchAdModel extends BaseModel implements LaunchAdContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LaunchAdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LaunchAd> getLaunchAd() {
        // The store write happens in map, before ResponseTransformer. It runs for each ad the
        // service emits and is skipped entirely if the request fails.
        return mRepositoryManager.obtainRetrofitService(SystemService.class)
                             .getLaunchAd()
                             .map(ad -> {
                                 // cache the ad locally before handing it on
                                 SettingsStore.getInstance().setLaunchAd(ad);
                                 return ad;
                             })
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<VersionBean> getVersion() {
        return mRepositoryManager.obtainRetrofitService(SystemService.class)
                             .getNewestVersion()
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Fills the ad's share fields from its own title, content and image, so the ad page can be
     * shared as it is shown.
     */
    public static void toAgeBean(LaunchAd ad) {
        // getLaunchAd does not call this method, so callers must apply it themselves to the ad
        // they show.
        ad.setShareTitle(ad.getTitle());
        ad.setShareContent(ad.getContent());
        ad.setShareImage(ad.getImage());
    }
}

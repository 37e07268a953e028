/*
 * Fills the hobby planet home from a single request. For every page BaseListPresenter asks for,
 * createObservable fetches the whole planet and maps it to its hobby list, ignoring the page
 * number. On the way, the tags are pushed to the view's header, or the empty page is shown when
 * there are neither tags nor hobbies.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.common.bean.StellarHomeInfo;
import com.xm98.core.util.CollectionUtils;
import com.xm98.mine.contract.StellarHomeContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Loads the hobby planet: tag cloud and hobby list. */
@FragmentScope
public class MyStellarHomePresenter extends BaseListPresenter<StellarHomeInfo.Hobby, StellarHomeContract.StellarHomeModel, StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby>> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyStellarHomePresenter(StellarHomeContract.StellarHomeModel model, StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby> rootView) {
        super(model, rootView);
    }

    /**
     * The planet comes in one piece: its tags go to the header, its hobbies are the list. With
     * neither, the view shows its empty page.
     */
    @Override
    protected Observable<List<StellarHomeInfo.Hobby>> createObservable(int page) {
        return mModel.getStellarHomeInfo().map(info -> {
            // The empty page is shown only when both lists are empty. Tags alone still reach the
            // header even when there are no hobbies.
            if (CollectionUtils.isEmpty(info.getTags()) && CollectionUtils.isEmpty(info.getHobbies())) {
                mRootView.showEmpty();
            } else if (!CollectionUtils.isEmpty(info.getTags())) {
                mRootView.showTags(info.getTags());
            }
            // The hobbies are returned in every case, including the empty one, so the list
            // presenter always receives whatever getHobbies holds.
            return info.getHobbies();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

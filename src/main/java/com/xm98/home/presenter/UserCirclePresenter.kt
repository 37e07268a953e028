/*
 * Loads the circles a user has joined, in one request: the base list presenter asks for a page
 * observable, and this class answers only the first page.
 */
package com.xm98.home.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.xm98.common.bean.CircleInfo
import com.xm98.core.base.BaseListPresenter
import com.xm98.home.contract.CircleSearchContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 某个用户加入的圈子（一次取全）
 */
@ActivityScope
class UserCirclePresenter @Inject constructor(model: CircleSearchContract.CircleSearchModel, rootView: CircleSearchContract.CircleSearchView<CircleInfo>) :
    BaseListPresenter<CircleInfo, CircleSearchContract.CircleSearchModel, CircleSearchContract.CircleSearchView<CircleInfo>>(model, rootView) {

    @Inject
    @JvmField
    var mApplication: Application? = null

    @Inject
    @JvmField
    var mImageLoader: ImageLoader? = null

    @Inject
    @JvmField
    var mAppManager: AppManager? = null

    /**
     * Only page 0 sends a request, using the view's id and type; any later page gets null rather
     * than a request.
     */
    override fun createObservable(page: Int): Observable<List<CircleInfo>>? =
        if (page == 0) mModel.fetchCircleInfos(mRootView.getCircleId(), mRootView.getType()) else null
}

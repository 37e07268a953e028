/*
 * Fetches main-screen data from Retrofit services obtained through the repository manager: banners
 * for a tab, the string returned by getKefu, and a Patch for a version code. Each method composes
 * its service call with ResponseTransformer, so all three share that response handling before a
 * caller subscribes.
 */
package com.xm98.dolphin.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.Banner
import com.xm98.common.bean.Patch
import com.xm98.common.model.codes.MediaService
import com.xm98.common.model.remote.SystemService
import com.xm98.common.model.remote.UserService
import com.xm98.core.image.ResponseTransformer
import com.xm98.dolphin.contract.MainContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * ActivityScope ties one MainModel instance to the activity's Dagger component instead of building
 * one per injection.
 */
@ActivityScope
class MainModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), MainContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * The banners of the main screen's pop-up for the given tab: the tab is the display page,
     * type 2 the pop-up kind; no skill filter.
     */
    override fun getBanners(tab: Int): Observable<List<Banner>> =
            mRepositoryManager.obtainRetrofitService(MediaService::class.java)
                    .getBanners(null, tab, 2)
                    .compose(ResponseTransformer())

    /**
     * The service result is emitted as a single String, with no fields to unpack.
     */
    override fun getCustomerUser(): Observable<String> =
            mRepositoryManager.obtainRetrofitService(UserService::class.java)
                    .getKefu()
                    .compose(ResponseTransformer())

    /**
     * The version code goes to the service as a string, unchanged.
     */
    override fun getPatch(versionCode: String): Observable<Patch> =
            mRepositoryManager.obtainRetrofitService(SystemService::class.java)
                    .getPatch(versionCode)
                    .compose(ResponseTransformer())
}

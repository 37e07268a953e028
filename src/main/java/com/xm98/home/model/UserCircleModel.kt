/*
 * Fetches a user's circles for CircleSearchContract.CircleSearchModel: fetchCircleInfos forwards
 * keyword and type unchanged to CircleApi.getCircleList and passes the result through
 * DefaultTransform typed for List<CircleInfo>.
 */
package com.xm98.home.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.CircleInfo
import com.xm98.core.image.DefaultTransform
import com.xm98.home.contract.CircleSearchContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 某个用户加入的圈子
 */
@ActivityScope
class UserCircleModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CircleSearchContract.CircleSearchModel {

    @Inject
    @JvmField
    var mGson: Gson? = null

    /**
     * Also member-injected after construction, and null before that.
     */
    @Inject
    @JvmField
    var mApplication: Application? = null

    /**
     * @param keyword 用户 id
     */
    override fun fetchCircleInfos(keyword: String, type: String): Observable<List<CircleInfo>> =
        mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .getCircleList(keyword, type)
            .compose(DefaultTransform<List<CircleInfo>>())
}

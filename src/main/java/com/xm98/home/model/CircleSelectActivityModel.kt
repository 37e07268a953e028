/*
 * Supplies the circle-selection screen's data through two independent CircleApi requests: a time
 * background string, and a list of circles for a given type. Each request goes through
 * DefaultTransform before it is returned.
 */
package com.xm98.home.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.CircleInfo
import com.xm98.core.image.DefaultTransform
import com.xm98.home.contract.CircleListContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 圈子选择
 *
 */
@ActivityScope
class CircleSelectActivityModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    CircleListContract.CircleListModel {
    /**
     * [CircleListContract]
     * 获取时间背景
     */
    override fun getTimeBg(): Observable<String> {
        // circleImage is read as a property, so this request takes no arguments. By contrast,
        // getCircleList supplies only type and passes null for its first argument.
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .circleImage
            .compose(DefaultTransform<String>())
    }

    /**
     * [CircleListContract]
     * 获取圈子列表
     */
    override fun getCircleList(type: String): Observable<List<CircleInfo>> =
        mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .getCircleList(null, type)
            .compose(DefaultTransform<List<CircleInfo>>())
}

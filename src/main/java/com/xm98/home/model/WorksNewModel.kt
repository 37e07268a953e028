/*
 * Provides the same post actions as WorksModel for the edit flow under WorksEditContract, but it
 * extends BaseModel directly instead of WorksModel. Every method gets CircleApi or MediaService
 * from the repository manager, calls one endpoint and applies DefaultTransform. The class has no
 * scope annotation and no list-loading method.
 */
package com.xm98.home.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.MusicInfo
import com.xm98.common.bean.TargetUser
import com.xm98.common.model.codes.MediaService
import com.xm98.core.image.DefaultTransform
import com.xm98.home.contract.WorksEditContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 动态CURD
 */
class WorksNewModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorksEditContract.WorksEditModel {

    /**
     * Adds nothing to BaseModel's teardown, because this class holds no fields of its own to
     * release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * id, status and scale reach reportPlayCallback as plain strings, with no parsing or
     * validation here.
     */
    override fun playCallBack(id: String, status: String, scale: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .reportPlayCallback(id,status,scale)
                .compose(DefaultTransform())
    }

    override fun shareCircleCallback(nid: String): Observable<String> {

        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .reportShareCallback(nid)
                .compose(DefaultTransform())

    }

    override fun setIsPublic(id: String, isOpen: Boolean): Observable<String> {
        // Uses the same mapping as WorksModel: isOpen true sends status "0" and isOpen false sends
        // "1".
        var status = if (isOpen) "0" else "1"
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .openCircle(id, status)
                .compose(DefaultTransform())
    }

    override fun findMusicInfo(id: String): Observable<MusicInfo> {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .getMusicInfo(id)
                .compose(DefaultTransform())
    }

    override fun deleteWorks(nid: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .deleteSoundnest(nid)
                .compose(DefaultTransform())
    }

    override fun subscribeUser(type: Int, subscribeType: Int, userId: String?): Observable<TargetUser> {
        // A null userId is forwarded unchanged to modifySubscribe.
        return mRepositoryManager.obtainRetrofitService(MediaService::class.java)
                .modifySubscribe(type, subscribeType, userId)
                .compose(DefaultTransform())

    }

    /**
     * Like subscribeUser above, this goes through MediaService instead of CircleApi.
     */
    override fun subscribeWorks(id: String, type: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(MediaService::class.java)
                .subscribeCircle(id, type)
                .compose(DefaultTransform())

    }

}

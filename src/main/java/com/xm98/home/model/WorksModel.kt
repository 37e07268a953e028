/*
 * Wraps the post-related network endpoints behind WorksBaseContract so that presenters receive
 * ready Observables. Each method gets a Retrofit service from the injected repository manager,
 * calls one endpoint and applies DefaultTransform to the stream, and the class keeps no state of
 * its own. Follow calls for posts and users go to MediaService, and the others go to CircleApi.
 * The class is open, and SingleWorksModel extends it to add a single-post fetch.
 */
package com.xm98.home.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.MusicInfo
import com.xm98.common.bean.TargetUser
import com.xm98.common.model.codes.MediaService
import com.xm98.core.image.DefaultTransform
import com.xm98.home.bean.HomeWorksEntity
import com.xm98.home.contract.WorksBaseContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * @Description    基础作品列表
 */
@FragmentScope
open class WorksModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorksBaseContract.WorksBaseModel {

    /**
     * 关注作品
     */
    override fun subscribeWorks(id: String,type: String): Observable<String>{
        // Unlike the other post actions, this goes through MediaService instead of CircleApi. The
        // caller gets the String payload after DefaultTransform.
        return mRepositoryManager.obtainRetrofitService(MediaService::class.java)
                .subscribeCircle(id, type)
                .compose(DefaultTransform())
    }

    /**
     * 关注用户
     */
    override fun subscribeUser(type: Int, subscribeType: Int, userId: String?): Observable<TargetUser> {
        // userId may be null and is passed through as it is. type and subscribeType are forwarded
        // without any checks.
        return mRepositoryManager.obtainRetrofitService(MediaService::class.java)
                .modifySubscribe(type, subscribeType, userId)
                .compose(DefaultTransform())
    }

    /**
     * 播放回调
     */
    override fun playCallBack(id: String, status: String, scale: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .reportPlayCallback(id, status, scale)
                .compose(DefaultTransform())
    }

    /**
     * 获取歌曲信息
     */
    override fun findMusicInfo(id: String): Observable<MusicInfo> {

        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .getMusicInfo(id)
                .compose(DefaultTransform())
    }

    /**
     * 设置是否公开：公开传 "0"，否则传 "1"
     */
    override fun setIsPublic(id: String, isOpen: Boolean): Observable<String> {
        // The flag is inverted on the wire. For example, isOpen true calls openCircle(id, "0") and
        // isOpen false calls openCircle(id, "1").
        var status = if (isOpen) "0" else "1"
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .openCircle(id, status)
                .compose(DefaultTransform())
    }

    /**
     * 删除动态
     */
    override fun deleteWorks(nid: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .deleteSoundnest(nid)
                .compose(DefaultTransform())
    }

    /**
     * 分享回调
     */
    override fun shareCircleCallback(nid: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .reportShareCallback(nid)
                .compose(DefaultTransform())
    }

    /**
     * offset is sent as text, so 20 becomes "20" and a null offset stays null instead of the
     * string "null". The return type is declared nullable, but this body always returns an
     * Observable.
     */
    override fun loadWorks(offset: Int?, size: Int, type: String?, usnId: String?, gender: String?): Observable<HomeWorksEntity>? {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .getHomeWorks(offset?.toString(), size, type, usnId, gender)
                .compose(DefaultTransform())
    }
}

package com.xm98.creation.model

import com.jess.arms.integration.IRepositoryManager
import com.xm98.common.bean.FVoiceItem
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.contract.VoiceItemContract
import com.xm98.creation.model.api.CreationMusicService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.di.scope.ActivityScope

/**
 * 语音列表ForModel
 */
@ActivityScope
open class FVoiceModel @Inject constructor(repositoryManager: IRepositoryManager) : AbsCreationMusicModel(repositoryManager), VoiceItemContract.VoiceItemModel {

    /**
     * Sends subscribeWork for the given id. The result is passed on unchanged after
     * DefaultTransform.
     */
    override fun like(id: String): Observable<Boolean> {
        return mRepositoryManager.obtainRetrofitService(CreationMusicService::class.java)
                .subscribeWork(id)
                .compose(DefaultTransform())
    }

    /**
     * 获取语音列表
     */
    override fun getVoiceList(page: Int, usnId: String?, offset: Int, gender: Int, cursor: Long): Observable<List<FVoiceItem>> =
        mRepositoryManager.obtainRetrofitService(CreationMusicService::class.java)
            .getWorksList(page, usnId, offset, gender, cursor)
            .compose(DefaultTransform())

    /**
     * 发布语音
     */
    override fun publish(path: String, asyncDynamic: String, contentId: String, contentTitle: String, contentText: String, musicId: String, typeId: String): Observable<Boolean> {
        // Unlike the work publish in CreationPublishModel, this path is sent as given, with no
        // host stripping, so the caller must pass the form the server expects.
        return mRepositoryManager.obtainRetrofitService(CreationMusicService::class.java)
                .publishMusicWork(path, asyncDynamic, contentId, contentTitle, contentText, musicId, typeId)
                .compose(DefaultTransform())
    }

    /**
     * Only a page number is sent. The Boolean reply is passed to the caller unchanged.
     */
    override fun subscribeList(page: Int): Observable<Boolean> {
        return mRepositoryManager.obtainRetrofitService(CreationMusicService::class.java)
                .readMusicSubscribeList(page)
                .compose(DefaultTransform())
    }

    /**
     * idsStr is one prebuilt string of ids; it is sent as is, so the caller must join the ids in
     * the format the server expects.
     */
    override fun read(idsStr: String): Observable<Boolean> {
        return mRepositoryManager.obtainRetrofitService(CreationMusicService::class.java)
                .markRead(idsStr)
                .compose(DefaultTransform())
    }
}

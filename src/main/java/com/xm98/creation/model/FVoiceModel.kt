/*
 * Wraps the voice and music endpoints of SoundnestMusicService in Observables, each composed with
 * DefaultTransform. The class is open and extends AbsCreationMusicModel, so subclasses such as the
 * music list model inherit these calls along with the repository manager. Each method gets the
 * service on each call and the class holds no fields, so the order of calls is up to the caller.
 */
package com.xm98.creation.model

import com.jess.arms.integration.IRepositoryManager
import com.xm98.common.bean.FVoiceItem
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.contract.VoiceItemContract
import com.xm98.creation.model.w.SoundnestMusicService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.di.scope.ActivityScope

/**
 * 语音列表ForModel
 */
@ActivityScope
open class FVoiceModel @Inject constructor(repositoryManager: IRepositoryManager) : AbsCreationMusicModel(repositoryManager), VoiceItemContract.VoiceItemModel {

    /**
     * Passes the id to the subscribeWork endpoint; the Boolean it emits is nullable.
     */
    override fun deleteVoiceItem(id: String): Observable<Boolean?> {
        return mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
                .subscribeWork(id)
                .compose(DefaultTransform())
    }

    /**
     * 获取语音列表
     */
    override fun loadVoiceItems(page: Int, usnId: String?, offset: Int, gender: Int, cursor: Long): Observable<List<FVoiceItem>> =
        mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
            .getWorksList(page, usnId, offset, gender, cursor)
            .compose(DefaultTransform())

    /**
     * 发布语音
     */
    override fun saveVoiceItem(path: String, asyncDynamic: String, contentId: String, contentTitle: String, contentText: String, musicId: String, typeId: String): Observable<Boolean?> {
        // The seven strings reach the publish endpoint in the order they are received, and the
        // path is not processed here, unlike in CreationPublishModel.
        return mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
                .publish(path, asyncDynamic, contentId, contentTitle, contentText, musicId, typeId)
                .compose(DefaultTransform())
    }

    /**
     * Only the page number is sent, to readMusicSubscribeList.
     */
    override fun loadVoicePage(page: Int): Observable<Boolean?> {
        return mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
                .readMusicSubscribeList(page)
                .compose(DefaultTransform())
    }

    /**
     * Passes idsStr to markRead as a single string, without splitting it.
     */
    override fun deleteVoiceItems(idsStr: String): Observable<Boolean?> {
        return mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
                .markRead(idsStr)
                .compose(DefaultTransform())
    }
}

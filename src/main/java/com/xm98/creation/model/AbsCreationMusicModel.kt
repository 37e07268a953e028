/*
 * Gives the creation music models their shared network calls. Each call obtains the music retrofit
 * service from the repository manager, invokes it and passes the reply through DefaultTransform
 * before returning the Observable. Subclasses inherit both calls unchanged.
 */
package com.xm98.creation.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.model.w.SoundnestMusicService
import io.reactivex.Observable

/** Base of the creation music models: counting a song's use and (un)saving it. */
abstract class AbsCreationMusicModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MusicUsageContract {

    /**
     * The id is passed to the service as given, including null.
     */
    override fun countMusicUse(musicId: String?): Observable<Boolean> =
        mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
            .countMusicUse(musicId)
            .compose(DefaultTransform())

    override fun subscribeMusic(musicId: String, type: Int): Observable<Boolean> =
        mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
            .subscribeMusic(musicId, type)
            .compose(DefaultTransform())
}

/*
 * Runs the music library search. Its single method sends the query to SoundnestMusicService and
 * returns one FvoiceMusicSearchInfo result composed with DefaultTransform.
 */
package com.xm98.creation.model

import com.jess.arms.integration.IRepositoryManager
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.bean.FvoiceMusicSearchInfo
import com.xm98.creation.contract.MusicSearchContract
import com.xm98.creation.model.w.SoundnestMusicService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.di.scope.ActivityScope

/**
 * @Package: com.xm98.creation.model
 * @ClassName: FVoiceMusicSearchModel
 * @Description: 音乐库搜索
 */
@ActivityScope
class FVoiceMusicSearchModel @Inject constructor(repositoryManager: IRepositoryManager) : AbsCreationMusicModel(repositoryManager), MusicSearchContract.MusicSearchModel2 {

    /**
     * The arguments are reordered for the endpoint: content first, then type, page and
     * playMusicId. Because three of them are Ints, the compiler would not catch two of them being
     * swapped here.
     */
    override fun searchMusicInfo(page: Int, type: Int, content: String, playMusicId: Int): Observable<FvoiceMusicSearchInfo> {
        return mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
            .searchMusic(content, type, page, playMusicId)
            .compose(DefaultTransform())
    }

}

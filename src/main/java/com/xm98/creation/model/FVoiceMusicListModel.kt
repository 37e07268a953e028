/*
 * Adds music list queries on top of FVoiceModel, so one fragment-scoped instance serves both the
 * inherited voice calls and these two music lookups through SoundnestMusicService.
 */
package com.xm98.creation.model

import com.jess.arms.integration.IRepositoryManager
import com.xm98.common.bean.MusicInfo
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.contract.MusicListContract
import com.xm98.creation.model.w.SoundnestMusicService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.di.scope.FragmentScope

/**
 * @Package: com.xm98.creation.model
 * @ClassName: FVoiceMusicListModel
 * @Description: 音乐列表模型
 */
@FragmentScope
class FVoiceMusicListModel @Inject constructor(repositoryManager: IRepositoryManager) : FVoiceModel(repositoryManager), MusicListContract.MusicListModel2 {

    /**
     * The numeric type id is converted to its decimal string before it is sent, so 12 becomes
     * "12"; firstMusicId and page are passed unchanged.
     */
    override fun searchMusicList(musicTypeId: Int, firstMusicId: String, page: Int): Observable<List<MusicInfo>> {
        return mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
            .getMusicList(musicTypeId.toString(), firstMusicId, page)
            .compose(DefaultTransform())
    }

    /**
     * page and size are passed to getMusicSubscribeList unchanged.
     */
    override fun loadMusicList(page: Int, size: Int): Observable<List<MusicInfo>> {
        return mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
                .getMusicSubscribeList(page, size)
                .compose(DefaultTransform())
    }
}

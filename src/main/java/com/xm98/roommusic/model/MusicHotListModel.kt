/*
 * Data model for the hot-music screen. Each method gets a MusicApi service from the repository
 * manager, calls one endpoint and composes DefaultTransform onto the Observable it returns. No
 * request runs until a caller subscribes, and the class keeps no state between calls.
 */
package com.xm98.roommusic.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.bean.Response
import com.xm98.core.image.DefaultTransform
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.HotMusicContract
import io.reactivex.Observable
import javax.inject.Inject

@com.jess.arms.di.scope.FragmentScope
class MusicHotListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), HotMusicContract.HotMusicPresenter {

    override fun requestAddMusic(musicId: String): Observable<Response?> {
        return mRepositoryManager.obtainRetrofitService(MusicApi::class.java)
            .subscribeMusic(musicId)
            .compose(DefaultTransform())
    }

    /**
     * type is always passed on, so MusicApi's default of 0 applies only to callers that use the
     * API directly.
     */
    override fun deleteMusic(musicId: String, type: Int): Observable<Boolean?> {
        return mRepositoryManager.obtainRetrofitService(MusicApi::class.java)
            .deleteMusic(musicId, type)
            .compose(DefaultTransform())
    }

    /**
     * Only the page is passed, so size falls back to 30; for example, page 2 sends page=2&size=30.
     */
    override fun loadMusicList(page: Int): Observable<List<MusicBean>>? {
        return mRepositoryManager.obtainRetrofitService(MusicApi::class.java)
            .getHotList(page)
            .compose(DefaultTransform())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun requestRemoveMusic(musicId: String): Observable<Response?> {
        return mRepositoryManager.obtainRetrofitService(MusicApi::class.java)
            .playMusic(musicId)
            .compose(DefaultTransform())
    }
}

/*
 * Fetches the user's room playlist and deletes songs from it, each through the MusicApi Retrofit
 * service that the repository manager supplies. Both calls end in DefaultTransform, so callers
 * only subscribe to the result.
 */
package com.xm98.roommusic.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.MusicListContract
import io.reactivex.Observable
import javax.inject.Inject

/** The songs in the user's own room playlist. */
@FragmentScope
class MusicListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MusicListContract.MusicListPresenter {

    @JvmField
    @Inject
    var mGson: Gson? = null

    @JvmField
    @Inject
    var mApplication: Application? = null

    /**
     * A null list from the server becomes an empty one, so subscribers get a list for every
     * answer.
     */
    override fun loadMusicList(type: Int): Observable<List<MusicBean>> =
        mRepositoryManager.obtainRetrofitService(MusicApi::class.java)
            .getMyMusicList(type)
            .map { it ?: emptyList() }
            .compose(DefaultTransform())

    /**
     * The server's answer passes through unchanged, only typed as Boolean? to match the declared
     * return type.
     */
    override fun deleteMusic(musicId: String, keyword: Int): Observable<Boolean?> =
        mRepositoryManager.obtainRetrofitService(MusicApi::class.java)
            .deleteMusic(musicId, keyword)
            .map<Boolean?> { it }
            .compose(DefaultTransform())
}

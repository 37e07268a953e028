/*
 * Activity-scoped model that runs a paged song search through MusicApi and composes
 * DefaultTransform onto the result.
 */
package com.xm98.roommusic.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.SearchContract
import io.reactivex.Observable
import javax.inject.Inject

@com.jess.arms.di.scope.ActivityScope
class MusicSearchModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchContract.SearchPresenter2 {

    /**
     * Named arguments skip size, so each request sends size=30 along with the given page, content
     * and type.
     */
    override fun searchMusic(page: Int, searchContent: String, type: String): Observable<List<MusicBean>?> {
        return mRepositoryManager.obtainRetrofitService(MusicApi::class.java)
            .searchMusic(page, searchContent = searchContent, type = type)
            .compose(DefaultTransform())
    }
}

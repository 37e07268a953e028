package com.xm98.roommusic.presenter

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.util.JsonUtils2
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.LocalMusicContract
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/** Lists the local songs found by the last scan and removes the ones the user ticks. */
@ActivityScope
class LocalMusicPresenter @Inject constructor(model: LocalMusicContract.LocalMusicPresenter2,
        view: LocalMusicContract.LocalMusicView<MusicBean>) :
        BaseListPresenter<MusicBean, LocalMusicContract.LocalMusicPresenter2, LocalMusicContract.LocalMusicView<MusicBean>>(model, view) {

    @JvmField var mErrorHandler: RxErrorHandler? = null
    @JvmField @Inject var mApplication: Application? = null
    @JvmField @Inject var mImageLoader: ImageLoader? = null
    @JvmField @Inject var mAppManager: AppManager? = null

    /** Whether every row is ticked; the screen's "select all" follows it. */
    var allSelected = false
        private set

    override fun createObservable(page: Int): Observable<List<MusicBean>>? =
        Observable.fromCallable<List<MusicBean>> { LocalMusicListPresenter.getLocalMusicList() }

    fun onAllSelectChanged(allSelect: Boolean) {
        allSelected = allSelect
    }

    /** Drops [items] from the cached local list and shows what is left. */
    fun removeItems(items: List<MusicBean>) {
        mRootView.setLoadingVisible(true)
        val list = LocalMusicListPresenter.getLocalMusicList().apply { removeAll(items) }
        SPUtils.getInstance().put("localMusicList", JsonUtils2.toJson(list))
        mRootView.setLoadingVisible(false)
        loadPage(0)
    }
}

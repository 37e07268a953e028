/*
 * Presenter for music search that merges remote results with matches from the local music list.
 * `setKeyWord` must come before `search`, which reloads page 0 only for a non-blank keyword. On
 * page 0, `createObservable` puts local matches in front of the remote page. Add, click and delete
 * for remote items go to a `MusicHotListPresenter` that shares this view. Local items are handled
 * here, and deleting one only drops it from the in-memory list.
 */
package com.xm98.roommusic.presenter

import android.view.View
import com.jess.arms.utils.RxLifecycleUtils
import com.xm98.common.app.App
import com.xm98.core.base.BaseListPresenter
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.HotMusicContract
import com.xm98.roommusic.contract.SearchContract
import com.xm98.roommusic.model.MusicHotListModel
import io.reactivex.Observable
import javax.inject.Inject

@com.jess.arms.di.scope.ActivityScope
class MusicSearchPresenter @Inject constructor(model: SearchContract.SearchPresenter2,
                                               rootView: SearchContract.SearchView<MusicBean>)
    : BaseListPresenter<MusicBean, SearchContract.SearchPresenter2, SearchContract.SearchView<MusicBean>>(model, rootView), MusicItemListener {
    /**
     * The list is fetched at first use and cast to `ArrayList` so local deletes can remove from
     * it.
     */
    private val localList by lazy { LocalMusicListPresenter.getLocalMusicList() as ArrayList<MusicBean> }
    private var mKeyWord: CharSequence? = ""
    /**
     * This is only stored and returned for the view; the presenter never reads it itself.
     */
    private var mDisplayingMusic: MusicBean? = null
    /**
     * Delegate sharing this view for add, click and delete on remote results; the view must also
     * implement HotMusicContract.HotMusicView or this cast fails.
     */
    private val hotMusicPresenter = MusicHotListPresenter(MusicHotListModel(App.requireInstance().appComponent.repositoryManager()), mRootView as HotMusicContract.HotMusicView<MusicBean>)

    fun getDisplayingMusic(): MusicBean? {
        return mDisplayingMusic
    }

    fun setDisplayingMusic(musicBean: MusicBean?) {
        mDisplayingMusic = musicBean
    }

    fun setKeyWord(key: CharSequence) {
        mKeyWord = key
    }

    /**
     * `search` is stricter than this check. A whitespace-only keyword such as "  " is not empty
     * here, but `search` still skips it.
     */
    fun keyIsEmpty(): Boolean {
        return mKeyWord.isNullOrEmpty()
    }

    private fun searchLocal(): List<MusicBean> {
        val result = mutableListOf<MusicBean>()
        localList.forEach {
            // This is a case-sensitive substring match on singer or name. For example, keyword
            // "ab" matches the name "Cab" but not "cAB".
            if (it.singer.contains(mKeyWord!!) || it.name.contains(mKeyWord!!))result.add(it)
        }
        return result
    }

    fun search() {
        if (mKeyWord.isNullOrBlank())return
        loadPage(0)
    }

    override fun addMusic(item: MusicBean) {
        // Local items are already present, so adding one does nothing.
        if (!item.isLocal){
            hotMusicPresenter.addMusic(item)
        }
    }

    override fun createObservable(page: Int): Observable<List<MusicBean>> {
        return mModel.searchMusic(page, mKeyWord.toString(), "2").doOnNext {
            // Local matches are merged only into the first page. Later pages pass through
            // unchanged.
            if (page == 0){
                //处理本地数据
                val searchLocalResults = searchLocal() as MutableList<MusicBean>
                if (searchLocalResults.isNotEmpty()) {
                    // Local matches that share an id with a remote item are dropped, so each track
                    // appears once. For example, remote ids [1,2] and local matches [2,5] give the
                    // list [5,1,2].
                    it!!.forEach { item-> searchLocalResults.run {  removeAll { it.id == item.id } }}
                    (it as ArrayList<MusicBean>).addAll(0,searchLocalResults)
                }
            }
        }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
    }

    override fun onItemClick(view: View, item: MusicBean) {
        // Unlike the remote path, a local click is forwarded without setting `isSelected` here.
        if (!item.isLocal) {
            hotMusicPresenter.onItemClick(view, item)
        }else if(!view.isSelected){
            mRootView.onItemClick(view,item)
        }
    }

    override fun onItemUpdated(item: MusicBean, type: Int) {
        if (!item.isLocal){
            hotMusicPresenter.onItemUpdated(item,type)
        }else{
            // 本地音乐只从本地列表移除
            localList.remove(item)
            mRootView.onMusicRemoved(item)
        }
    }

}

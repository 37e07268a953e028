/*
 * Presents a music list that merges tracks cached in shared preferences under "localMusicList"
 * with pages loaded from the model, and keeps that cache in step as items are added, scanned in or
 * deleted. The lazy localList is the in-memory copy used by loading, removal and scanning, and
 * each change to it is written back through cacheLocalMusicList. Event-bus subscribers let other
 * screens add or remove tracks here. Each removal refreshes the empty view and, when the track was
 * in the view's list, posts a follow-up play event. getMusicByOrder turns a play-order code into
 * an adapter position and item.
 */
package com.xm98.roommusic.presenter

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.utils.RxLifecycleUtils
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.JsonUtils2
import com.xm98.core.util.MessageUtils
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.MusicListContract
import com.xm98.roommusic.ui.adapter.MusicListAdapter
import io.reactivex.Observable
import org.simple.eventbus.Subscriber
import java.util.Comparator
import javax.inject.Inject

@FragmentScope
class LocalMusicListPresenter @Inject constructor(
    model: MusicListContract.MusicListPresenter,
    rootView: MusicListContract.MusicListView<MusicBean>
) : BaseListPresenter<MusicBean, MusicListContract.MusicListPresenter, MusicListContract.MusicListView<MusicBean>>(model, rootView),
    MusicItemListener{

    /**
     * Filled from preferences on first access and then mutated in place by the merge, removal,
     * clear-all and scan paths, so all of them share one list.
     */
    private val localList: MutableList<MusicBean> by lazy {
        getLocalMusicList()
    }

    companion object {

        /**
         * Returns a new empty ArrayList when nothing is stored or the stored text is "[]", so
         * callers can always add to the result.
         */
        fun getLocalMusicList(): MutableList<MusicBean> {
            val cacheString = SPUtils.getInstance().getString("localMusicList")
            return if (cacheString.isNullOrEmpty() || cacheString == "[]")
                ArrayList()
            else
                Gson().fromJson(cacheString,
                    object : TypeToken<MutableList<MusicBean>>() {}.type)
        }
    }

    private fun onListDataChanged() {
        mRootView.showEmptyView()
    }

    @Subscriber(tag = "add_hot_music_to_local")
    override fun addMusic(item: MusicBean) {
        item.isMine = true
        mRootView.addMusic(item)
        onListDataChanged()
    }

    override fun createObservable(page: Int): Observable<List<MusicBean>>? {
        // reads the cached local list before the request is built
        localList
        return mModel.loadMusicList(page)
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .map {
                // Merges the first server page with the cached local list (later pages are the
                // server's alone). Entries already present in
                // the page are dropped from localList first, so a track never appears twice; the
                // merged result is sorted newest first by subscribed_at.
                when {
                    // Branches are checked in order. Take local [A, B] and page 0 [B, C]:
                    // removeAll leaves localList as [A] and the result is A, B, C sorted. An empty
                    // page 0 returns a copy, so later edits to localList do not change the emitted
                    // list.
                    page > 0 || localList.isEmpty() -> it
                    it.isEmpty() -> localList.toMutableList()
                    else ->
                        ArrayList<MusicBean>().apply {
                            localList.removeAll(it)
                            addAll(localList)
                            addAll(it)
                        }.apply {
                            if (size > 1) {
                                // Negating subscribed_at and comparing ascending gives descending
                                // order: 300 and 100 become -300 and -100, so 300 comes first.
                                sortWith(Comparator {
                                    o1, o2 ->
                                        compareValues(-o1.subscribed_at, -o2.subscribed_at)
                                    }
                                )
                            }
                        }
                }
            }
            .doOnNext {
                // Runs after the merge, so server entries are flagged isMine as well as cached
                // ones.
                it.forEach { item ->
                    item.isMine = true
                }
            }
    }

    @Subscriber(tag = "update_local_when_search_delete")
    fun removeItem(item: MusicBean) {
        item.subscribe = false
        item.isMine = false
        // The cached list holds server entries too (onDataLoaded caches the merged first page), so
        // any removed entry is taken out of it and the cache rewritten.
        localList.remove(item)
        cacheLocalMusicList(localList)
        // Checked before removeMusic, since the answer would differ once the item is gone from the
        // view.
        val isCurMusic = mRootView.isMusicInList(item)
        mRootView.removeMusic(item)
        onListDataChanged()
        if (isCurMusic)
            MessageUtils.postEvent("play_or_ready_next_when_cur_delete")
    }

    @Subscriber(tag = "update_local_when_hot_delete")
    fun removeItemWhenHotDelete(item: MusicBean){
        removeItem(item = item)
    }

    override fun onDataLoaded(
        page: Int, data: MutableList<MusicBean>?
    ) {
        super.onDataLoaded(page, data)
        onListDataChanged()
        // The merged first page replaces the cache, so a null result leaves the stored list untouched.
        if (page == 0) data?.let {
            cacheLocalMusicList(it)
        }
    }

    private fun deleteMusicSuccess(bean: MusicBean, type: Int) {
        // Type -1 empties the whole cached list. Any other type removes only this bean through
        // removeItem.
        if (type == -1) {
            mRootView.hideEmptyView()
            localList.clear()
            cacheLocalMusicList(localList)
            onListDataChanged()
        } else {
            removeItem(bean)
        }
    }

    fun scanLocalResult(adapterData: MutableList<MusicBean>, list: MutableList<MusicBean>) {
        // Scanned tracks already shown are moved to the top rather than duplicated. Adapter [A, B]
        // scanned with [B, D] becomes [B, D, A]. When the adapter is empty, nothing is removed
        // from localList before the prepend.
        if (adapterData.isNotEmpty()) {
            list.forEach {
                if (adapterData.contains(it)) {
                    adapterData.remove(it)
                    localList.remove(it)
                }
            }
        }
        localList.addAll(0, list)
        adapterData.addAll(0, list)
        cacheLocalMusicList(localList)
        // Passing page 0 makes onDataLoaded rewrite the cache from adapterData.
        onDataLoaded(0, adapterData)
    }

    private fun cacheLocalMusicList(list: List<MusicBean>) {
        SPUtils.getInstance().put(
            "localMusicList",
            JsonUtils2.toJson(list)
        )
    }

    override fun onItemUpdated(item: MusicBean, type: Int) {
        // Local tracks with a type other than -1 are removed without calling the model. Otherwise
        // the deletion is applied only when the model reports true.
        if (item.isLocal && type != -1) {
            deleteMusicSuccess(item, type)
        } else {
            mModel.deleteMusic(item.id, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<Boolean>(this, mRootView) {
                    override fun handleResult(data: Boolean) {
                        if (data) {
                            deleteMusicSuccess(item, type)
                        }
                    }
                    override fun onError(code: Int, msg: String?) {
                        // failures are ignored here
                    }
                })
        }
    }

    override fun onItemClick(view: View, item: MusicBean) {
        // Clicking the track that is already current does nothing. When there is no current music,
        // the id is compared against null.
        if (item.id != mRootView.getCurrentMusic()?.id) {
            view.isSelected = true
            mRootView.onItemClick(view, item)
        }
    }

    fun getMusicByOrder(adapter : MusicListAdapter, order: Int, isPre:Boolean = false): Pair<Int, MusicBean?>?{
        // Order 1 steps to the previous or next position, depending on isPre. Order 2 picks a
        // random position and order 3 returns the playing one. Any other code gives null.
        return when(order){
            1 -> {
                if (isPre)
                    adapter.getPrePosition().let {it to adapter.getItem(it) }
                else
                    adapter.getNextPosition().let {it to adapter.getItem(it) }
            }
            2 -> {
                adapter.getRandomPosition().let {it to adapter.getItem(it) }
            }
            3 -> {
                adapter.getPlayingPosition().let { it to adapter.getItem(it) }
            }
            else -> null
        }
    }

}

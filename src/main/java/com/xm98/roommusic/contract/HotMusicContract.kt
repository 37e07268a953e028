/*
 * Declares the hot music list contract: the view reacts to add, remove and click events on
 * MusicBean items, while the presenter side, an IModel, returns RxJava Observables for loading,
 * adding, removing and deleting music.
 */
package com.xm98.roommusic.contract

import android.view.View
import com.jess.arms.mvp.IModel
import com.xm98.core.base.BaseListView
import com.xm98.core.bean.Response
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.bean.MusicCategoryBean
import io.reactivex.Observable

interface HotMusicContract {

    interface HotMusicView<T> : BaseListView<T> {
        fun addToLocal(bean: MusicBean)
        fun onMusicRemoved(bean: MusicBean)

        fun onItemClick(view: View,bean: MusicBean)
    fun loadCategory(categoryId : Int , name : String?) : Observable<MusicCategoryBean>?
    }

    interface HotMusicPresenter : IModel {
        /**
         * The return type is nullable, so callers must handle receiving no Observable at all.
         */
        fun loadMusicList(listType: Int): Observable<List<MusicBean>>?
        fun requestAddMusic(id: String): Observable<Response?>
        fun requestRemoveMusic(musicId: String): Observable<Response?>
        fun deleteMusic(musicId: String, keyword: Int = 0): Observable<Boolean?>
    }
}

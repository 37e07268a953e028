/*
 * Declares the music list contract: the view manages its items and empty state and reports the
 * current music, while the IModel presenter loads a list by type and deletes music by id.
 */
package com.xm98.roommusic.contract

import android.view.View
import com.jess.arms.mvp.IModel
import com.xm98.core.base.BaseListView
import com.xm98.roommusic.bean.MusicBean
import io.reactivex.Observable

interface MusicListContract {
    interface MusicListView<T> : BaseListView<T> {
        fun showEmptyView()
        fun hideEmptyView()
        fun isMusicInList(bean: MusicBean): Boolean
        fun onItemClick(view: View?, musicBean: MusicBean)

        /**
         * The result is nullable, so callers must handle the case where no music is current.
         */
        fun getCurrentMusic(): MusicBean?
        fun addMusic(bean: MusicBean)
        fun removeMusic(bean: MusicBean)
    }

    interface MusicListPresenter : IModel {
        fun loadMusicList(type: Int): Observable<List<MusicBean>>
        fun deleteMusic(musicId: String, keyword: Int = 0): Observable<Boolean?>
    }
}

/*
 * Declares the my-music contract: the presenter delivers local music through a supplied
 * BaseObserver instead of returning an Observable, and the view shows the list or an empty state.
 */
package com.xm98.roommusic.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.core.pager.BaseObserver
import com.xm98.roommusic.bean.MusicBean

interface MyMusicContract {

    interface MyMusicView : IView{
        fun onMusicRemoved(bean: MusicBean)
        fun showMusicList(musicList: ArrayList<MusicBean>?)
        fun showEmptyList()
    }

    interface MyMusicPresenter2 : IModel{
        fun loadLocalMusic(subscribe: BaseObserver<ArrayList<MusicBean>>)
    }
}

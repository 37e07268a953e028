/*
 * Search reuses the hot music view contract; searchMusic takes a page, defaulting to 0, a keyword
 * and a list type string.
 */
package com.xm98.roommusic.contract

import com.jess.arms.mvp.IModel
import com.xm98.roommusic.bean.MusicBean
import io.reactivex.Observable

interface SearchContract {

    interface SearchView<T>:HotMusicContract.HotMusicView<T>

    interface SearchPresenter2 : IModel{
        fun searchMusic(page: Int = 0, keyword: String, listType:String): Observable<List<MusicBean>?>
    }

}

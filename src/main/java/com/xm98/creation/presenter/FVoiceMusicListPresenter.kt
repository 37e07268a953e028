/*
 * Builds the paged music list request. Type -999 loads the collection list at 30 items per page.
 * Any other type searches by type, and requests for later pages send the ids of the cached first
 * page. When an item in the collection list is unsubscribed, playback is released and the view
 * updates that item.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.MusicInfo
import com.xm98.core.util.CollectionUtils
import com.xm98.creation.audio.MusicPlayer
import com.xm98.creation.contract.MusicListContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class FVoiceMusicListPresenter @Inject
constructor(model: MusicListContract.MusicListModel2, rootView: MusicListContract.MusicListView) :
        ICreationMusicPresenter<MusicListContract.MusicListModel2, MusicListContract.MusicListView>(model, rootView) {

    // The value -999 marks the collection list; any other value is passed to search as the music
    // type.
    var musicTypeId: Int = 0
    private var mFirstPageInfo: List<MusicInfo>? = null

    override fun createObservable(page: Int): Observable<List<MusicInfo>>? {
        if (musicTypeId == -999) {
            return mModel.loadMusicList(page, 30)
        } else {
            val sb = StringBuffer()
            // For page 1 after a first page with ids 3, 8 and 12, musicIds is "3,8,12". Page 0, or
            // an empty cache, sends an empty string.
            if (page > 0 && !CollectionUtils.isEmpty(mFirstPageInfo)) {
                mFirstPageInfo?.forEachIndexed { index, musicInfo ->
                    sb.append(musicInfo.id)
                    if (index < mFirstPageInfo!!.size - 1) {
                        sb.append(",")
                    }
                }
            }
            val musicIds = sb.toString()
            return mModel.searchMusicList(musicTypeId, musicIds, page).doOnNext {
                // Only page 0 results are cached, and each new page 0 load replaces the previous
                // first page.
                if (page == 0) {
                    mFirstPageInfo = it
                }
            }
        }
    }

    override fun subscribed(info: MusicInfo) {
        //判定是否为收藏列表，如果是，则立即移除列表
        if (!info.subscribe && isCollectionList()) {
            MusicPlayer.release()
            mRootView.updateItemView(info)
        }
    }

    fun isCollectionList() = musicTypeId == -999
}

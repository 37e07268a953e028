/*
 * Extends the music list so that, when no category is set, subscribe changes also remove an item
 * from the list or add it, which keeps the list limited to subscribed music.
 */
package com.xm98.creation.ui.adapter

import com.xm98.common.bean.MusicInfo
import com.xm98.creation.presenter.ICreationMusicPresenter

class FVoiceMusicListAdapter(mPresenter: ICreationMusicPresenter<*, *>) :
    CreationMusicAdapter(mPresenter) {

    /**
     * -999 means no category; any other value only updates rows in place.
     */
    var mMusicTypeId = -999

    /**
     * 未指定分类时，按收藏状态从列表中移除或加入
     */
    override fun musicSubscribeOrUnSubscribe(musicInfo: MusicInfo?):Int {
        val index = super.musicSubscribeOrUnSubscribe(musicInfo)
        // A null item counts as unsubscribed.
        val subscribe = musicInfo?.subscribe ?: false
        if (mMusicTypeId == -999) {
            if (index>=0&&!subscribe) {
                remove(index)
            }
            if (index<0&&subscribe) {
                addData(musicInfo!!)
            }
        }
        // Returns the index found before any change, which is -1 when the item was just appended.
        return index
    }
}

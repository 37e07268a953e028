/*
 * Declares model operations for counting a music use and adding or cancelling a liked music, each
 * emitting a Boolean.
 */
package com.xm98.creation.model

import com.jess.arms.mvp.IModel
import io.reactivex.Observable
import retrofit2.http.Field

interface MusicUsageContract : IModel {

    /**
     * 标记音乐被使用, 统计使用量
     */
    fun countMusicUse(musicId: String?): Observable<Boolean>

    /**
     * 添加|取消 喜欢的音乐
     */
    fun subscribeMusic(@Field("musicId") musicId: String, type: Int): Observable<Boolean>
}

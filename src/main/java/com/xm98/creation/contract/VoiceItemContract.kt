/*
 * Defines the voice item list MVP pair: the view clears, refreshes or updates items or shows an
 * empty state, while the model deletes, loads, pages and saves items.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.FVoiceItem
import com.xm98.core.base.BaseListView
import io.reactivex.Observable
import retrofit2.http.Field

/**
 * FVoiceItem 列表契约接口
 */
interface VoiceItemContract {

    interface VoiceItemView : BaseListView<FVoiceItem> {

        fun clearVoiceItems()

        fun updateItemAt(position: Int, item: FVoiceItem)

        fun updateItemState(state: Boolean, item: FVoiceItem)

        fun refreshVoiceItems()

        fun showEmpty()

        fun finishLoading()
    }

    interface VoiceItemModel : IModel {

        /**
         * The Boolean result is nullable, so a null emission must be handled.
         */
        fun deleteVoiceItem(@Field("id") id: String): Observable<Boolean?>

        fun deleteVoiceItems(@Field("idsStr") idsStr: String): Observable<Boolean?>

        fun loadVoiceItems(id: Int, title: String?, page: Int, pageSize: Int, times: Long): Observable<List<FVoiceItem>>

        fun loadVoicePage(@Field("page") page: Int): Observable<Boolean?>

        /**
         * time, musicId, musicName and musictime default to empty strings; because urlVoice comes
         * after them, skipping any default means passing urlVoice by name.
         */
        fun saveVoiceItem(
            id: String,
            title: String,
            time: String = "",
            musicId: String = "",
            musicName: String = "",
            musictime: String = "",
            urlVoice: String
        ): Observable<Boolean?>
    }
}

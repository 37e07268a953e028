/*
 * Defines the voice content list: the view reports a VoiceContent and an index, and the model
 * loads a page of VoiceContent for a type id.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.VoiceContent
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

/**
 * 声音内容列表契约接口
 */
interface VoiceContentContract {

    interface VoiceContentView<T> : BaseListView<T> {

        fun getVoiceContent(): VoiceContent?

        fun getVoiceIndex(): Int
    }


    interface VoiceContentModel : IModel {

        fun loadVoiceContents(typeId: Int, page: Int, pageSize: Int): Observable<List<VoiceContent>>
    }
}

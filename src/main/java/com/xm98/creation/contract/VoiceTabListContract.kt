/*
 * Defines the voice tab list: the model fetches VoiceTab items, and the view shows them, toggles
 * tab visibility and selects a tab by index.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.VoiceTab
import io.reactivex.Observable

/**
 * Tab列表契约接口
 */
interface VoiceTabListContract {

    interface VoiceTabListView<T> : IView {

        fun setTabsVisible(visible: Boolean)

        fun getVoiceTabName(): String?

        fun selectTab(index: Int)

        fun showVoiceTabs(tabs: List<VoiceTab>)
    }


    interface VoiceTabListModel : IModel {

        fun fetchVoiceTabs(): Observable<List<VoiceTab>>
    }
}

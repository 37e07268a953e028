/*
 * Defines the tab picker: the model fetches VoiceTab items, and the view shows the tabs, refreshes
 * them and marks a selected tab.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.VoiceTab
import io.reactivex.Observable

/**
 * Tab内容选择契约接口
 */
interface VoiceTabPickerContract {

    interface VoiceTabPickerView : IView {

        fun refreshTabs()

        /**
         * Accepts null as well as a tab string.
         */
        fun setSelectedTab(selectedTab: String?)

        fun showTabs(tabs: List<VoiceTab>)
    }


    interface VoiceTabPickerModel : IModel {

        fun fetchVoiceTabs(): Observable<List<VoiceTab>>
    }
}

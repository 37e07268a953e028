/*
 * Defines the music tab MVP pair: the model fetches the tab list and the view displays it.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.creation.bean.FVoiceMusicTab
import io.reactivex.Observable

/**
 * Tab数据列表契约接口
 */
interface FVoiceMusicTabContract {

    interface FVoiceMusicTabView2 : IView {

        /**
         * Accepts null, so implementations must handle a missing list.
         */
        fun showMusicTabs(list: List<FVoiceMusicTab>?)
    }


    interface FVoiceMusicTabModel : IModel {

        fun fetchMusicTabs(): Observable<List<FVoiceMusicTab>>
    }
}

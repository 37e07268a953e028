/*
 * Defines the instrument list MVP pair: the model fetches instruments as an Observable list, and
 * the view can clear its list or show a new one.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.creation.bean.InstrumentInfo
import io.reactivex.Observable

/**
 * 乐器列表数据及操作契约接口
 */
interface InstrumentContract {

    interface InstrumentView2 : IView {

        fun clearInstruments()

        fun showInstruments(list: List<InstrumentInfo>)
    }


    interface InstrumentModel : IModel {

        fun fetchInstruments(): Observable<List<InstrumentInfo>>
    }
}

package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.core.bean.Response
import io.reactivex.Observable

/**
 * Contract for posting and removing the user's own actions.
 */
interface MineActionContract {
    interface MineActionView : IView {
        fun onRefreshComplete()
        fun onLoadMoreComplete()
        /**
         * Updates the state of the single row at that position.
         */
        fun updateState(position: Int, state: Int)
        fun setPageState(state: Int)
    }


    interface MineActionModel : IModel {
        /**
         * Content may be null; showLocation is passed as an Int flag.
         */
        fun submitForm(type: String, content: String?, showLocation: Int): Observable<String>
        fun removeItem(id: String, type: Int): Observable<Response>
    }
}

/*
 * Pairs a message-list model, whose calls load, check, mark read and delete messages as
 * Observables, with a list view that the presenter calls back with unread totals, load completion
 * and delete results.
 */
package com.xm98.msg.contract

import com.jess.arms.mvp.IModel
import com.xm98.core.base.BaseListView
import com.xm98.msg.bean.Msg
import io.reactivex.Observable

/**
 * Description：MsgListContract
 *
 *
 */
interface MsgListContract {

    interface MsgListModel : IModel {

        fun getMsgList(from: Int): Observable<List<Msg>>

        fun checkUnread(): Observable<Boolean>

        fun markRead(type: String): Observable<Boolean>

        fun deleteAll(): Observable<Boolean>

        /**
         * Takes every id in one String, while the view's delSuccessCallback reports a single list
         * position.
         */
        fun deleteByIds(ids: String): Observable<Boolean>

    }

    interface MsgListView<T> : BaseListView<T> {

        fun showUnread(totalMsg: Int)

        fun onLoadFinished()

        fun delAllSuccessCallback()

        fun delSuccessCallback(pos: Int)

    }

}

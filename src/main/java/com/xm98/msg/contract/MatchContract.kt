/*
 * Declares the match screen's MVP pair: a model that emits a MsgMatchEntity per fetch and a view
 * that shows a tip, closes the dialog or shows that result.
 */
package com.xm98.msg.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.msg.entity.MsgMatchEntity
import io.reactivex.Observable

/**
 * Description：Match Contract
 *
 *
 */
interface MatchContract {

    interface MatchView : IView {

        fun showMatchTip()

        fun dismissMatchDialog()

        fun showMatchResult(match: MsgMatchEntity)
    }

    interface MatchModel : IModel {

        fun fetchMatchInfo(): Observable<MsgMatchEntity>
    }
}

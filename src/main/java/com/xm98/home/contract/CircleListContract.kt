/*
 * Pairs a circle-list model with a view. The model loads circles for a type string and a time
 * background. The view shows circles and reports its type and selected circles.
 */
package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.CircleInfo
import io.reactivex.Observable
import java.util.ArrayList

interface CircleListContract {
    interface CircleListModel : IModel {
        fun getCircleList(type: String): Observable<List<CircleInfo>>

        fun getTimeBg(): Observable<String>
    }

    interface CircleListView : IView {
        fun showCircles(circles: List<CircleInfo>)

        fun setTitle(title: String)

        fun refreshList()

        fun getType(): String

        /**
         * Can return null, so callers must treat "no selection" separately from an empty list.
         */
        fun getSelectedCircles(): ArrayList<CircleInfo>?
    }
}

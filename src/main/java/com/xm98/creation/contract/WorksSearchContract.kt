/*
 * Defines the works search pair: a list view with refreshing and empty states, and a model that
 * returns pages of WorksSearchVo.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.xm98.core.base.BaseListView
import com.xm98.creation.bean.WorksSearchVo
import io.reactivex.Observable

/**
 * 作品搜索结果列表契约接口
 */
interface WorksSearchContract {

    interface WorksSearchView<T> : BaseListView<T> {

        fun showRefreshing(refreshing: Boolean)

        fun showWorksEmpty()
    }


    interface WorksSearchModel : IModel {

        /**
         * keyword may be null.
         */
        fun searchWorks(page: Int, keyword: String?, pageSize: Int): Observable<List<WorksSearchVo>>
    }
}

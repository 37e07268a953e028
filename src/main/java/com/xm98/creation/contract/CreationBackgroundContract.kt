/*
 * Defines the background picker's MVP pair: a paged list view and a model that loads backgrounds.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.CreationBackground
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

/**
 * 创作背景选择列表契约接口
 */
interface CreationBackgroundContract {

    interface BackgroundView<T> : BaseListView<T> {

        fun getCurrentTitle(): String
    }


    interface BackgroundModel : IModel {

        /**
         * Returns one page for the given page number, page size and title string.
         */
        fun loadBackgrounds(page: Int, pageSize: Int, title: String): Observable<List<CreationBackground>>
    }
}

/*
 * Defines the publish action picker: a list view that reports action names and a model that
 * fetches PublishAction items.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.xm98.core.base.BaseListView
import com.xm98.creation.bean.PublishAction
import io.reactivex.Observable

/**
 * 发布操作选择契约接口
 */
interface PublishActionContract {

    interface PublishActionView<T> : BaseListView<T> {

        /**
         * May return null, which callers must handle.
         */
        fun getActionNames(): List<String>?
    }


    interface PublishActionModel : IModel {
        fun fetchPublishActions(): Observable<List<PublishAction>>
    }
}

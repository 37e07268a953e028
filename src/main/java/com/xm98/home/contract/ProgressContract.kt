/*
 * Declares a progress list screen. Its model adds nothing to IModel. Its view, a BaseListView,
 * shows works detail and progress values, updates, loads and removes items, and offers retry and
 * loading dismissal.
 */
package com.xm98.home.contract

import androidx.fragment.app.FragmentActivity
import com.jess.arms.mvp.IModel
import com.xm98.common.bean.WorksEntity
import com.xm98.core.base.BaseListView

interface ProgressContract {
    interface ProgressModel : IModel

    interface ProgressView<T> : BaseListView<T> {
        fun showWorksDetail(works: WorksEntity)

        fun updateItem(state: Int, refreshAll: Boolean)

        fun getType(): String?

        fun getActivity(): FragmentActivity?

        fun showItemAt(position: Int)

        fun onProgress(data: Int)

        fun showRetry()

        /**
         * Redeclared with override and no body, so every implementer of this view must supply
         * showMessage itself.
         */
        override fun showMessage(message: String)

        fun dismissLoading()

        fun onItemLoaded(data: T)

        fun onItemRemoved(item: T)
    }
}

/*
 * Declares a fragment-hosted works list view that shows works with or without a tag, finds a
 * work's index, deletes works, refreshes and binds a WorksBaseNewFragment. Its model is an empty
 * IModel.
 */
package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.WorksEntity
import com.xm98.home.ui.fragment.WorksBaseNewFragment

interface WorksFragmentContract {
    interface WorksFragmentModel : IModel

    interface WorksFragmentView : IView {
        fun showWorks(list: List<WorksEntity>?, state: Boolean)

        fun showWorksWithTag(list: List<WorksEntity>?, state: Boolean, tag: String?)

        fun indexOfWork(works: WorksEntity?): Int

        fun deleteWork(works: WorksEntity?)

        fun refreshWorksList()

        fun bindFragment(fragment: WorksBaseNewFragment)
    }
}

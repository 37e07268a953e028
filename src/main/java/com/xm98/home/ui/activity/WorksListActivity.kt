/*
 * Sets up a works pager before the base list loads. On the first successful refresh, it jumps the
 * pager to a requested works if that works is in the loaded page. Every other case falls through
 * to the superclass refresh.
 */
package com.xm98.home.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.xm98.common.bean.WorksEntity
import com.xm98.common.util.TempStore
import com.xm98.core.util.CollectionUtils
import com.xm98.home.presenter.WorksListBasePresenter

abstract class WorksListActivity<P : WorksListBasePresenter<*, *>> : WorksBaseListActivity<P>() {

    abstract fun getTargetWorksId(): String?

    open fun getDefaultStartPage() = 0

    /**
     * The cast checks only that the stored value is a List; the element types are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getDefaultWorks(): List<WorksEntity>? =
        TempStore.take("default_works_list") as List<WorksEntity>?

    override fun initData(savedInstanceState: Bundle?) {
        // These are set before super.initData, so the presenter has the start page and default
        // works before the base setup runs.
        presenter?.setStartPage(getDefaultStartPage())
        presenter?.setDefaultWorks(getDefaultWorks())
        super.initData(savedInstanceState)
    }

    override fun onRefresh(
        works: List<WorksEntity>?,
        isSuccess: Boolean,
        msg: String?
    ) {
        if (isSuccess && !CollectionUtils.isEmpty(works)) {
            if (TextUtils.isEmpty(getTargetWorksId())) {
                super.onRefresh(works, isSuccess, msg)
            } else if (presenter?.isFirstRefresh() == true) {
                // Jump straight to the requested works if it is in the loaded page
                val position = works!!.firstOrNull { it.user_sound_nest_id == getTargetWorksId() }
                    ?.let { works.indexOf(it) } ?: -1
                // When the target is found, the data is set without the adapter's own refresh, the
                // pager moves without animation, and one notify redraws. For example, a target at
                // index 3 opens page 3 directly.
                if (position != -1) {
                    worksAdapter?.setNewData(works, shouldRefresh = false)
                    viewPager?.setCurrentItem(position, false)
                    worksAdapter?.notifyDataSetChanged()
                } else {
                    super.onRefresh(works, isSuccess, msg)
                }

            } else {
                super.onRefresh(works, isSuccess, msg)
            }
        } else {
            super.onRefresh(works, isSuccess, msg)
        }
        // This runs after every branch, failures included, so only the first refresh can ever
        // trigger the jump.
        presenter?.setFirstRefresh(false)
    }
}

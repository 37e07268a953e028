/*
 * Maps BaseListActivity's override hooks onto open or abstract methods with different names, and
 * each override at the bottom forwards to exactly one of them. Subclasses thereby supply the
 * adapter, layout manager, empty-view setup, emptiness test and load-on-start flag without
 * overriding the base hooks directly. mAdapter and mRecyclerView expose the base class's adapter
 * and recyclerView as read-only properties.
 */
package com.xm98.core.base.kt

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.core.base.BaseListActivity
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.CollectionUtils
import javax.inject.Inject

abstract class BaseKtListActivity<T, P : BaseListPresenter<T, *, *>> : BaseListActivity<ViewBinding, T, P>() {

    @Inject
    lateinit var unUse: DummyInjectField

    val mAdapter: BaseQuickAdapter<T, ViewHolder>
        get() = adapter

    val mRecyclerView: RecyclerView
        get() = recyclerView

    abstract fun generateAdapter(): BaseQuickAdapter<T, ViewHolder>

    /**
     * Defaults to a vertical LinearLayoutManager bound to this activity; override it for grids or
     * other layouts.
     */
    open fun generateLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    open fun setupEmptyView(emptyView: EmptyView) {}

    /**
     * Runs before the first request; false leaves the first request to the subclass.
     */
    open fun beginBeforeRequest(): Boolean = true

    /**
     * Whether [data] counts as empty, which shows the empty view.
     */
    open fun showEmptyView(data: MutableList<T>?): Boolean = CollectionUtils.isEmpty(data)

    override fun createAdapter(): BaseQuickAdapter<T, ViewHolder> = generateAdapter()

    override fun createLayoutManager(): RecyclerView.LayoutManager = generateLayoutManager()

    override fun bindEmptyView(emptyView: EmptyView) = setupEmptyView(emptyView)

    /**
     * isListEmpty is routed through showEmptyView, so overriding that one method changes when the
     * empty view appears.
     */
    override fun isListEmpty(data: MutableList<T>?): Boolean = showEmptyView(data)

    override fun isLoadOnStart(): Boolean = beginBeforeRequest()
}

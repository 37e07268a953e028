package com.xm98.core.base.kt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.core.base.BaseListFragment
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding
import com.xm98.core.util.CollectionUtils
import javax.inject.Inject

/**
 * List fragment for Kotlin screens: the list hooks under their Kotlin names, an own layout through
 * [getLayoutId], and the first request only when [beginBeforeRequest] allows it.
 */
abstract class BaseKtListFragment<T, P : BaseListPresenter<T, *, *>> : BaseListFragment<ViewBinding, T, P>() {

    /**
     * Injected by Dagger like the other Kt base classes. Reading it before injection throws.
     */
    @Inject
    lateinit var unUse: DummyInjectField

    val mAdapter: BaseQuickAdapter<T, ViewHolder>
        get() = adapter

    val mRecyclerView: RecyclerView
        get() = recyclerView

    abstract fun generateAdapter(): BaseQuickAdapter<T, ViewHolder>

    open fun generateLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    open fun setupEmptyView(emptyView: EmptyView) {}

    /**
     * An own layout holding refreshLayout and base_recycler_view; 0 keeps the default list layout.
     */
    open fun getLayoutId(): Int = 0

    /**
     * Runs before the first request; false leaves the first request to the subclass.
     */
    open fun beginBeforeRequest(): Boolean = true

    /**
     * Whether [data] counts as empty, which shows the empty view.
     */
    open fun showEmptyView(data: MutableList<T>?): Boolean = CollectionUtils.isEmpty(data)

    /**
     * Whether the "no more" footer shows once the last page is loaded.
     */
    open fun showLoadMoreEnd(): Boolean = true

    /**
     * Keeps pull-to-refresh on even when it is switched off.
     */
    open fun forceRefreshEnable(): Boolean = false

    open fun onRefreshComplete(data: MutableList<T>?, success: Boolean) {
        super.showData(data, success)
    }

    fun loadData(showLoading: Boolean = true) {
        if (showLoading) showLoading()
        loadFirstPage()
    }

    fun refresh() = loadFirstPage()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val layoutId = getLayoutId()
        if (layoutId == 0) return BaseActivityRecyclerviewBinding.inflate(inflater, container, false)
        val root = inflater.inflate(layoutId, container, false)
        return ViewBinding { root }
    }

    override fun createAdapter(): BaseQuickAdapter<T, ViewHolder> = generateAdapter()

    override fun createLayoutManager(): RecyclerView.LayoutManager = generateLayoutManager()

    override fun bindEmptyView(empView: EmptyView) = setupEmptyView(empView)

    override fun isListEmpty(data: MutableList<T>?): Boolean = showEmptyView(data)

    override fun isLoadOnStart(): Boolean = beginBeforeRequest()

    override fun showData(data: MutableList<T>?, hasMore: Boolean) = onRefreshComplete(data, hasMore)

    override fun addData(data: MutableList<T>?, hasMore: Boolean) {
        if (hasMore && CollectionUtils.isEmpty(data)) mAdapter.loadMoreEnd(!showLoadMoreEnd())
        else super.addData(data, hasMore)
    }

    override fun setRefreshEnabled(enable: Boolean) = super.setRefreshEnabled(enable || forceRefreshEnable())
}

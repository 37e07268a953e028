/*
 * Supplies a ViewPager2 with one fragment per works entry, or a single empty-state page when the
 * list is empty and an empty fragment exists. setNewData replaces the list with a full refresh.
 * addData and removeWorks snapshot the list first, change works, then pass old and new lists to
 * dispatchDiff for partial updates. Page ids come from user_sound_nest_id, and containsItem
 * matches the same ids so the pager can keep or drop fragments. Subclasses build each item page in
 * createWorksFragment.
 */
package com.xm98.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.xm98.common.bean.WorksEntity
import com.xm98.core.util.CollectionUtils
import com.xm98.home.ui.fragment.WorksEmptyFragment
import com.xm98.home.ui.widget.WorksDiffCallback
import java.util.Collections

abstract class BaseWorksAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Null until data is set; addData and removeWorks change this list in place.
     */
    var works: MutableList<WorksEntity>? = null

    /**
     * Created lazily by getEmptyFragment and replaced by updateEmptyText; whether it is set
     * decides if an empty list shows one page or none.
     */
    private var emptyFragment: Fragment? = null
    /**
     * One callback instance is reused, with its lists swapped on each diff.
     */
    private var diffCallback: WorksDiffCallback? = null

    private val worksSize
        get() = works?.size ?: 0

    /** 当前视频列表的空状态文本 */
    var emptyText: String? = "还没有作品呢"

    /**
     * 空状态页面
     */
    fun setEmptyFragment(emptyFragment: Fragment?) {
        this.emptyFragment = emptyFragment
    }

    /**
     * 获取当前视频列表的 diff 快照
     */
    fun snapshotWorks(): List<WorksEntity>? {
        // Sized to itemCount, which is never below worksSize, so Collections.copy below has room;
        // in the empty-page state this is one blank entry.
        val snapshot = ArrayList<WorksEntity>(itemCount)
        // filling the empty slots
        for (i in 0 until itemCount) {
            snapshot.add(WorksEntity())
        }
        // Copying into a separate list keeps later changes to works from altering the old side of
        // the diff.
        works?.let { Collections.copy(snapshot, it) }
        return snapshot
    }

    /**
     * 创建空状态页面
     */
    open fun createEmptyFragment(): Fragment =
        WorksEmptyFragment.newInstance(emptyText ?: "还没有作品呢")

    /**
     * 创建视频 fragment
     */
    abstract fun createWorksFragment(position: Int): Fragment

    /**
     * 空状态页面
     */
    fun getEmptyFragment(): Fragment {
        if (emptyFragment == null) {
            emptyFragment = createEmptyFragment()
        }
        return emptyFragment as WorksEmptyFragment
    }

    /**
     * 获取空状态页面, 可为空
     */
    fun getEmptyFragmentNullable(): Fragment? {
        return emptyFragment
    }

    override fun getItemCount(): Int {
        // For example, no works with an empty fragment set gives 1 page, no works without one
        // gives 0, and 5 works give 5.
        return if (worksSize == 0 && emptyFragment != null) 1 else worksSize
    }

    override fun getItemId(position: Int): Long {
        return if (CollectionUtils.isEmpty(works)) {
            -1
        } else works!![position].user_sound_nest_id.toLong()
    }

    fun setNewData(data: List<WorksEntity>?, shouldRefresh: Boolean = true) {
        // Null or empty input leaves the current list untouched, so this cannot clear it.
        if (CollectionUtils.isEmpty(data)) {
            return
        }

        this.works = data?.toMutableList()
        if (shouldRefresh) {
            notifyDataSetChanged()
        }
    }

    fun addData(data: List<WorksEntity>?) {

        // An empty current list takes the full-refresh path instead of a diff.
        if (CollectionUtils.isEmpty(works)) {
            setNewData(data)
            return
        }

        if (CollectionUtils.isEmpty(data)) {
            return
        }

        val oldData = snapshotWorks()

        data?.let { works?.addAll(it) }
        dispatchDiff(oldData, works)
    }

    /**
     * 数据中是否包含
     */
    fun indexOfWorks(item: WorksEntity?): Int {
        return works?.indexOf(item) ?: -1
    }

    /**
     * 差分计算, 局部刷新
     */
    private fun dispatchDiff(oldData: List<WorksEntity>?, newData: List<WorksEntity>?) {
        if (diffCallback == null) {
            diffCallback = WorksDiffCallback(oldData, newData)
        } else {
            diffCallback?.setOldList(oldData)
            diffCallback?.setNewList(newData)
        }
        DiffUtil.calculateDiff(diffCallback!!, true)
            .dispatchUpdatesTo(this)
    }

    /**
     * 更新空状态文本
     */
    fun updateEmptyText(emptyText: String?) {
        this.emptyText = emptyText
        emptyFragment = WorksEmptyFragment.newInstance(emptyText ?: "还没有作品呢")
        // A redraw is needed only while the empty page is showing.
        if (worksSize == 0) {
            notifyDataSetChanged()
        }
    }

    override fun createFragment(position: Int): Fragment {
        return if (worksSize == 0) {
            return getEmptyFragment()
        } else createWorksFragment(position)
    }

    /**
     * 移除视频
     */
    fun removeWorks(item: WorksEntity?) {
        val oldData = snapshotWorks()
        val index = indexOfWorks(item)
        if (index != -1) works?.remove(item)
        // When the last item goes, the empty text is reset and the whole pager redrawn, because
        // the page count switches to the single empty page.
        if (worksSize == 0) {
            updateEmptyText("还没有作品呢")
            notifyDataSetChanged()
            return
        }
        dispatchDiff(oldData, works)
    }

    override fun containsItem(itemId: Long): Boolean {
        // Ids match getItemId, so a retained fragment is kept while its works entry is still in
        // the list.
        works?.forEach { worksEntity ->
            if (itemId == worksEntity.user_sound_nest_id.toLong()) {
                return true
            }
        }
        return super.containsItem(itemId)
    }

}

/*
 * Serves the task screen's two ViewPager2 pages, daily tasks and honours, from fragments built
 * once when the adapter is made.
 */
package com.xm98.mine.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.xm98.core.base.BaseFragment
import com.xm98.mine.ui.fragment.DailyTaskFragment
import com.xm98.mine.ui.fragment.HonourFragment

/**
 * Description： 任务页中的ViewPager下的adapter
 */
class TaskPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragments = SparseArray<BaseFragment<*, *>>()

    init {
        fragments.put(DAILY_TASK_TAB, DailyTaskFragment.newInstance())
        fragments.put(HONOUR_TAB, HonourFragment.newInstance())
    }

    /**
     * Returns the prebuilt instance for the position, so the tab constants double as page
     * positions and the item count is 2.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size()

    companion object {
        const val DAILY_TASK_TAB = 0
        const val HONOUR_TAB = 1
    }

}

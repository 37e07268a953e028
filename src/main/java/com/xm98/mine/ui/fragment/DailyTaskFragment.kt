/*
 * Runs the daily task screen against its presenter. begin builds a header with a progress bar and
 * a horizontal treasure list. It also wires clicks, which go to the presenter, a preview dialog or
 * a redirect URL. The presenter answers through showTreasures, showTreasure, updateTaskItem and
 * showAwardDialog. These redraw the header, one treasure, one task row, or show the reward dialog.
 * Load-more is turned off, so the list holds a single load.
 */
package com.xm98.mine.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.util.UserViews
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.mine.R
import com.xm98.mine.bean.DailyTask
import com.xm98.mine.bean.DailyTaskItem
import com.xm98.mine.bean.TaskReward
import com.xm98.mine.component.DailyTaskComponent
import com.xm98.mine.contract.DailyTaskContract
import com.xm98.mine.databinding.AchieveDailyTaskTreasureBinding
import com.xm98.mine.di.module.DailyTaskModule
import com.xm98.mine.presenter.DailyTaskPresenter
import com.xm98.mine.ui.adapter.DayTaskAdapter
import com.xm98.mine.ui.adapter.TreasureAdapter
import com.xm98.mine.ui.dialog.RewardDialogs

/**
 * 每日任务: today's activity with its treasure boxes in the header, the task list below. A task
 * that can be claimed is claimed from its button, one still waiting opens the page that does it.
 */
class DailyTaskFragment : BaseKtListFragment<DailyTaskItem, DailyTaskPresenter>(),
    DailyTaskContract.DailyTaskView<DailyTaskItem> {

    companion object {
        fun newInstance() = DailyTaskFragment()
    }

    /**
     * Null until begin inflates it; showTreasures skips the progress update while it is still
     * null.
     */
    private var mHeader: AchieveDailyTaskTreasureBinding? = null

    private val mTreasureAdapter = TreasureAdapter()

    override fun begin() {
        setLoadMoreEnabled(false)
        mHeader = AchieveDailyTaskTreasureBinding.inflate(layoutInflater).apply {
            achieveTreasureView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            achieveTreasureView.adapter = mTreasureAdapter
            // As a header it shifts every task row down by headerLayoutCount adapter positions,
            // which updateTaskItem has to add back.
            mAdapter.addHeaderView(root)
        }
        mTreasureAdapter.setOnItemClickListener { _, view, position ->
            val treasure = mTreasureAdapter.data[position]
            // Only a box in the open state is claimed. Any other state shows a preview of its
            // rewards instead, with an empty list when the box has none.
            if (treasure.status == DailyTask.Treasures.STATUS_OPEN) {
                mPresenter?.receiveTreasure(treasure)
            } else {
                RewardDialogs.showTreasurePreview(view, treasure.name, treasure.daily_task_reward_list ?: mutableListOf())
            }
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // Statuses other than available and waiting ignore the button click.
            when (item.status) {
                DailyTaskItem.STATUS_AVAILABLE -> mPresenter?.receiveAward(item)
                DailyTaskItem.STATUS_WAIT -> UserViews.navigateTo(item.redirect_url)
            }
        }
    }

    /**
     * index is the progress reached and total the maximum; for example, 3 and 5 fill the bar three
     * fifths and show the text 3/5.
     */
    override fun showTreasures(index: Int, total: Int, treasures: List<DailyTask.Treasures>) {
        mHeader?.run {
            achieveTreasureProgressbar.max = total
            achieveTreasureProgressbar.progress = index
            achieveTreasureProgressText.text = "$index/$total"
        }
        mTreasureAdapter.setNewData(treasures)
    }

    override fun showTreasure(treasure: DailyTask.Treasures) {
        // The treasure is found by indexOf, that is by equals, and one not in the list changes
        // nothing.
        val position = mTreasureAdapter.data.indexOf(treasure)
        if (position >= 0) mTreasureAdapter.notifyItemChanged(position)
    }

    override fun updateTaskItem(item: DailyTaskItem) {
        val position = mAdapter.data.indexOf(item)
        // Data positions do not count the header, so the header count is added; with one header,
        // task 0 is adapter position 1.
        if (position >= 0) mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
    }

    override fun showAwardDialog(title: String, rewards: List<TaskReward>, type: Int) {
        RewardDialogs.showMissionReward(requireContext(), title, rewards, type)
    }

    override fun generateAdapter(): BaseQuickAdapter<DailyTaskItem, ViewHolder> = DayTaskAdapter()

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("没有相关数据哦~").setRetryText("重试")
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DailyTaskComponent.builder().appComponent(appComponent)
            .dailyTaskModule(DailyTaskModule(this)).build().inject(this)
    }
}

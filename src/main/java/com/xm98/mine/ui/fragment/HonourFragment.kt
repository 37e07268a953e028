/*
 * Shows honours in a three-column grid with refresh and load-more turned off. It adds a top gap
 * above the first row of items. `begin` sets up the list before wiring the click handlers. Tapping
 * an item passes the selection to `HonourAdapter`. Tapping a child view either claims a reward
 * through the presenter or navigates, depending on the honour's status. The presenter later calls
 * `showRewardResult` so the adapter can refresh the affected items.
 */
package com.xm98.mine.ui.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.di.component.AppComponent
import com.xm98.common.util.UserViews
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.mine.R
import com.xm98.mine.bean.HonourBean
import com.xm98.mine.bean.TaskReward
import com.xm98.mine.contract.AchieveRewardContract
import com.xm98.mine.component.HonourComponent
import com.xm98.mine.di.module.HonourModule
import com.xm98.mine.presenter.HonourPresenter
import com.xm98.mine.ui.adapter.achieve.HonourAdapter
import com.xm98.mine.ui.dialog.RewardDialogs

class HonourFragment :
    BaseKtListFragment<MultiItemEntity, HonourPresenter>(),
    AchieveRewardContract.AchieveRewardView<MultiItemEntity> {

    companion object {
        fun newInstance() = HonourFragment()
    }

    private fun initEvent() {
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                //获取position
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // The header count is subtracted first and then the footer count. With one header
                // and no footers, adapter position 3 becomes 2, which is still in the first row.
                var position = childAdapterPosition - mAdapter.headerLayoutCount
                position -= mAdapter.footerLayoutCount
                if (mAdapter is HonourAdapter && position != -1
                    && position < mAdapter.data.size && position >= 0
                ) {
                    // Indexes 0 to 2 are the first row of the three-span grid.
                    if (position < 3) {
                        outRect.top = resources.getDimension(R.dimen.dp_20_math).toInt()
                    }
                }
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (mAdapter as HonourAdapter).onItemSelect(position)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = mAdapter.data[position]
            // Entities that are not a `HonourBean` become null, so neither status branch matches
            // and the tap does nothing.
            val bean : HonourBean? = if( entity is HonourBean) entity else null
            when (bean?.getHonourStatus()) {
                2 -> {//去领取
                    // The position is passed so the result can be mapped back to the row. If the
                    // achievement bean or the available honour is null, the listener returns
                    // without calling the presenter.
                    mPresenter?.receiveAward(
                        position,
                        bean?.mAchieveBean ?: return@setOnItemChildClickListener,
                        bean?.getAvailableHonour() ?: return@setOnItemChildClickListener
                    )
                }
                1 -> {//去完成
                    // Navigation uses the achievement id, which may be null here.
                    UserViews.navigateTo(bean?.mAchieveBean?.id)
                }
            }
        }
    }

    override fun begin() {
        initListView()
        initEvent()
    }

    /**
     * The adapter is updated only when it is a `HonourAdapter`, using the parent id and the honour
     * position the presenter returns.
     */
    override fun showRewardResult(parentId: String, honourPos: Int) {
        (mAdapter as? HonourAdapter)?.notifyAchieveAndHonours(parentId, honourPos)
    }

    /**
     * The span count of 3 must match the `position < 3` rule in the top-gap decoration.
     */
    override fun generateLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 3);

    fun initListView() {
        setLoadMoreEnabled(false)//下拉加载更多
        (mRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            resources.getDimension(R.dimen.dp_11_math).toInt()//设置边距
        (mRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
            resources.getDimension(R.dimen.dp_11_math).toInt()
        // Change animations are turned off and add animations take zero time, so item updates
        // redraw in place.
        setRefreshEnabled(false)//禁用上拉刷新功能
        //禁用item更新动画
        if (mRecyclerView.itemAnimator is SimpleItemAnimator) {
            (mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (mRecyclerView.itemAnimator as SimpleItemAnimator).addDuration = 0
            (mRecyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 100
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<MultiItemEntity, ViewHolder> = HonourAdapter()

    override fun onRefreshComplete(data: MutableList<MultiItemEntity>?, success: Boolean) {
        // The adapter's target position is reset to -1 only after a successful refresh, before the
        // base class receives the data. A failed refresh keeps the current target.
        if (success) {
            (mAdapter as? HonourAdapter)?.mTargetPos = -1
        }
        super.onRefreshComplete(data, success)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the injector with a `HonourModule` wrapping this fragment, which supplies the
        // presenter.
        HonourComponent.newBuilder().setAppComponent(appComponent)
            .setModule(HonourModule(this)).build().inject(this)
    }

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("没有相关数据哦~")
            .setImageResource(R.mipmap.ic_launcher)
            .setRetryText("重试")
    }

    override fun showAwardDialog(title: String, item: List<TaskReward>, type: Int) {
        // Shows the reward list under the given title. `context!!` throws if the fragment is not
        // attached.
        RewardDialogs.showMissionReward(context!!, title, item, 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Shows one circle's works as a paged list that opens at a chosen work. newInstance puts the
 * circle id and target work id into the arguments, and onCreate reads them back. getWorkId hands
 * the circle id to the base fragment's loading. After the first load, onInvisible finds the target
 * among the adapter items, then moves the pager to it, switches to it and calls openCommentDialog
 * with false. Pull-to-refresh is disabled, and deleting the only remaining work closes the screen.
 */
package com.xm98.home.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xm98.common.bean.WorksEntity
import com.xm98.common.di.provider.DownloadModule
import com.xm98.common.router.Navigator
import com.xm98.core.base.BaseActivity
import com.xm98.core.base.EmptyView
import com.xm98.home.R
import com.xm98.home.contract.WorksDetailContract
import com.xm98.home.di.DaggerCircleWorksListComponent
import com.xm98.home.di2.CircleWorksListModule
import com.xm98.home.presenter.CircleWorksPresenter
import com.xm98.home.ui.adapter.CircleWorksAdapter
import com.xm98.home.ui.adapter.WorksAdapter

class CircleWorksListFragment :
    WorksBaseFragment<WorksDetailContract.WorkDetailModel, WorksDetailContract.WorkDetailView, CircleWorksPresenter>(),
    WorksDetailContract.WorkDetailView {

    companion object {
        private const val ARG_PARAM_CIRCLE_ID = "circleId"
        private const val ARG_PARAM_TARGET_ID = "targetWorksId"

        /**
         * Either value may be null; getString with a default in onCreate turns a null or missing
         * entry into an empty string.
         */
        fun newInstance(circleId: String?, targetIndex: String?): CircleWorksListFragment {
            return CircleWorksListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM_CIRCLE_ID, circleId)
                    putString(ARG_PARAM_TARGET_ID, targetIndex)
                }
            }
        }
    }

    // 圈子id
    private var circleId = ""
    /**
     * Compared with each item's user_sound_nest_id in onInvisible to find where the list opens.
     */
    private var targetWorksId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            circleId = getString(ARG_PARAM_CIRCLE_ID, "")
            targetWorksId = getString(ARG_PARAM_TARGET_ID, "")
        }
    }

    override fun getFrom(): String {
        return "圈子"
    }

    override fun refreshWork() = refreshFromTop()

    override fun getWorkId(): String {
        return circleId
    }

    override fun getAdapterItemId(): Int {
        return R.layout.main_home_user_works_item
    }

    override fun loadMoreEnd() {
        mAdapter.loadMoreEnd(false)
    }

    override fun onInvisible() {
        // 定位到目标作品所在的位置
        var targetIndex = 0
        // Example: items with ids a, b, c and target c give index 2; with no match the index stays
        // 0, so the list opens at its first work.
        for (i in 0 until mAdapter.data.size) {
            if ((mAdapter.data[i] as WorksEntity).user_sound_nest_id == targetWorksId) {
                targetIndex = i
                break
            }
        }
        // The zero delay posts the work to the handler's queue, so it runs later rather than
        // inside this call.
        handler.postDelayed({
            pagerHelper?.currentPosition = targetIndex
            pagerHelper?.layoutManager?.moveToPosition(targetIndex)
            // Passes whether the fragment is resumed at this moment, along with the index.
            switchWorks(targetIndex, isResumed)
            openCommentDialog(targetIndex, false)
        }, 0)
    }

    /** The list has loaded: it opens at the work tapped in the circle's grid. */
    override fun onFistLoad() {
        onInvisible()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCircleWorksListComponent
            .builder()
            .appComponent(appComponent)
            .downloadModule(DownloadModule(this))
            .circleWorksListModule(CircleWorksListModule(this))
            .build()
            .inject(this)
    }

    /**
     * The name is forwarded only when the adapter is a CircleWorksAdapter, which is the type
     * generateAdapter builds.
     */
    override fun onWorkLoaded(circleName: String) {
        if (mAdapter is CircleWorksAdapter) {
            (mAdapter as CircleWorksAdapter).setCircleName(circleName)
        }
    }

    override fun setupEmptyView() {
        // 缺省页
        val emptyView = EmptyView(context)
        emptyView.setImageResource(R.mipmap.common_ic_empty_works)
        emptyView.setImageSize(100f, 100)
        emptyView.setDescriptionText("还没有作品呢")
        emptyView.setDescriptionColor(Color.parseColor("#ff9a9a9a"))
        mAdapter.setEmptyView(emptyView)
    }

    override fun deleteCurrentItem() {
        // 只剩最后一个作品时直接关闭页面
        if (mAdapter.getWorksCount() == 1) {
            killMyself()
        } else {
            super.deleteCurrentItem()
        }
    }

    override fun generateAdapter(): WorksAdapter {
        return CircleWorksAdapter(player, getAdapterItemId())
    }

    override fun initEvent() {
        super.initEvent()
        // Called after super.initEvent, so it overrides any refresh setting the base class made.
        refreshLayout.setEnableRefresh(false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.onItemChildClick(adapter, view, position)

        when (view?.id) {
            R.id.home_iv_works_item_top_back -> {
                finishMySelf()
            }
        }
    }

    /**
     * A BaseActivity host closes through its own killMyself; any other host is finished and then
     * sent back to the main screen. backToMain still runs when no activity is attached.
     */
    private fun finishMySelf() {
        val activity = activity
        if (activity is BaseActivity<*, *>) {
            activity.killMyself()
        } else {
            activity?.finish()
            Navigator.getInstance().backToMain()
        }
    }
}

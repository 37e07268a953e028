/*
 * Shows works as a plain list whose rows UserWorksAdapter draws with one SoundPlayerManager shared
 * by the whole fragment, and tapping a row opens the single-works page. The list type comes from
 * the "type" argument. The progress and download callbacks mostly just redraw, insert or remove
 * adapter rows. The player is stopped in onDestroyView before the base class tears the view down.
 */
package com.xm98.home.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.WorksEntity
import com.xm98.common.di.provider.DownloadModule
import com.xm98.common.contract.DownloadContract
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.home.R
import com.xm98.home.contract.ProgressContract
import com.xm98.home.di.WorksListComponent
import com.xm98.home.di2.WorksModule
import com.xm98.home.other.SoundPlayerManager
import com.xm98.home.presenter.WorksListPresenter
import com.xm98.home.ui.adapter.UserWorksAdapter

/**
 * 普通列表形式的作品流，点击作品进入单个作品页
 */
class WorksListFragment : BaseKtListFragment<WorksEntity, WorksListPresenter>(), ProgressContract.ProgressView<WorksEntity>,
    DownloadContract.View {

    /**
     * One player for the whole list, handed to the adapter, so row playback goes through this
     * instance, which onDestroyView stops.
     */
    private val player = SoundPlayerManager()

    override fun generateAdapter(): BaseQuickAdapter<WorksEntity, ViewHolder> =
        UserWorksAdapter(player, R.layout.main_home_user_works_item)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        WorksListComponent.builder()
            .appComponent(appComponent)
            .commonModule(DownloadModule(this))
            .worksModule(WorksModule(this))
            .build()
            .inject(this)
    }

    override fun begin() {}

    /**
     * Null when the fragment has no arguments or no "type" entry.
     */
    override fun getType(): String? = arguments?.getString("type")

    override fun showWorksDetail(works: WorksEntity) {
        com.xm98.common.router.Navigator.getInstance().worksNavigator.openSingleWorks(works.user_sound_nest_id, "", "", "作品列表")
    }

    /**
     * state and refreshAll are ignored, and every call redraws all rows.
     */
    override fun updateItem(state: Int, refreshAll: Boolean) {
        adapter.notifyDataSetChanged()
    }

    override fun showItemAt(position: Int) {
        adapter.getItem(position)?.let { showWorksDetail(it) }
    }

    override fun onProgress(data: Int) {}

    override fun showRetry() {
        loadFirstPage()
    }

    override fun dismissLoading() = hideLoading()

    override fun onItemLoaded(data: WorksEntity) {
        // Newly loaded works go in at index 0, so they appear at the top.
        adapter.addData(0, data)
    }

    override fun onItemRemoved(item: WorksEntity) {
        // indexOf relies on WorksEntity equality, and an item not in the list gives -1 and is
        // skipped.
        val index = adapter.data.indexOf(item)
        if (index != -1) adapter.remove(index)
    }

    override fun onDestroyView() {
        player.stop()
        super.onDestroyView()
    }
}

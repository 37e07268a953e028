/*
 * Runs one home feed on top of WorksBaseFragment. The type argument selects recommended or
 * followed works, and the injected presenter does the fetching. Each work switched to goes into
 * the presenter's read cache and is recorded as played, and the cache is submitted when the page
 * goes out of view. openAtWorks and filterGender only store state when there is no view yet, and
 * that state is applied by the first load in initData.
 */
package com.xm98.home.ui.fragment

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.xm98.common.service.AccountService
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.contract.SpecialContract
import com.xm98.home.di.DaggerHomeWorksComponent
import com.xm98.home.di2.WorksListFragmentModule
import com.xm98.home.presenter.HomeWorksFragmentPresenter
import com.xm98.home.ui.adapter.HomeWorkAdapter
import com.xm98.home.ui.adapter.WorksAdapter

/**
 * 首页作品流（推荐）；看过的作品攒起来，离开页面时一并提交已读
 */
open class HomeWorksListFragment :
    WorksBaseFragment<SpecialContract.SpecialModel, SpecialContract.SpecialView, HomeWorksFragmentPresenter>(),
    SpecialContract.SpecialView {

    companion object {
        const val TYPE_RECOMMEND = "0"
        const val TYPE_FOCUSED = "1"
        private const val ARG_TYPE = "type"

        fun newInstance(type: String): HomeWorksListFragment = HomeWorksListFragment().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type) }
        }
    }

    override fun getFrom(): String = "首页"

    /**
     * Without arguments, as for a subclass made through its constructor, the type falls back to
     * recommended.
     */
    override fun getType(): String = arguments?.getString(ARG_TYPE) ?: TYPE_RECOMMEND

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeWorksComponent.builder()
            .appComponent(appComponent)
            .commonModule(DownloadModule(this))
            .worksListModule(WorksListFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun generateAdapter(): WorksAdapter = HomeWorkAdapter(player, getAdapterItemId()).also { adapter ->
        AccountService.moduleService.loadAvatarVideo(requireContext()) {
            // The avatar animation arrives asynchronously, so every bound row is rebound once it
            // is set.
            adapter.mHeadAnimEntity = it
            adapter.notifyDataSetChanged()
        }
    }

    override fun refreshData() = loadData(true)

    /** The work this page opens at (a shared link, the work just published); its next refresh asks for it first. */
    private var openWorksId: String? = null

    fun openAtWorks(worksId: String) {
        openWorksId = worksId
        // Before the view exists there is nothing to refresh. The first load in initData goes
        // through refreshFromTop and picks up the stored id.
        if (view != null) refreshData()
    }

    override fun refreshFromTop() {
        // The stored id is used only once. It is cleared before the request, so later refreshes
        // load the normal feed.
        val worksId = openWorksId ?: return super.refreshFromTop()
        openWorksId = null
        mPresenter?.refreshWithSoundId(worksId)
    }

    /**
     * 性别筛选："0" 全部，"1" 只听男生，"2" 只听女生
     */
    fun filterGender(gender: String) {
        mPresenter?.mGender = gender
        // Without a view, the new gender waits for the first load in initData.
        if (view != null) refreshData()
    }

    override fun switchWorks(position: Int, play: Boolean) {
        super.switchWorks(position, play)
        // Recorded even when play is false, as on a first load into a page that is not shown.
        mAdapter.data.getOrNull(position)?.let {
            mPresenter?.putReadWorksIdToCache(it.user_sound_nest_id)
            mPresenter?.recordPlayWorksId(it.user_sound_nest_id)
        }
    }

    /** 切到这一页（推荐 / 关注、回到声潮）：播放当前作品 */
    override fun onVisible() {
        super.onVisible()
        // pagerHelper is null until initData, so a page that becomes visible before its view
        // exists skips this. A work that is already playing is not restarted.
        pagerHelper?.let { if (!player.isPlaying(getCurrentWorks())) playWorks(it.currentPosition, true) }
    }

    override fun onInvisible() {
        super.onInvisible()
        // The base class has already paused the sound; now the read ids gathered by switchWorks
        // are submitted.
        mPresenter?.readWorksCache()
    }
}

/*
 * Shows the user's list with MusicListAdapter, built with canAdd false so each row shows its
 * delete button. In begin, an adapter observer posts a copy of the adapter's data as
 * "play_list_changed" whenever the list changes, gains rows or loses rows. addMusic and
 * removeMusic edit the adapter directly, so each edit that changes the list also posts it. Songs
 * from a scan go to the presenter with the current data, and a tapped row posts
 * "PLAY_MUSIC_CHANGED".
 */
package com.xm98.roommusic.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.util.MessageUtils
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.MusicListContract
import com.xm98.roommusic.di.component.DaggerLocalMusicListFragmentComponent
import com.xm98.roommusic.di.module.MusicListModule
import com.xm98.roommusic.presenter.LocalMusicListPresenter
import com.xm98.roommusic.presenter.MusicItemListener
import com.xm98.roommusic.presenter.MyMusicPresenter
import com.xm98.roommusic.service.MusicState
import com.xm98.roommusic.ui.activity.MyMusicActivity
import com.xm98.roommusic.ui.adapter.MusicListAdapter

/** "My list" tab: the songs of the user's room playlist plus the local songs scanned from the phone. */
class LocalMusicListFragment : BaseKtListFragment<MusicBean, LocalMusicListPresenter>(),
    MusicListContract.MusicListView<MusicBean> {

    private var presenter: MyMusicPresenter? = null

    /**
     * Valid only once mAdapter exists, since the cast runs on first use.
     */
    private val musicAdapter by lazy { mAdapter as MusicListAdapter }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLocalMusicListFragmentComponent.builder()
            .appComponent(appComponent)
            .musicListModule(MusicListModule(this))
            .build()
            .inject(this)
    }

    override fun generateAdapter(): BaseQuickAdapter<MusicBean, ViewHolder> =
        MusicListAdapter(mPresenter as MusicItemListener, false)

    override fun begin() {
        // The room's music service plays on (next, previous) through the songs of this list.
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // The posted list is a new ArrayList, so later edits to the adapter do not change what
            // receivers already hold.
            override fun onChanged() = MessageUtils.postEventWithObject("play_list_changed", ArrayList(mAdapter.data))
            // Insertions and removals post the whole list again; onItemRangeChanged and moves are
            // not forwarded and post nothing.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        })
        loadData(false)
    }

    /** Songs found by the scan go on top of the list. */
    fun setMusicList(list: ArrayList<MusicBean>?) {
        // A null scan result becomes an empty list, so scanLocalResult always receives two lists.
        mPresenter?.scanLocalResult(mAdapter.data, list ?: arrayListOf())
    }

    /** The list's empty view (the one showEmptyView shows), as the hot list's. */
    override fun setupEmptyView(emptyView: EmptyView) = HotMusicListFragment.setupMusicEmptyView(emptyView)

    override fun showEmptyView() {
        // Before an empty view is set this is null and nothing happens.
        mAdapter.emptyView?.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        mAdapter.emptyView?.visibility = View.GONE
    }

    override fun isMusicInList(bean: MusicBean): Boolean = mAdapter.data.contains(bean)

    override fun onItemClick(view: View?, musicBean: MusicBean) {
        MessageUtils.postEventWithObject("PLAY_MUSIC_CHANGED", musicBean)
    }

    /**
     * Null when the host is not MyMusicActivity or its displayed state is not a MusicState.
     */
    override fun getCurrentMusic(): MusicBean? = ((activity as? MyMusicActivity)?.getDisplayingMusic() as? MusicState)?.music

    override fun addMusic(bean: MusicBean) {
        // Duplicates, judged by equals, are skipped; a new song goes to index 0, on top, and the
        // observer posts the list.
        if (!isMusicInList(bean)) mAdapter.addData(0, bean)
    }

    override fun removeMusic(bean: MusicBean) {
        val index = musicAdapter.indexOf(bean)
        // indexOf gives -1 for a song not in the list, so nothing is removed.
        if (index > -1) mAdapter.remove(index)
    }

    companion object {
        fun newInstance(tag: String, presenter: MyMusicPresenter?): LocalMusicListFragment =
            LocalMusicListFragment().also { it.presenter = presenter }
    }
}

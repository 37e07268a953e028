/*
 * The list starts empty. begin adds a search bar as a header, and its button hands the typed words
 * both to the adapter as its key and to the presenter's mContent. Rows are redrawn as the shared
 * MusicPlayer reports playback, through a listener added in begin and removed in onDestroy.
 * Picking a song returns it as the "fashionable_music_item" result and closes the page; a deleted
 * song is dropped from the list.
 */
package com.xm98.creation.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.MusicInfo
import com.xm98.common.contract.DownloadContract
import com.xm98.common.di.provider.DownloadModule
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListActivity
import com.xm98.creation.R
import com.xm98.creation.audio.MusicPlayer
import com.xm98.creation.contract.MusicSearchContract
import com.xm98.creation.di.component.DaggerFVoiceMusicSearchComponent
import com.xm98.creation.di.factory.VoiceMusicSearchModule
import com.xm98.creation.presenter.FVoiceMusicSearchPresenter
import com.xm98.creation.ui.adapter.CreationMusicAdapter

/** Searches songs by words; the song picked is handed back to the music picker. */
@Route(path = "/creation/fvoice_music_search")
class FVoiceMusicSearchActivity : BaseKtListActivity<MusicInfo, FVoiceMusicSearchPresenter>(), DownloadContract.View,
    MusicSearchContract.MusicSearchView {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFVoiceMusicSearchComponent
            .builder()
            .appComponent(appComponent)
            .voiceMusicSearchModule(VoiceMusicSearchModule(this))
            .downloadModule(DownloadModule(this))
            .build()
            .inject(this)
    }

    /**
     * mPresenter!! throws if the presenter isn't injected when the adapter is built.
     */
    override fun generateAdapter(): BaseQuickAdapter<MusicInfo, ViewHolder> = CreationMusicAdapter(mPresenter!!)

    /** Nothing is listed until words are searched. */
    override fun beginBeforeRequest(): Boolean = false

    override fun begin() {
        mRecyclerView.setBackgroundColor(resources.getColor(R.color.black_12111f))
        val bar = layoutInflater.inflate(R.layout.creation_inflate_search_bar, mRecyclerView, false)
        // The header takes adapter position 0, so every row's adapter position is its data index
        // plus headerLayoutCount.
        mAdapter.addHeaderView(bar)
        val edit = bar.findViewById<EditText>(R.id.creation_edt_search)!!
        bar.findViewById<TextView>(R.id.creation_tv_search)!!.setOnClickListener {
            (mAdapter as CreationMusicAdapter).key = edit.text.toString()
            mPresenter?.mContent = edit.text.toString()
        }
        // The row playing is redrawn as the player goes on, so it shows its 使用 button as in the library's lists.
        MusicPlayer.addListener(playerListener)
    }

    /**
     * Kept in a field so onDestroy removes the same lambda instance that begin added. Example:
     * with one header, a match at data index 2 redraws adapter position 3; a path matching no row
     * is ignored.
     */
    private val playerListener: (String?, Int) -> Unit = { path, _ ->
        val index = mAdapter.data.indexOfLast { it.path == path }
        if (index > -1) mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
    }

    /** The player outlives this page, so the page's listener goes with it. */
    override fun onDestroy() {
        MusicPlayer.removeListener(playerListener)
        super.onDestroy()
    }

    override fun showSearchLoading(status: Boolean) {
        setRefreshing2(status)
    }

    override fun updateItemView(item: MusicInfo) {
        // indexOf relies on MusicInfo equality; an item not in the list is skipped.
        val index = mAdapter.data.indexOf(item)
        if (index > -1) mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
    }

    override fun onMusicSelected(item: MusicInfo?) {
        setResult(Activity.RESULT_OK, Intent().putExtra("fashionable_music_item", item))
        finish()
    }

    override fun onMusicDelete(item: MusicInfo) {
        val index = mAdapter.data.indexOf(item)
        // The data index is passed as is; BaseQuickAdapter.remove adds the header offset itself.
        if (index > -1) mAdapter.remove(index)
    }
}

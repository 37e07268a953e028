/*
 * Shows the songs of one music type, whose type id comes from the fragment arguments and reaches
 * the presenter before the first list request. Events from MusicPlayer are matched to a row by
 * file path and change the loading view and a button on that row's on-screen view. Event-bus
 * messages update a stored song's cut start or subscribe flag. In a collection list, subscribed
 * songs are inserted at the top and unsubscribed ones are removed. Selecting or deleting a song
 * goes to the host activity only when it is a CreationMusicActivity.
 */
package com.xm98.creation.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.MusicInfo
import com.xm98.common.contract.DownloadContract
import com.xm98.common.di.provider.DownloadModule
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getViewColor
import com.xm98.core.util.indexOf
import com.xm98.core.util.removeItem
import com.xm98.creation.R
import com.xm98.creation.audio.MusicPlayer
import com.xm98.creation.contract.MusicListContract
import com.xm98.creation.di.component.DaggerFVoiceMusicListComponent
import com.xm98.creation.di.factory.VoiceMusicListModule
import com.xm98.creation.presenter.FVoiceMusicListPresenter
import com.xm98.creation.presenter.ICreationMusicPresenter
import com.xm98.creation.ui.activity.CreationMusicActivity
import com.xm98.creation.ui.adapter.FVoiceMusicListAdapter
import org.simple.eventbus.Subscriber

class FVoiceMusicListFragment : BaseKtListFragment<MusicInfo, FVoiceMusicListPresenter>(), MusicListContract.MusicListView, DownloadContract.View {

    private val musicAdapter by lazy {
        mAdapter as FVoiceMusicListAdapter
    }

    /**
     * Returns the first item's id, not an index. For example, ids [7, 3] give 7, and a null or
     * empty list gives 0.
     */
    override fun getMusicPosition(): Int {
        return mAdapter.run {
            if (data != null && data.isNotEmpty()) {
                data[0].id
            } else {
                0
            }
        }
    }


    /**
     * Finds the last index equal to the given info, then asks RecyclerView for that position's
     * holder. The result is null if the item is absent or its row is not currently laid out.
     */
    private fun findViewByInfo(info: MusicInfo?): View? {
        val position = musicAdapter.data.lastIndexOf(info)
        return if (position > -1) {
            mRecyclerView.findViewHolderForAdapterPosition(position)?.itemView
        } else {
            null
        }
    }

    override fun getLayoutId(): Int = R.layout.fvoice_fragment_music_list

    /**
     * The recycler decoration is added before loadData runs. The player listener only touches rows
     * whose views exist, so events for off-screen songs do nothing.
     */
    override fun begin() {
        setRefreshEnabled(false)
        initRecyclerView()
        loadData()

        /** 监听播放器播放事件 */
        MusicPlayer.addListener { mp3Path: String?, playerState: Int ->
            val item = musicAdapter.data.lastOrNull { it.path == mp3Path }
            // 目标 item 未加入 musicAdapter.data 则跳过
            findViewByInfo(item)?.run {
                musicAdapter.playLoadingViewVisibility(this, playerState)
                // Every state updates the loading view, but only state 1 hides the button and
                // state 4 shows it. Any other state leaves the button as it is.
                when (playerState) {
                    1 -> musicAdapter.showBtnVisibility(this, false)
                    4 -> musicAdapter.showBtnVisibility(this, true)
                    else -> Unit
                }
            }
        }

        // 关闭动画
        (mRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * 生成 RecyclerView 的适配器
     */
    override fun generateAdapter(): BaseQuickAdapter<MusicInfo, ViewHolder> = FVoiceMusicListAdapter(mPresenter!! as ICreationMusicPresenter<*, *>).apply {
        // The adapter copies the presenter's type id, or 0 without a presenter. The line above
        // force-unwraps mPresenter, so injection must happen before the adapter is built.
        mMusicTypeId = this@FVoiceMusicListFragment.mPresenter?.musicTypeId ?: 0
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFVoiceMusicListComponent
                .builder()
                .appComponent(appComponent)
                .voiceMusicListModule(VoiceMusicListModule(this))
                .downloadModule(DownloadModule(this))
                .build()
                .inject(this)
    }

    /**
     * Every row except position 0 gets a top offset of 0f.dpToPx(). The first row keeps the
     * default zero offsets.
     */
    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = 0f.dpToPx()
            }
        }
    }

    private fun initRecyclerView() {
        val itemDecorationSize = mRecyclerView.itemDecorationCount
        // The decoration is added only when the list has none, so repeated setup does not stack
        // offsets.
        if (itemDecorationSize <= 0) {
            mRecyclerView.addItemDecoration(ItemSpacingDecoration())
        }
    }

    override fun onMusicSelected(info: MusicInfo?) {
        (activity as? CreationMusicActivity)?.exit(info)
    }

    fun remove(info: MusicInfo) {
        removeItem(musicAdapter, info)
    }

    override fun onMusicDelete(info: MusicInfo) {
        (activity as? CreationMusicActivity)?.showCutDialog(info)
    }

    /**
     * The fallback -999 applies only when arguments is null. A bundle without "id" yields 0 from
     * getInt.
     */
    override fun beginBeforeRequest(): Boolean {
        mPresenter?.run {
            musicTypeId = arguments?.getInt("id") ?: -999
        }
        // The argument is handed to the presenter first; true lets the list's first request go.
        return true
    }

    @Subscriber(tag = "fvoice_music_edit")
    fun onMusicEditedEvent(info: MusicInfo) {
        // The isAdded check skips events that arrive while the fragment is detached. Only
        // startCuttingPosition is copied into the matching item, and the row is not rebound here.
        if (isAdded) {
            val itemPosition = mAdapter.data.lastIndexOf(info)
            if (itemPosition != -1) {
                mAdapter.data[itemPosition].startCuttingPosition = info.startCuttingPosition
            }
        }
    }

    @Subscriber(tag = "fvoice_music_subscribe_success")
    override fun updateItemView(info: MusicInfo) {
        // The subscribe flag is copied into the matching item, and that row is rebound.
        val itemPosition = musicAdapter.data.lastIndexOf(info)
        if (itemPosition > -1) {
            musicAdapter.data[itemPosition].subscribe = info.subscribe
            musicAdapter.notifyItemChanged(itemPosition)
        }
        // In a collection list, a subscribed song is inserted at index 0 even if it is already
        // present. An unsubscribed song is removed.
        mPresenter?.run {
            if (isCollectionList()) {
                when {
                    info.isSubscribe -> musicAdapter.addData(0, info)
                    else -> removeItem(musicAdapter, info)
                }
            }
        }
    }

    override fun setupEmptyView(emptyView: EmptyView) {
        val emptyContentTint = getViewColor(emptyView, R.color.transparent_white_50)
        // The empty text depends on whether the presenter reports a collection list. The retry
        // button is hidden in both cases.
        val emptyContentDesc = if (mPresenter?.isCollectionList() == true) "还没有收藏歌曲呢~" else "还没有歌曲呢~"
        emptyView.setDescriptionText(emptyContentDesc)
                .setImageResource(R.mipmap.common_ic_empty_musics)
                .setImageTopMargin(100f)
                .setDescriptionColor(emptyContentTint)
                .setRetryVisibility(View.GONE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The id is stored under "id", the same key beginBeforeRequest reads before the first
         * request.
         */
        fun newInstance(id: Int): FVoiceMusicListFragment {
            return FVoiceMusicListFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                }
            }
        }
    }
}

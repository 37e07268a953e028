/*
 * Shows one category of hot songs as a paged list and keeps each row's play and subscription look
 * in step with the player through event-bus messages. Clicks and adds post tagged events, and this
 * fragment also subscribes to several of those tags, so one instance both sends and reacts to
 * them. The current song and category pages come from the parent when it is a
 * PickMusicListFragment. The classifyId reaches the presenter when it is set and again before each
 * request, because mPresenter may still be null when newInstance sets it.
 */
package com.xm98.roommusic.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.getViewColor
import com.xm98.roommusic.R
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.bean.MusicCategoryBean
import com.xm98.roommusic.contract.HotMusicContract.HotMusicView
import com.xm98.roommusic.di.component.DaggerHotMusicListFragmentComponent
import com.xm98.roommusic.di.module.HotMusicModule
import com.xm98.roommusic.presenter.MusicItemListener
import com.xm98.roommusic.presenter.MusicHotListPresenter
import com.xm98.roommusic.presenter.MyMusicPresenter
import com.xm98.roommusic.service.MusicState
import com.xm98.roommusic.ui.adapter.MusicListAdapter
import com.xm98.roommusic.ui.adapter.indexOf
import com.xm98.roommusic.ui.adapter.notifyItemChanged
import com.xm98.roommusic.ui.view.MusicPlayerBar
import io.reactivex.Observable
import org.simple.eventbus.Subscriber

/**
 * 热门列表
 */
class HotMusicListFragment : BaseKtListFragment<MusicBean, MusicHotListPresenter>(), HotMusicView<MusicBean> {
    companion object {
        fun newInstance(classifyId: String?, presenter: MyMusicPresenter?): HotMusicListFragment {
            return HotMusicListFragment().also {
                // Goes through the custom setter, which only stores the value here if mPresenter
                // has not been injected yet.
                it.classifyId = classifyId
                it.presenter = presenter
            }
        }

        /** A song list's empty view (the hot list's and my list's): its picture and words. */
        fun setupMusicEmptyView(emptyView: EmptyView) {
            emptyView.setImageResource(R.mipmap.common_ic_empty_musics)
                    .setImageSize(100f, 100)
                    .getDescriptionView()
                    .apply {
                        textSize = 12f
                        setTextColor(getViewColor(this, R.color.transparent_white_20))
                    }
            emptyView.setDescriptionText("还没有歌曲哦")
        }
    }


    /**
     * Cast lazily on first use, so it must not be read before generateAdapter has filled mAdapter.
     * Any other adapter type would make the cast throw.
     */
    private val musicAdapter by lazy { mAdapter as MusicListAdapter }

    private var presenter: MyMusicPresenter? = null

    var classifyId: String? = null
        set(value) {
            // Safe call: with no presenter yet, only the backing field is kept, and
            // beginBeforeRequest copies it later.
            mPresenter?.classifyId = value
            field = value
        }

    private fun findAdapterView(position: Int): View? {
        // Adapter indexes leave out header rows, so the header count is added. For example, index
        // 2 with one header looks up layout position 3. This gives null for a row that is not laid
        // out.
        return (mRecyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position + musicAdapter.getHeaderLayoutCount())
    }

    private fun getDisplayingMusic(): MusicState? {
        // Null when the parent is not a PickMusicListFragment, and then the adapter starts with no
        // playing item.
        return (parentFragment as? PickMusicListFragment)?.getDisplayingMusic()
    }

    override fun onItemClick(view: View, item: MusicBean) {
        // Playback is not changed here. playSelectItem in this same fragment handles this tag.
        MessageUtils.postEventWithObject("PLAY_MUSIC_CHANGED", item)
    }

    override fun addToLocal(item: MusicBean) {
        // notifyItemChanged below listens on this tag and redraws the row.
        MessageUtils.postEventWithObject("add_hot_music_to_local", item)
    }

    /**
     * 刷新该条目，若它正在播放则清除播放状态
     */
    private fun removeMusicItem(bean: MusicBean) {
        musicAdapter.notifyItemChanged(bean)
        if (musicAdapter.indexOf(bean) == musicAdapter.getPlayingPosition()) {
            musicAdapter.clearPlayState()
        }
    }

    /**
     * 初始化播放信息
     */
    @Subscriber(tag = "init_music_when_service_bind")
    fun initMusic(state: MusicState) {
        // The !! throws if the state carries no music. The play state is posted 300 ms later on
        // the list's queue, after the playing item is set.
        musicAdapter.setPlayingItem(null, state.getMusic()!!)
        mRecyclerView.postDelayed({ musicAdapter.setPlayState(state.getPlayState()) }, 300)
    }

    /**
     * 更新播放状态
     */
    @Subscriber(tag = "play_state_changed")
    fun playStateChanged(@MusicPlayerBar.PlayState state: Int) {
        musicAdapter.setPlayState(state)
    }

    /**
     * 播放选中的歌曲
     */
    @Subscriber(tag = "PLAY_MUSIC_CHANGED")
    fun playSelectItem(item: MusicBean) {
        val index = musicAdapter.indexOf(item)
        if (index > -1) {
            // A song not in this category clears the highlight, so no row stays marked as playing.
            musicAdapter.setPlayingItem(findAdapterView(index), item)
        } else musicAdapter.clearPlayState()

    }


    /**
     * 歌曲添加至自己的列表后刷新该条目
     */
    @Subscriber(tag = "add_hot_music_to_local")
    fun notifyItemChanged(item: MusicBean) {
        mAdapter.notifyItemChanged(item)
    }

    /**
     * 删除成功后刷新该条目并通知本地列表
     */
    override fun onMusicRemoved(item: MusicBean) {
        removeMusicItem(item)
        MessageUtils.postEventWithObject("update_local_when_hot_delete", item)
    }

    /**
     * type 为 -1 时清除播放状态并刷新，否则将该歌曲标记为未订阅
     */
    @Subscriber(tag = "update_hot_list_item")
    fun updateHotListItem(bundle: Bundle) {
        // A missing "type" key reads as 0, so only an explicit -1 clears the play state and
        // reloads.
        if (bundle.getInt("type") == -1) {
            musicAdapter.clearPlayState()
            refresh()
        } else {
            bundle.getParcelable<MusicBean>("musicBean")?.apply {
                // This changes the bean taken from the bundle. The row to redraw is found by the
                // adapter's indexOf.
                this.subscribe = false
                removeMusicItem(this)
            }
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<MusicBean, ViewHolder> {

        // mPresenter must implement MusicItemListener, or this cast throws. The parent's current
        // song and state are copied into the new adapter so it shows playback at once.
        return MusicListAdapter(mPresenter as MusicItemListener, true)
                .apply {
                    getDisplayingMusic()?.apply {
                        setPlayState(getPlayState())
                        getMusic()?.apply {
                            setPlayingItem(null, this)
                        }
                    }
                }
    }

    override fun loadCategory(page: Int, classifyId: String?): Observable<MusicCategoryBean>? {
        // Category pages are fetched by the parent. Outside a PickMusicListFragment, this returns
        // null.
        return (parentFragment as? PickMusicListFragment)?.loadCategory(page, classifyId)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHotMusicListFragmentComponent.builder()
                .appComponent(appComponent)
                .hotMusicModule(HotMusicModule(this))
                .build()
                .inject(this)
    }

    override fun setupEmptyView(emptyView: EmptyView) = setupMusicEmptyView(emptyView)


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun begin() = loadData(false)

    override fun beginBeforeRequest(): Boolean {
        // Applies the id again just before each request, in case the setter ran before injection.
        mPresenter?.classifyId = classifyId
        return super.beginBeforeRequest()
    }
}

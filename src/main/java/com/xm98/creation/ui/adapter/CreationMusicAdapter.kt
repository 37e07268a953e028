package com.xm98.creation.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.xm98.common.bean.MusicInfo
import com.xm98.core.base.BaseDividerAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.creation.presenter.ICreationMusicPresenter
import com.xm98.creation.ui.view.CreationMusicItemView

/**
 * @Description: 音乐列表
 */
open class CreationMusicAdapter(val mPresenter: ICreationMusicPresenter<*, *>) :
    BaseDividerAdapter<MusicInfo>(-100) {

    /**
     * The key is passed to every item view on bind.
     */
    var key: String? = null

    /**
     * Only the -100 layout id given to the base class gets a full-width CreationMusicItemView; any
     * other id goes to the base adapter.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        return when (layoutResId) {
            -100 -> {
                val itemView = CreationMusicItemView(parent.context)
                itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                return itemView
            }
            else -> {
                return super.getItemView(layoutResId, parent)
            }
        }
    }

    override fun bind(helper: ViewHolder?, item: MusicInfo) {
        (helper?.itemView as? CreationMusicItemView)?.apply {
            setData(
                item,
                key
            )
            // Only the row equal to the presenter's current music shows the live play state; every
            // other row is drawn with state 1 and its button hidden.
            val isSameDate = item == mPresenter.currentMusic()
            if (isSameDate) {
                val state = mPresenter.playState()
                // The button is hidden when the state is 1 and shown for any other state.
                setBtnVisibility(state != 1)
                setPlayState(state)
            } else {
                setBtnVisibility(false)
                setPlayState(1)
            }
            // One listener is shared by all rows and forwards each action to the presenter.
            setListener(itemListener)
        }
    }

    private val itemListener = object : CreationMusicItemView.MusicItemListener {
        override fun onPlay(info: MusicInfo?) {
            mPresenter.playMusic(info)
        }

        override fun onSubscribe(info: MusicInfo?) {
            mPresenter.subscribeMusic(info)
        }

        override fun onDownload(info: MusicInfo?) {
            mPresenter.downloadMusic(info)
        }

        override fun onUse(info: MusicInfo?) {
            mPresenter.useMusic(info)
        }

    }

    /**
     * 收藏 或 取消收藏 后，同步数据到列表
     * @param musicInfo MusicInfo
     */
    open fun musicSubscribeOrUnSubscribe(musicInfo: MusicInfo?):Int {
        // Returns -1 for a null item or an empty list, otherwise the index found, which is also -1
        // when the item is absent.
        if (musicInfo == null || data.isNullOrEmpty()) return -1
        val index = this.data.indexOf(musicInfo)
        if (index >= 0) {
            // Only the subscribe flag is copied onto the list's own item before that row is
            // refreshed.
            this.data[index]?.run {
                subscribe = musicInfo.subscribe
                notifyItemChanged(index)
            }
        }
        return index
    }


    /**
     * 显示按钮状态
     * @param view View
     * @param show Boolean
     */
    fun showBtnVisibility(view: View, show: Boolean) {
        (view as? CreationMusicItemView)?.run {
            setBtnVisibility(show)
        }
    }

    /**
     * 更新播放加载状态
     * @param view View
     * @param state Int
     */
    fun playLoadingViewVisibility(view: View, state: Int) {
        (view as? CreationMusicItemView)?.run {
            setPlayState(state)
        }
    }

}

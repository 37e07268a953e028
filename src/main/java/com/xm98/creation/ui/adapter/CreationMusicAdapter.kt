/*
 * A music list whose rows are CreationMusicItemView instances built in code for view type -100,
 * while other view types go to the base adapter. On each bind, a row gets its MusicInfo and key.
 * Only the row equal to the presenter's current item shows the live player state, and every row
 * shares one listener that forwards row actions to the presenter. musicSubscribeOrUnSubscribe
 * copies a changed subscribe flag into the matching list entry and refreshes only that row.
 */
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
     * Passed to every row together with its MusicInfo on each bind.
     */
    var key: String? = null

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        return when (layoutResId) {
            -100 -> {
                // -100 matches the view type given to the base constructor, so it marks the plain
                // music rows.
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

    override fun convertItem(helper: ViewHolder?, item: MusicInfo) {
        (helper?.itemView as? CreationMusicItemView)?.apply {
            setMusicInfo(
                item,
                key
            )
            // Matching uses MusicInfo equality. A player state of 1 hides the button, and any
            // other state shows it; non-current rows are forced into that same state-1 look.
            val isSameDate = item == mPresenter.getCurItem()
            if (isSameDate) {
                val state = mPresenter.getPlayerState()
                showBtnVisibility(state != 1)
                playLoadingViewVisibility(state)
            } else {
                showBtnVisibility(false)
                playLoadingViewVisibility(1)
            }
            // One listener instance serves all rows, and each callback receives the row's
            // MusicInfo.
            listener = itemListener
        }
    }

    /**
     * Although it is declared after convertItem, this property is set during construction, so it
     * exists before any row is bound.
     */
    private val itemListener = object : CreationMusicItemView.MusicItemClickListener {
        override fun onItemClick(info: MusicInfo?) {
            mPresenter.onItemClick(info)
        }

        override fun onCollect(info: MusicInfo?) {
            mPresenter.subscribe(info)
        }

        override fun onCut(info: MusicInfo?) {
            mPresenter.onMusicCut(info)
        }

        override fun onApply(info: MusicInfo?) {
            mPresenter.countUserMusicNum(info)
        }
    }

    open fun musicSubscribeOrUnSubscribe(musicInfo: MusicInfo?):Int {
        // Returns -1 for a null argument or an empty list, and the list is left unchanged.
        if (musicInfo == null || data.isNullOrEmpty()) return -1
        // The argument may be a different object that is equal to the entry, which is why the flag
        // is copied into the stored item.
        val index = this.data.indexOf(musicInfo)
        if (index >= 0) {
            this.data[index]?.run {
                subscribe = musicInfo.subscribe
                notifyItemChanged(index)
            }
        }
        // Returns -1 when the item is not in the list; the subclass uses this to decide whether to
        // add the item.
        return index
    }


    /**
     * 显示按钮状态
     * @param view View
     * @param show Boolean
     */
    fun showBtnVisibility(view: View, show: Boolean) {
        (view as? CreationMusicItemView)?.run {
            // Views that are not music rows are ignored.
            showBtnVisibility(show)
        }
    }

    /**
     * 更新播放加载状态
     * @param view View
     * @param state Int
     */
    fun playLoadingViewVisibility(view: View, state: Int) {
        (view as? CreationMusicItemView)?.run {
            // Views that are not music rows are ignored.
            playLoadingViewVisibility(state)
        }
    }

}

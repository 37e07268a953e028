package com.xm98.roommusic.ui.adapter

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.roommusic.R
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.presenter.MusicItemListener
import com.xm98.roommusic.ui.view.MusicPlayerBar
import kotlin.random.Random

/**
 * A list of room songs. The playing one is marked with the animation; [canAdd] shows the add
 * button (hot and search lists) instead of the delete button (the user's own list).
 */
class MusicListAdapter(private val listener: MusicItemListener, private val canAdd: Boolean) :
    BaseQuickAdapter<MusicBean, ViewHolder>(R.layout.chat_recycle_item_music_list) {

    private var playingItem: MusicBean? = null

    @MusicPlayerBar.PlayState
    private var playState = MusicPlayerBar.PlayState.IDLE

    override fun convert(helper: ViewHolder, item: MusicBean) {
        val playing = item == playingItem
        helper.setText(R.id.music_item_tv_name, item.name + "-" + item.singer)
            .setText(R.id.music_item_tv_size, item.size_str)
            .setText(R.id.music_item_tv_uploader, if (item.isLocal) "本地音乐" else item.upload_user?.nickname)
        helper.getView<View>(R.id.music_item_tv_name).isSelected = playing
        helper.getView<LottieAnimationView>(R.id.music_item_iv_playing).apply {
            visibility = if (playing) View.VISIBLE else View.GONE
            if (playing && playState == MusicPlayerBar.PlayState.PLAYING) playAnimation() else pauseAnimation()
        }
        helper.getView<View>(R.id.music_item_iv_add).apply {
            visibility = if (canAdd) View.VISIBLE else View.GONE
            isSelected = item.subscribe
            setOnClickListener { listener.onItemClick(it, item) }
        }
        helper.getView<View>(R.id.music_item_iv_delete).apply {
            visibility = if (canAdd) View.GONE else View.VISIBLE
            setOnClickListener { listener.onItemUpdated(item, 0) }
        }
        helper.itemView.setOnClickListener { listener.onItemClick(it, item) }
    }

    fun indexOf(item: MusicBean?): Int = data.indexOf(item)

    fun notifyItemChanged(item: MusicBean) {
        val index = indexOf(item)
        if (index > -1) notifyItemChanged(index + headerLayoutCount)
    }

    fun getPlayingPosition(): Int = indexOf(playingItem)

    /** Marks [item] as the one playing; [view] is its row when it is on screen. */
    fun setPlayingItem(view: View?, item: MusicBean) {
        val old = playingItem
        playingItem = item
        old?.let { notifyItemChanged(it) }
        notifyItemChanged(item)
    }

    fun setPlayState(@MusicPlayerBar.PlayState state: Int) {
        playState = state
        playingItem?.let { notifyItemChanged(it) }
    }

    fun clearPlayState() {
        val old = playingItem
        playingItem = null
        playState = MusicPlayerBar.PlayState.IDLE
        old?.let { notifyItemChanged(it) }
    }

    /** Song before the playing one, wrapping to the last. */
    fun getPrePosition(): Int = if (data.isEmpty()) -1 else (getPlayingPosition() - 1 + data.size) % data.size

    /** Song after the playing one, wrapping to the first. */
    fun getNextPosition(): Int = if (data.isEmpty()) -1 else (getPlayingPosition() + 1) % data.size

    fun getRandomPosition(): Int = if (data.isEmpty()) -1 else Random.nextInt(data.size)
}

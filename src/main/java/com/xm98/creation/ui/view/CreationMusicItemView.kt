/*
 * A music list row that shows a track's cover, highlighted name, singer, favourite state and
 * duration, and forwards its button taps to a MusicItemClickListener. setMusicInfo stores the
 * track and search key and fills the views. The click handlers set up in init read mInfo at tap
 * time, so they report the most recently set track. Tapping apply marks the track as downloading
 * and shows a spinning loader; playLoadingViewVisibility later hides the loader and switches the
 * play icon's state. The cancel button collapses the row's container with a bounds transition.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import androidx.transition.ChangeBounds
import com.xm98.common.bean.MusicInfo
import com.xm98.core.util.dpToPx
import com.xm98.core.util.formatDuration
import com.xm98.core.util.getParentGroup
import com.xm98.core.util.highlightText
import com.xm98.core.util.loadImage
import com.xm98.core.util.setSingleClick
import com.xm98.core.util.visibleOrGone
import com.xm98.core.widget.radius.RadiusImageView
import com.xm98.core.widget.radius.RadiusLinearLayout
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.creation.R

class CreationMusicItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mInfo: MusicInfo? = null

    /**
     * Search text passed to highlightText so the matching parts of the track name stand out.
     */
    private var mKey: String? = null

    /**
     * Callbacks receive null for the track if setMusicInfo has not been called yet.
     */
    var listener: MusicItemClickListener? = null

    /**
     * 播放动画
     */
    fun playLoadingViewVisibility(state: Int) {
        // Sets the play icon drawable's level to pick its state, and starts the selected state if
        // it is an AnimationDrawable. The apply loader is hidden afterwards in every case.
        findViewById<ImageView>(R.id.fvoice_list_item_iv_music_play)?.let {
            it.drawable?.let { drawable ->
                drawable.level = state
                (drawable.current as? AnimationDrawable)?.start()
            }
        }
        shoBtnLoadingViewVisibility(false)
    }

    /**
     * 设置元素数据
     */
    fun setMusicInfo(info: MusicInfo, key: String?) {
        // Info and key are stored even when the layout lacks the image view, so clicks still
        // report this track.
        mInfo = info
        mKey = key
        if(findViewById<RadiusImageView>(R.id.fvoice_list_item_iv_music_image)!= null){
            fillData(info)
        }
    }

    init {
        View.inflate(context, R.layout.fvoice_recycle_item_fvoice_music, this)
        // 18dp left and right, 10dp top, no bottom padding.
        setPadding(dpToPx(18f),dpToPx(10f),dpToPx(18f),0)
        mInfo?.run { fillData(this) }
        findViewById<RadiusLinearLayout>(R.id.fvoice_list_item_apply_cl)!!.setSingleClick {
            // The flag is set before the listener runs, so the listener already sees the download
            // as in progress.
            mInfo?.isDownloading = true
            shoBtnLoadingViewVisibility(true)
            listener?.onApply(mInfo)
        }
        findViewById<ImageView>(R.id.fvoice_list_item_iv_music_collection)!!.setSingleClick {
            listener?.onCollect(mInfo)
        }
        findViewById<ImageView>(R.id.fvoice_list_item_iv_music_cut)!!.setSingleClick {
            listener?.onCut(mInfo)
        }

        setOnClickListener {
            listener?.onItemClick(mInfo)
        }

        findViewById<RadiusTextView>(R.id.fvoice_list_item_tv_music_user)!!.setSingleClick {
            listener?.onCancel()
            // The listener is notified first, then the row collapses.
            hide()
        }
    }

    private fun fillData(info: MusicInfo) {
        findViewById<RadiusImageView>(R.id.fvoice_list_item_iv_music_image)!!.loadImage(
            info.image
        )
        findViewById<TextView>(R.id.fvoice_list_item_tv_music_name)!!.text =
            highlightText(info.name, mKey)

        findViewById<TextView>(R.id.fvoice_list_item_tv_music_desc)!!.text = info.singer

        findViewById<ImageView>(R.id.fvoice_list_item_iv_music_collection)!!.isSelected =
            info.subscribe

        findViewById<TextView>(R.id.fvoice_list_item_tv_music_duration)!!.text =
            ((info.voiceInfo?.duration ?: 0) * 1000).formatDuration()

    }

    /**
     * 设置控件显隐
     */
    fun showBtnVisibility(visible: Boolean) {
       findViewById<RadiusLinearLayout>(R.id.fvoice_list_item_apply_cl)?.apply { visibleOrGone(visible) }
        findViewById<ImageView>(R.id.fvoice_list_item_iv_music_cut)?.apply { visibleOrGone(visible) }
    }

    /**
     * 显示取消按钮
     */
    fun showCancelBtn() {
        // Switches the row to cancel mode: the cancel and cut buttons are shown and the favourite
        // button is hidden.
        findViewById<RadiusTextView>(R.id.fvoice_list_item_tv_music_user)!!.visibleOrGone(true)
        findViewById<ImageView>(R.id.fvoice_list_item_iv_music_cut)!!.visibleOrGone(true)
        findViewById<ImageView>(R.id.fvoice_list_item_iv_music_collection)!!.visibleOrGone(false)
    }

    /**
    * 加载动画
    * */
    fun shoBtnLoadingViewVisibility(visible: Boolean) {
        findViewById<ImageView>(R.id.fvoice_lav_list_item_use_music_loading)?.apply {
            (background as? AnimationDrawable)?.apply {
                if (visible) {
                    start()
                } else {
                    stop()
                }
            }
            visibleOrGone(visible)
        }
    }

    /**
     * 隐藏动画
     * */
    private fun hide(){
        getParentGroup(this)?.apply {
            getParentGroup(this)?.apply {
                // The transition is rooted two parent levels up, so hiding the direct parent below
                // animates the bounds change of the layout around it.
                TransitionManager.beginDelayedTransition(this, ChangeBounds())
                getParentGroup(this@CreationMusicItemView)?.apply {
                    visibleOrGone(false)
                }
            }
        }
    }

    /**
     * 监听器
     */
    interface MusicItemClickListener {

        /**
         * 点击元素
         */
        fun onItemClick(info: MusicInfo?)

        /**
         * 应用
         */
        fun onApply(info: MusicInfo?)

        /**
         * 收藏
         */
        fun onCollect(info: MusicInfo?) {

        }

        /**
         * 剪切
         */
        fun onCut(info: MusicInfo?) {

        }

        /**
         * 取消
         */
        fun onCancel() {

        }
    }
}

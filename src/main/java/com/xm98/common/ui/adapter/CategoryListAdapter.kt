/*
 * Binds each CircleDetail to a list item made of a cover image, a voice text or avatar, a type
 * tag, a like counter, an optional circle label and an open or status badge. The mine flag, set
 * through isMine, switches between showing the like counter and showing a status line. Every
 * convert call reads it, so the flag must be set before rows bind, or the rows must be rebound
 * after it changes.
 */
package com.xm98.common.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.xm98.common.R
import com.xm98.common.bean.CircleDetail
import com.xm98.common.ui.view.VerticalIcoTextView
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.getScreenWidth
import com.xm98.core.util.loadAvatar
import com.xm98.core.util.loadMogr
import com.xm98.core.util.parseColorSafe
import com.xm98.core.util.setVisible
import com.xm98.core.widget.radius.RadiusTextView

class CategoryListAdapter(private val showLabel: Boolean) :
        BaseAdapter<CircleDetail>(R.layout.home_recycle_item_category_list_item) {

    /**
     * Read once at construction. loadMogr receives a third of this width, and the callback sizes
     * the view to a quarter of it. For example, 1080 px passes 360 and gives a 270 × 345 view,
     * because 270 × 1.28 = 345.6 truncates to 345.
     */
    private val screenWidth = getScreenWidth()

    private var mine: Boolean = false

    override fun convert(helper: ViewHolder, item: CircleDetail) {
        // Uses photo when back_image is null or empty.
        helper.getView<ImageView>(R.id.home_iv_category_item_bg).loadMogr(if (TextUtils.isEmpty(item.back_image)) {
            item.photo
        } else {
            item.back_image
        }, screenWidth / 3) {
            val widthAndHeight = screenWidth / 4
            it.setSize(widthAndHeight, (widthAndHeight * 1.28).toInt())
        }

        helper.addOnClickListener(R.id.home_tv_category_item_like)

        // A show_type of 1 shows content_text and hides the avatar. Any other value clears the
        // text and shows the avatar.
        val isVoice = item.show_type == 1
        helper.setText(R.id.home_tv_category_item_content, if (isVoice) item.content_text else null)
        helper.getView<ImageView>(R.id.home_iv_category_item_avatar).also {
            it.setVisible(!isVoice)
            it.loadAvatar(item.photo)
        }


        if (TextUtils.isEmpty(item.type_name)) {
            helper.setVisible(R.id.home_tv_category_item_type, false)

        } else {
            helper.setVisible(R.id.home_tv_category_item_type, true)
                    .setText(R.id.home_tv_category_item_type, item.type_name)
        }

        helper.getView<VerticalIcoTextView>(R.id.home_tv_category_item_like).apply {
            setSelect(item.liked)
            setText(item.subscribed_amount.toString())
            setVisible(!mine)
        }

        helper.getView<RadiusTextView>(R.id.home_iv_category_item_label).apply {
            val visible = showLabel && !item.circle_type_name.isNullOrEmpty()
            setVisible(visible)
            // The label background changes only for a non-empty circle_color; otherwise it is left
            // as it was.
            item.circle_color?.takeIf { it.isNotEmpty() }?.let { delegate.setBackgroundColor(parseColorSafe(it)) }
            setText(item.circle_type_name)
        }
        helper.setViewVisibility(item.open == 1, R.id.home_tv_category_item_open)
        helper.getView<TextView>(R.id.home_tv_category_item_status).apply {
            setVisible(mine)
            if (mine) {
                // Status 0 and 2 show fixed review texts, and status 1 shows play_cnt. Any other
                // status leaves the text unchanged and passes drawable 0, which removes the start
                // icon.
                val drawableRes = when (item.status) {
                    0 -> setText("审核中").let { R.mipmap.common_ic_category_item_review }
                    1 -> setText(item.play_cnt).let { R.mipmap.common_ic_category_item_play }
                    2 -> setText("审核未通过").let { R.mipmap.common_ic_category_item_review_failure }
                    else -> 0
                }
                setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
            }
        }
        // This runs after the mine-based visibility above, so an open item hides the status view
        // even when mine is true.
        helper.setViewVisibility(item.open != 1, R.id.home_tv_category_item_status)
    }

    /**
     * Only stores the flag; rows already bound keep their old state until convert runs for them
     * again.
     */
    fun isMine(mine: Boolean) {
        this.mine = mine
    }
}

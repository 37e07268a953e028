/*
 * Binds each circle to a row with a cover image, a subscribed marker and its name.
 */
package com.xm98.home.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.xm98.common.bean.CircleInfo
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.loadMogr
import com.xm98.home.R

class CircleSelectAdapter(layoutResId: Int = R.layout.home_circle_select_item) :
    BaseAdapter<CircleInfo>(layoutResId) {

    /**
     * Computed once per adapter as 72.8% of the screen width; for example, 1080 px gives 786.
     */
    private val imageWidth = (ScreenUtils.getScreenWidth() * 0.728F).toInt()

    override fun convert(helper: ViewHolder, item: CircleInfo) {
        helper.getView<ImageView>(R.id.home_iv_comment_dialog_at)?.let { view ->
            view.loadMogr(item.image_home, imageWidth) {
                // Keeps the computed width but uses the view's current layout height for the load.
                it.setSize(imageWidth, view.layoutParams.height)
            }
        }
        helper.setViewVisibility(item.isSubscribe, R.id.home_iv_circle_select_already_subscribe)
        helper.setText(R.id.home_tv_circle_select_item_name, item.name)
    }
}

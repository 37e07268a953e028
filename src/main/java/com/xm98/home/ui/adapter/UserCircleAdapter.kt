/*
 * Binds each circle to a row with its self image, its name as the title and its description as the
 * body text, chaining the setters on one holder.
 */
package com.xm98.home.ui.adapter

import com.xm98.common.bean.CircleInfo
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.home.R

class UserCircleAdapter :
    BaseAdapter<CircleInfo>(R.layout.home_recycle_item_user_circle) {


    override fun convert(helper: ViewHolder, item: CircleInfo) {
        helper
            .setImage(R.id.home_iv_item_user_circle, item.image_self)
            .setText(R.id.home_tv_item_user_circle_title, item.name)
            .setText(R.id.home_tv_item_user_circle_content, item.description)
    }
}

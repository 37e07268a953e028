/*
 * Adapts the works list to a user's works. Each override first lets WorksAdapter bind the row,
 * then adjusts it: the poster's nickname becomes the title, the current user's private works get a
 * label, the share action becomes "more" on the user's own works, and the top back view becomes a
 * click target.
 */
package com.xm98.home.ui.adapter

import com.xm98.common.bean.WorksEntity
import com.xm98.common.util.CommonHelper
import com.xm98.common.ui.view.VerticalIcoTextView
import com.xm98.core.base.ViewHolder
import com.xm98.home.R
import com.xm98.home.other.SoundPlayerManager

open class UserWorksAdapter(soundPlayerManager: SoundPlayerManager, layoutResId: Int
) : WorksAdapter(soundPlayerManager, layoutResId) {

    override fun convert(helper: ViewHolder, entity: WorksEntity?) {
        super.convert(helper, entity)
        //用户动态名称
        helper.setText(R.id.home_tv_works_item_top_title, entity?.nickName ?: "")
    }

    override fun loadLabel(helper: ViewHolder, entity: WorksEntity?) {
        super.loadLabel(helper, entity)
        val labelView = helper.getTextView(R.id.home_tv_works_item_label)
        /**
         * 仅自己可见的动态在标签处显示 "仅自己可见"
         */
        if (entity != null && entity.open == 1 && entity.user_id == CommonHelper.getCurrentUserId()) {
            helper.setViewVisibility(true, R.id.home_tv_works_item_label)
            helper.setText(R.id.home_tv_works_item_label, "仅自己可见")
            labelView.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.home_ic_works_private, 0, 0,
                0
            )
        } else {
            labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            helper.setViewVisibility(false, R.id.home_tv_works_item_label)
        }
    }

    override fun loadWorksStateInfo(helper: ViewHolder, entity: WorksEntity?) {
        super.loadWorksStateInfo(helper, entity)
        helper.getView<VerticalIcoTextView>(R.id.home_works_item_share).run {
            // The user's own works show the more icon and text instead of share.
            if (entity?.user_id == CommonHelper.getCurrentUserId()) {
                setIco(R.mipmap.home_ic_works_user_more)
                setText("更多")
            } else {
                setIco(R.mipmap.home_ic_works_item_share)
                setText("分享")
            }
        }
    }


    override fun setEvent(helper: ViewHolder, entity: WorksEntity?) {
        super.setEvent(helper, entity)
        helper.addOnClickListener(R.id.home_iv_works_item_top_back)
    }

}

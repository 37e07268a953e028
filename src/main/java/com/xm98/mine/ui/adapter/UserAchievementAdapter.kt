/*
 * Shows each UserAchievement as an icon and a name in one row, using the quick adapter's single
 * layout and an empty initial list.
 */
package com.xm98.mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.common.bean.UserAchievement
import com.xm98.core.base.ViewHolder
import com.xm98.mine.R

class UserAchievementAdapter: BaseQuickAdapter<UserAchievement, ViewHolder>(R.layout.item_user_achievement, null) {
    override fun convert(helper: ViewHolder, achievement: UserAchievement?) {
        helper.setImage(R.id.img_achievement_icon,achievement?.icon)
            .setText(R.id.tv_achievement_name,achievement?.name)
    }
}

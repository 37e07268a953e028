/*
 * Drives the draggable achievement editing list, where titles and achievement rows share one
 * adapter and each item's type picks its layout and binding.
 */
package com.xm98.mine.ui.adapter

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.xm98.common.bean.UserAchievement
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.getContextColor
import com.xm98.mine.R

class UserAchievementEditAdapter: BaseItemDraggableAdapter<UserAchievement,ViewHolder>(null) {

    /**
     * When false, add buttons on type 3 rows are hidden, while delete buttons on type 2 rows stay
     * visible.
     */
    var canAdd = true

    // item types: 1 = title, 2 = removable achievement, 3 = addable achievement
    init {
        multiTypeDelegate = AchievementTypeDelegate()
        multiTypeDelegate.registerItemType(1,R.layout.recycle_item_user_achievement_title)
        multiTypeDelegate.registerItemType(3,R.layout.recycle_item_user_achievement_edit)
        // Types 2 and 3 share one layout; convertContent tells them apart by the holder's view
        // type.
        multiTypeDelegate.registerItemType(2,R.layout.recycle_item_user_achievement_edit)
    }

    internal class AchievementTypeDelegate: MultiTypeDelegate<UserAchievement>(){

        override fun getItemType(achievement: UserAchievement?): Int {
            // A null item, or one without a type, is treated as a title row.
            return achievement?.type ?: 1
        }
    }

    private fun convertTittle(holder: ViewHolder, achievement: UserAchievement) {
        val tv_title = holder.getTextView(R.id.tv_achievement_title)
        // Only the title at the start of the data gets a gray hint appended saying that at most 8
        // can be shown.
        if(data.indexOf(achievement) == 0){
            SpanUtils.with(tv_title)
                .append(achievement.titleName)
                .setForegroundColor(mContext.getContextColor(R.color.gray_2c2c2c))
                .append("（最多可展示8个）")
                .setForegroundColor(mContext.getContextColor(R.color.color_text_9a))
                .create()
        }else{
            tv_title.text = achievement.titleName
        }
    }

    private fun convertContent(holder: ViewHolder, achievement: UserAchievement) {
        val isNotAdd = holder.itemViewType == 2
        // The edit button's click goes to the adapter's child click listener; its icon and the
        // achievement icon's enabled state mark the row as removable or addable.
        holder.setImageResource(R.id.img_achievement_edit,if(isNotAdd) R.mipmap.ic_achievement_delete else R.mipmap.ic_achievement_add)
            .setText(R.id.tv_achievement_name,achievement.name)
            .setEnabled(R.id.img_achievement_icon,isNotAdd)
            .addOnClickListener(R.id.img_achievement_edit)
            .setVisible(R.id.img_achievement_edit,canAdd || isNotAdd)
        holder.setImage(R.id.img_achievement_icon,achievement.icon)

    }

    override fun convert(holder: ViewHolder, achievement: UserAchievement) {
        val type = holder.itemViewType
        if(type == 2 || type == 3){
           convertContent(holder,achievement)
        }else{
            convertTittle(holder,achievement)
        }
    }
}

/*
 * Binds each matched User into one row of a list: avatar, styled nickname, a gender badge showing
 * the age, and a level view fed with two badge URLs.
 */
package com.xm98.mine.ui.adapter

import com.xm98.common.bean.User
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.ui.view.NickNameTextView
import com.xm98.common.ui.widget.CommonLevelView
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.mine.R

/**
 * class name：PerfectMateListAdapter
 * 完美配对的适配器
 */
class PerfectMateListAdapter : BaseAdapter<User>(R.layout.recycle_item_perfect_mate_list) {

    override fun convert(helper: ViewHolder, item: User) {
        (helper.getView(R.id.perfect_mate_list_head) as HeadLayout).loadAvatar(item.photo)
        (helper.getView(R.id.perfect_mate_list_nick) as NickNameTextView).setNickName(item.nick_name, item.getNickStyle())
        helper.getTextView(R.id.perfect_mate_list_sex).apply {
            // The badge's selected state follows isMale, so its background selector can switch
            // look by gender while its text holds the age.
            isSelected = item.isMale()
            text = item.getAge().toString()
        }
        (helper.getView<CommonLevelView>(com.xm98.common.R.id.base_user_task_level)).apply {
            setLevelUrl(arrayOf(item.getLevelUrl()?:"",item.getTaskLevelUrl()?:""))
        }
    }
}

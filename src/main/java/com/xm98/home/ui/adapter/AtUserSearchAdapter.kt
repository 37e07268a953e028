/*
 * Binds each User to a search row showing the avatar, a nickname styled by identity code, sex with
 * age, and wealth and charm level icons.
 */
package com.xm98.home.ui.adapter

import android.widget.TextView
import com.xm98.common.bean.User
import com.xm98.common.ui.view.NickNameTextView
import com.xm98.common.ui.widget.CommonLevelView
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.home.R

class AtUserSearchAdapter : BaseAdapter<User>(R.layout.recycle_item_at_user_search) {

    override fun convert(helper: ViewHolder, item: User) {
        helper.setImage(R.id.at_user_search_head, item.avatar)
        helper.getView<NickNameTextView>(R.id.at_user_search_nick)
            .setNickName(
                item.getNick_name(),
                item.identityCode
            )
        helper.getView<TextView>(R.id.at_user_search_sex).apply {
            // The selected state marks male, and the age number is the visible text.
            this.isSelected = item.isMale
            this.text = item.age.toString()
        }
        helper.getView<CommonLevelView>(com.xm98.common.R.id.base_user_task_level).let {
            // Null level icon URLs are passed as empty strings.
            it.setLevelUrl(item.wealthTaskLevelIcon ?: "", item.charmTaskLevelIcon ?: "")
        }
    }
}

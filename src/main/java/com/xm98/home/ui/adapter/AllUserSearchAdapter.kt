/*
 * Binds a mixed list of search results. View type 1 is a section title row, and type 2 is a user
 * row showing the head, nickname, sex with age, level icons and an identity badge.
 */
package com.xm98.home.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.ui.widget.CommonLevelView
import com.xm98.common.util.UserViews
import com.xm98.core.base.ViewHolder
import com.xm98.home.R
import com.xm98.home.bean.UserSearchInfo

class AllUserSearchAdapter : BaseMultiItemQuickAdapter<UserSearchInfo, ViewHolder>(null) {

    init {
        addItemType(1, R.layout.home_item_user_search_title)
        addItemType(2, R.layout.home_search_recycle_item)
    }

    override fun convert(helper: ViewHolder, item: UserSearchInfo) {
        // Any view type other than 1 is bound as a user row.
        if (helper.itemViewType != 1) {
            val user = item.user
            UserViews.bindUserHead(helper.getView<HeadLayout>(R.id.home_search_riv_head), user)
            // Falls back to the uid when the nickname is null or empty.
            helper.setText(R.id.home_search_tv_nick, if (TextUtils.isEmpty(user.getNick_name())) user.uid else user.getNick_name())
            helper.getView<TextView>(R.id.base_sex_view).apply {
                this.isSelected = user.isMale
                this.text = user.age.toString()
            }
            helper.getView<CommonLevelView>(R.id.base_user_task_level)
                .setLevelUrl(user.wealthTaskLevelIcon, user.charmTaskLevelIcon)
            helper.setViewVisibility(user.identityCode != 0, R.id.home_search_img_identity)
            // Code 1 picks the blue badge and any other code picks the orange one. Code 0 hides
            // the badge, so orange shows for codes such as 2.
            val identity = if (user.identityCode == 1) R.mipmap.user_ic_identity_v_blue else R.mipmap.user_ic_identity_v_orange
            helper.setImageResource(R.id.home_search_img_identity, identity)
            helper.setViewVisibility(false, R.id.home_search_tv_follow)
        } else {
            helper.setText(R.id.tv_title, item.titleName)
        }
    }
}

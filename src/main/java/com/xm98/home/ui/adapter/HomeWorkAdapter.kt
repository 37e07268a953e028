/*
 * Extends the works row's user-info binding so the extra info shows only when the user is not
 * live.
 */
package com.xm98.home.ui.adapter

import com.xm98.common.bean.WorksEntity
import com.xm98.core.base.ViewHolder
import com.xm98.home.R
import com.xm98.home.other.SoundPlayerManager
import com.xm98.home.ui.widget.UserInfoLayout

class HomeWorkAdapter(soundPlayerManager: SoundPlayerManager, layoutResId: Int) :
    WorksAdapter(soundPlayerManager, layoutResId) {

    override fun loadUserInfo(helper: ViewHolder, entity: WorksEntity?) {
        super.loadUserInfo(helper, entity)

        helper.getView<UserInfoLayout>(R.id.home_works_item_user_info).apply {
            // When userDisplayVo is null, the layout's show state is left unchanged.
            entity?.userDisplayVo?.let {
                this.setShowInfo(!it.isLive)
            }
        }
    }
}

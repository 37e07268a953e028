/*
 * Reuses the user works row binding, but hides the top back button.
 */
package com.xm98.home.ui.adapter

import com.xm98.common.bean.WorksEntity
import com.xm98.core.base.ViewHolder
import com.xm98.home.R
import com.xm98.home.other.SoundPlayerManager

class SingleWorksAdapter(
    soundPlayerManager: SoundPlayerManager,
    layoutResId: Int
) : UserWorksAdapter(soundPlayerManager, layoutResId) {

    override fun convert(helper: ViewHolder, entity: WorksEntity?) {
        super.convert(helper, entity)
        // This runs after super, so the base binding cannot leave the button shown.
        helper.setVisible(R.id.home_iv_works_item_top_back, false)
    }

}

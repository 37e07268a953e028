/*
 * Binds each item as the user works adapter does, then sets every row's top title to one shared
 * circle name; setting a new name rebinds all rows.
 */
package com.xm98.home.ui.adapter

import com.xm98.common.bean.WorksEntity
import com.xm98.core.base.ViewHolder
import com.xm98.home.R
import com.xm98.home.other.SoundPlayerManager

/**
 * 圈子作品：顶部标题显示圈子名
 */
class CircleWorksAdapter(soundPlayerManager: SoundPlayerManager, layoutResId: Int) :
    UserWorksAdapter(soundPlayerManager, layoutResId) {

    private var circleName = ""

    fun setCircleName(name: String) {
        circleName = name
        notifyDataSetChanged()
    }

    override fun convert(helper: ViewHolder, entity: WorksEntity?) {
        super.convert(helper, entity)
        helper.setText(R.id.home_tv_works_item_top_title, circleName)
    }
}

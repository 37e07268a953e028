/*
 * Binds each publish action's title, marks the title selected from the item's flag, and registers
 * the detail view as a clickable child.
 */
package com.xm98.creation.ui.adapter

import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.creation.R
import com.xm98.creation.bean.PublishAction

class PublishActionSelectAdapter :
    BaseAdapter<PublishAction>(R.layout.creation_recycle_item_publish_action_select) {

    override fun convert(helper: ViewHolder, item: PublishAction) {
        helper.setText(R.id.creation_tv_action_title, item.title)
        // Set on every bind so a recycled row shows this item's selection.
        helper.getTextView(R.id.creation_tv_action_title).isSelected = item.isSelected
        helper.addOnClickListener(R.id.creation_tv_action_detail)
    }

}

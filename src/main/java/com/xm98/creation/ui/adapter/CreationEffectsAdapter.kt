/*
 * Lists effects as (label, image resource) pairs and highlights exactly one position. select
 * changes that position and redraws the whole list, and convert compares each row's index with it
 * to set the selected look.
 */
package com.xm98.creation.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.setInvisible
import com.xm98.core.widget.radius.RadiusImageView
import com.xm98.creation.R

/**
 * @Description: 创作-效果
 */
class CreationEffectsAdapter :
    BaseQuickAdapter<Pair<String, Int>, ViewHolder>(R.layout.item_creation_effect) {

    /**
     * Starts at 0, so the first effect shows as selected before any call to select.
     */
    private var selectedPosition = 0

    override fun convert(helper: ViewHolder, item: Pair<String, Int>?) {
        // The index comes from indexOf, so duplicate pairs all resolve to the first match and
        // share its selected state.
        val position = data.indexOf(item)
        val selected = selectedPosition == position
        item?.run {
            helper.setImageResource(R.id.img_creation_effect, second)
                .setText(R.id.tv_creation_effect, first)
            val imageView = helper.getView<RadiusImageView>(R.id.img_creation_effect)
            imageView.isSelected = selected
            // Unselected effects are drawn at half opacity.
            imageView.alpha = if (selected) 1f else 0.5f
            val shade = helper.getView<ImageView>(R.id.img_creation_effect_shade)
            shade.setInvisible(selected)
        }
    }

    fun select(position: Int): Boolean {

        // Choosing the current position again returns false and skips the redraw.
        if (position == selectedPosition) {
            return false
        }
        selectedPosition = position
        // A full refresh is used because the previously selected row must also lose its highlight,
        // and its old index is not kept.
        notifyDataSetChanged()
        return true
    }
}

/*
 * Binds one feature tile: the name as text, the image as the text view's top drawable, and the
 * visibility of the red marker taken from isShowRed.
 */
package com.xm98.mine.ui.adapter

import android.widget.TextView
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.setDrawableSide
import com.xm98.mine.R
import com.xm98.mine.bean.MineFeatures

class MineFeaturesAdapter : BaseAdapter<MineFeatures>(R.layout.mine_fragment_item_features) {
    override fun convert(helper: ViewHolder, features: MineFeatures?) {
        val tvItem = helper.getView<TextView>(R.id.mine_tv_item_features)
        // The drawable is set only for a non-null item, while the text is still assigned, as null,
        // when the item is missing.
        if (features != null) {
            tvItem.setDrawableSide(top = features.image)
        }
        tvItem.text = features?.name
        helper.setViewVisibility(features?.isShowRed!!, R.id.mine_tv_item_red)
    }
}

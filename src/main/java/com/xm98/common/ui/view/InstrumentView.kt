/*
 * Centered row item that shows one instrument's icon and name and switches between a selected look
 * and a plain look.
 */
package com.xm98.common.ui.view

import android.content.Context
import android.view.Gravity
import com.xm98.core.util.getContextColor
import com.xm98.core.util.loadImage2
import com.xm98.core.util.setVisible
import com.xm98.core.widget.radius.RadiusLinearLayout
import com.xm98.creation.R
import com.xm98.creation.bean.InstrumentInfo
import kotlinx.android.synthetic.main.view_instruments_item.view.*

class InstrumentView(context: Context?) : RadiusLinearLayout(context) {


    init {
        inflate(context, R.layout.view_instruments_item, this)
        gravity = Gravity.CENTER
        delegate.setAll(true)
    }


    // Fills in the icon and name from the info; it leaves the selected state unchanged.
    fun loadData(info: InstrumentInfo) {
        img_instrument_icon.loadImage2(info.icon)
        tv_instrument_name.text = info.name
    }


    // Selected items get a translucent gray background and show the triangle marker; unselected
    // ones go transparent and hide it.
    fun setSelectedState(isSelected: Boolean) {
        delegate.backgroundColor =
            if (isSelected) context.getContextColor(R.color.trans_gray_15) else context.getContextColor(
                R.color.transparent
            )
        img_instrument_triangle.setVisible(isSelected)
    }
}

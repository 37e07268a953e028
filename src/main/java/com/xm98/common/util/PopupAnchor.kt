/*
 * Shows a popup below an anchor view when the space down to y (screen height by default) fits it,
 * and above the anchor otherwise, centered horizontally on the anchor. The computed position,
 * offsets included, is cached in the anchor's tag.
 */
package com.xm98.common.util

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.widget.CustomPopupWindow
import com.xm98.common.R

@JvmOverloads
fun CustomPopupWindow.showAtAnchor(anchorView: View, y: Int = ScreenUtils.getScreenHeight(), offsetX: Int = 0, offsetY: Int = 0) {
    // 避免重复计算popupY
    val coord = anchorView.getTag(R.id.tag_position)
    // Once a position is cached, later calls for this anchor ignore new y and offset values.
    val tempCoord: IntArray = if (coord is IntArray) {
        coord
    } else {
        val computePopupPosition = computePopupPosition(anchorView, this, y)
        computePopupPosition[0] = computePopupPosition[0] + offsetX
        computePopupPosition[1] = computePopupPosition[1] + offsetY
        anchorView.setTag(R.id.tag_position, computePopupPosition)
        computePopupPosition
    }
    showAtLocation(anchorView, Gravity.NO_GRAVITY, tempCoord[0], tempCoord[1])
}

/**
 * 计算显示位置
 */
private fun computePopupPosition(v: View, pw: PopupWindow, y: Int): IntArray {
    val location = IntArray(2)
    val xy = intArrayOf(0, 0)
    //获取view在窗口中的位置
    v.getLocationInWindow(xy)
    //获取控件所在的位置Y
    val y1 = xy[1]
    //获取控件高
    val height: Int = v.height
    // Measure specs of 0 mean unspecified, so the content reports its natural size.
    pw.contentView.measure(0, 0)
    //获取弹出窗口的高
    val hei: Int = pw.contentView.measuredHeight
    //获取弹出窗口的宽
    val wid: Int = pw.contentView.measuredWidth
    //可用高度
    val i = y
    val result = i - y1 - height
    // Example: y 1920, anchor top 1700 and height 100 leave 120 pixels below. A 300-high popup
    // therefore goes above, at 1400.
    if (result < hei) {
        location[0] = xy[0] - wid / 2 + v.width / 2
        location[1] = xy[1] - hei
    } else {
        location[0] = xy[0] - wid / 2 + v.width / 2
        location[1] = xy[1] + height
    }
    return location
}

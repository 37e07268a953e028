/*
 * Lists instruments with icon and name, and styles one selected row with an orange background,
 * white text, full icon opacity and a changed triangle state. select records the position and
 * redraws all rows, and convert compares each row's index with it.
 */
package com.xm98.creation.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.getContextColor
import com.xm98.core.widget.radius.RadiusLinearLayout
import com.xm98.creation.R
import com.xm98.creation.bean.InstrumentInfo

/**
 * @Description: 乐器选择
 */
class InstrumentPickerAdapter :
    BaseQuickAdapter<InstrumentInfo, ViewHolder>(R.layout.view_instruments_item) {


    /**
     * -1 means nothing is selected, so every row starts in the unselected style.
     */
    private var mSelectedPosition = -1

    /**
     * 填充
     * @param helper ViewHolder
     * @param item InstrumentInfo
     */
    override fun convert(helper: ViewHolder, item: InstrumentInfo) {
        // This flag is passed straight to setGone for the triangle, and it also picks the colour
        // set below.
        val visible = (mSelectedPosition == data.indexOf(item))
        helper
            .setImage(R.id.img_instrument_icon, item.icon)
            .setText(R.id.tv_instrument_name, item.name)
            .setGone(R.id.img_instrument_triangle, visible)

        val bg = helper.getView<RadiusLinearLayout>(R.id.ll_bg)
        val icon = helper.getView<ImageView>(R.id.img_instrument_icon)
        if (visible) {
            bg.delegate.setBackgroundColor(getContextColor(mContext,R.color.orange_ff745a))
            helper.setTextColor(R.id.tv_instrument_name,getContextColor(mContext,R.color.white))
            icon.alpha=1f
        }else{
            // Unselected rows get a faint background, grey text and a half-transparent icon.
            bg.delegate.setBackgroundColor(getContextColor(mContext,R.color.transparent_white_10))
            helper.setTextColor(R.id.tv_instrument_name,getContextColor(mContext,R.color.white_B7B7BB))
            icon.alpha=0.5f
        }
    }

    /**
     * 判断选中位置是否与上一次一致，如果一致则返回true,同时不更新选中位置
     * 不一致则更新选中位置，并刷新列表，返回false
     * @param position Int
     * @return Boolean
     */
    fun select(position:Int):Boolean{
        val  same = position == mSelectedPosition
        if (!same) {
            mSelectedPosition = position
            // For example, select(3) with 1 previously selected stores 3, refreshes every row so
            // row 1 loses its highlight, and returns false; calling select(3) again returns true
            // and does not refresh.
            notifyDataSetChanged()
        }
        return same
    }

}

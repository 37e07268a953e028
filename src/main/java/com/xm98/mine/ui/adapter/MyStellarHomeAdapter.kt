/*
 * Binds one hobby row: the hobby name, plus either a flexbox holding one rounded label per tag or
 * a separate text view. Which of the two is shown depends on whether the hobby's tag list is
 * empty.
 */
package com.xm98.mine.ui.adapter

import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayout
import com.xm98.common.bean.StellarHomeInfo
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.CollectionUtils
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.mine.R

class MyStellarHomeAdapter : BaseAdapter<StellarHomeInfo.Hobby>(R.layout.user_recycle_item_my_stellar_home) {

    override fun convert(helper: ViewHolder, item: StellarHomeInfo.Hobby) {
        // noLabel is true when tags is not empty. It controls both the tag building below and the
        // two visibility calls at the end.
        val noLabel = !CollectionUtils.isEmpty(item.tags)
        if (noLabel) {
            val flexboxLayout = helper.getView<FlexboxLayout>(R.id.user_fbl_my_stellar_home_tag)
            // Cleared first because row views are reused across items; without this, tags from an
            // earlier binding would stay beside the new ones.
            flexboxLayout.removeAllViews()
            item.tags!!.forEach {
                val labelView = RadiusTextView(mContext)
                labelView.text = it.name
                labelView.setTextColor(mContext.resources.getColor(R.color.colorTextPrimary))
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // -2 is wrap-content for both width and height. The 6dp side margins and 2dp top
                // and bottom margins are converted to pixels to space the tags apart.
                val marginLp = FlexboxLayout.LayoutParams(-2, -2).apply {
                    leftMargin = SizeUtils.dp2px(6f)
                    rightMargin = SizeUtils.dp2px(6f)
                    topMargin = SizeUtils.dp2px(2f)
                    bottomMargin = SizeUtils.dp2px(2f)
                }
                flexboxLayout.addView(labelView, marginLp)
            }
        }

        // setVisible gets the inverse of noLabel for the text view, while setGone gets noLabel
        // itself for the flexbox.
        helper.setText(R.id.user_tv_my_stellar_home_hobby_name, item.name)
                .setVisible(R.id.user_tv_my_stellar_home_tag, !noLabel)
                .setGone(R.id.user_fbl_my_stellar_home_tag, noLabel)
    }
}

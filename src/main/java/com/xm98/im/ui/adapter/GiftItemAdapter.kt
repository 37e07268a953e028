/*
 * Binds gifts into quarter-screen cells and keeps one highlighted selection. The selected gift is
 * tracked by ID, so rebinding recycled views restores its highlight. The highlighted view and the
 * last clicked Gift are held separately so a click can clear the old highlight. Each click reports
 * the previous and new Gift to the contract before this state moves.
 */
package com.xm98.im.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.xm98.common.bean.Gift
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.setInvisible
import com.xm98.core.widget.radius.RadiusFrameLayout
import com.xm98.im.R
import com.xm98.im.contract.IChatRoomGiftContract

/**
 * 礼物列表适配器
 */
open class GiftItemAdapter(
    val contract: IChatRoomGiftContract,
    layout: Int = R.layout.msg_gift_plugin_recycler_item
) :
    BaseAdapter<Gift>(layout) {

    private var mLastSelectItem: View? = null
    private var mSelectID = 0
    private var mLastItem: Gift? = null

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val view = super.getItemView(layoutResId, parent)
        // Each cell is a quarter of the screen wide, so four cells fill a row.
        view.layoutParams =
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    open fun convertGiftItem(helper: ViewHolder, item: Gift) {
        // When isValueTypeTwo is set, the price shows free text. Unit 1 gets the gold icon, and
        // any other unit gets the diamond.
        helper.setImage(R.id.msg_iv_gift, item.icon)
            .setText(R.id.msg_tv_gift_name, item.name)
            .setText(R.id.msg_tv_gift_price, if (item.isValueTypeTwo) "免费" else item.price.toString())

        helper.getTextView(R.id.msg_tv_gift_price).setCompoundDrawablesWithIntrinsicBounds(
            if (item.unit == 1) R.mipmap.msg_ic_gold else R.mipmap.msg_ic_diamond,
            0,
            0,
            0
        )
    }

    override fun convert(helper: ViewHolder, item: Gift?) {
        // Null slots are hidden and left unbound.
        helper.itemView.setInvisible(item == null)
        if (item == null) {
            return
        }

        convertGiftItem(helper, item)

        val selected = item.id == mSelectID

        val layout = helper.getView<View>(R.id.msg_gift_plugin_layout)
        setLayoutBg(selected, layout)

        val itemView = helper.itemView

        // Remembers the view bound to the selected ID so a later click can remove its highlight.
        if (selected) {
            mLastSelectItem = itemView
        }

        itemView.setOnClickListener {
            // Runs before mLastItem changes, so the contract receives the previous gift as
            // oldItem.
            onItemClick(it, mLastItem, item)

            mSelectID = item.id
            mLastItem = item
            setLayoutBg(true, itemView)

            if (itemView != mLastSelectItem && mLastSelectItem != null) {
                setLayoutBg(false, mLastSelectItem!!)
            }
            mLastSelectItem = itemView
        }
    }

    /**
     * 点击item
     */
    open fun onItemClick(view: View, oldItem: Gift?, item: Gift) {
        contract.onGiftChanged(view, oldItem, item)
    }

    /**
     * Changes only which ID counts as selected. Highlights follow on the next bind.
     */
    fun setSelectID(selectID: Int) {
        mSelectID = selectID
    }

    fun getLastSelectItem(): Gift? {
        return mLastItem
    }

    /**
     * Sets the gift reported as oldItem on the next click without changing any highlight.
     */
    fun onGiftSelect(item: Gift?) {
        mLastItem = item
    }

    /**
     * Unselected cells get color 0, which is fully transparent.
     */
    private fun setLayoutBg(isSelect: Boolean, itemView: View) {
        (itemView.findViewById<View>(R.id.msg_gift_plugin_layout) as RadiusFrameLayout).delegate
            .setBackgroundColor(if (isSelect) ContextCompat.getColor(itemView.context, R.color.colorPrimary) else 0)
    }
}

/*
 * Binds payment option rows: each shows a period and a diamond price, marks the period view
 * selected from the item's flag, and registers that view for click events.
 */
package com.xm98.chatroom.ui.adapter

import android.widget.TextView
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.GuardPayment
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder

class GuardPaymentAdapter : BaseAdapter<GuardPayment>(R.layout.chat_guard_payment_item) {
    override fun convert(helper: ViewHolder, item: GuardPayment?) {

        val v = helper.getView<TextView>(R.id.chat_guard_tv_payment_time)
        helper.setText(R.id.chat_guard_tv_payment_diamond, item?.diamond + "钻石")
        v.text = item?.perious
        v.isSelected = item?.isSelect!!
        helper.addOnClickListener(R.id.chat_guard_tv_payment_time)
    }
}

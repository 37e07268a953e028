/*
 * Exchange panel where the amount typed in the source field is converted live into the destination
 * field. The result is the amount times the rate, minus a percentage fee, shown with no decimals.
 * setType picks the rate and the two labels, and setFee sets the percentage. Neither of them
 * recomputes the current result, so call both before input starts. totalExchange fills the source
 * field, which runs the same conversion.
 */
package com.xm98.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.xm98.common.constant.Choices
import com.xm98.core.pager.TextChangedListener
import com.xm98.core.util.formatDouble
import com.xm98.core.util.getDoubleOrDefault
import com.xm98.core.util.getViewColor
import com.xm98.mine.R
import kotlinx.android.synthetic.main.view_mine_wallet_exchange.view.*
import kotlin.math.floor

/**
 *  @Description 兑换
 *
 */
class WalletExchangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Rate 1 matches the default type 2; setType keeps the two in step.
     */
    private var mRate = 1
    private var mType = 2
    /**
     * Whole percent, applied from the next text change onward.
     */
    private var mFee = 0

    init {
        inflate(context, R.layout.view_mine_wallet_exchange, this)
        setBackgroundColor(getViewColor(R.color.white))
        edt_exchange_src.addTextChangedListener(object : TextChangedListener {
            // Input 50 with rate 10 and fee 5 gives 50 * 10 * 95 / 100 = 475.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                //按汇率换算后扣除手续费（百分比）
                val result = sequence?.toString().getDoubleOrDefault() * mRate * (100 - mFee) / 100f
                edt_exchange_dst.text = result.formatDouble(0)
            }
        })
    }

    val srcStr: String get() = edt_exchange_src.text.toString()

    val dstStr: String get() = edt_exchange_dst.text.toString()


    /**
     * 设置手续费 默认 0
     * */
    fun setFee(fee: Int = 0) {
        mFee = fee
    }

    /**
     * 设置兑换类型
     * */
    fun setType(@Choices.Marker type: Int) {
        mType = type
        // Type 2 converts one to one; any other type multiplies by 10.
        mRate = if (type == 2) 1 else 10
        tv_exchange_src.text = SpanUtils()
                .append("使用").append("(${if (mType == 2) "彩钻" else "钻石"})")
                .setForegroundColor(getViewColor(R.color.color_text_9a))
                .create()

        tv_exchange_dst.text = SpanUtils()
                .append("兑换").append("(${if (mType != 2) "金币" else "钻石"})")
                .setForegroundColor(getViewColor(R.color.color_text_9a))
                .create()
    }

    /**
     * 清空兑换数
     * */
    fun clear() {
        // Goes through the text listener, so the destination field is recomputed too.
        edt_exchange_src.setText("")
    }

    /**
     * 全部兑换
     * */
    @SuppressLint("SetTextI18n")
    fun totalExchange(total: Double) {
        //100钻石起
        val count = floor(total / 100)
        // Total 356 gives count 3, shown as "3" plus "00", that is "300"; any total below 100
        // gives "0".
        val result = (count).let {
            if (it == 0.0) "0"
            else "${it.formatDouble(0)}00"
        }
        // Firing the text listener here also fills the destination field.
        edt_exchange_src.setText(result)
        // Puts the cursor after the last digit.
        edt_exchange_src.setSelection(edt_exchange_src.text.toString().length)
    }
}

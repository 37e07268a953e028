/*
 * A horizontal strip of tappable guide phrases with a delete icon at its end. The host fills it
 * through greetings and reacts through setCallback. A tapped phrase goes to the send callback
 * unless another phrase passed the 30-second throttle too recently. Phrase taps and closing travel
 * as tagged events into this view's own subscriber methods, which it registers on construction and
 * unregisters when detached from the window.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.chatroom.R
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getViewColor
import com.xm98.core.util.removeFromParent
import com.xm98.core.util.setPaddingSide
import com.xm98.core.widget.radius.RadiusTextView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class GuideMsgView : LinearLayout {

    /**
     * Both callbacks are lateinit, so setCallback must run before the first phrase tap or close
     * event, or reading them throws.
     */
    private lateinit var mCall: (String) -> Unit
    private lateinit var mDismissCall: () -> Unit

    private val guideRecyclerView by lazy {
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
            // getItemView ignores the layout id and builds each chip in code; convert casts that
            // view to TextView and only sets its text.
            val adapter = object : BaseQuickAdapter<String, ViewHolder>(null) {
                override fun convert(helper: ViewHolder, item: String) {
                    with(helper.itemView as TextView) {
                        text = item
                    }
                }

                override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
                    return RadiusTextView(context).apply {
                        delegate.apply {
                            cornerRadius = dpToPx(12)
                            backgroundColor = getViewColor(R.color.transparent_white_5)
                            strokeColor = Color.WHITE
                        }
                        setPadding(dpToPx(9), dpToPx(5), dpToPx(9), dpToPx(5))
                        textSize = 11f
                    }
                }
            }
            addItemDecoration(SpacingItemDecoration())
            // The check below reads lastClickTime before the posted event can update it. The first
            // tap always passes because lastClickTime starts at 0.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                if (item != null) {
                    // Only one guide message may be sent every 30 seconds
                    if ((System.currentTimeMillis() - lastClickTime) < 30000) {
                        ToastHelper.showToast("手速这么快，要休息一下哟~")
                    } else mCall(item)
                    // Posted even when throttled, but itemClick only moves lastClickTime once 30 s
                    // have passed. So a tap 10 s after a send shows the toast without extending
                    // the wait, and sending resumes 30 s after the last accepted tap.
                    MessageUtils.postEventWithObject("onlyGuideMsgView_itemClick", item)
                }
            }
            setAdapter(adapter)
        }
    }

    private val delView by lazy {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.mipmap.chat_room_msg_guide_del)
            setPaddingSide(dpToPx(5), end = dpToPx(16))
            setOnClickListener(CloseClickListener)
        }
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Zero width with weight 1 lets the list take whatever width the delete icon leaves.
        addView(guideRecyclerView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(delView)
        guideRecyclerView.setPaddingSide(top = dpToPx(9))
        delView.setPaddingSide(top = dpToPx(9))
        // Pairs with the unregister in onDetachedFromWindow; the subscriber methods below receive
        // events posted under their tags.
        EventBus.getDefault().register(this)
    }

    @Subscriber(tag = "onlyGuideMsgView")
    fun close(any: Any) {
        mDismissCall()
        removeFromParent()
    }

    /**
     * Time of the last phrase that passed the throttle; 0 means none has passed yet.
     */
    private var lastClickTime = 0L

    @Subscriber(tag = "onlyGuideMsgView_itemClick")
    fun itemClick(it: Any) {
        if ((System.currentTimeMillis() - lastClickTime) >= 30000) {
            lastClickTime = System.currentTimeMillis()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    fun setCallback(block: (String) -> Unit, dismissBlock: () -> Unit) {
        mCall = block
        mDismissCall = dismissBlock
    }

    /**
     * Replaces the adapter's whole list with data; the cast holds because the lazy list always
     * installs a BaseQuickAdapter.
     */
    fun greetings(data: MutableList<String>) {
        (guideRecyclerView.adapter as BaseQuickAdapter<String, *>).setNewData(data)
    }

}

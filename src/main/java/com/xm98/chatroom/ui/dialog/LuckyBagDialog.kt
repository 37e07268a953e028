/*
 * Shows a bottom dialog that lists lucky bags in a RecyclerView, with at most one row at a time,
 * held in mTargetPos, as the live one: a waiting bag with a running countdown or a claimable bag.
 * show() clears that index and loads the list, and each row bind may take the index.
 * countChanged() rebinds only that row, so its countdown text and progress move forward. A tap on
 * a claimable bag goes to the listener's onBagClaimed, and dismissing clears the index and runs
 * the dismiss lambda.
 */
package com.xm98.chatroom.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.http.imageloader.glide.GlideArms
import com.xm98.chatroom.R
import com.xm98.chatroom.ui.view.LuckyBagView
import com.xm98.common.bean.LuckyBag
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.util.findView
import com.xm98.core.util.formatTime
import com.xm98.core.util.getViewColor
import com.xm98.core.util.setPaddingSide
import com.xm98.core.util.visible
import com.xm98.core.widget.radius.RadiusImageView

class LuckyBagDialog(context: Context,callback:LuckyBagView.LuckyBagListener,dismiss:() -> Unit) {

    private val mDialog : AlertDialog
    /**
     * Adapter position of the live row, or -1 when none has been picked since the last show or
     * dismiss; convert both reads and writes it, so its value depends on the order in which rows
     * get bound.
     */
    var mTargetPos = -1
    val adapter : BaseQuickAdapter<LuckyBag,ViewHolder> =
        object : BaseQuickAdapter<LuckyBag,ViewHolder>(R.layout.chat_lucky_bag_item,null){
            // The name view's own topToBottom constraint, captured on the first bind; received
            // bags (status 2) unset that constraint, so a recycled view has to get it back.
            private var nameTopToBottom: Int? = null
            override fun convert(helper: ViewHolder, item: LuckyBag) {
                val riv = helper.getView<RadiusImageView>(R.id.luckyBag_riv_bag)
                val tvName = helper.getView<TextView>(R.id.luckyBag_tv_name)
                val pb = helper.getView<ProgressBar>(R.id.luckyBag_progressBar)
                val nameParams = tvName.layoutParams as ConstraintLayout.LayoutParams
                // The first call stores the layout's value, and every later call writes the stored
                // value back, which undoes an UNSET left behind by a received bag.
                nameParams.topToBottom = nameTopToBottom ?: nameParams.topToBottom.also { nameTopToBottom = it }
                tvName.layoutParams = nameParams
                pb.visible(true)
                // Max is the bag's duration, so progress reads as elapsed time out of that
                // duration.
                pb.max = item.duration.toInt()
                tvName.setTextColor(Color.WHITE)
                var name = ""
                val imgUrl :String?
                val enable : Boolean
                var bgColor = riv.getViewColor(R.color.color_FFF2F4)
                val margin : Int
                // status 0: waiting to open, 2: already received, anything else: ready to claim
                when(item.status){
                    0 ->{
                        // Only the first waiting bag bound while no row is live stays enabled and
                        // becomes live; waiting bags bound after it are shown disabled.
                        enable = mTargetPos == -1
                        margin = 20.dpToPx()
                        imgUrl = item.icon
                        bgColor = riv.getViewColor(R.color.gray_f7f7f7)
                        name = "待开启"
                        pb.progress = 0
                        if(mTargetPos == -1){
                            mTargetPos = helper.adapterPosition
                        }
                    }
                    2 ->{
                        enable = true
                        val reward = item.reward
                        imgUrl = reward?.icon
                        margin = 15.dpToPx()
                        val layoutParams = tvName.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                        pb.visible(false)
                        tvName.setTextColor(tvName.getViewColor(R.color.colorTextPrimary))
                        name = "${reward?.presentName}${" "}x${reward?.value}"
                    }
                    else ->{
                       enable = true
                       name = "可领取"
                       // A claimable bag always takes the live index, replacing a waiting bag that
                       // was picked earlier.
                       mTargetPos = helper.adapterPosition
                       margin = 20.dpToPx()
                       imgUrl = item.icon
                       riv.borderColor = riv.getViewColor(R.color.color_FFF2F4)
                       pb.progress = pb.max
                    }
                }

                if(item.status == 0 && mTargetPos == helper.adapterPosition){
                    tvName.tag = item
                    // Seconds left, from the bag's end time minus the current epoch second; e.g.
                    // with a duration of 300 and 120 left, progress is 300 - 120 = 180.
                    val diff = item.timeEndage - System.currentTimeMillis()/1000
                    if(diff <= 0L){
                        // Marking the bag claimable here still leaves the waiting label on this
                        // bind; the next countChanged rebind goes through the else branch, and a
                        // tap after that reaches onBagClaimed.
                        item.status = 1
                    } else {
                        name = diff.formatTime()
                        pb.progress = pb.max- diff.toInt()
                    }
                }

                helper.itemView.setPaddingSide(top = margin)
                riv.isEnabled = enable
                riv.setBackgroundColor(bgColor)
                GlideArms.with(riv).load(imgUrl).centerInside().into(helper.getView<ImageView>(R.id.luckyBag_iv_bag))
                tvName.text = name
            }
        }

    init {
        val view = View.inflate(context, R.layout.chat_lucky_bag_dialog,null)

        val rv_bag = view.findView<RecyclerView>(R.id.lucky_recyclerView)
        val dp = 10.dpToPx().toFloat()
        (rv_bag?.background as? GradientDrawable)?.setCornerRadii(floatArrayOf(dp,dp,dp,dp,0f,0f,0f,0f))
        // With no change animation, the notifyItemChanged on every tick redraws the countdown
        // without a crossfade flicker.
        rv_bag?.itemAnimator?.changeDuration = 0L
        rv_bag?.adapter = adapter
        adapter.bindToRecyclerView(rv_bag)
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.getItem(position) as? LuckyBag)?.let {
                if(it.status == 1){
                    callback.onBagClaimed(it)
                }
                else if(it.status == 0 && mTargetPos == position){
                    ToastHelper.showToast("倒计时结束才可领取哦~")
                }
            }
        }

        mDialog = AlertDialog.Builder(context,R.style.dialog_bottomDialog)
                .setView(view)
                .setOnDismissListener {
                    // Clearing the index keeps countChanged from rebinding a row while the dialog
                    // is hidden.
                    mTargetPos = -1
                    dismiss.invoke()
                }
                .create()
    }

    fun show(data:List<LuckyBag>){
        // The reset comes before the new data, so the next binding pass picks the live row afresh
        // from the new list.
        mTargetPos = -1
        adapter.setNewData(data)
        if(!mDialog.isShowing)
            mDialog.show()
        // Gravity and size are set after show(), which makes the dialog a full-width sheet
        // anchored to the bottom.
        val win = mDialog.window
        if(null != win){
            win.setGravity(Gravity.BOTTOM)
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun dismiss(){
        mDialog.dismiss()
    }

    fun countChanged(timeRelease:Long){
        // Only the live row is rebound; when there is no live row, a tick does nothing.
        if(mTargetPos > -1){
            adapter.notifyItemChanged(mTargetPos)
        }
    }
}

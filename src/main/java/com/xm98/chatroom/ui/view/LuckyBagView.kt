/*
 * Shows a chat-room lucky bag as an icon, a status or countdown text and a progress bar, and opens
 * a LuckyBagDialog on tap. bindData picks the current bag and fills the view. It also registers a
 * ChatRoomManager callback whose countdown ticks go through applyBagState to one of three
 * displays: claimed, countdown or claimable. showNext shows a reward popup for the bag just
 * opened, then rebinds to the next bag. bindData must run before any tap, because the click
 * handler reads the lateinit luckyBagList.
 */
package com.xm98.chatroom.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.R
import com.xm98.chatroom.ui.dialog.LuckyBagDialog
import com.xm98.common.bean.LuckyBag
import com.xm98.core.util.dpToPx
import com.xm98.core.util.formatTime
import com.xm98.core.util.loadImage
import com.xm98.core.util.setVisible
import kotlinx.android.synthetic.main.chat_room_lucky_bag.view.*

class LuckyBagView : ConstraintLayout  {

    // Bag whose state the countdown callback reads on every tick; bindData sets it from its
    // argument, or from the last list entry when that argument is null.
    private var currentLuckyBag : LuckyBag? = null
    // Reading this before the first bindData call throws, so a tap before binding crashes.
    private lateinit var luckyBagList : List<LuckyBag>
    private var listener : LuckyBagListener? =null
    fun setListener(listener : LuckyBagListener){
        this.listener = listener
    }

    // Built on the first tap only when a listener is set; its dismiss callback clears this field,
    // so the next tap builds a fresh dialog.
    private var luckyBagDialog : LuckyBagDialog? = null


    // Status 0 with time left shows the countdown; any other non-null case shows claimable. For
    // example, timeEnd 0 with status 0 falls to the else branch.
    private fun applyBagState(bag: LuckyBag?, timeEnd: Long) {
        when {
            bag == null                          -> showClaimedState()
            timeEnd > 0 && bag.status == 0       -> showCountdown(timeEnd)
            else -> {
                // The countdown is over: mark the current bag as available
                if (currentLuckyBag?.status == 0) currentLuckyBag?.status = 1
                showClaimable()
            }
        }
    }

    private fun showClaimedState() {
        setProgress(0)
        luckyBag_tv_time.text = "已领完"
    }

    private fun showCountdown(timeEnd: Long) {
        luckyBag_tv_time.text = formatTime(timeEnd)
        // Progress rises as the remaining time falls: with max 600 and timeEnd 450, progress is
        // 150.
        val progress = luckyBag_progressBar.max - timeEnd.toInt()
        setProgress(progress)
    }


    // A null context throws here through the !! operator.
    constructor(context: Context?):super(context!!) {
        View.inflate(context, R.layout.chat_room_lucky_bag, this)
        setOnClickListener {
            if (luckyBagDialog == null){
                listener?.let { luckyBagDialog = LuckyBagDialog(this.context, it){ luckyBagDialog = null } }
            }
            luckyBagDialog?.show(luckyBagList)
        }
    }
    constructor(context: Context?,set:AttributeSet?):super(context!!,set)  {
        View.inflate(context, R.layout.chat_room_lucky_bag, this)
        setOnClickListener {
            if (luckyBagDialog == null){
                listener?.let { luckyBagDialog = LuckyBagDialog(this.context, it){ luckyBagDialog = null } }
            }
            luckyBagDialog?.show(luckyBagList)
        }
    }
    constructor(context: Context?,set:AttributeSet?,defStyleAttr:Int):super(context!!,set,defStyleAttr)  {
        View.inflate(context, R.layout.chat_room_lucky_bag, this)
        setOnClickListener {
            if (luckyBagDialog == null){
                listener?.let { luckyBagDialog = LuckyBagDialog(this.context, it){ luckyBagDialog = null } }
            }
            luckyBagDialog?.show(luckyBagList)
        }
    }

    fun bindData(luckyBag: LuckyBag?, luckyBagList : List<LuckyBag>) {
        // Each tick is posted to the view's message queue, so the view and the dialog update
        // there; it reads currentLuckyBag at that moment, so it follows later rebinds.
        ChatRoomManager.addCallback(LuckyBagView::class.java.simpleName){ _, timeEnd ->
            post {
                applyBagState(currentLuckyBag, timeEnd)
                luckyBagDialog?.countChanged(timeEnd)
            }
        }
        setVisible(true)
        this.luckyBagList = luckyBagList
        // With a null argument and a list of three bags, the third bag becomes current.
        if (luckyBag == null && luckyBagList.isNotEmpty()) {
            currentLuckyBag = luckyBagList[luckyBagList.size - 1]
        } else {
            currentLuckyBag = luckyBag
        }
        currentLuckyBag?.let {
            setUI(it.icon, it.timeEndage)
            ChatRoomManager.updateLuckyBag(it)
            // The countdown and claimable displays both depend on this max, which is the bag's
            // duration.
            luckyBag_progressBar.max = it.duration.toInt()
        }
        // This uses the argument, not currentLuckyBag, so a null argument shows the claimed state
        // even when a bag was taken from the list.
        applyBagState(luckyBag, luckyBag?.timeEndage?:0)

        // Refreshes a dialog that is already open with the new list.
        if (luckyBagList.isNotEmpty()) {
            luckyBagDialog?.show(luckyBagList)
        }
    }

    private fun setProgress(duration: Int) {
        luckyBag_progressBar.progress = duration

    }

    private fun setUI(icon: String, str: Long) {
        luckyBag_iv.loadImage(icon)
        // Keeps the bag's end time on the text view as its tag.
        luckyBag_tv_time.tag = str
    }



    @SuppressLint("SetTextI18n")
    private fun showOpenDialog(it: LuckyBag?,count:Long) {
        it?.let {
            var dialog : AlertDialog? = null
            val view = View.inflate(context, R.layout.chat_lucky_bag_open_dialog, null)
            val openBgIv = view.findViewById<ImageView>(R.id.lucky_open_iv_border)
            // Picks the popup background from reward_type; other types keep the layout's default.
            when(it.reward_type){
                1,2,3,4,7->openBgIv!!.setBackgroundResource(R.mipmap.luckybag_ic_bg_radition_charm)
                5,6->openBgIv!!.setBackgroundResource(R.mipmap.luckybag_ic_bg_radition_wealth)
            }
            val openRewardIv = view.findViewById<ImageView>(R.id.lucky_open_iv_reward)
            openRewardIv!!.loadImage(it.reward?.icon)
            val openRewardName = view.findViewById<TextView>(R.id.lucky_open_tv_name)
            // The unit comes from RewardUnitProvider, so type 4 reads in days.
            openRewardName!!.text = "获得" + it.reward?.value + RewardUnitProvider.unitFor(it.reward_type)+it.reward?.presentName
            val nextTime = view.findViewById<TextView>(R.id.lucky_open_tv_nextDuration)
            // count is divided by 60 with integer division, so 150 shows as 2 minutes.
            nextTime!!.text = if (count == 0L){
                "今日福袋已领完，明天再来哦"
            }else{
                "${count/60}分钟后可领取下一个福袋奖励"
            }
            view.findViewById<View>(R.id.lucky_open_tv_iKnow)!!.setOnClickListener {
                dialog?.dismiss()
            }
            // The click listener above captures this var, so the button can dismiss the dialog
            // assigned here.
            dialog = AlertDialog.Builder(context,R.style.dialog).setView(view).show()
            dialog?.window?.setLayout(260.dpToPx(),ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun showClaimable() {
        setProgress(luckyBag_progressBar.max)
        luckyBag_tv_time.text = "可领取"
    }

    fun showNext(luckyBag: LuckyBag?, luckyBagList: List<LuckyBag>) {
        // indexOf returns -1 when currentLuckyBag is absent, in which case no open dialog is
        // shown.
        val index = luckyBagList.indexOf(currentLuckyBag)
        // getOrNull turns the -1 index into null.
        showOpenDialog(luckyBagList.getOrNull(index),luckyBag?.duration?:0)
        bindData(luckyBag, luckyBagList)
    }

    interface LuckyBagListener{
        fun onBagOpened(luckyBag: LuckyBag)
        fun onBagClaimed(luckyBag: LuckyBag)
    }


}

/*
 * Drives the topic features of a chat room screen: a topic card, a floating "topic card" button
 * with an optional first-time tip bubble, topic list dialogs and the room mode dialog. User
 * actions from the card, the dialogs and the button go to the TopicPresenter, mostly as
 * loadTopicByKey calls with a numeric action code. The view references (topicCard, floatButton,
 * dialogFragment) are created lazily and kept, so later show calls re-attach the same views after
 * a hide. onStatusChanged reads the float button's measured size to derive topPosition and
 * hashTopicOffset for other code to use.
 */
package com.xm98.chatroom.ui.view.praise

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.Topic
import com.xm98.chatroom.contract.ChatRoomContract.ChatRoomView
import com.xm98.chatroom.entity.ChatRoomTopic
import com.xm98.chatroom.entity.ModeChangedEntity
import com.xm98.chatroom.presenter.room.ChatPresenter
import com.xm98.chatroom.presenter.room.TopicPresenter
import com.xm98.chatroom.ui.dialog.RoomModeDialog
import com.xm98.chatroom.ui.dialog.WaitChatTopicDialog
import com.xm98.chatroom.ui.dialog.WantChatTopicDialog
import com.xm98.chatroom.ui.fragment.WaitChatFragment
import com.xm98.chatroom.ui.view.TopicCard
import com.xm98.common.dialog.PickDialog
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getContentView
import com.xm98.core.util.getViewDrawable
import com.xm98.core.util.removeFromParent
import com.xm98.im.ChatManager
import com.xm98.im.entity.AbsMessageEntity
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class PraiseView(private var view: ChatRoomView) : TopicView {

    override fun getView(): ChatRoomView = view

    override fun setView(view: ChatRoomView) {
        this.view = view
    }

    /**
     * Set only by setPresenter, which must run before any card, button or dialog callback fires,
     * or the lateinit access throws. The cast in setPresenter throws if the presenter is not a
     * TopicPresenter.
     */
    private lateinit var mPresenter: TopicPresenter

    // 模式文本
    private var modeText: TextView? = null
    // 话题卡片
    private var topicCard: TopicCard? = null
    /**
     * Holds the dialog currently shown so showDialog can dismiss it first, keeping at most one
     * topic dialog open through this view.
     */
    var dialogFragment: AppCompatDialogFragment? = null
    // 悬浮按钮
    private var floatButton: View? = null
    // hash话题偏移量
    var hashTopicOffset: Int = 0
    // 顶部位置
    var topPosition: Int = 0

    private val activityContext: Context
        get() = view.activity

    override fun setPresenter(presenter: ChatPresenter<out TopicView>) {
        this.mPresenter = presenter as TopicPresenter
    }

    /**
     * Null until initTopicCard has created the card.
     */
    fun getCurTopicId(): String ?= this.topicCard?.curTopicID

    /**
     * Has no effect before the card exists; it keeps the same 16dp base that initTopicCard adds to
     * the online count.
     */
    override fun setRightMargin(marginRight: Int) {
        (this.topicCard?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.rightMargin = marginRight + dpToPx(16)
        }
    }

    /**
     * The argument is ignored: the text always comes from the current room's topicDetail, which
     * may be null when there is no room.
     */
    override fun showTopicContent(content: String?) {
        val room = ChatRoomHelper.getCurrentRoom()
        super.showTopicContent(room?.topicDetail)
    }

    fun showWaitChatTopics(topics: List<ChatRoomTopic>) {
        val dialog = WaitChatTopicDialog<ChatRoomTopic>()
        dialog.setTopics(topics)
        showDialog(dialog)
    }

    fun showWantChatTopics(topics: List<Topic>) {
        // Passed to showDialog, which takes WaitChatTopicDialog<*>, so this dialog shares the same
        // listener and tag handling.
        val dialog = WantChatTopicDialog()
        dialog.setTopics(topics)
        showDialog(dialog)
    }

    /**
     * 初始化卡片
     */
    private fun initTopicCard() {
        // The card and its callback are built once. Next-topic click reloads and notifies, next
        // sends action 3 for the current topic, confirmed close sends action 5, and a tap reloads
        // the topic list.
        if (topicCard == null) {
            topicCard = TopicCard(activityContext)
            topicCard?.setCallback(object : TopicCard.TopicCallback {
                override fun onNextTopicClick() {
                    mPresenter.loadTopicsAndNotify()
                }

                override fun next() {
                    mPresenter.loadTopicByKey(topicCard?.curTopicID, 3)
                }

                override fun onCloseConfirmed() {
                    mPresenter.loadTopicByKey(topicCard?.curTopicID, 5)
                }

                override fun onCardTap() {
                    mPresenter.loadTopics()
                }

            })
        }
        // Also re-attaches a card removed by hideTopicCard. Index 1 places it as the second child,
        // and margins are set after addView because layoutParams only exist once it is attached.
        if (topicCard?.parent == null) {
            this.view.addView(topicCard!!, 1)
            topicCard?.layoutParams?.also { layoutParams ->
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = dpToPx(6)
                    it.leftMargin = dpToPx(16)
                    it.rightMargin = dpToPx(16) + view.onlineCount
                }
            }
        }
    }

    /**
     * One shared listener is installed on every topic dialog shown by showDialog.
     */
    private val waitChatListener = object : WaitChatFragment.OnTopicItemClickListener {

        override fun onTopicChosen(isMaster: Boolean, isRoomCreator: Boolean, topicID: String?) {
            // Room creator takes precedence over the master flag: creator gives 2, non-master
            // gives 1, and a master who is not the creator gives 6. For example, isRoomCreator
            // true with isMaster false still yields 2.
            val action = when {
                isRoomCreator -> 2
                !isMaster -> 1
                else -> 6
            }
            mPresenter.loadTopicByKey(topicID, action)
        }

        override fun onTopicPinToggled(isPin: Boolean, topicID: String?) {
            // Both pinning and unpinning send action 4; isPin is not read.
            mPresenter.loadTopicByKey(topicID, 4)
        }

        override fun onTopicAction() {
            SnackbarUtils.dismiss()
            mPresenter.loadTopicsAndNotify()
        }

    }

    /**
     * 将 [fragment] 以 Dialog 的模式显示
     */
    private fun showDialog(fragment: WaitChatTopicDialog<*>) {
        this.dialogFragment?.dismiss()
        this.dialogFragment = fragment
        fragment.setOnTopicItemClickListener(waitChatListener)
        // The presenter's topicIndex, as a string, serves as the fragment tag.
        fragment.show(this.view.getChildFragmentManager(), mPresenter.topicIndex.toString())
    }

    /**
     * 需要显示话题卡片
     */
    fun updateTopicCard(chatRoomTopic: ChatRoomTopic, tipCount: Int, topicCount: Int) {
        // 初始化卡片
        initTopicCard()
        // 显示卡片
        topicCard?.showCard(ChatRoomHelper.isSelectedUserCurrent(), chatRoomTopic, tipCount, topicCount)
    }

    /*
    * 刷新话题卡片位置
    * */
    fun updateTopicCardPosition(tipCount: Int, randomCount: Int) {
        // 初始化卡片
        initTopicCard()
        // 显示卡片
        topicCard?.updateTopic(ChatRoomHelper.isSelectedUserCurrent(), tipCount, randomCount)
    }

    /**
     * The button's top margin becomes statusHeight minus its height minus 7dp, so it sits just
     * above that line. For example, with statusHeight 600, height 80 and 7dp equal to 21px, the
     * margin is 499.
     */
    override fun onStatusChanged(statusHeight: Int) {
        floatButton?.apply {
            (this.layoutParams as? FrameLayout.LayoutParams)?.topMargin = statusHeight - this.height - dpToPx(7)
        }//用于计算话题的位置
        // When the button is attached, topPosition leaves a further 7dp (600 - 80 - 42 = 478 in
        // the same example). When it is detached, only 7dp is taken from statusHeight.
        val marginBottom = if(this.floatButton?.parent != null) {
            this.floatButton?.height?.let { ih -> statusHeight - ih - dpToPx(14) } ?: 0
        } else {
            statusHeight - dpToPx(7)
        }
        topPosition = marginBottom
        //居中标签位置偏移
        this.floatButton?.takeIf { it.parent != null }?.let {
            if(it is TextView){
                hashTopicOffset = (it.width/2f - SizeUtils.dp2px(17.5f)).toInt()
            } else if (it is ViewGroup) {
                (it.getChildAt(1) as? TextView)?.let { hashTopic ->
                    hashTopicOffset = (hashTopic.width/2f - SizeUtils.dp2px(17.5f)).toInt()
                }
            }
            timber.log.Timber.i("PraiseView hashTopic top:%d end:%d", topPosition, hashTopicOffset)
        }
    }

    /**
     * 显示房主点赞
     */
    private fun showPraiseDialog() {
        // Inflated with no parent because AlertDialog supplies it. The right button only dismisses
        // the dialog.
        @SuppressLint("InflateParams")
        val root = View.inflate(activityContext, R.layout.chat_room_dialog_praise_from_master, null)
        // 创建 Dialog
        val dialog = AlertDialog.Builder(activityContext, R.style.dialog).setView(root).show()
        root.findViewById<View>(R.id.common_tv_common_dialog_right)!!.setOnClickListener(DismissClickListener(dialog))
    }

    /**
     * 更新模式文本
     */
    @SuppressLint("SetTextI18n")
    fun updateModeText(chatType: Int) {
        // Any chatType other than -5 gets the second label.
        modeText?.text = if (chatType == -5) "电台" else "开黑"
    }

    /**
     * 显示悬浮按钮
     */
    fun showFloatButton(isFirst: Boolean) {
        // Built only once. With isFirst, floatButton is then replaced by a vertical wrapper
        // holding a tip bubble above the button, so later hide, show and onStatusChanged calls act
        // on the wrapper.
        if (floatButton == null) {
            floatButton = TextView(activityContext).apply {
                textSize = 11f
                setTextColor(Color.parseColor("#413200"))
                background = getViewDrawable(this, R.mipmap.chat_topic_float_button)
                text = "话题卡"
                typeface = Typeface.DEFAULT_BOLD
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER
                setOnClickListener { mPresenter.loadTopics() }
            }
            if (isFirst) {
                val parent = LinearLayout(activityContext).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.END
                }
                val tip = TextView(parent.context).apply {
                    text = "添加话题，一起嗨聊"
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    textSize = 13f
                    background = getViewDrawable(this, R.mipmap.chat_topic_float_tip)
                    // The tip starts at zero scale. It grows 500ms later through the parent's
                    // queue and shrinks at 3000ms through the presenter's handler.
                    scaleX = 0f
                    scaleY = 0f
                }
                val tipLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                tipLp.bottomMargin = dpToPx(4)
                parent.addView(tip, tipLp)
                parent.addView(floatButton)
                parent.postDelayed(ScaleInRunnable(tip), 500)
                mPresenter.handler.postDelayed(ScaleOutRunnable(tip), 3000)
                floatButton = parent
            }
        }
        // Attached to the activity's content view at top-end with a 15dp right margin. It is
        // skipped when there is no activity or when it is already attached.
        if (floatButton?.parent == null && view.activity != null) {
            view.activity!!.getContentView().addView(floatButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END).also {
                it.rightMargin = dpToPx(15)
            })
        }
    }

    fun hideTopicCard() {
        topicCard?.removeFromParent()
    }

    fun hideFloatButton() {
        floatButton?.removeFromParent()
    }

    fun showModeDialog() {
        // No dialog is shown when there is no current room.
        val dialog = ChatRoomHelper.getCurrentRoom()?.let {
            RoomModeDialog(view.activity, it.chatroomType)
        }
        dialog?.checkedChangeListener = (RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val chatType = if (checkedId == R.id.chat_mode_rb_radio) {
                -5
            } else {
                -1
            }
            // Only a switch to -5 asks for confirmation first, and the mode dialog is dismissed
            // whether or not the user confirms.
            if (chatType == -5) {
                PickDialog.build(view.activity, 0)
                    .setContent("切换到电台模式，将导致麦上小可爱下麦哦，是否确认切换？")
                    .setPositiveButton { customDialog: PickDialog ->
                        mPresenter.changeTopicMode(chatType)
                        customDialog.dismiss() }
                    .show()
            } else {
                mPresenter.changeTopicMode(chatType)
            }
            dialog?.dismiss()
        })
        dialog?.show()
    }

    fun showModeChangedMessage(chatType: Int, entity: AbsMessageEntity) {
        // The message reuses the sender user from the incoming entity. It is marked as sent and
        // broadcast through ChatManager, and the mode label is refreshed afterwards.
        val modeChanged = ModeChangedEntity(if (chatType == -5) "已切换为电台模式" else "已切换为开黑模式，欢迎各位小可爱上麦", null).apply {
            user = entity.user
        }
        val message = Message.obtain(ChatRoomHelper.getRoomId(), Conversation.ConversationType.CHATROOM, modeChanged)
        message.messageDirection = Message.MessageDirection.SEND
        ChatManager.broadcastChatRoomMessage(message)
        updateModeText(chatType)
    }

    private class DismissClickListener internal constructor(private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    private class ScaleInRunnable internal constructor(private val view: TextView) : Runnable {
        override fun run() {
            view.animate().scaleX(1f).scaleY(1f).start()
        }
    }

    private class ScaleOutRunnable internal constructor(private val view: TextView) : Runnable {
        override fun run() {
            // Pivoting at the bottom-right corner makes the bubble shrink toward the button, which
            // sits below it at the end side.
            view.pivotX = view.width.toFloat()
            view.pivotY = view.height.toFloat()
            view.animate().scaleX(0f).scaleY(0f).start()
        }
    }

}

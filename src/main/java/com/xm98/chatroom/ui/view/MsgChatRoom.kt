/*
 * Shows a chat room's public message list and handles sending text into it. Callers must first
 * call joinChatRoom or permanentInputBar, which store the room id and the contract, add the title
 * header and load the cached messages. Later messages come through receiveMessage into addData.
 * addData filters them with showMessage, inserts them, and then either scrolls to the bottom or
 * counts them in a floating tip. The input dialog and the guide view both send text through
 * sendMsg, which broadcasts the sent message on success. EventBus subscribers, registered in init
 * and unregistered on detach, refresh the header, replace single items and add or remove a
 * sound-effect bar placed in the parent layout.
 */
package com.xm98.chatroom.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.SoundEffect
import com.xm98.chatroom.contract.PublicScreenContract
import com.xm98.chatroom.entity.MsgChatRoomEnterEntity
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.chatroom.entity.SubscribeMentionEntity
import com.xm98.chatroom.entity.SystemNoticeMessage
import com.xm98.chatroom.itempresenter.ClearProvider
import com.xm98.chatroom.itempresenter.DressMessageProvider
import com.xm98.chatroom.itempresenter.EnterMessageProvider
import com.xm98.chatroom.itempresenter.ExpressionMessageProvider
import com.xm98.chatroom.itempresenter.FreeMikeMessageProvider
import com.xm98.chatroom.itempresenter.GiftMessageProvider
import com.xm98.chatroom.itempresenter.GuardSubscribeProvider
import com.xm98.chatroom.itempresenter.HostMikeProvider
import com.xm98.chatroom.itempresenter.KickOutProvider
import com.xm98.chatroom.itempresenter.MikeProvider
import com.xm98.chatroom.itempresenter.ModeChangedProvider
import com.xm98.chatroom.itempresenter.MuteProvider
import com.xm98.chatroom.itempresenter.PictureProvider
import com.xm98.chatroom.itempresenter.RoyalProvider
import com.xm98.chatroom.itempresenter.SubscribeMentionProvider
import com.xm98.chatroom.itempresenter.SubscribedFromServerProvider
import com.xm98.chatroom.itempresenter.SystemNoticeProvider
import com.xm98.chatroom.itempresenter.TextProvider
import com.xm98.chatroom.itempresenter.TopicMessageProvider
import com.xm98.chatroom.itempresenter.TopicProvider
import com.xm98.chatroom.itempresenter.TreasureMessageProvider
import com.xm98.chatroom.itempresenter.TreasureProvider
import com.xm98.chatroom.itempresenter.WelcomeMessageProvider
import com.xm98.chatroom.ui.adapter.ChatRoomMessageAdapter
import com.xm98.common.SensorsEventTracker
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.ViewConfig
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getActivity
import com.xm98.core.util.getParentGroup
import com.xm98.core.util.getViewColor
import com.xm98.core.util.postRunnable
import com.xm98.core.util.removeFromParent
import com.xm98.core.util.setDrawableSide
import com.xm98.core.util.setPaddingSide
import com.xm98.core.util.setVisible
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.im.ChatManager
import com.xm98.im.message.MessageSendCallback
import com.xm98.im.util.find
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import java.util.Calendar
import kotlin.math.max
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MsgChatRoom @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {
    /**
     * Set only by permanentInputBar or joinChatRoom; only openChatIme checks it, so any other
     * method that reads it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var mContract: PublicScreenContract

    private var mChatRoomID: String? = null

    /**
     * Created only when the adapter has no header yet and the room title is non-empty, so
     * refreshChatRoomInfo checks isInitialized before using it.
     */
    internal lateinit var mHeaderHelloView: TextView

    /**
     * Set by permanentInputBar before the cache loads; showMessage then keeps enter messages with
     * content "0" in locked rooms.
     */
    private var isPermanentInput = false

    /**
     * Stays null until showGuideMsgView first touches the lazy view; the keyboard listener
     * subtracts its height, or 0 while it is null.
     */
    private var mGuideMsgView: GuideMsgView? = null

    /**
     * Built on first use and inserted just before the parent's last child; its callbacks send
     * typed text and ask the contract to refresh the room.
     */
    private val guideMsgView by lazy {
        GuideMsgView(context)
                .apply {
                    val parent: ViewGroup? = this@MsgChatRoom.getParentGroup()
                    if (parent != null) {
                        parent.addView(this, parent.childCount - 1)
                    }
                    setCallback({ sendMsg(it) }, {
                        mContract.refreshRoom()
                    })
                }
    }

    /**
     * Floating "new messages" pill added to the parent with a negative top margin, so it is pulled
     * up to overlap the sibling above it; the LinearLayout params assume that parent is a
     * LinearLayout.
     */
    private val mNewTipView by lazy {
        RadiusTextView(context).apply {
            setVisible(false)
            gravity = Gravity.CENTER
            setTextColor(getViewColor(R.color.red_ff5f73))
            textSize = 11f
            // tipViewMarginBottom is declared further down but already set by the time this lazy
            // block first runs, which is after construction.
            minHeight = tipViewMarginBottom
            compoundDrawablePadding = 5.dpToPx()
            setDrawableSide(end = R.mipmap.chat_room_new_message_down_arrow)
            delegate.setRadius(13.dpToPx())
            delegate.setStrokeWidth(0)
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            delegate.setBackgroundColor(-1)
            setPadding(19.dpToPx(), 4.dpToPx(), 11.dpToPx(), 4.dpToPx())
            val parent: ViewGroup? = this@MsgChatRoom.getParentGroup()
            if (parent != null) {
                val pos = parent.childCount - 1
                val lp = LinearLayout.LayoutParams(-2, -2)
                lp.topMargin = -tipViewMarginBottom
                lp.leftMargin = 16.dpToPx()
                parent.addView(this, pos, lp)
            }
            // A tap scrolls fast to the newest item and resets the unread count.
            setOnClickListener {
                smoothScrollToBottom()
                hideTipView()
            }
        }
    }

    private var tipViewMarginBottom = 23.dpToPx()

    private var mChatRoomMsgAdapter: ChatRoomMessageAdapter

    /**
     * Counts messages added while the newest item was off screen; hideTipView resets it to 0.
     */
    private var mNewCount = 0

    private val mInputListener by lazy {
        object : InputDialog.InputListener {
            override fun onExpressionClick() {
                mContract.setRecording(false)
            }

            override fun onMessageSend(msg: String) {
                sendMsg(msg)
            }

            /**
             * The list sits above the keyboard minus the guide view's height, floored at 0: a
             * keyboard of 800 px with a 120 px guide gives 680, and a guide taller than the
             * keyboard gives 0.
             */
            override fun onKeyboardHeightChanged(height: Int) {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = max(0, height - (mGuideMsgView?.height ?: 0))
                }
                smoothScrollToBottom()
            }

            override fun getDrawable(res: Int, id: Int): Drawable? {
                return mContract.getIconDrawable(res, id)
            }
        }
    }

    private val mInputDialog by lazy {
        InputDialog(context).apply {
            setInputListener(mInputListener)
        }
    }

    private val soundEffectView by lazy {
        ChatRoomSoundEffectsView(context)
    }

    init {
        EventBus.getDefault().register(this)
        clipChildren = false
        clipToPadding = false
        mChatRoomMsgAdapter = createAdapter()
        mChatRoomMsgAdapter.bindToRecyclerView(this)
        adapter = mChatRoomMsgAdapter
        addItemDecoration(
                object : ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect,
                                                view: View,
                                                parent: RecyclerView,
                                                state: State) {
                        // Every item gets a 12 dp gap on its right and bottom.
                        outRect.right = 12f.dpToPx()
                        outRect.bottom = 12f.dpToPx()
                    }
                }
        )
        // smoothScrollToBottom casts layoutManager to this type, so swapping in another manager
        // would make that cast fail.
        val manger = ScrollSpeedLinearLayoutManger(context).apply {
            enableSlowScroll()
        }
        layoutManager = manger

        // Child clicks hand the view and its message to the contract; the !! throws if the adapter
        // has no item at that position.
        mChatRoomMsgAdapter.setOnItemChildClickListener { _, view, position ->
            val message = mChatRoomMsgAdapter.getItem(position)!!
            mContract.addMessageView(view, message)
        }

        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Being unable to scroll further down means the newest item is showing, so the
                // unread tip is cleared.
                if (!canScrollVertically(1)) {
                    hideTipView()
                }
            }
        })
        // The start padding is fixed here; resizeItemRightMargin sets the end padding.
        setPaddingSide(start = 16.dpToPx())
    }

    @Subscriber(tag = "chat_room_sound_effect_list")
    fun addSoundEffectView(list: List<SoundEffect>) {
        // The bar is added only while it has no parent, so repeated events only replace its data.
        val parent: ViewGroup? = getParentGroup()
        if (parent != null && soundEffectView.parent == null) {
            // The bar takes the list's lower part: a list that showed its newest line follows it on.
            val atBottom = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == lastItemPos()
            parent.addView(soundEffectView, parent.childCount - 1)
            if (atBottom) smoothScrollToBottom()
        }
        soundEffectView.setData(list)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // Clears the adapter's data so the list holds no messages once it is detached.
        mChatRoomMsgAdapter.setNewData(null)
    }

    @Subscriber(tag = "chat_room_detail_update")
    fun refreshChatRoomInfo(bundle: Bundle) {
        // Once the header exists, later updates only toggle it and set its text; before then,
        // createHelloHeader is tried again under its own conditions.
        if (this::mHeaderHelloView.isInitialized) {
            mHeaderHelloView.setVisible(!mContract.getRoomTitle().isNullOrEmpty())
            mHeaderHelloView.text = mContract.getRoomTitle()
        } else {
            createHelloHeader()
        }
    }

    @Subscriber(tag = "chat_room_item_update")
    fun refreshChatRoomItem(item: Message) {
        // Locates the matching entry in the adapter's current data and replaces it with the
        // updated message.
        mChatRoomMsgAdapter.setData(mChatRoomMsgAdapter.data.find(item), item)
    }

    @Subscriber(tag = "chat_room_remove_sound_effect")
    fun removeSoundEffectView(any: Any?) {
        soundEffectView.removeFromParent()
    }

    private fun createAdapter(): ChatRoomMessageAdapter {
        return ChatRoomMessageAdapter(
                ExpressionMessageProvider(),
                GiftMessageProvider(),
                TextProvider(),
                MikeProvider(),
                TopicProvider(),
                FreeMikeMessageProvider(),
                TopicMessageProvider(),
                ClearProvider(),
                TreasureProvider(),
                MuteProvider(),
                KickOutProvider(),
                EnterMessageProvider(),
                HostMikeProvider(),
                TreasureMessageProvider(),
                SystemNoticeProvider(),
                GuardSubscribeProvider(),
                RoyalProvider(),
                WelcomeMessageProvider(),
                SubscribeMentionProvider(),
                ModeChangedProvider(),
                PictureProvider(),
                DressMessageProvider(),
                SubscribedFromServerProvider()
        )
    }

    private fun createHelloHeader() {
        // The header-count check keeps repeated join calls from stacking a second title header.
        if (mChatRoomMsgAdapter.headerLayoutCount == 0 && !mContract.getRoomTitle().isNullOrEmpty()) {
            mHeaderHelloView = TextView(context).apply {
                textSize = 11f
                setTextColor(Color.WHITE)
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                text = mContract.getRoomTitle()
                setLineSpacing(4.dpToPx().toFloat(), 1f)
            }
            mChatRoomMsgAdapter.addHeaderView(mHeaderHelloView)
        }
    }

    private fun hideTipView() {
        mNewTipView.setVisible(false)
        mNewCount = 0
    }

    /**
     * Returns -1 on an empty adapter; with no visible item findLastVisibleItemPosition also gives
     * -1, so an empty list counts as "at bottom".
     */
    private fun lastItemPos(): Int {
        return mChatRoomMsgAdapter.itemCount - 1
    }

    private fun showInputLayout() {
        mInputDialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showTipView() {
        mNewTipView.setVisible(true)
        var msgCount = mNewCount.toString()
        // Counts above 99 are capped in the text: 100 shows "99+" while 99 shows "99".
        if (mNewCount > 99) {
            msgCount = "99+"
        }
        mNewTipView.text = "$msgCount 条新消息"
    }

    fun openChatIme() {
        if (!this::mContract.isInitialized) {
            return
        }
        // While the contract reports recording, the user gets a toast instead of the input dialog.
        if (mContract.isRecording()) {
            ToastHelper.showToastResource(R.string.chat_room_forbidden)
        } else {
            showInputLayout()
        }
    }

    /**
     * Builds notices with msg 2 and 3, marked as sent, and broadcasts them in that order. In a
     * locked room on a Sunday, a notice with msg 4 is broadcast before them.
     */
    fun sendSystemNoticeMsg() {
        val systemNoticeMessage = Message.obtain(mChatRoomID, Conversation.ConversationType.CHATROOM,
                SystemNoticeMessage().apply {
                    msg = 2
                })
        systemNoticeMessage.messageDirection = Message.MessageDirection.SEND

        val secondNoticeMessage = Message.obtain(mChatRoomID, Conversation.ConversationType.CHATROOM, SystemNoticeMessage().apply {
            msg = 3
        })
        secondNoticeMessage.messageDirection = Message.MessageDirection.SEND
        if (ChatRoomHelper.isRoomLocked() && Calendar.SUNDAY == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            val guardDoablePoint = Message.obtain(mChatRoomID, Conversation.ConversationType.CHATROOM, SystemNoticeMessage().apply {
                msg = 4
            })
            guardDoablePoint.messageDirection = Message.MessageDirection.SEND
            ChatManager.broadcastChatRoomMessage(guardDoablePoint)
        }
        ChatManager.broadcastChatRoomMessage(systemNoticeMessage)
        ChatManager.broadcastChatRoomMessage(secondNoticeMessage)
    }

    fun addDataFromCache() {
        // fromCache = true makes showMessage mark cached expression messages as played. If
        // getMessages returns null, the adapter is simply cleared.
        val msgList = mContract.getMessages()?.filter {
            showMessage(it.content, true)
        }
        mChatRoomMsgAdapter.setNewData(null)
        mChatRoomMsgAdapter.setNewData(msgList)
        // Posting waits for the new data to be laid out before jumping, without animation, to the
        // last item.
        post {
            scrollToPosition(lastItemPos())
        }
    }

    /**
     * Reserves the given width on the end side so items do not run under whatever covers that
     * edge.
     */
    fun resizeItemRightMargin(coverWidth: Int) {
        setPaddingSide(end = coverWidth)
    }

    fun receiveMessage(message: Message) {
        addData(message)
    }

    /**
     * An index of -1 means append at the end.
     */
    private fun addData(msg: Message, i: Int = -1) {
        if (!showMessage(msg.content)) {
            return
        }
        // Only one SubscribeMentionEntity is kept in the list; later ones are dropped while one is
        // present.
        if (msg.content is SubscribeMentionEntity) {
            for (data in mChatRoomMsgAdapter.data) {
                if (data.content is SubscribeMentionEntity) {
                    return
                }
            }
        }

        var pos = i

        // Notices with msg 2 or 3 always go to index 0, whatever index was passed in.
        when (msg.content) {
            is SystemNoticeMessage -> {
                when {
                    2 == (msg.content as SystemNoticeMessage).msg -> {
                        pos = 0
                    }
                    3 == (msg.content as SystemNoticeMessage).msg -> {
                        pos = 0
                    }
                }
            }
        }
        val manger = layoutManager as LinearLayoutManager
        // Checked before inserting, because the insert moves lastItemPos on: with 10 items and
        // item 9 visible this is true, and the new item 10 is then scrolled to slowly.
        val lastVisibleItemPosition = manger.findLastVisibleItemPosition() == lastItemPos()

        if (pos == -1) {
            mChatRoomMsgAdapter.addData(msg)
        } else {
            mChatRoomMsgAdapter.addData(pos, msg)
        }
        if (lastVisibleItemPosition) {
            smoothScrollToBottom(true)
        } else {
            mNewCount++
            showTipView()
        }
    }

    private fun joinChatRoom(firstEnter: Boolean) {
        // If the activity was started with a ViewConfig extra, its immersion-bar keyboard handling
        // is turned off.
        getActivity()?.intent?.getSerializableExtra("activity_config").run {
            if (this is ViewConfig) {
                immersionBarConfig?.keyboardEnable(false)
            }
        }
        if (firstEnter) {
            // The -1 passed with the chat room id is handed straight to joinChatRoom. The enter
            // message and the system notices are sent only after the join succeeds. A join error
            // shows a toast, and cached messages are still loaded below.
            RongIMClient.getInstance().joinChatRoom(mChatRoomID, -1, object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    // Muted users send no enter message, but the system notices are still
                    // broadcast after a successful join.
                    if (!mContract.isMuted()) {
                        val msg = MsgChatRoomEnterEntity().apply {
                            // showMessage gives content "0" special handling; this entry carries
                            // "1".
                            content = "1"
                        }
                        val user = CommonHelper.getCurrentUser()
                        if (user != null) {
                            val royal = user.royal
                        }
                        with(msg) {
                            // Falls back to 0 when the contract has no room.
                            consecutive_day = mContract.getRoom()?.consecutive_day ?: 0
                        }
                        ChatManager.sendChatRoomMessage(mChatRoomID, mContract.getSeatCount(), mContract.getRoomName(), msg, object : MessageSendCallback() {
                            override fun onSuccess(message: Message) {
                                ChatManager.broadcastChatRoomMessage(message)
                            }
                        })
                    }
                    sendSystemNoticeMsg()
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    ToastHelper.showToast("加入聊天室失败")
                }
            })
        }
        addDataFromCache()
    }

    // side effect
    private fun showMessage(msg: MessageContent, fromCache: Boolean = false): Boolean {

        // Returns whether a message belongs in the list, and can also change the message: cached
        // expressions are marked played and enter messages with content "0" lose their welcome
        // flag.
        if (fromCache && msg is MsgChatRoomExpressionEntity) {
            msg.isPlayed = true
        }


        if (msg is MsgChatRoomEnterEntity) {
            if (msg.content != null && msg.content == "0") {
                msg.showWelcome = false
            }

            // && binds tighter than ||. Enter messages are hidden in unlocked rooms; in locked
            // rooms they are hidden only when the content is "0" outside permanent-input mode. For
            // example, locked with "1" is shown, and locked with "0" in permanent mode is shown
            // without the welcome.
            if (!mContract.isLocked() || msg.content == "0" && !isPermanentInput) {
                return false
            }
        }

        return true

    }

    /**
     * 滑动到底端
     *
     * slow true：慢速滑动
     */
    fun smoothScrollToBottom(slow: Boolean = false) {
        (layoutManager as ScrollSpeedLinearLayoutManger).run {
            // The slow or fast speed is set on the manager before the scroll is queued, so the
            // queued scroll uses it.
            if (slow) {
                enableSlowScroll();
            } else {
                enableFastScroll();
            }
        }
        // Deferred so that any item just added is counted in lastItemPos; k is -1 on an empty list
        // and the scroll is skipped.
        postRunnable(Runnable {
            val k = lastItemPos()
            if (k >= 0) {
                smoothScrollToPosition(k)
            }
        })
    }

    /**
     * 常驻输入栏：不加入聊天室，只加载缓存消息
     */
    fun permanentInputBar(chatRoomID: String, contract: PublicScreenContract) {
        // Never joins the room. The flag is set before addDataFromCache so showMessage applies it
        // to the cached enter messages.
        this@MsgChatRoom.mChatRoomID = chatRoomID
        this@MsgChatRoom.mContract = contract
        createHelloHeader()
        isPermanentInput = true
        addDataFromCache()
    }

    /**
     * 加入房间
     *
     * @param chatRoomID 房间号
     * @param contract  约定，主要传递房间信息
     * @param firstEnter  是否首次进房
     */
    fun joinChatRoom(chatRoomID: String, contract: PublicScreenContract, firstEnter: Boolean) {
        // The contract must be stored before createHelloHeader, which reads the room title from
        // it.
        this@MsgChatRoom.mChatRoomID = chatRoomID
        this@MsgChatRoom.mContract = contract
        createHelloHeader()
        joinChatRoom(firstEnter)
    }

    fun showGuideMsgView(data: List<String>?, marginBottom: Int = 0) {
        // Reads mContract without an init check, so this must follow one of the two setup calls.
        // It only acts in unlocked rooms with at least one greeting.
        if (!mContract.isLocked() && !CollectionUtils.isEmpty(data)) {
            // 先创建新消息提示条
            mNewTipView
            // Storing the view lets the keyboard listener subtract its height.
            mGuideMsgView = guideMsgView
            guideMsgView.greetings(data!!.toMutableList())
            if (marginBottom != 0) {
                // The margin is changed on a posted runnable, after the lazy block has added the
                // view to its parent.
                post {
                    guideMsgView.layoutParams.run {
                        (this as MarginLayoutParams).bottomMargin = marginBottom
                    }
                }
            }
        }
    }

    private fun sendMsg(content: String) {
        // Null or empty text is dropped before anything is sent.
        if (TextUtils.isEmpty(content)) {
            return
        }
        val msg = TextMessage.obtain(content)
        ChatManager.sendChatRoomMessage(mChatRoomID, mContract.getSeatCount(), mContract.getRoomName(), msg,
                object : MessageSendCallback() {

                    // Only a successful send is tracked, broadcast, clears the input and scrolls
                    // fast to the bottom.
                    override fun onSuccess(message: Message) {
                        // 发消息上报
                        SensorsEventTracker.getInstance().trackMessage(mContract.getRoom())
                        ChatManager.broadcastChatRoomMessage(message)
                        mInputDialog.clearInput()
                        smoothScrollToBottom()
                    }
                })
        // Posted right after the send is started, without waiting for its result.
        MessageUtils.postEvent("task_complete_speak_trigger")
    }
}

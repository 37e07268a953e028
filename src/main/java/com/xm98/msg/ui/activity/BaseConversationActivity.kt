/*
 * Drives a chat screen that shows one conversation's messages in a list, with an input panel
 * pinned to the bottom. beginBeforeRequest reads the router extras, or a User parsed from the
 * intent, to find the target ID. It then passes that ID and the source to the presenter and
 * records it in ChatManager.pushData. begin() sets up the list and the input panel, and it closes
 * the screen when no target was found. The presenter then calls back through the view methods here
 * to fill, prepend, update or remove messages in the shared adapter data.
 */
package com.xm98.msg.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.NavigationBarType
import com.gyf.immersionbar.OnNavigationBarListener
import com.jess.arms.integration.AppManager
import com.xm98.common.bean.User
import com.xm98.common.router.Navigator
import com.xm98.core.base.BaseListActivity
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewConfig
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getContextColor
import com.xm98.core.util.indexOf
import com.xm98.core.util.removeItem
import com.xm98.core.util.setPaddingSide
import com.xm98.im.ChatManager
import com.xm98.msg.R
import com.xm98.msg.contract.BaseConversationView
import com.xm98.msg.databinding.ActivityConversationBinding
import com.xm98.msg.emoji.EmojiManager
import com.xm98.msg.emoji.Emoji
import com.xm98.msg.presenter.BaseConversationPresenter
import com.xm98.msg.ui.adapter.ConversationAdapter
import com.xm98.msg.ui.plugin.InputComponent
import com.xm98.msg.call.NotificationHelper
import com.xm98.msg.call.NotifyHelper
import io.rong.imlib.model.Message
import kotlin.math.abs

/**
 *   会话页面
 */
abstract class BaseConversationActivity<P : BaseConversationPresenter<*, *>> : BaseListActivity<ActivityConversationBinding, Message, P>(), BaseConversationView {

    /**
     * 聊天界面中 所展示的 聊天人的姓名
     */
    @JvmField
    @Autowired(name = "name")
    var mTitle: String? = null

    @JvmField
    @Autowired(name = "identity_code")
    var mIdentityCode = 0

    /**
     * 聊天的消息目标
     */
    @JvmField
    @Autowired(name = "targetId")
    var mTargetID: String? = null

    /**
     * Conversation source; when ARouter leaves it null, beginBeforeRequest falls back to the raw
     * "conversation_from" intent extra before passing it to the presenter.
     */
    @JvmField
    @Autowired(name = "conversation_from")
    var from: String? = null

    /**
     * Assigned in initInputComponent during begin(); back press, emoji, activity-result and
     * permission callbacks all use it, so reaching them before begin() throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mInputComponent: InputComponent

    /**
     * Lazy cast of the base adapter; it holds because createAdapter returns a ConversationAdapter.
     */
    private val conversationAdapter by lazy { adapter as ConversationAdapter }

    /**
     * Zeroes every animation duration and turns off change animations, so added, moved and updated
     * bubbles show at once; nothing happens if the animator is not a SimpleItemAnimator.
     */
    private fun closeDefaultAnimator() = recyclerView.itemAnimator.run { (this as? SimpleItemAnimator)?.apply { addDuration = 0; changeDuration = 0; moveDuration = 0; removeDuration = 0; supportsChangeAnimations = false } }

    /**
     * Bottom padding minus translationY; for example, padding 300 with translationY -50 gives 350.
     */
    private fun getLastKeyboardHeight() = recyclerView.run { paddingBottom - translationY }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityConversationBinding.inflate(inflater)

    //设置滚动到底部
    protected fun scrollToBottom(animate: Boolean = true) = if (conversationAdapter.itemCount > 1) if (animate) recyclerView.smoothScrollToPosition(conversationAdapter.itemCount - 1) else recyclerView.scrollToPosition(conversationAdapter.itemCount - 1) else Unit

    override fun createAdapter() = ConversationAdapter()

    private fun initInputComponent() {
        // The panel's visibility listener does nothing, so opening or closing the panel does not
        // move the list here.
        val inputer = inputComponent.apply { setComponentVisibleListener(NoOpInputComponentListener) }
        // Bottom gravity with wrap-content height keeps the panel on the lower edge of
        // statusContainer, over the list.
        statusContainer.addView(inputer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        mInputComponent = inputer
    }

    /**
     * Appends a new message at the end and scrolls there with animation.
     */
    override fun onAttached(msg: Message) {
        conversationAdapter.addData(msg)
        scrollToBottom()
    }

    override fun hideComponent() {
        mInputComponent.deselectPlugin()
    }

    override fun addEmoji(emoji: Emoji) {
        EmojiManager.insertEmoji(mInputComponent.editText, emoji)
    }

    override fun endFetching() {
        conversationAdapter.setUpFetching(false)
    }

    override fun addMessageData(messages: List<Message>) {
        // Read before inserting, so only the first page, added to an empty list, jumps to the
        // bottom; later pages of older messages go in at index 0 without moving the view.
        val needScroll = conversationAdapter.data.size == 0
        adapter.addData(0, messages)
        if (needScroll) {
            scrollToBottom(false)
        }
    }

    override fun update(msg: Message) {
        conversationAdapter.update(msg)
    }

    override fun startFetching() {
        conversationAdapter.setUpFetching(true)
    }

    /**
     * Shows the toolbar on a white background with the "more" icon on the right.
     */
    override fun getViewConfig(): ViewConfig = super.getViewConfig().withShowToolbar(true).withBackgroundColor(R.color.white).withRightIconRes(R.mipmap.msg_ic_more).withTitleColor(5.dpToPx()).withImmersionBar(NoOpImmersionListener)

    //点击消息列表 关闭键盘
    @SuppressLint("ClickableViewAccessibility")
    override fun begin() {
        closeDefaultAnimator()
        // A null target means beginBeforeRequest could not resolve one, so the screen closes
        // before any setup.
        if (mTargetID == null) {
            finish()
            return
        }

        setWindowBackgroundColor(getContextColor(R.color.gray_f6f6f6))
        initInputComponent()
        setLoadMoreEnabled(false)
        setRefreshEnabled(false)

        // Init up fetch listener
        val upFetchListener = presenter?.getUpFetchListener()
        // Registers and enables the presenter's up-fetch listener, then calls onUpFetch once so
        // the first page loads at once.
        conversationAdapter.setUpFetchListener(upFetchListener)
        conversationAdapter.setUpFetchEnable(true)
        upFetchListener?.onUpFetch()

        // Hide the input panel when the list is tapped
        recyclerView.setOnTouchListener { _, ev ->
            if (ev.actionMasked == MotionEvent.ACTION_UP) {
                mInputComponent.deselectPlugin()
            }
            // Returning false leaves scrolling and child clicks to the RecyclerView.
            false
        }

        // The position indexes the adapter data directly to give the presenter the tapped message.
        conversationAdapter.setOnItemChildClickListener { _, view, position ->
            presenter?.onItemChildClick(
                    view, position, conversationAdapter.data[position] as Message)
        }

        conversationAdapter.setOnItemChildLongClickListener { _, view, position ->
            presenter!!.onItemChildLongClick(
                    view, position, conversationAdapter.data[position] as Message)
        }

        // A 20dp bottom padding with clipToPadding off keeps the last bubble clear of the edge
        // while items still scroll through the padding.
        recyclerView.setPaddingSide(bottom = 20.dpToPx())
        recyclerView.clipChildren = false
        recyclerView.clipToPadding = false
        // Fires when the list's bottom moves up, for example when the window shrinks; posting runs
        // the scroll after layout settles, and only if there are items.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom -> if (bottom < oldBottom) recyclerView.post { if (adapter.itemCount > 0) scrollToBottom() } }
    }

    /**
     * beginBeforeRequest always returns false, so the base never loads on start; loading comes
     * from the onUpFetch call in begin().
     */
    override fun isLoadOnStart(): Boolean = beginBeforeRequest()

    open fun beginBeforeRequest(): Boolean {
        // Injection has to run first, so mTargetID and mTitle hold the extras before they are
        // checked.
        ARouter.getInstance().inject(this)
        // With no targetId extra, the user parsed from the intent supplies both title and target;
        // if there is none, the screen closes.
        if (TextUtils.isEmpty(mTargetID)) {
            val user = parseUserFromIntent(intent)
            if (user == null) {
                finish()
                return false
            }
            mTitle = user.nick_name
            mTargetID = user.user_id
        } else {
            // With a target given, notifications for that conversation are cleared.
            NotifyHelper.cancelNotifications(this, mTargetID)
        }

        ChatManager.pushData = mTargetID

        presenter?.run {
            this.mTargetID = this@BaseConversationActivity.mTargetID!!
            mFrom = this@BaseConversationActivity.from ?: intent.getStringExtra("conversation_from")
        }
        title = mTitle

        reOpen()

        return false
    }

    /**
     * Empty hook for subclasses; it runs at the end of beginBeforeRequest and again when
     * onNewIntent keeps the same target.
     */
    open fun reOpen() {
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * Turns off up-fetch, so reaching the top no longer asks for older messages.
     */
    override fun disableFetchUp() {
        conversationAdapter.setUpFetchEnable(false)
    }

    override fun delEmoji() {
        EmojiManager.deleteBackward(mInputComponent.editText)
    }

    // Moves the message to the end of the list unless it is already there
    override fun moveToLast(message: Message) {
        if (conversationAdapter.indexOf(message) != conversationAdapter.data.size) {
            // Removing and then calling onAttached puts the message at the end and scrolls to it.
            removeMessage(message)
            onAttached(message)
        } else {
            update(message)
        }
    }

    override fun removeMessage(message: Message) {
        conversationAdapter.removeItem(message)
    }

    override val data: MutableList<Message> get() = conversationAdapter.data

    override fun bindEmptyView(emptyView: EmptyView) {
    }

    override fun addVoice(path: String?, voiceLength: Int) {
        presenter?.sendVoiceMessage(path, voiceLength)
    }

    override fun notifyDataAll() {
        conversationAdapter.notifyDataSetChanged()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later reads and ARouter injection see the new extras.
        this.intent = intent
        parseUserFromIntent(intent)?.also {
            val newTargetId = it.user_id
            // A different, non-empty user ID closes this screen and opens a new conversation,
            // passing the current title; the same or an empty ID re-injects extras and calls
            // reOpen in place.
            if (!TextUtils.isEmpty(newTargetId) && !TextUtils.equals(mTargetID, newTargetId)) {
                // 结束当前会话界面, 重新打开
                finish()
                Navigator.getInstance().messageNavigator.openConversation(it, title.toString())
            } else {
                ARouter.getInstance().inject(this)
                reOpen()
            }
        }
    }

    override fun fetchMessageSuccess(list: List<Message>) {
        // Replaces the whole list, then jumps to the bottom without animation.
        conversationAdapter.setNewData(list)
        scrollToBottom(false)
    }

    /**
     * Returns null when the intent yields no user, which callers treat as "no target".
     */
    private fun parseUserFromIntent(intent: Intent): User? = NotificationHelper.parseUserFromIntent(this, intent)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on so the input component's plugins get data from activities they
        // started.
        mInputComponent.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mInputComponent.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    private fun onInputMethodChanged(visible: Boolean, top: Int, total: Float) {
        if (!visible) {
            return
        }

        // Find the last visible item
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        assert(layoutManager != null)
        val lastVisiblePosition = layoutManager!!.findLastVisibleItemPosition()
        val lastVisibleChild = if (lastVisiblePosition > -1) layoutManager.findViewByPosition(lastVisiblePosition) else null

        var listOffset = 0f
        if (lastVisibleChild != null) {
            val location = IntArray(2)
            lastVisibleChild.getLocationInWindow(location)
            val childTop = location[1] + lastVisibleChild.height + 18.dpToPx()
            val comTop = top.takeIf { it != 0 } ?: location.also { mInputComponent.getLocationInWindow(it) }[1]

            val offset = comTop - childTop
            if (offset < 0) {
                recyclerView.scrollToPosition(lastVisiblePosition)
            }
            val realOffset = if (conversationAdapter.data.size > 1) offset.coerceAtLeast(0) else offset
            val unusedHeight = total - realOffset - getLastKeyboardHeight()
            listOffset = 0f.coerceAtMost(unusedHeight + abs(recyclerView.translationY))
            recyclerView.animate().translationY(-listOffset).setDuration(100L).start()
        }

        if (total > listOffset || total == 0f) {
            recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, (total - listOffset).toInt())
        }
    }

    override fun onBackPressed() {
        // An open plugin panel is closed first and consumes the press; next the presenter may
        // consume it; only then does the normal back handling run.
        if (mInputComponent.deselectPlugin()) {
            return
        }

        if (presenter?.onBackPressed() == true) {
            return
        }

        super.onBackPressed()
        // 如果不是最后一个 Activity 则仅关闭当前页面
        if (AppManager.getAppManager().activityList.size != 1) {
            return
        }
        Navigator.getInstance().chatNavigator.openHome()
    }

    /**
     * Listener given to the input component; visibility changes cause no action.
     */
    private object NoOpInputComponentListener : InputComponent.ComponentVisibleListener {
        override fun onVisibleChanged(visible: Boolean, top: Int, bottom: Int) {}
    }

    /**
     * Passed to the immersion bar config; navigation-bar changes cause no action.
     */
    private object NoOpImmersionListener : OnNavigationBarListener {
        override fun onNavigationBarChange(show: Boolean, type: NavigationBarType) {}
    }
}

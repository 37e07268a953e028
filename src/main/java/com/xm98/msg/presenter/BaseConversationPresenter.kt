/*
 * Runs a one-to-one chat screen on top of the Rong IM client. Pulling up on the list loads older
 * history a page at a time: local messages at the mOldMessageID cursor first, then remote messages
 * at mOldMessageTime when the local page is empty. Each page is filtered, reversed and handed to
 * the view. Event-bus subscribers bring in received messages, recalls, picked image URLs and
 * finished image sends. Text and voice go through ChatManager with SendMessageCallback, while
 * images are passed to ImageSentService. mTargetID must be assigned before any fetch, send or
 * receive runs, and subclasses supply the hooks for received messages, attached messages, item
 * clicks and back presses.
 */
package com.xm98.msg.presenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.IModel
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.Image
import com.xm98.common.router.Navigator
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.findView
import com.xm98.core.util.setSingleAction
import com.xm98.im.ChatManager
import com.xm98.msg.R
import com.xm98.msg.contract.BaseConversationView
import com.xm98.msg.entity.MsgFVoiceShareEntity
import com.xm98.msg.entity.MsgSubscribeEntity
import com.xm98.msg.service.ImageSentService
import com.xm98.msg.ui.activity.ConversationActivity
import com.xm98.msg.ui.view.dialog.LongClickMenu
import com.xm98.msg.voip.call.CallAction
import com.xm98.msg.voip.call.CallLauncher
import io.reactivex.Observable
import io.rong.calllib.RongCallCommon
import io.rong.imlib.IRongCallback
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 会话界面的Presenter
 */
abstract class BaseConversationPresenter<M : IModel, V : BaseConversationView>(
    val model: M,
    val view: V
) : BaseListPresenter<Message, M, V>(model, view) {

    /**
     * History cursor passed to getHistoryMessages, starting at -1; showHistory moves it to a
     * message of each full page.
     */
    private var mOldMessageID = -1
    /**
     * Timestamp used for the remote history request when the local page comes back empty; it
     * starts at 0 and advances together with mOldMessageID.
     */
    private var mOldMessageTime: Long = 0
    /**
     * lateinit, so any fetch, send or incoming-message check made before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTargetID: String
    /**
     * Entrance source passed to ImageSentService and CallLauncher; when it is non-null, the first
     * successful send reports it once.
     */
    var mFrom: String? = null
    /**
     * Becomes true after the entrance report in SendMessageCallback.onSuccess, which stops further
     * reports; sendImage has its own parameter of the same name, defaulting to true, and does not
     * read this field.
     */
    var hasAnalysis = false

    /**
     * 上拉加载历史消息
     */
    fun getUpFetchListener(): BaseQuickAdapter.UpFetchListener {
        // A new ResultCallback is built on every up-fetch, so its isFirstLoad flag starts false on
        // each fetch.
        return BaseQuickAdapter.UpFetchListener {
            mRootView?.startFetching()
            mRootView?.scrollToLatest()
            //拉取历史消息
            ChatManager.getHistoryMessages(
                mTargetID,
                mOldMessageID,
                PAGE_SIZE,
                object : RongIMClient.ResultCallback<List<Message>>() {
                    // Scoped to this callback object, so it only stops clearUnreadState from
                    // running twice within one fetch.
                    private var isFirstLoad: Boolean = false

                    override fun onSuccess(list: List<Message>) {
                        // An empty local page falls through to the server, using the sent time of
                        // the oldest message shown so far.
                        if (CollectionUtils.isEmpty(list)) {
                            //无历史消息 拉取远程服务端的历史消息
                            ChatManager.getRemoteHistoryMessages(
                                mTargetID,
                                mOldMessageTime,
                                // 来自远程服务端的拉取的历史消息
                                object : RongIMClient.ResultCallback<List<Message>>() {
                                    override fun onSuccess(list: List<Message>?) {
                                        // Removals go into this copy so the loop below can keep
                                        // iterating over the original list without a concurrent
                                        // modification.
                                        val entities = ArrayList<Message>()
                                        if (!list.isNullOrEmpty()) {
                                            entities.addAll(list)
                                        }
                                        // An empty or missing adapter list means this is the first
                                        // page shown for the conversation.
                                        val data = mRootView?.data
                                        //首次加载（列表为空）时过滤关注相关的消息
                                        if (data.isNullOrEmpty() && list != null) {
                                            //1.清除自己收到好友关注的系统消息“XXX关注了你”
                                            //2.清除自己收到陌生人关注消息的求关注文案
                                            for (ent in list) {
                                                if (ent.content is TextMessage) {
                                                    val content = (ent.content as TextMessage).content
                                                    // Matches the current user's nickname followed by
                                                    // the follow phrase, or the exact follow-request
                                                    // text; a match is deleted from the database as well
                                                    // as from the page.
                                                    if (content.contains(CommonHelper.getCurrentUser()?.nick_name + "关注了你") ||
                                                        (ent.content as TextMessage).content == "求关注～我想成为你的豚友～"
                                                    ) {
                                                        //从数据库删除
                                                        ChatManager.deleteMessage(ent, null)
                                                        entities.remove(ent)
                                                    }
                                                } else if (ent.content is MsgSubscribeEntity) {
                                                    val subScribeMsg = ent.content as MsgSubscribeEntity
                                                    // Subscribe entities of type 1 are dropped only when
                                                    // they carry the current user's id.
                                                    if (subScribeMsg.type == 1 && CommonHelper.isCurrentUser(
                                                            subScribeMsg.user.user_id
                                                        )
                                                    ) {
                                                        //从数据库删除
                                                        ChatManager.deleteMessage(ent, null)
                                                        entities.remove(ent)
                                                    }
                                                }
                                            }
                                        }
                                        // Passes the size of the page as fetched, not the filtered
                                        // size. For example, 20 remote messages with 2 follow
                                        // notices removed leave 18 entities but a pageSize of 20,
                                        // so the cursor still advances. A null remote list gives
                                        // pageSize 0 and ends fetch-up.
                                        filterHistory(entities, list?.size ?: 0)
                                    }

                                    override fun onError(e: RongIMClient.ErrorCode?) {
                                        // A failed remote request only stops the spinner; fetch-up
                                        // stays enabled so the user can pull again.
                                        showHistory(null)
                                    }
                                }
                            )
                        } else {
                            filterHistory(list)
                        }
                    }

                    override fun onError(e: RongIMClient.ErrorCode?) {
                        // Same handling as the remote error: spinner ends and fetch-up is not
                        // disabled.
                        showHistory(null)
                    }

                    /**
                     * 历史消息UI刷新
                     */
                    private fun showHistory(list: List<Message>?, pageSize: Int = 0) {
                        mRootView?.endFetching()
                        // A null list, which comes from an error, just returns. An empty but
                        // non-null list means nothing is left to load and disables fetch-up.
                        if (list.isNullOrEmpty()) {
                            if (list != null) mRootView?.disableFetchUp()
                            return
                        }
                        mRootView?.clearInput()
                        // A full page of PAGE_SIZE (20) messages as fetched, before any were
                        // filtered out, means more may exist, so the cursor moves to list[0]. A
                        // shorter page is treated as the end of history and leaves the cursor
                        // unchanged.
                        if (pageSize == PAGE_SIZE) {
                            // list is the already reversed output of filterHistory, so list[0] is
                            // the last kept element of the page as the callback delivered it.
                            mOldMessageID = list[0].messageId
                            mOldMessageTime = list[0].sentTime
                        } else {
                            // A short page is the last one, so the keyboard is hidden and pulling
                            // up is turned off before the final messages are added.
                            mRootView?.hideKeyboard()
                            mRootView?.disableFetchUp()
                        }
                        mRootView?.addMessages(list)
                    }

                    /**
                     * 过滤历史消息（倒序），只保留需要显示的消息
                     */
                    private fun filterHistory(list: List<Message>, pageSize: Int = list.size) {
                        // Walks the page from its end back to its start, so the output is
                        // reversed. For example, [a, b, c] where b is not persisted yields [c, a].
                        // Messages that upFetchElement rejects, or whose content is null, are
                        // skipped.
                        val entities = ArrayList<Message>()
                        var i = list.size - 1
                        while (i >= 0) {
                            val message = list[i]
                            if (!upFetchElement(message)) {
                                val content = message.content
                                if (content != null && isPersisted(content)) {
                                    entities.add(message)
                                }
                            }
                            i--
                        }
                        showHistory(entities, pageSize)
                        if (!isFirstLoad) {
                            isFirstLoad = true
                            // Sends a read receipt up to the first message's sent time, or up to
                            // the current time when the page is empty, then clears the unread
                            // count.
                            clearUnreadState(if (list.isEmpty()) System.currentTimeMillis() else list[0].sentTime)
                        }
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The voice player is released after the base teardown, so playback does not outlive the
        // screen.
        VoicePlayer.release()
    }

    /**
     * Delivered on the posting thread. reSendMessage also calls it directly to reposition the
     * resent item.
     */
    @Subscriber(tag = "conversation_move_to_last_message", mode = ThreadMode.POST)
    fun moveToLastMessage(message: Message) {
        mRootView?.updateMessage(message)
    }

    /**
     * 刷新消息
     */
    @Subscriber(tag = "conversation_notify_message")
    fun notifyMessage(msg: Message) {
        // Uses the constructor view, which is non-null, rather than mRootView. Sends, send
        // failures and recalls all refresh the item through here.
        view.update(msg)
    }

    /**
     * 推送回来的是一个图片地址
     */
    @Subscriber(tag = "single_pic_url")
    fun onPicReturn(imgUrl: String) {
        // A single URL is wrapped in a one-element list and sent like a multi-image pick.
        onPicsReturn(arrayListOf(imgUrl))
    }

    @Subscriber(tag = "double_pic_url")
    internal fun onPicsReturn(urls: ArrayList<String>) {
        // A null old message makes this a fresh send rather than a resend.
        sendImage(urls, null)
    }

    /**
     * Empty hook that subclasses can override to inspect content before it is sent.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "msg_before_send_message")
    open fun beforeSendMessage(content: MessageContent) {

    }

    /**
     * 图片发送完成之后的处理
     */
    @Subscriber(tag = "conversation_sent_complete")
    internal fun onSentImageComplete(msg: Message) {
        // The message is always attached, but the success hook runs only while it is SENDING or
        // SENT, so a failed image appears without triggering onSentMsgSuccess.
        attach(msg)
        if (msg.sentStatus == Message.SentStatus.SENDING
            || msg.sentStatus == Message.SentStatus.SENT
        ) {
            onSentMsgSuccess(msg)
        }
    }

    open fun onSentMsgSuccess(msg: Message) {
    }

    /**
     * 将新消息插入到列表中
     */
    @Subscriber(tag = "im_receive_message")
    fun receiveContentMessage(message: Message) {
        // Events for other conversations are ignored entirely, including afterReceiveMessage.
        if (TextUtils.equals(mTargetID, message.targetId)) {
            val content = message.content
            // Content whose MessageTag flag is 0 is not inserted into the list, but it still
            // reaches afterReceiveMessage.
            if (isPersisted(content)) {
                attach(message)
            }
            // Read status, read receipt and unread clearing happen only while a
            // ConversationActivity is the top activity.
            if (AppManager.getAppManager().getTopActivity() is ConversationActivity) {
                setMessageReadStatus(message)
                //发送已读回执
                ChatManager.sendReadReceipt(mTargetID, message.sentTime)
                ChatManager.clearUnreadStatus(mTargetID)
            }
            afterReceiveMessage(message)
        }
    }

    /**
     * 接收到其他客户端撤回消息的处理
     *
     * @param msg 被撤回的消息
     */
    @Subscriber(tag = "im_recall_msg")
    fun receiveRecallMsg(msg: Message) {
        // A recall needs no special handling here; the recalled message is refreshed in place like
        // any other update.
        notifyMessage(msg)
    }

    /**
     * 收到消息之后的处理
     */
    abstract fun afterReceiveMessage(message: Message)

    /**
     * 重新发送消息
     */
    private fun reSendMessage(message: Message) {
        // The item is switched to SENDING and redrawn before the send starts, so the failure icon
        // disappears at once.
        message.sentStatus = Message.SentStatus.SENDING
        mRootView?.update(message)
        val content = message.content
        if (content is ImageMessage) {
            // Images are resent through ImageSentService with no URLs and the original message as
            // the old message.
            sendImage(null, message)
        } else {
            // This onAttached replaces the default, so attach and afterAttach are not called for a
            // resend. Success and error still go through notifyMessage.
            ChatManager.sendMessage(content, object : SendMessageCallback() {

                //删除之前插入的消息，沿用新消息的 id
                override fun onAttached(msg: Message) {
                    // Moves the existing item, deletes the old database row, then gives the same
                    // object the new id so later updates match it.
                    moveToLastMessage(message)
                    ChatManager.deleteMessage(message, null)
                    message.messageId = msg.messageId
                }

            }, mTargetID)
        }
    }

    /**
     * 返回 true 时该条历史消息不加入列表
     */
    open fun upFetchElement(msg: Message): Boolean {
        // The default keeps every history message; subclasses return true to hide one.
        return false
    }

    /**
     * 设置成已读
     */
    private fun setMessageReadStatus(message: Message) {
        // Marks the message read both locally and in the client database, and also sets its sent
        // status to READ.
        message.receivedStatus.setRead()
        ChatManager.setReceivedStatus(message.messageId, message.receivedStatus, null)
        message.sentStatus = Message.SentStatus.READ
        ChatManager.setSentStatus(message)
    }

    /**
     * 通知界面消息已添加
     */
    internal fun attach(message: Message) {
        // The view is updated before the subclass hook, so afterAttach sees the message already in
        // the list.
        view.onAttached(message)
        afterAttach(message)
    }

    /**
     * 消息添加时刷新子类的UI
     */
    abstract fun afterAttach(message: Message)

    fun onItemChildClick(view: View, position: Int, message: Message) {
        // The subclass hook runs first for every click. The first matching branch then wins:
        // avatar id, then failure icon id, then content type.
        view.setSingleAction {
            onItemChildClickAction(view, position, message)
            when {
                view.id == R.id.main_hl_conversation_avatar -> // Click avatar is to view others' information
                    Navigator.getInstance().profileNavigator.openUserProfile(
                        message.senderUserId,
                        "聊天窗口"
                    )
                view.id == R.id.msg_iv_send_fail -> reSendMessage(message)
                message.content is VoiceMessage -> {
                    val voiceMessage = message.content as VoiceMessage
                    val voice = VoicePlayer
                    // Without the content TextView, the lambda returns and nothing plays.
                    val content = view.findView<TextView>(R.id.main_tv_conversation_content)
                        ?: return@setSingleAction
                    // The last argument is true for messages this user sent.
                    voice.play(
                        content,
                        voiceMessage,
                        position,
                        message.messageDirection == Message.MessageDirection.SEND
                    )
                }
                message.content is ImageMessage -> {
                    val imgMsg = message.content as ImageMessage
                    Navigator.getInstance().mediaNavigator.previewImages(object : ArrayList<Image>() {
                        init {
                            // Previews a single image, using the remote URI when present and the
                            // local URI otherwise.
                            add(Image().apply { path = (imgMsg.remoteUri?.toString()) ?: (imgMsg.localUri?.toString()) })
                        }
                    }, 0)
                }
                // Opens the sound list for the shared usnId.
                message.content is MsgFVoiceShareEntity ->
                    Navigator.getInstance().mainRouter.openSoundList(0, 0, (message.content as MsgFVoiceShareEntity).usnId)
            }
        }
    }

    /**
     * Called before the built-in click handling, for every child click.
     */
    abstract fun onItemChildClickAction(view: View, pos: Int, item: Message)

    fun onItemChildLongClick(view: View, position: Int, message: Message): Boolean {

        // Received text gets mode 1. Sent text gets mode 1 if it failed and mode 3 otherwise. Sent
        // voice or image gets mode 2 unless it failed. Any other case leaves the menu's own
        // default mode.
        val menu = LongClickMenu(view.context)
        val isReceive = message.messageDirection == Message.MessageDirection.RECEIVE
        val contentMessage = message.content
        if (isReceive) {// receive message
            //if txt
            if (contentMessage is TextMessage) {
                menu.setMode(1)
            }
        } else {// send message
            if (contentMessage is TextMessage) {
                if (message.sentStatus == Message.SentStatus.FAILED) {
                    menu.setMode(1)
                } else {
                    menu.setMode(3)
                }
            } else if (contentMessage is VoiceMessage || contentMessage is ImageMessage) {
                if (message.sentStatus != Message.SentStatus.FAILED) {
                    menu.setMode(2)
                }
            }
        }
        menu.setListener(object : LongClickMenu.MenuListener {
            override fun onRecall() {
                recallMessage(position, message)
            }

            override fun onDelete() {
                // The item leaves the list only after the database delete succeeds; errors are
                // ignored.
                ChatManager.deleteMessage(message, object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {
                        mRootView?.removeMessage(message)
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {}
                })
            }

            override fun onCopy() {
                // Casts the content to TextMessage, so this expects to be reached only for text
                // messages.
                val clipboard =
                    view.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                if (clipboard != null) {
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            "Label",
                            (contentMessage as TextMessage).content
                        )
                    )
                    ToastHelper.showToast("已复制")
                }
            }

            // 消息撤回
            fun recallMessage(position: Int, message: Message) {
                // 只能撤回自己发送的消息
                if (TextUtils.equals(mTargetID, message.senderUserId)) {
                    return
                }
                // The limit is 3 × 60 × 1000 = 180000 ms. For example, a message sent 200000 ms
                // ago is refused with a toast.
                if (System.currentTimeMillis() - message.sentTime > 3 * 60 * 1000) {
                    ToastHelper.showToast("不能撤回超过3分钟的消息")
                    return
                }
                ChatManager.recallMessage(
                    message,
                    object : RongIMClient.ResultCallback<RecallNotificationMessage>() {
                        override fun onSuccess(recall: RecallNotificationMessage) {
                            // 用撤回通知替换原消息内容
                            message.content = recall
                            mRootView?.update(message)
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode) {
                            ToastHelper.showToast(errorCode.message)
                        }
                    }
                )
            }
        })

        // If the item has no msg_container, no menu is shown, yet the long click is still reported
        // as consumed.
        val msgContentView = view.findViewById<View>(R.id.msg_container)
        msgContentView?.let { menu.showNearAnchor(it) }
        return true
    }

    fun sendVoiceMessage(path: String?, voiceLength: Int) {
        // A null recording path is ignored. Otherwise the default callback attaches the message
        // and refreshes it on success or failure.
        if (path == null) {
            return
        }

        ChatManager.sendVoiceMessage(path, voiceLength, SendMessageCallback())
    }

    /**
     * The read receipt covers messages up to sendTime, then the local unread count for the target
     * is cleared.
     */
    fun clearUnreadState(sendTime: Long) {
        ChatManager.sendReadReceipt(mTargetID, sendTime)
        ChatManager.clearUnreadStatus(mTargetID)
    }

    /**
     * 发送图片
     */
    private fun sendImage(urls: ArrayList<String>?, old: Message?, hasAnalysis: Boolean = true) {
        //交给 ImageSentService 发送图片
        val intent = Intent(Utils.getApp(), ImageSentService::class.java)
        // The URL list is null on a resend. The service gets the application context, the source,
        // the analysis flag, the target and the old message.
        intent.putStringArrayListExtra(ImageSentService.EXTRA_URLS, urls)
        intent.putExtra(ImageSentService.EXTRA_FROM, mFrom)
        intent.putExtra(ImageSentService.EXTRA_HAS_ANALYSIS, hasAnalysis)
        intent.putExtra(ImageSentService.EXTRA_TARGET_ID, mTargetID)
        intent.putExtra(ImageSentService.EXTRA_OLD_MESSAGE, old)
        Utils.getApp().startService(intent)
    }

    /**
     * 语音通话，视频通话
     *
     * @param mediaType 1为语音通话，其他为视频通话
     */
    fun startCall(mediaType: Int) {
        // Media type 1 starts an audio call and any other value starts a video call. The context
        // is null if the view has no content view.
        if (mediaType == 1) {
            CallLauncher.startCall(
                mRootView?.getContentView()?.context,
                mTargetID,
                CallAction.ACTION_OUTGOING_CALL.value,
                RongCallCommon.CallMediaType.AUDIO,
                mFrom,
                hasAnalysis
            )
        } else {
            CallLauncher.startCall(
                mRootView?.getContentView()?.context,
                mTargetID,
                CallAction.ACTION_OUTGOING_CALL.value,
                RongCallCommon.CallMediaType.VIDEO,
                mFrom,
                hasAnalysis
            )
        }
    }

    /**
     * Abstract hook for back handling; subclasses return a Boolean result.
     */
    abstract fun onBackPressed(): Boolean

    /**
     * 根据 MessageTag 注解判断消息是否需要保留（无注解或 flag 不为 0）
     */
    private fun isPersisted(content: MessageContent): Boolean {
        // Reads the MessageTag annotation by reflection. Content with no annotation, or with a
        // non-zero flag, counts as persisted; a flag of 0 is filtered out of history and incoming
        // inserts.
        val tag = content.javaClass.getAnnotation(MessageTag::class.java)
        return tag == null || tag.flag != 0
    }

    /**
     * Null text is ignored; otherwise the default callback handles attach and status refresh.
     */
    fun sendTextMessage(content: String?) {
        if (content == null) {
            return
        }
        ChatManager.sendTextMessage(content, SendMessageCallback())
    }

    /**
     * Returns null because this screen does not load pages through the base list observable;
     * history comes from the up-fetch listener.
     */
    override fun createObservable(page: Int): Observable<List<Message>>? {
        return null
    }

    /**
     * Inner so it can reach the presenter's fields, and open so reSendMessage can replace
     * onAttached.
     */
    open inner class SendMessageCallback : IRongCallback.ISendMessageCallback {

        override fun onAttached(msg: Message) {
            // Inserts the message as soon as the client has stored it, before the send result
            // arrives.
            attach(msg)
        }

        override fun onError(msg: Message, errorCode: RongIMClient.ErrorCode?) {
            notifyMessage(msg)
        }

        override fun onSuccess(msg: Message) {
            // The item is refreshed first; then, if a source is set and not yet reported, the
            // entrance is tracked once before the subclass success hook runs.
            notifyMessage(msg)
            if (null != mFrom && !hasAnalysis) {
                hasAnalysis = true
                // 首条消息发送成功后上报一次来源
                SensorsEventTracker.getInstance().trackChatEntrance(mFrom, mTargetID)
            }
            onSentMsgSuccess(msg)

        }
    }

    companion object {

        /**
         * Used both as the request size and as the full-page test in showHistory that decides
         * whether more history may exist.
         */
        private const val PAGE_SIZE = 20
    }
}

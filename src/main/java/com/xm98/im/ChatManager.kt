/*
 * Wraps one RongIMClient instance so the app can connect, send, store, query and delete instant
 * messages, with most calls defaulting to private conversations. init must run first: it registers
 * the receive and connection listeners. Each incoming message is screened for sensitive text, its
 * sender is cached through UserDao, and it is then routed to msgHandler or chatRoomHandler.
 * Outgoing content with no user info gets currentUser attached, and currentUser is loaded from
 * CommonHelper on demand while it is still null. Each chat-room send first rewrites the role and
 * guard icon inside currentUser's extra JSON, so that shared state changes with every such send.
 */
package com.xm98.im

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.text.TextUtils
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.User
import com.xm98.common.db.UserDao
import com.xm98.common.service.AccountService
import com.xm98.common.util.CommonHelper
import com.xm98.core.app.CoreApplication
import com.xm98.core.util.GsonUtil
import com.xm98.core.util.postEvent
import com.xm98.core.util.postEventWithObject
import com.xm98.core.util.toJson2
import com.xm98.im.entity.AbsMessageEntity
import com.xm98.im.entity.MsgChatRoomInviteEntity
import com.xm98.im.message.MessageFilter
import com.xm98.im.util.getUser
import io.rong.imlib.IRongCallback.ISendMessageCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.RongIMClient.ErrorCode
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import org.json.JSONObject

object ChatManager {

  @SuppressLint("StaticFieldLeak") private val client: RongIMClient = RongIMClient.getInstance()
  private val privateType = Conversation.ConversationType.PRIVATE
  private val chatRoomType = Conversation.ConversationType.CHATROOM
  /**
   * Lets a repeated init return early, so the listeners are registered and the SDK is initialized
   * only once.
   */
  private var initialized = false
  /**
   * Sender info attached to outgoing content that has none; extra holds the IMUser as JSON and is
   * later edited by putRole and putGuardLevelIcon.
   */
  var currentUser: io.rong.imlib.model.UserInfo? = null
  /**
   * Default data for image, text and voice sends; the default is evaluated on each call, so the
   * value current at that moment is used.
   */
  var pushData: String? = null
  /**
   * Both handlers are lateinit, so a private or chat-room message arriving before they are
   * assigned throws UninitializedPropertyAccessException.
   */
  lateinit var chatRoomHandler: MessageFilter
  lateinit var msgHandler: MessageFilter

  @JvmStatic
  fun init(application: Application) {
    if (initialized) return
    CommonHelper.getCurrentUser()?.let { loadCurrentUser(it) }
    initialized = true
    UserDao.init(application)
    RongIMClient.init(application, application.getString(R.string.RONG_CLOUD_APP_KEY))
    RongIMClient.setOnReceiveMessageListener(ReceiveMessageListener)
    RongIMClient.setConnectionStatusListener(ConnectionListener)
  }

  private object ReceiveMessageListener : RongIMClient.OnReceiveMessageListener {
    /**
     * The returned flag comes from the routed handler; a filtered message returns true, and
     * conversation types other than private and chat room return false.
     */
    override fun onReceived(message: Message, i: Int): Boolean {
      // 过滤敏感词
      if (message.messageDirection == Message.MessageDirection.RECEIVE &&
        message.content is TextMessage
      ) {
        val msg = message.content as TextMessage
        // Only received text is checked, so outgoing messages and other content types skip the
        // filter; a match deletes the message remotely and locally and stops routing.
        if (CommonHelper.containsSensitiveWord(msg.content)) {
          deleteMessage(message, null)
          return true
        }
      }

      // The sender is cached before routing, so a handler can already find it with findIMUser;
      // cacheIMUser ignores a null user or one without an id.
      val imUser = message.content.getUser()
      cacheIMUser(imUser)

      var handled = false
      when (message.conversationType) {
        privateType -> handled = msgHandler.onReceived(message, i)
        chatRoomType -> handled = chatRoomHandler.onReceived(message, i)
        else -> {
        }
      }
      return handled
    }
  }

  private object ConnectionListener : RongIMClient.ConnectionStatusListener {
    override fun onChanged(status: ConnectionStatus?) {
      // Being kicked offline hands a notice message to CoreApplication.send, while a successful
      // connection posts an event; every other status is ignored.
      if (status == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
        val msg = android.os.Message()
        msg.what = 2
        msg.obj = "当前用户在其他设备上登录，请确保信息安全"
        CoreApplication.send(3, msg)
      } else if (status == ConnectionStatus.CONNECTED) {
        "rc_connect_success".postEvent()
      }
    }
  }

  @JvmStatic
  @JvmOverloads
  fun saveIncomingMessage(
    targetID: String,
    content: MessageContent,
    time: Long = System.currentTimeMillis(),
    callback: RongIMClient.ResultCallback<Message>?,
    user: IMUser? = null
  ) {
    // Without a user, whatever userInfo the content already carries is kept.
    if (user != null) {
      val userInfo = UserInfo(user.user_id, user.nick_name, Uri.parse(user.photo ?: ""))
      userInfo.extra = toJson2(user)
      content.userInfo = userInfo
    }
    // targetID is passed as both target and sender, so the stored message appears to come from the
    // conversation partner.
    client.insertIncomingMessage(
        privateType,
        targetID,
        targetID,
        Message.ReceivedStatus(0),
        content,
        time,
        callback)
  }

  @JvmStatic
  fun findIMUser(id: String): IMUser? = UserDao.load(id)

  @JvmStatic
  fun cacheIMUser(user: IMUser?, copyPerfectIndex: Boolean = true) {
    // The incoming object itself is changed before saving: a stored is_match of true stays true,
    // and perfectIndex can be copied from the stored record. Example: stored is_match=true,
    // perfectIndex=80, incoming is_match=false, perfectIndex=0 gives a saved record with true and
    // 80.
    if (user == null || TextUtils.isEmpty(user.user_id)) return

    findIMUser(user.user_id)?.apply {
      if (is_match) user.is_match = true
      if (copyPerfectIndex) {
        user.perfectIndex = perfectIndex
      }
    }
    UserDao.save(user)
  }

  /** 删除消息后重新插入到单聊会话中 */
  @JvmStatic
  fun replaceMessage(
    oldMessage: Message,
    callback: RongIMClient.ResultCallback<Message>? = null,
    type: Conversation.ConversationType = privateType
  ) {
    // Deleting and then reinserting gives the message a new local id and uId. If the deletion
    // fails, nothing is reinserted and callback receives the error.
    deleteMessage(
        oldMessage,
        object : RongIMClient.OperationCallback() {
          override fun onSuccess() {
            val receiver = object : RongIMClient.ResultCallback<Message>() {
              override fun onError(code: ErrorCode?) {
                callback?.onError(code)
              }

              override fun onSuccess(msg: Message) {
                // The new ids are copied back onto oldMessage, so the caller keeps working with
                // the same object it passed in.
                oldMessage.messageId = msg.messageId
                oldMessage.uId = msg.uId
                callback?.onSuccess(oldMessage)
              }
            }
            // Direction decides which insert is used, and the original status and sentTime are
            // carried over so the message keeps its place in the history.
            if (oldMessage.messageDirection == Message.MessageDirection.RECEIVE) {
              client.insertIncomingMessage(privateType, oldMessage.targetId, oldMessage.senderUserId,
                  oldMessage.receivedStatus, oldMessage.content, oldMessage.sentTime, receiver)
            } else {
              client.insertOutgoingMessage(privateType, oldMessage.targetId, oldMessage.sentStatus,
                  oldMessage.content, oldMessage.sentTime, receiver)
            }
          }

          override fun onError(code: ErrorCode?) {
            callback?.onError(code)
          }
        },
        type)
  }

  /** 发送视频消息 */
  @JvmStatic
  fun sendCachedMessage(
    targetID: String,
    videoEntity: MessageContent,
    sendCallback: ISendMessageCallback?
  ) {
    sendMessage(
        videoEntity,
        object : ISendMessageCallback {
          // The message is marked SENT as soon as it is attached, and that status is persisted
          // through setSentStatus.
          override fun onAttached(message: Message) {
            message.sentStatus = Message.SentStatus.SENT
            sendCallback?.onAttached(message)
            setSentStatus(message)
          }

          override fun onSuccess(message: Message) {
            sendCallback?.onSuccess(message)
          }

          override fun onError(message: Message, errorCode: ErrorCode) {
            sendCallback?.onError(message, errorCode)
          }
        },
        targetID)
  }

  fun setSentStatus(message: Message) {
    // No callback is given, so the result of persisting the status is not reported.
    client.setMessageSentStatus(message, null)
  }

  fun setReceivedStatus(
    id: Int,
    receivedStatus: Message.ReceivedStatus,
    callback: RongIMClient.ResultCallback<Boolean>?
  ) {
    client.setMessageReceivedStatus(id, receivedStatus, callback)
  }

  @JvmStatic
  fun connectWithToken(token: String, callback: RongIMClient.ConnectCallback?) {
    RongIMClient.connect(token, callback)
  }

  @JvmStatic
  fun connect(callback: RongIMClient.ConnectCallback?) {
    // The token comes from the stored session, unlike connectWithToken, where the caller supplies
    // it.
    val imToken = AccountService.SessionManager.getImToken()
    RongIMClient.connect(imToken, callback)
  }

  /** 查询未读的消息数量 */
  fun getUnreadCount(
    callback: RongIMClient.SendMessageCallback,
    type: Conversation.ConversationType = privateType
  ) {
    client.getUnreadCount(callback, type)
  }

  @JvmStatic
  fun getConversationList(callback: RongIMClient.ResultCallback<List<Conversation>>) {
    client.getConversationList(callback, privateType)
  }

  @JvmStatic
  fun setConversationToTop(
    targetId: String,
    isTop: Boolean,
    callback: RongIMClient.ResultCallback<Boolean>
  ) {
    client.setConversationToTop(privateType, targetId, isTop, callback)
  }

  fun sendReadReceipt(targetId: String, msgUId: Long) {
    client.sendReadReceiptMessage(privateType, targetId, msgUId)
  }

  @JvmStatic
  fun removeConversation(
    targetId: String,
    callback: RongIMClient.ResultCallback<Boolean>
  ) {
    client.removeConversation(privateType, targetId, callback)
  }

  @JvmStatic
  fun deleteMessages(
    targetId: String,
    callback: RongIMClient.ResultCallback<Boolean>
  ) {
    // The callback reports only the local deletion; the result of clearing remote history is
    // discarded.
    client.deleteMessages(privateType, targetId, callback)
    client.cleanRemoteHistoryMessages(
        privateType,
        targetId,
        0L,
        object : RongIMClient.OperationCallback() {
          override fun onSuccess() {
          }

          override fun onError(code: ErrorCode?) {
          }
        })
  }

  @JvmStatic
  @JvmOverloads
  fun deleteMessage(
    message: Message,
    callback: RongIMClient.OperationCallback?,
    type: Conversation.ConversationType = privateType
  ) {
    // The callback follows the remote deletion, while the local deletion by messageId starts at
    // once without waiting for it, and its outcome is not reported.
    client.deleteRemoteMessages(type, message.targetId, arrayOf(message), callback)
    client.deleteMessages(intArrayOf(message.messageId), null)
  }

  fun getLatestMessage(targetId: String): Message? =
    client.getLatestMessages(privateType, targetId, 1).let {
      if (!it.isNullOrEmpty()) it[0] else null
    }

  @JvmStatic
  @JvmOverloads
  fun sendMessage(
    content: MessageContent,
    callback: ISendMessageCallback?,
    data: String?,
    type: Conversation.ConversationType = privateType
  ) {
    "msg_before_send_message".postEventWithObject(content)
    // The before-send event has already been posted, so listeners see the content before any user
    // info is filled in.
    if (content.userInfo == null) {
      if (currentUser == null) {
        CommonHelper.getCurrentUser()?.let { loadCurrentUser(it) }
      }
      content.userInfo = currentUser
    }
    // data is the first argument of Message.obtain, which names the conversation target, and
    // describeContent supplies the push text.
    client.sendMessage(Message.obtain(data, type, content), describeContent(content), null,
        callback)
  }

  @JvmStatic
  fun sendChatRoomInvite(entity: MsgChatRoomInviteEntity, callback: ISendMessageCallback?, targetId: String) {
    // targetId goes into the data slot, so the invite is sent as a private message to that target.
    sendMessage(entity, callback, targetId)
  }

  /**
   * Returns the push text for a message. Example: a TextMessage holding "hi" gives "hi", while
   * unlisted content types give null.
   */
  fun describeContent(content: MessageContent) =
    when (content) {
      is TextMessage -> content.content
      is ImageMessage -> "[图片]"
      is VoiceMessage -> "[语音]"
      is RecallNotificationMessage -> "[撤回一条消息]"
      is AbsMessageEntity -> content.pushContent
      else -> null
    }

  @JvmStatic
  fun sendChatRoomMessage(
    data: String?,
    role: Int,
    guardIco: String = "",
    content: MessageContent,
    callback: ISendMessageCallback?
  ) {
    // Role and icon are written into currentUser before sending, so they travel with it when the
    // content has no user info of its own. The changed extra also stays in place for later private
    // sends.
    putRole(role)
    putGuardLevelIcon(guardIco)
    sendMessage(content, callback, data, type = chatRoomType)
  }

  //  核心库没有该扩展字段，使用extra的json字符串替代
  private fun putRole(role: Int) {
    // Does nothing when currentUser or its extra is null; extra must parse as a JSON object, and
    // the role is stored as text, so 2 becomes "2".
    currentUser?.extra?.let {
      val jsonObject = JSONObject(it)
      jsonObject.put("role", role.toString())
      currentUser?.extra = jsonObject.toString()
    }
  }

  private fun putGuardLevelIcon(guardLevelIcon: String) {
    currentUser?.extra?.let {
      val jsonObject = JSONObject(it)
      jsonObject.put("guard_level_icon", guardLevelIcon)
      currentUser?.extra = jsonObject.toString()
    }
  }

  fun sendImageMessage(
    img: ImageMessage,
    callback: RongIMClient.SendImageMessageWithUploadListenerCallback,
    data: String? = pushData,
    type: Conversation.ConversationType = privateType,
    width: Int = -1,
    height: Int = -1
  ) {
    if (img.userInfo == null) {
      if (currentUser == null) {
        CommonHelper.getCurrentUser()?.let { loadCurrentUser(it) }
      }
      img.userInfo = currentUser
    }

    val msg = Message.obtain(data, type, img)
    // A width of -1 leaves extra untouched; any other width writes both sizes as strings, so 300
    // by 200 gives {"width":"300","height":"200"}.
    when (width) {
      -1 -> Unit
      else ->
        img.extra = """{"width":"$width","height":"$height"}"""
    }
    "msg_before_send_message".postEventWithObject(img)
    // Unlike sendMessage, this path fills in the user info and size before posting the before-send
    // event.
    client.sendImageMessage(msg, describeContent(msg.content), null, callback)
  }

  @JvmStatic
  @JvmOverloads
  fun sendTextMessage(
    content: String,
    callback: ISendMessageCallback,
    data: String? = pushData,
    type: Conversation.ConversationType = privateType
  ) {
    sendMessage(TextMessage.obtain(content), callback, data, type)
  }

  fun sendVoiceMessage(
    uri: String,
    duration: Int,
    callback: ISendMessageCallback,
    data: String? = pushData,
    type: Conversation.ConversationType = privateType
  ) {
    sendMessage(VoiceMessage.obtain(Uri.parse(uri), duration), callback, data, type)
  }

  @JvmStatic
  fun loadCurrentUser(info: User) {
    // User is turned into IMUser by a JSON round trip; a null user_id leaves currentUser unchanged
    // and saves nothing.
    val imUser = GsonUtil.parse<IMUser>(toJson2(info), IMUser::class.java)
    imUser.user_id?.also {
      currentUser = io.rong.imlib.model.UserInfo(
          it, imUser.nick_name, Uri.parse(imUser.photo ?: ""))
      currentUser?.extra = toJson2(imUser)
      UserDao.save(imUser)
    }
  }

  fun getRemoteHistoryMessages(
    targetId: String,
    timestamp: Long,
    callback: RongIMClient.ResultCallback<List<Message>>,
    type: Conversation.ConversationType = privateType
  ) {
    // Fetches pages of at most 20 messages starting from the timestamp.
    client.getRemoteHistoryMessages(type, targetId, timestamp, 20, callback)
  }

  fun recallMessage(msg: Message, call: RongIMClient.ResultCallback<RecallNotificationMessage>) {
    client.recallMessage(msg, describeContent(msg.content), call)
  }

  fun getHistoryMessages(
    targetID: String,
    latestMsgId: Int,
    count: Int,
    callback: RongIMClient.ResultCallback<List<Message>>
  ) {
    client.getHistoryMessages(privateType, targetID, latestMsgId, count, callback)
  }

  @JvmStatic
  @JvmOverloads
  fun saveOutgoingMessage(
    targetId: String,
    content: MessageContent,
    time: Long = System.currentTimeMillis(),
    callback: RongIMClient.ResultCallback<Message>?
  ) {
    // currentUser is assigned unconditionally, replacing any user info the content already had,
    // even when currentUser is null.
    content.userInfo = currentUser
    client.insertOutgoingMessage(privateType, targetId, Message.SentStatus.SENT, content, time,
        callback)
  }

  /** 清空未读数 */
  @JvmStatic
  fun clearUnreadStatus(targetId: String) {
    // Both outcomes are ignored, so the caller gets no confirmation that the unread count was
    // cleared.
    client.clearMessagesUnreadStatus(privateType, targetId, object : RongIMClient.ResultCallback<Boolean>() {
      override fun onSuccess(b: Boolean?) {
      }

      override fun onError(errorCode: ErrorCode) {
      }
    })
  }

  @JvmStatic
  fun broadcastReceivedMessage(message: Message) {
    "im_receive_message".postEventWithObject(message)
  }

  @JvmStatic
  fun broadcastChatRoomMessage(message: Message) {
    "chat_room_receive_message".postEventWithObject(message)
  }
}

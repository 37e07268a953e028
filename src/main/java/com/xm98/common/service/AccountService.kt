package com.xm98.common.service

import android.app.Activity
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.AppUtils
import com.xm98.common.bean.FVoiceItem
import com.xm98.common.bean.SelectUser
import com.xm98.common.bean.Token
import com.xm98.common.bean.User
import com.xm98.common.callback.UserActionCallback
import com.xm98.common.router.Navigator
import com.xm98.common.service.impl.ActivityStackService
import com.xm98.common.service.impl.DialogFragmentService
import com.xm98.common.service.impl.EmptyHomeService
import com.xm98.common.service.impl.EmptyMsgService
import com.xm98.common.service.impl.NullServiceImpl
import com.xm98.common.service.impl.ServiceListImpl
import com.xm98.common.service.impl.UserInfoServiceImpl
import com.xm98.common.util.CommonHelper
import com.xm98.core.util.MessageUtils

/**
 * [各模块服务的全局入口]
 */
object AccountService {
    // 聊天室接口
    @JvmField
    var chatRoomService: ChatService = com.xm98.common.service.impl.ChatRoomService()

    // 用户信息服务
    @JvmField
    var userService: UserService = UserInfoServiceImpl()

    // 首页服务
    @JvmField
    var moduleService: HomeService = EmptyHomeService()

    @JvmField
    var messageService: MessageService = EmptyMsgService()

    // 青少年模式 / 我的
    @JvmField
    var service: DialogService = DialogFragmentService()

    @JvmField
    var markerService: WalletService = NullServiceImpl()

    // 顶层Activity
    @JvmField
    var activityService: ActivityService = ActivityStackService()

    // 公共服务 (room music)
    @JvmField
    var userOperationModel: ServiceList = ServiceListImpl()

    /**
     * The message module's name for [messageService].
     */
    var msgService: MessageService
        get() = messageService
        set(value) {
            messageService = value
        }

    // The session as the modules name it.
    @JvmField
    val sessionManager = SessionManager

    @JvmField
    val accountService = SessionManager

    @JvmField
    val accountManager = SessionManager

    // Room audio, paused while recording.
    @JvmField
    val repositoryManager = ChatRoomService

    @JvmField
    val envService = EnvService

    @JvmField
    val rxErrorHandler = PageService

    @JvmStatic
    fun getToken(): String = userService.token

    @JvmStatic
    fun versionCode(): Int = AppUtils.getAppVersionCode()

    @JvmStatic
    fun currentRoomId(): String? = chatRoomService.getRoomId()

    @JvmStatic
    fun exitRoom() {
        ChatRoomService.leaveRoom()
    }

    @JvmStatic
    fun sendFVoice(item: FVoiceItem, selectUser: SelectUser) {
        messageService.shareFVoice(item, selectUser)
    }

    @JvmStatic
    fun clearUnreadCount(type: Int) {
        CommonHelper.clearUnreadCount(type)
    }

    /**
     * Marks the unread entry stored under the key as read.
     */
    @JvmStatic
    fun setUnreadKey(key: String) {
        val type = key.removePrefix(CommonHelper.getCurrentUserId()).toIntOrNull() ?: return
        CommonHelper.clearUnreadCount(type)
    }

    /**
     * Drawables for the window background of the room screens.
     */
    @JvmStatic
    fun addDrawableCallback(callback: (Drawable) -> Unit) {
        chatRoomService.loadDrawable(callback)
    }

    // Push messages handed on to the message module as events (tag "push_<kind>").
    @JvmStatic
    fun subscribe(value: String, sendTime: Long) = postPush("push_subscribe", value, sendTime)

    @JvmStatic
    fun unsubscribe(value: String, sendTime: Long) = postPush("push_unsubscribe", value, sendTime)

    @JvmStatic
    fun serviceOne(value: String, sendTime: Long) = postPush("push_service_one", value, sendTime)

    @JvmStatic
    fun announce(value: String, sendTime: Long) = postPush("push_announce", value, sendTime)

    private fun postPush(tag: String, value: String, sendTime: Long) {
        MessageUtils.postEventWithObject(tag, arrayOf<Any>(value, sendTime))
    }

    /**
     * The logged-in session, served by [userService].
     */
    object SessionManager {
        private val tabCallbacks = LinkedHashMap<String, (Int) -> Unit>()

        @JvmStatic
        fun init() = userService.init()

        @JvmStatic
        fun getToken(): String = userService.token

        @JvmStatic
        fun saveToken(token: Token?) = userService.setToken(token)

        @JvmStatic
        fun getImToken(): String = getUser()?.token ?: ""

        @JvmStatic
        fun getUser(): User? = userService.user

        @JvmStatic
        fun getCurrentUser(): User? = userService.user

        @JvmStatic
        fun getUserId(): String? = userService.userId

        @JvmStatic
        fun getCurrentUserId(): String = userService.userId ?: ""

        @JvmStatic
        fun saveUser(user: User?) = userService.setUser(user)

        @JvmStatic
        fun isLoggedIn(): Boolean = userService.isLoggedIn

        @JvmStatic
        fun logout() = userService.setToken(null)

        @JvmStatic
        fun getRoyalLevel(): Int = getUser()?.getRoyalLevel() ?: 0

        /**
         * 0 phone, 1 WeChat, 2 QQ: how the account is bound.
         */
        @JvmStatic
        fun getAccountType(): Int {
            val user = getUser()
            return if (user?.isWechatBind() == true) 1 else if (user?.isQqBind() == true) 2 else 0
        }

        @JvmStatic
        fun getDeviceId(): String = CommonHelper.getOaid()

        @JvmStatic
        fun autoTrackFragments(): List<Class<*>> = userService.loginFragments ?: emptyList()

        @JvmStatic
        fun refreshUser() = userService.refreshUser()

        @JvmStatic
        fun addCallback(key: String, callback: (Int) -> Unit) {
            tabCallbacks[key] = callback
        }

        @JvmStatic
        fun removeCallback(key: String) {
            tabCallbacks.remove(key)
        }

        /**
         * A new login ends the previous session: the callbacks its screens left are dropped.
         */
        @JvmStatic
        fun clearSession() {
            tabCallbacks.clear()
        }

        /**
         * Starts the main screen's session: reloads the user, connects the messages and asks for
         * the home tab the server config names.
         */
        @JvmStatic
        fun start() {
            if (isLoggedIn()) {
                userService.refreshUser()
                messageService.connectIm()
            }
            val tab = CommonHelper.getServerConfig()?.homeTab ?: 0
            tabCallbacks.values.toList().forEach { it(tab) }
        }

        /**
         * Leaving the app ends the message connection.
         */
        @JvmStatic
        fun exitApp() {
            messageService.stop()
        }
    }

    /**
     * Keeps and clears the stored user.
     */
    object UserStore {
        @JvmStatic
        fun saveUser(user: User?) = userService.setUser(user)

        @JvmStatic
        fun logout() {
            userService.setToken(null)
            userService.setUser(null)
        }
    }

    object UserState {
        /**
         * The user changed (login): the modules that show it are told.
         */
        @JvmStatic
        fun refresh() {
            messageService.sendUserMessage(userService.user)
        }
    }

    /**
     * The chat room, served by [chatRoomService].
     */
    object ChatRoomService {
        @JvmStatic
        fun getCurrentRoomId(): String? = chatRoomService.getRoomId()

        @JvmStatic
        fun createChatRoom() {
            Navigator.getInstance().homeNavigator.createChatRoom("", -1, null, "", "")
        }

        @JvmStatic
        fun syncChatRoom() {
            chatRoomService.start()
        }

        @JvmStatic
        fun leaveRoom() {
            chatRoomService.onRoomClosed()
            chatRoomService.release()
        }

        @JvmStatic
        fun logoutChatRoom() {
            leaveRoom()
        }

        @JvmStatic
        fun disconnect(clear: Boolean) {
            chatRoomService.release()
            if (clear) chatRoomService.clear()
        }

        @JvmStatic
        fun pause() = chatRoomService.pause()

        @JvmStatic
        fun resume() = chatRoomService.resume()

        @JvmStatic
        fun resumeChat() = chatRoomService.resume()

        @JvmStatic
        fun setBackgroundCallback(callback: (Drawable) -> Unit) {
            chatRoomService.loadDrawable(callback)
        }
    }

    /**
     * The Java callers' name for the account helpers.
     */
    object Companion {
        @JvmStatic
        fun getCurrentUser(): User? = userService.user

        /**
         * The first follow of a user also sends them a "followed you" chat message.
         */
        @JvmStatic
        fun onFirstFollow(isSubscribed: Boolean, actionType: Int, userId: String, callback: UserActionCallback?) {
            messageService.sendSubscribe(isSubscribed, actionType, userId, callback)
        }
    }

    object EnvService {
        @JvmStatic
        fun isDebugMode(): Boolean = AppUtils.isAppDebug()
    }

    object PageService {
        /**
         * Site-wide animations show over the main screen.
         */
        @JvmStatic
        fun isAllPlacePage(activity: Activity): Boolean = activityService.isMainActivityTop(activity)
    }
}

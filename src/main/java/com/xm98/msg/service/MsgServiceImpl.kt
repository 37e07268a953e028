package com.xm98.msg.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.jess.arms.utils.ArmsUtils
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.FVoiceItem
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.SelectUser
import com.xm98.common.bean.User
import com.xm98.common.callback.UserActionCallback
import com.xm98.common.service.MessageService
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.FVoiceShareHelper
import com.xm98.common.util.SettingsStore
import com.xm98.core.pager.BaseObserver
import com.xm98.im.ChatManager
import com.xm98.im.message.MessageSendCallback
import com.xm98.msg.R
import com.xm98.msg.call.NotifyHelper
import com.xm98.msg.entity.GuildInviteEntity
import com.xm98.msg.entity.MsgActiveShareEntity
import com.xm98.msg.entity.MsgFVoiceShareEntity
import com.xm98.msg.entity.MsgSubscribeEntity
import com.xm98.msg.entity.PerfectMateEntity
import com.xm98.msg.model.MsgModel
import com.xm98.msg.ui.fragment.MsgFragment
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.push.RongPushClient

/**
 * Bridges the message-service contract to the RongIM client, JPush and the local settings store,
 * and fans unread counts out to registered listeners.
 */
class MsgServiceImpl : MessageService {

    /**
     * Keyed by caller-chosen string, so registering twice with the same key replaces the earlier
     * listener instead of adding a second one.
     */
    private val callbacks: MutableMap<String, (Int) -> Unit> = HashMap()

    override fun notifyPendingCallbacks() {
        ChatManager.getUnreadCount(object : RongIMClient.SendMessageCallback() {
            override fun onSuccess(integer: Int) {
                callbacks.forEach {
                    it.value.invoke(integer)
                }
            }

            // The argument here is not an unread count and may be null, so listeners are left
            // with the last count they received.
            override fun onError(integer: Int?, errorCode: RongIMClient.ErrorCode) {
            }
        })
    }

    override val isVibrateEnabled: Boolean
        get() = super.isVibrateEnabled


    override val isSoundEnabled: Boolean
        get() = super.isSoundEnabled

    override fun disconnectIm() {
        RongIMClient.getInstance().disconnect()
    }

    override fun createFragment(): Fragment {
        return MsgFragment()
    }

    override val isNoticeEnabled: Boolean
        get() = super.isNoticeEnabled

    override val isShakeEnabled: Boolean
        get() = super.isShakeEnabled

    override fun logout() {
        RongIMClient.getInstance().logout()
    }


    override fun sendUserShare(contentTitle: String, photo: String, user_sound_nest_id: String,
                               nick_name: String, userId: String, selectUser: IMUser) {
        ChatManager.sendMessage(MsgFVoiceShareEntity(contentTitle,
                FVoiceShareHelper.buildShareMessage(contentTitle, nick_name, userId),
                photo, user_sound_nest_id), FollowCallback(selectUser), selectUser.user_id)
    }

    override fun setNotifyEnabled(isEnabled: Boolean) {
        SettingsStore.instance.setNotifyEnabled(isEnabled)
        NotifyHelper.setNotifyEnabled(isEnabled)
    }

    /**
     * Sound is off while no-disturb is on (the tone setting) and on otherwise; the silence window
     * runs from 00:00 to 23:00 when no-disturb is on, else 00:00 to 00:00.
     */
    override fun setNoDisturb(isNoDisturb: Boolean) {
        SettingsStore.instance.setNoDisturb(isNoDisturb)
        NotifyHelper.setSoundEnabled(!isNoDisturb)
        val stopHour = if (isNoDisturb) 23 else 0
        JPushInterface.setSilenceTime(Utils.getApp(), 0, 0, stopHour, 0)
    }

    /**
     * The stored flag and the notifier vibration both follow the argument.
     */
    override fun setVibrateEnabled(isEnabled: Boolean) {
        SettingsStore.instance.setVibrateEnabled(isEnabled)
        NotifyHelper.setVibrateEnabled(isEnabled)
    }

    override fun sendPerfectMateInvite(userId: String) {
        ChatManager.sendMessage(PerfectMateEntity(), MsgSendCallback(), userId)
    }


    override fun shareImagesToUsers(users: ArrayList<SelectUser>?, images: String) {
        users?.forEach {
            startImageService(arrayListOf(images), userId = it.user_id)
        }
    }


    override fun recallMessage(id: String) {
        val message = ChatManager.getLatestMessage(id)
        message?.run {
            ChatManager.deleteMessage(this, null)
        }
    }

    /**
     * Type starts at 1 and becomes 2 when isSubscribe is true; the text notice is sent only in the
     * false branch.
     */
    override fun sendSubscribe(isSubscribe: Boolean, position: Int, user_id: String, callback: UserActionCallback?) {
        // 关注时先发送一条“关注了你”的文本消息
        // 发送关注消息之前先延迟两百毫秒
        val entity = MsgSubscribeEntity().apply {
            type = 1
        }
        if (isSubscribe) {
            entity.type = 2
        } else {
            ChatManager.sendTextMessage("${CommonHelper.getCurrentUser()?.nick_name}${"关注了你"}",
                    MessageSendCallback(true))
        }

        // Blocks the calling thread for 200 ms before the entity is sent, so the text notice is
        // queued first.
        Thread.sleep(200)

        // Success reporting in the adapter is enabled only when isSubscribe is false.
        sendSubscribeMessage(entity, ChatCallbackAdapter(callback, isSubscribe, !isSubscribe), user_id)

    }


    private fun sendSubscribeMessage(entity: MsgSubscribeEntity, callback: IRongCallback.ISendMessageCallback?,
                                     userId: String) {
        ChatManager.sendMessage(entity, SubscribeCallback(entity, userId, callback), userId)
    }

    override fun sendUserMessage(user: User?) {
        user?.run {
            ChatManager.loadCurrentUser(user)
        }
    }


    override fun shareFVoice(fVoiceItem: FVoiceItem, selectUser: IMUser) {
        ChatManager.sendMessage(MsgFVoiceShareEntity(fVoiceItem.content_title,
                FVoiceShareHelper.buildShareMessageFromItem(fVoiceItem),
                fVoiceItem.photo, fVoiceItem.user_sound_nest_id), FVoiceShareCallback(selectUser), selectUser.user_id)
    }

    /** Asks the server for the IM token (not the session's API token) and connects with it, as the 聊天 tab does. */
    override fun connectIm() {
        MsgModel(ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).repositoryManager()).rongToken.subscribe(object : BaseObserver<String>(false) {
            override fun onNext(token: String) = ChatManager.connectWithToken(token, RongConnectCallback())
        })
    }

    override fun stopRongPush(sContext: Context) {
        RongPushClient.stopService(sContext)
    }

    /**
     * Listeners are held until unregisterCallback is called with the same key.
     */
    override fun registerCallback(key: String, block: (Int) -> Unit) {
        callbacks[key] = block
    }

    override fun unregisterCallback(key: String) {
        callbacks.remove(key)
    }

    override fun setPushEnabled(isEnabled: Boolean) {
        SettingsStore.instance.setPushEnabled(isEnabled)
        // Settings are stored even when no application context is available; only the push start
        // and stop are skipped.
        val context = Utils.getApp() ?: return
        if(!isEnabled){
            stopRongPush(context)
            JPushInterface.stopPush(context)
        }else{
            JPushInterface.resumePush(context)
        }
    }

    override fun addToUnread(userId: Int) {
        // The conversation with the given user (keyed by that user's id, as every private chat
        // is) gets its latest message marked unread again; nothing is deleted.
        ChatManager.getLatestMessage(userId.toString())?.let { ChatManager.setReceivedStatus(it.messageId, Message.ReceivedStatus(0), BooleanResultCallback()) }
    }

    /**
     * Each setter is fed its own stored flag, as the notification settings screen reads them; the
     * tone is on while no-disturb is off.
     */
    override fun init(application: Application) {
        NotifyHelper.setSoundUri(Uri.parse("android.resource://" + application.packageName + "/" + R.raw.message))
        setPushEnabled(SettingsStore.instance.isNewMessageEnabled)
        setVibrateEnabled(isVibrateEnabled)
        setNoDisturb(!isSoundEnabled)
        setNotifyEnabled(isNoticeEnabled)
    }

    override fun sendGuildInvite(matchId: String?, voiceId: String?, socialId: String?, guildName: String?, guildLogo: String?) {
        val entity = GuildInviteEntity()
        entity.guildId = matchId
        entity.id = voiceId
        entity.name = guildName
        entity.logo = guildLogo
        ChatManager.sendMessage(entity, MessageSendCallback(true), socialId)
        SensorsEventTracker.getInstance().trackInviteSociety(socialId, matchId, guildName)
    }

    /**
     * The optional message is passed along as a parcelable extra; images may be null.
     */
    fun startImageService(images: ArrayList<String>?, message: Message? = null,
                          upload: Boolean = true, from: String = "",userId: String) {
        val intent = Intent(Utils.getApp(), ImageSentService::class.java)
        intent.putStringArrayListExtra(ImageSentService.EXTRA_URLS, images)
        intent.putExtra(ImageSentService.EXTRA_FROM, from)
        intent.putExtra(ImageSentService.EXTRA_UPLOAD, upload)
        intent.putExtra(ImageSentService.EXTRA_TARGET_ID, userId)

        intent.putExtra(ImageSentService.EXTRA_OLD_MESSAGE, message)
        Utils.getApp().startService(intent)
    }


    /**
     * Sleeps 200 ms after each recipient, so a list of 10 users blocks the caller for about 2 s.
     */
    @Throws(InterruptedException::class)
    override fun sendActiveShare(users: ArrayList<SelectUser>?, json: String?) {
        json?.run {
            // A JSON string that parses to null sends nothing.
            val entity = Gson().fromJson(this, MsgActiveShareEntity::class.java)
            entity?.run {
                users?.forEach { user ->
                    ChatManager.sendMessage(this, ActiveShareCallback(user), user.user_id)
                    Thread.sleep(200)
                }
            }
        }
    }
}

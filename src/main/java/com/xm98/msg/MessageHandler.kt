/*
 * Handles incoming IM messages. On construction it registers the recall listener and the message
 * content types with RongIMClient. After that, each received message is broadcast through
 * ChatManager, and the last message of a batch triggers an alert. notifyMessage, which
 * RecallListener also uses, applies the account's notify, sound and vibrate settings and checks
 * whether that conversation is already open.
 */
package com.xm98.msg

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.jess.arms.integration.AppManager
import com.xm98.common.service.ServiceProvider
import com.xm98.im.ChatManager
import com.xm98.im.message.MessageFilter
import com.xm98.msg.call.NotificationHelper
import com.xm98.msg.entity.GameStateEntity
import com.xm98.msg.entity.OfficialMessageEntity
import com.xm98.msg.ui.activity.ConversationActivity
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import java.lang.reflect.ParameterizedType

/**
 * 消息处理器
 */
@Suppress("unused")
internal class MessageHandler : MessageFilter {

    companion object Notifier {
        /**
         * 提醒声音、震动，同时在顶部状态栏显示一条消息通知
         */
        fun notifyMessage(message: Message) {
            val service = ServiceProvider.accountService
            // The master notify switch gates sound, vibration and the status-bar notification
            // alike.
            if (!service.isNotifyEnabled()) {
                return
            }
            val context = Utils.getApp()
            val foreground = AppUtils.isAppForeground()
            // 如果APP在前景且前景的Activity就是当前会话页面,则不提醒
            if (!foreground || !isInConversation(message.targetId)) {
                if (service.isSoundEnabled) {
                    val mediaPlayer = MediaPlayer.create(context, R.raw.message)
                    // Each alert creates its own player and frees it when playback ends.
                    mediaPlayer.setOnCompletionListener { it.release() }
                    mediaPlayer.start()
                }
                if (service.isVibrateEnabled) {
                    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // The first value is the delay, then on/off times: wait 100 ms, buzz 100,
                    // pause 200, buzz 100. -1 means no repeat.
                    val pattern = longArrayOf(100, 100, 200, 100)
                    vibrator.vibrate(pattern, -1)
                }
            }
            // APP不处于前台，则显示一条系统消息
            if (!foreground) {
                NotificationHelper.showMessageNotification(context, message)
            }
        }

        private fun isInConversation(targetId: String): Boolean {
            val app = AppManager.getAppManager()
            val currentActivity = app.getTopActivity()
            return if (currentActivity is ConversationActivity) {
                TextUtils.equals(targetId, currentActivity.targetId())
            } else {
                false
            }
        }
    }

    init {
        // 设置消息撤回监听
        RongIMClient.setOnRecallMessageListener(RecallListener)
        MessageType.values().forEach {
            // Takes the first type argument of the provider's generic superclass, so a provider
            // extending Base<X> yields X. A superclass that is not parameterized makes this cast
            // throw.
            val clazz = (it.messageClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            if (clazz is Class<*>) {
                RongIMClient.registerMessageType(clazz as Class<out MessageContent>)
            }
        }
        RongIMClient.registerMessageType(OfficialMessageEntity::class.java)
        RongIMClient.registerMessageType(GameStateEntity::class.java)
    }

    override fun onReceived(message: Message, left: Int): Boolean {
        ChatManager.broadcastReceivedMessage(message)
        // left counts the messages still pending in the batch, so a batch raises one alert, on its
        // last message.
        if (left < 1) {
            notifyMessage(message)
        }
        return false
    }
}

/*
 * Handles JPush broadcasts by reading a JSON payload from the "cn.jpush.android.EXTRA" extra and
 * routing on its integer "type" and the intent action. The host-switch type is checked first and
 * relaunches the app whatever the action. Received messages go to receivedMessage. Received
 * notifications go to both receivedMessage and receivedNotification. Opened notifications go to
 * openNotification, where a non-empty "skip_url" overrides the type.
 */
package com.xm98.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.xm98.common.router.Navigator
import com.xm98.common.service.AccountService
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.UserViews
import com.xm98.core.app.CoreApplication
import com.xm98.core.util.MessageUtils
import org.json.JSONObject

/**
 * 极光推送广播
 */
class PushReceiver : BroadcastReceiver() {

    /**
     * Codes matched against the payload's "type" field; only some of them are acted on in this
     * receiver.
     */
    companion object {
        private val TAG = PushReceiver::class.java.simpleName

        val TYPE_HOME = 0
        val TYPE_MAIN_TAB = 1
        val TYPE_CHAT = 2
        val TYPE_MINE = 3
        val TYPE_ORDER = 4
        val TYPE_SEND_ORDER = 5
        val TYPE_ORDER_UPDATE = 6
        val TYPE_ORDER_ACCEPT = 7
        val TYPE_ORDER_GRAB = 8
        val TYPE_TAB = 10
        val TYPE_NOTICE = 9
        val TYPE_PAYMENT = 11
        val TYPE_SIGN_IN = 12
        val TYPE_LIKE = 13
        val TYPE_FOLLOW = 14
        val TYPE_VIDEO = 15
        val TYPE_COMMENT = 16
        val TYPE_GIFT = 17
        val TYPE_REWARD = 18
        val TYPE_ASSIST = 19
        val TYPE_ORDER_CHAT = 20
        val TYPE_SUBSCRIBE = 21
        val TYPE_UNSUBSCRIBE = 23
        val TYPE_ANNOUNCE = 24
        val TYPE_ACTIVITY = 26
        val TYPE_SERVICE_ONE = 27
        val TYPE_WALLET = 28
        val TYPE_MINE_PAGE = 29
        val TYPE_SETTINGS = 30
        val TYPE_SHARE_DIALOG = 31

        val TYPE_APP_HOST_SWITCH = 100 //app域名切换（切换完成后重启app）
    }

    private var mContext: Context? = null

    override fun onReceive(context: Context, intent: Intent) {
        mContext = context
        val bundle = intent.extras
        LogUtils.d(
            PushReceiver::class.java,
            "[PushReceiver] onReceive - " + intent.action + ", extras: " + printBundle(bundle!!)
        )
        try {
            val message = bundle.getString("cn.jpush.android.EXTRA")
            // A missing or empty payload ends handling with no effect.
            if (TextUtils.isEmpty(message)) return
            val json = JSONObject(message)
            // The opt getters fall back to defaults when a field is absent: type 0, which equals
            // TYPE_HOME, an empty value and a send time of 0.
            val type = json.optInt("type")
            val value = json.optString("value")
            val sendTime = json.optLong("send_at")
            // Checked before the action, so a host switch applies on message,
            // notification-received and opened broadcasts alike.
            if (type == TYPE_APP_HOST_SWITCH) {
                SPUtils.getInstance().put("app_host", value)
                // Blocks the receiving thread for 800 ms after storing the new host and before the
                // relaunch.
                Thread.sleep(800)
                AppUtils.relaunchApp(true)
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.action) {
                receivedMessage(context, type, value, sendTime, bundle)
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED" == intent.action) {
                // A delivered notification also runs the message handling, then posts the
                // notification-specific events.
                receivedMessage(context, type, value, sendTime, bundle)
                receivedNotification(context, type, value, bundle)
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED" == intent.action) {
                // An absent "skip_url" becomes an empty string, which makes openNotification route
                // by type instead.
                val skipUrl = json.optString("skip_url")
                openNotification(context, type, skipUrl)
            }

        } catch (e: Exception) {
            // Any failure, such as malformed JSON or an error in a handler, is printed and
            // otherwise ignored.
            e.printStackTrace()
        }
    }

    /**
     * Order-related types post a named event, and every type, handled or not, then sends message
     * code 4.
     */
    private fun receivedNotification(context: Context, type: Int, value: String, bundle: Bundle) {
        if (type == TYPE_ORDER_ACCEPT) {
            MessageUtils.postEventWithObject("order_publish_accept", value)
        } else if (type == TYPE_SEND_ORDER) {
            MessageUtils.postEvent("send_order_message")
        } else if (type == TYPE_ORDER || type == TYPE_ORDER_GRAB) {
            MessageUtils.postEvent("order_grab_message")
        }

        MessageUtils.sendMessage(4)
    }

    /*收到消息*/
    private fun receivedMessage(
        context: Context,
        type: Int,
        value: String,
        sendTime: Long,
        bundle: Bundle
    ) {
        // Home and tab types are forwarded to CoreApplication on channel 1 with what 0 or 1
        // respectively, carrying the whole extras bundle as data.
        if (type == TYPE_HOME || type == TYPE_TAB) {
            val msg = Message.obtain()
            msg.what = if (type == TYPE_HOME) 0 else 1
            msg.data = bundle
            CoreApplication.send(1, msg)
        } else if (type == TYPE_PAYMENT) {
            MessageUtils.sendMessageWithObject(6, value)
        } else if (type == TYPE_SIGN_IN) {
            MessageUtils.postEventWithObject("sign_in", value)
        } else if (type == TYPE_LIKE) {
            // The key joins the current user id with a suffix, so counts are kept per user; a
            // stored 2 becomes 3.
            val key = CommonHelper.getCurrentUserId() + "new_like"
            val likeCount = SPUtils.getInstance().getInt(key, 0)
            SPUtils.getInstance().put(key, likeCount + 1) //点赞数累加
            MessageUtils.postEvent("new_like")
        } else if (type == TYPE_ORDER_CHAT) {
            MessageUtils.sendMessageWithObject(17, value)
        } else if (type == TYPE_SUBSCRIBE) {
            // These four types pass the payload value and its send time straight to
            // AccountService.
            AccountService.subscribe(value, sendTime)
        } else if (type == TYPE_UNSUBSCRIBE) {
            AccountService.unsubscribe(value, sendTime)
        } else if (type == TYPE_SERVICE_ONE) {
            AccountService.serviceOne(value, sendTime)
        } else if (type == TYPE_ANNOUNCE) {
            AccountService.announce(value, sendTime)
        }
    }

    /*打开点击通知会进入到的地方*/
    private fun openNotification(context: Context, type: Int, skipUrl: String) {
        // A non-empty URL takes precedence over any type-based routing.
        if (skipUrl.isNotEmpty()) {//用推送传的url字符串进行跳转
            UserViews.navigateTo(skipUrl)
            return
        }
        if (type == TYPE_HOME) {
            Navigator.getInstance().getMessageNavigator().openMessage()
        } else if (type == TYPE_TAB) {
            Navigator.getInstance().getMessageNavigator().openMessageTab(0)
        } else if (type == TYPE_WALLET) {
            Navigator.getInstance().walletNavigator.openWallet()
        } else if (type == TYPE_SHARE_DIALOG) {
            // The share-dialog type and every unlisted type all open the chat home.
            Navigator.getInstance().chatNavigator.openHome()
        } else {
            Navigator.getInstance().chatNavigator.openHome()
        }
    }

    // 打印所有的 intent extra 数据
    private fun printBundle(bundle: Bundle): String {
        // Builds one line per extra for logging. The notification id is read as an int, the
        // connection flag as a boolean and all other keys through the generic getter.
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            when (key) {
                "cn.jpush.android.NOTIFICATION_ID" -> sb.append("\nkey:" + key + ", value:" + bundle.getInt(
                    key
                ))
                "cn.jpush.android.CONNECTION_CHANGE" -> sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(
                    key
                ))
                else -> sb.append("\nkey:" + key + ", value:" + bundle.get(key))
            }
        }
        return sb.toString()
    }

}

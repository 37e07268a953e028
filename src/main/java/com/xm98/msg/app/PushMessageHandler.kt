/*
 * Turns push messages passed in by CoreApplication into official messages: handle picks the text
 * from the message bundle, and sendOfficialMessage wraps it in an OfficialMessageEntity and
 * publishes it on EventBus under the im_official_message tag.
 */
package com.xm98.msg.app

import android.os.Message
import com.blankj.utilcode.util.Utils
import com.jess.arms.integration.AppManager
import com.xm98.common.R
import com.xm98.common.constant.PaySourceTypes
import com.xm98.common.util.CommonHelper
import com.xm98.core.app.MessageCall
import com.xm98.im.ChatManager
import com.xm98.msg.entity.OfficialMessageEntity
import org.simple.eventbus.EventBus

class PushMessageHandler : MessageCall {

    override fun handle(appManager: AppManager, message: Message) {
        val data = message.data
        var alert = data.getString("cn.jpush.android.ALERT")
        val notificationTitle = data.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE")
        when (message.what) {
            // Example: title "Sale" with app name "Chat" makes the alert "Sale"; a title equal to
            // the app name keeps the alert. A null alert falls back to the message text.
            0 -> {
                // 标题不是应用名时，用标题代替提醒内容
                if (!notificationTitle.isNullOrEmpty() && Utils.getApp().getString(R.string.app_name) != notificationTitle) {
                    alert = notificationTitle
                }
                sendOfficialMessage(message.what, alert ?: data.getString("cn.jpush.android.MESSAGE"))
            }
            // Same fallback as case 0 but without title substitution; any other what value is
            // ignored.
            1 -> {
                sendOfficialMessage(message.what, alert ?: data.getString("cn.jpush.android.MESSAGE"))
            }
        }
    }

    /**
     * 发送官方消息
     */
    private fun sendOfficialMessage(@PaySourceTypes.UnreadType officialType: Int, title: String?) {
        // Built from the current user id and officialType, so two types for the same user get
        // different targets.
        val targetId = CommonHelper.getCurrentUserId() + officialType
        val entity = OfficialMessageEntity()
        entity.content = title
        entity.targetId = targetId
        entity.officialType = officialType
        // When createOfficialUser returns null, the entity is posted without a user and nothing is
        // cached.
        OfficialMessageEntity.createOfficialUser(officialType, targetId)?.run {
            entity.user = this
            ChatManager.cacheIMUser(this)
        }
        // The sticky post keeps the entity for subscribers that register later; the plain post
        // reaches current subscribers.
        EventBus.getDefault().postSticky(entity, "im_official_message")
        EventBus.getDefault().post(entity, "im_official_message")
    }

}

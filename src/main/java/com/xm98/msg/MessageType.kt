/*
 * Lists the chat message kinds, and each kind is tied to a provider class. At startup
 * MessageHandler walks these constants and reads each provider's generic superclass to find the
 * content class it registers with RongIMClient. So every provider must extend a superclass
 * parameterized with a concrete content class, or that constant's type is skipped or the cast
 * fails.
 */
package com.xm98.msg

import com.xm98.msg.call.util.ActiveShareSenderProvider
import com.xm98.msg.call.util.BaseMessageProvider
import com.xm98.msg.call.util.CallRecordProvider
import com.xm98.msg.call.util.ChatRoomInviteProvider
import com.xm98.msg.call.util.FVoiceReceiverProvider
import com.xm98.msg.call.util.GiftSentProvider
import com.xm98.msg.call.util.GuildInviteProvider
import com.xm98.msg.call.util.ImageSentProvider
import com.xm98.msg.call.util.InformationNotificationProvider
import com.xm98.msg.call.util.MatchProvider
import com.xm98.msg.call.util.PerfectMateProvider
import com.xm98.msg.call.util.RecallNotificationProvider
import com.xm98.msg.call.util.ServiceMsgProvider
import com.xm98.msg.call.util.ServiceResultProvider
import com.xm98.msg.call.util.SubscribeMsgProvider
import com.xm98.msg.call.util.TextMsgProvider
import com.xm98.msg.call.util.UnknownMsgProvider
import com.xm98.msg.call.util.VoiceMsgProvider
import io.rong.imlib.model.MessageContent

/**
 * messageClass is limited to BaseMessageProvider subclasses, whose type argument names a
 * MessageContent type. Adding a constant here therefore also registers that content type when
 * MessageHandler is created.
 */
enum class MessageType(val messageClass: Class<out BaseMessageProvider<out MessageContent>>) {
    UNKNOWN(UnknownMsgProvider::class.java),
    TEXT(TextMsgProvider::class.java),
    IMAGE(ImageSentProvider::class.java),
    VOICE(VoiceMsgProvider::class.java),
    ACTIVE(ActiveShareSenderProvider::class.java),

    CHATROOM_INVITE(ChatRoomInviteProvider::class.java),
    GIFT(GiftSentProvider::class.java),
    FVOICE_SHARE(FVoiceReceiverProvider::class.java),

    SERVICE(ServiceMsgProvider::class.java),
    SERVER_RESULT(ServiceResultProvider::class.java),
    SUBSCRIBE(SubscribeMsgProvider::class.java),
    INFORMATION_NTY(InformationNotificationProvider::class.java),
    RECALL(RecallNotificationProvider::class.java),
    SOUL_MATCH(MatchProvider::class.java),

    MEDIA(CallRecordProvider::class.java),
    GUILD_INVITE(GuildInviteProvider::class.java),
    PERFECT_MATE_INVITE(PerfectMateProvider::class.java),
}

/*
 * Binds a chat room invitation card showing the room icon, the room name and an introduction. When
 * the invite text is null or empty, the introduction falls back to a formatted string holding the
 * house id. Tapping the content layout tracks the visit, but only for received invites, and then
 * opens the room through the home navigator.
 */
package com.xm98.msg.call.util

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.xm98.common.SensorsEventTracker
import com.xm98.common.router.Navigator
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.ViewHolder
import com.xm98.im.entity.MsgChatRoomInviteEntity
import com.xm98.msg.R
import io.rong.imlib.model.Message

/**
 * 聊天室邀请
 */
class ChatRoomInviteProvider(itemType: Int) : BaseMessageProvider<MsgChatRoomInviteEntity>(itemType) {
	override fun convertContent(holder: ViewHolder, entity: MsgChatRoomInviteEntity, message: Message) {
		holder.setImage(R.id.msg_invite_avatar, entity.getRoomIcon())
		holder.setText(R.id.msg_invite_roomName, entity.getRoomName())
		holder.getView<TextView>(R.id.msg_invite_introduce).let { textView->
			textView.text = entity.getChatroomTxt()
				?.takeIf { it.isNotEmpty() }
				?: textView.context.getString(R.string.room_introduce, entity.getHouseId())
		}
		// This is a direct view listener, not an adapter child click. Each bind replaces it with
		// one that captures the current message and entity, so a recycled view never opens a stale
		// room.
		holder.getView<ConstraintLayout>(R.id.content_layout).setOnClickListener(InviteClickListener(message = message, entity = entity))
	}

	override fun layout(): Int {
		return R.layout.msg_include_chat_room_invited
	}

	private class InviteClickListener(private val message: Message, private val entity: MsgChatRoomInviteEntity) : View.OnClickListener {
		override fun onClick(view: View) {
			if (message.messageDirection == Message.MessageDirection.RECEIVE
			) {         //接受方才统计，发送方不统计
				SensorsEventTracker.getInstance()
					.trackComeChatRoom(entity.getRoomId(), entity.getRoomName(), CommonHelper.getCurrentUserId())
			}
			Navigator.getInstance()
				.getHomeNavigator()
				.enterChatRoom(entity.getRoomId(), 2, "私聊受邀请")
		}
	}
}

/*
 * Supplies empty default implementations of the toast, room-state and speaking callbacks, so
 * subclasses override only the ones they need.
 */
package com.xm98.chatroom.presenter.room

import com.xm98.chatroom.ui.view.praise.BaseTopicPresenter
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser

/**
 * 房间相关发送给视图层的公共接口实现
 */
abstract class BaseRoomPresenter<V : BaseTopicPresenter> : ChatPresenter<V> {

    override fun showToast(message: String?) {
    }

    override fun setRoomState(chatRoom: ChatRoom, isRecord: Boolean) {
    }

    override fun setUserSpeaking(user: ChatUser?, isSpeaking: Boolean) {
    }

}

package com.xm98.chatroom

import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.presenter.dresshall.ChatRoomDressPresenter
import com.xm98.chatroom.presenter.room.ChatPresenter
import com.xm98.chatroom.presenter.room.MicQueuePresenter
import com.xm98.chatroom.presenter.room.SeatPresenter
import com.xm98.chatroom.presenter.room.TopicPresenter
import com.xm98.chatroom.ui.view.praise.PraiseView
import com.xm98.chatroom.ui.view.praise.PrimaryTopicPresenter
import com.xm98.chatroom.ui.view.praise.SecondaryTopicPresenter
import com.xm98.chatroom.ui.view.praise.TopicView

/**
 * Picks the room logic by the kind of room: personal rooms (category -1 开黑 / -5 电台, whose mode
 * the host switches in the topic logic's RoomModeDialog) and every room not listed run the topic
 * cards, group rooms the mic queue, category 2 rooms (gifts on the seats) the seat logic.
 */
object ChatRoomUiFactory {

    @JvmStatic
    fun create(
        isGroupRoom: Boolean,
        category: Int,
        model: ChatRoomContract.ChatRoomApi,
        view: ChatRoomContract.ChatRoomView
    ): ChatPresenter<out TopicView> {
        return when {
            category == -1 || category == -5 -> PraiseView(view).let { TopicPresenter(it, model, ChatRoomDressPresenter(it, model)).apply { attachView(it) } }
            isGroupRoom -> SecondaryTopicPresenter(view).let { MicQueuePresenter(it, model, ChatRoomDressPresenter(it, model)).apply { attachView(it) } }
            category == 2 -> PrimaryTopicPresenter(view).let { SeatPresenter(it, model, ChatRoomDressPresenter(it, model)).apply { attachView(it) } }
            else -> PraiseView(view).let { TopicPresenter(it, model, ChatRoomDressPresenter(it, model)).apply { attachView(it) } }
        }
    }
}

package com.xm98.chatroom.ui.fragment

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.xm98.chatroom.contract.ChatRoomViewGroup
import com.xm98.chatroom.di.ChatRoomFragmentModule
import com.xm98.chatroom.di.component.ChatRoomFragmentComponent2
import com.xm98.chatroom.presenter.ChatRoomFragmentPresenter
import com.xm98.common.bean.ChatRoom

/**
 * The room itself inside ChatRoomActivity: seats, public screen, bottom bar and gifts (all from
 * AbstractChatRoomFragment); on the first entry it starts keeping the room alive on the server.
 */
class ChatRoomFragment : AbstractChatRoomFragment<ChatRoomFragmentPresenter>(), ChatRoomViewGroup.ChatRoomViewLink {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        ChatRoomFragmentComponent2.builder()
            .setAppComponent(appComponent)
            .setChatRoomFragmentModule(ChatRoomFragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * Nothing is loaded here: the room arrives from ChatRoomActivity through onRoomStateChanged.
     */
    override fun initData(savedInstanceState: Bundle?) {}

    override fun bindRoom(chatRoom: ChatRoom, bean: Boolean) {
        if (bean) mPresenter?.startKeepAlive()
    }
}

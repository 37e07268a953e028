package com.xm98.chatroom.app

import android.app.Application
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.ChatRoomMessageRegistrar
import com.xm98.chatroom.service.ChatRoomServiceImpl
import com.xm98.common.service.AccountService
import com.xm98.core.app.CoreApplication
import com.xm98.im.ChatManager

/**
 * 模块生命周期: installs the chat room service on AccountService, hands IM's chat-room
 * messages to ChatRoomManager and registers the room's message types.
 */
class ChatRoomAppLifecycle : CoreApplication() {

    override fun onCreate(application: Application) {
        AccountService.chatRoomService = ChatRoomServiceImpl()
        ChatManager.chatRoomHandler = ChatRoomManager
        // The room's own message types, which the registrar makes known to IM when it is made.
        ChatRoomMessageRegistrar()
    }

    override fun onTerminate(application: Application) {

    }
}

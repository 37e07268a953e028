/*
 * Copies the "roomId" and "chat_room" string extras from the activity's intent into chatRoomId and
 * chatRoomName when ARouter injects the activity.
 */
package com.xm98.chatroom.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatRoomOnlineAndRoyalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ChatRoomOnlineAndRoyalActivity
        // The !! throws if an extra is missing, so callers of the route must supply both.
        substitute.chatRoomId = substitute.getIntent().getStringExtra("roomId")!!
        substitute.chatRoomName = substitute.getIntent().getStringExtra("chat_room")!!
    }
}

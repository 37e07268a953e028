package com.xm98.common.util

import com.xm98.common.bean.User

/**
 * Shortcuts for the chat room and the uploads: the media domain and the current user.
 */
object PickUtils {

    /**
     * The media domain that uploaded keys are appended to.
     */
    val serverConfig: String
        get() = getUdomain()

    fun getUdomain(): String = CommonHelper.getServiceAccount()

    fun getUser(): User? = CommonHelper.getCurrentUser()

    fun getUserId(): String = CommonHelper.getCurrentUserId()

    /**
     * "… 进入房间" messages are not shown while the room effects are switched off.
     */
    fun isEnterMessageHidden(): Boolean = !SettingsStore.getInstance().isChatRoomEffectOn()
}

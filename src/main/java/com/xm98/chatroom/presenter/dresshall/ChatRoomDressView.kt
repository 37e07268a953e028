/*
 * Declares the dress and mic-slot actions a presenter can handle. Most members have empty default
 * bodies, so an implementor overrides only what it needs. onClickMicrophone, updateMikeUser,
 * refreshDressStatus and addDisposable have no default and must be implemented.
 */
package com.xm98.chatroom.presenter.dresshall

import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.Dress
import com.xm98.common.bean.DressHallInfo
import com.xm98.common.bean.MikeUser
import com.xm98.common.dialog.DressDialog
import io.reactivex.disposables.Disposable

interface ChatRoomDressView {
    fun onClickMicrophone()
    fun updateMikeUser(user: MikeUser, position: Int)
    fun clearGifts() {}
    fun toggleMute() {}
    fun clearQueue() {}
    fun refreshDressStatus()
    fun onTimeChanged(value: Int) {}
    fun addDisposable(disposable: Disposable)

    /**
     * Without an override, every dress status maps to an empty name.
     */
    fun getDressName(type: Int): String {
        return ""
    }

    fun showRoomNotice(roomNotice: String?, role: Int, sex: Int) {}

    fun setRoomStatus(status: String?, category: Int, prettyAvatar: Boolean) {}

    fun resetDressState() {}

    fun refreshDressList() {}

    fun loadSoundEffects() {}

    fun setSoundEffectEnabled(boolean: Boolean) {}

    fun giftDress(dress: Dress, attribute: DressDialog?) {}

    fun buyDress(dress: Dress, attribute: DressDialog?) {}

    fun setSeatState(index: Int, enable: Boolean) {}

    fun requestMicrophone(type: Int) {}

    fun updateMike(position: Int, chatUser: ChatUser?, additionUser: Int, queueNumber: Int) {}

    fun setMicForbidden(open: Int, position: Int) {}

    fun moveUser(chatUser: ChatUser, queueNumber: Int) {}

    fun onSoundEffectClick() {}

    fun onStart() {}

    fun showDress(status: Int) {}

    fun refreshTimer() {}

    /**
     * Without an override there is no hall info, so callers must handle null.
     */
    fun getDressHallInfo(): DressHallInfo? {
        return null
    }
}

package com.xm98.common.service

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.jess.arms.mvp.IView
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.User
import com.xm98.core.util.ToastHelper

interface ChatService {

    fun getRoomFragment(): Fragment
    fun enterRoom()
    fun getCurrentRoom(): ChatRoom? {
        return null
    }
    fun getRoomId(): String? {
        return ""
    }

    fun onRoomClosed() {

    }

    fun setRoomVolume(volume: Int) {

    }

    fun leaveRoom(context: Context, finish: () -> Unit) {

    }

    fun setHeatLevel(level: Int) {

    }

    fun isMuted():Boolean {
        return false
    }

    fun setRoomMute(isMute: Boolean) {

    }

    fun attachView(view: IView) {

    }

    fun setOnlineCount(number: Int) {

    }

    fun onGlobalEgg(value: String, delay: Long) {
        ToastHelper.showToast("全站扭蛋来了")
    }

    fun onLevelUp(value: String, delay: Long) {
        ToastHelper.showToast("等级升级啦")
    }

    fun onNobleOpened(value: String, delay: Long) {
        ToastHelper.showToast("全站贵族开通通知")
    }

    fun onHighValueGift(value: String, delay: Long) {
        ToastHelper.showToast("收到了高价值礼物")
    }

    fun checkRoomAccess(path: String, isFollowing : Boolean, hasVideo : Boolean, minLevel : Int) : Int
    {
        return 0
    }

    fun start() {

    }

    fun stop() {

    }

    fun destroy() {

    }

    fun invite(invitedUser: User, type: String?, text: String? = null) {

    }

    fun pause() {
        ToastHelper.showToast("暂停了聊天室声音")
    }

    fun isSoundPaused(): Boolean {
        return false
    }

    fun resume() {
        ToastHelper.showToast("恢复了聊天室声音")
    }

    fun release() {

    }

    fun clear() {

    }

    fun loadDrawable(block: (Drawable) -> Unit) {
        block(ColorDrawable(Color.DKGRAY))
    }

    fun sendMessage(message: String?, style: Int, fromStr: String) {

    }
}

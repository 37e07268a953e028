/*
 * Declares the chat-room operations that AccountService reaches through chatRoomService. Only
 * getChatFragment lacks a body, so an implementation must supply the room fragment and may leave
 * the rest. The defaults report no room, no mute and no connection. Members such as exitRoom,
 * saveTimestamp, updateTimestamp, setLevel and getRoomFragment only forward to another member, so
 * overriding the target changes them too.
 */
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

    fun getRoomFragment(): Fragment = getChatFragment()
    fun enterRoom() {
    }
    fun getCurrentRoom(): ChatRoom? {
        return null
    }
    /**
     * An empty id, not null, means no room. isPlaying and isActive treat null and empty alike, so
     * with this default both are false.
     */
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

    /**
     * This and the next three notices take a text and a delay, but by default they ignore both and
     * only show a fixed toast.
     */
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

    /**
     * By default every room passes with result 0, whatever path, follow state, video flag or level
     * is given.
     */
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

    /**
     * AccountService.ChatRoomService reaches this through pause, and reaches resume through resume
     * and resumeChat. Both defaults only show a toast, so isSoundPaused stays false.
     */
    fun pause() {
        ToastHelper.showToast("暂停了聊天室声音")
    }

    fun isSoundPaused(): Boolean {
        return false
    }

    fun resume() {
        ToastHelper.showToast("恢复了聊天室声音")
    }

    /**
     * AccountService leaves a room by calling onRoomClosed and then this. It disconnects by
     * calling this and, when asked to, clear.
     */
    fun release() {

    }

    fun clear() {

    }

    /**
     * The callback runs at once on the calling thread with a dark gray color drawable.
     * AccountService passes the room background callbacks here.
     */
    fun loadDrawable(block: (Drawable) -> Unit) {
        block(ColorDrawable(Color.DKGRAY))
    }

    fun sendMessage(message: String?, style: Int, fromStr: String) {

    }

    fun getChatFragment(): Fragment

    /**
     * The room's audio is playing.
     */
    fun isPlaying(): Boolean = !getRoomId().isNullOrEmpty() && !isSoundPaused()

    /**
     * The voice channel joined is named after the room.
     */
    fun getJoinedChannelName(): String? = getRoomId()

    fun initialize() {
    }

    fun isActive(): Boolean = !getRoomId().isNullOrEmpty()

    fun isConnected(): Boolean = false

    fun reconnect() {
    }

    fun disconnect() {
    }

    fun reset() {
    }

    fun exitRoom(context: Context, finish: () -> Unit) {
        leaveRoom(context, finish)
    }

    fun loadAvatar(call: (drawable: Drawable?) -> Unit) {
    }

    fun putLongValue(key: String, value: Long) {
    }

    fun saveTimestamp(key: String, value: Long) {
        putLongValue(key, value)
    }

    fun updateTimestamp(key: String, value: Long) {
        putLongValue(key, value)
    }

    /**
     * Returns value unchanged, so the key and both flags have no effect unless overridden: passing
     * 5 yields 5.
     */
    fun queryMessageCount(key: String, isRefresh: Boolean, isCache: Boolean, value: Int): Int = value

    fun setMessageCount(messageCount: Int) {
    }

    fun sendInvite(invitedUser: User, faceDetectFileId: String?, text: String?) {
        invite(invitedUser, faceDetectFileId, text)
    }

    fun setEnabled(enabled: Boolean) {
    }

    fun setLevel(level: Int) {
        setHeatLevel(level)
    }

    /**
     * Room music is mixed into the voice channel by the chat-room engine; the result follows the
     * engine's codes (negative = refused).
     */
    fun playMusic(path: String?, loopback: Boolean, replace: Boolean, cycle: Int): Int = 0

    fun pauseMusic() {
    }

    fun resumeMusic() {
    }

    fun stopMusic() {
    }

    fun setMixingVolume(volume: Int) {
    }

    fun setPlayoutVolume(volume: Int) {
    }

    fun setCompletionListener(context: Context, onComplete: () -> Unit) {
    }
}

/*
 * Implements the common ChatService for the chat room module by delegating to ChatRoomHelper,
 * which holds the current room, and ChatRoomManager, which holds the joined channel, the messages
 * and the music mixing. A room counts as active while ChatRoomManager has a channel name. It
 * counts as playing only when it is active and its sound is not paused. Leaving releases the
 * channel and clears the current room before the caller's finish callback runs.
 */
package com.xm98.chatroom.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.ui.fragment.HomePartyFragment
import com.xm98.common.bean.ChatRoom
import com.xm98.common.service.ChatService

/**
 * The chat room module's ChatService: the Party tab, the room the user is in, its voice channel
 * (ChatRoomManager) and the room music mixed into it.
 */
class ChatRoomServiceImpl : ChatService {

    override fun getChatFragment(): Fragment = HomePartyFragment.newInstance()

    override fun getCurrentRoom(): ChatRoom? = ChatRoomHelper.getCurrentRoom()

    override fun getRoomId(): String? = ChatRoomHelper.getRoomId()

    override fun getJoinedChannelName(): String? = ChatRoomManager.channelName

    /**
     * The channel name serves as the joined flag: null means no channel is joined.
     */
    override fun isActive(): Boolean = ChatRoomManager.channelName != null

    override fun isPlaying(): Boolean = isActive() && !isSoundPaused()

    override fun leaveRoom(context: Context, finish: () -> Unit) {
        // release runs first, so code inside finish already finds no current room in
        // ChatRoomHelper.
        release()
        finish()
    }

    /**
     * Unlike release, this only exits the channel and leaves the current room set in
     * ChatRoomHelper.
     */
    override fun onRoomClosed() {
        ChatRoomManager.exitChatRoom()
    }

    override fun release() {
        ChatRoomManager.exitChatRoom()
        ChatRoomHelper.setCurrentRoom(null)
    }

    override fun clear() {
        ChatRoomManager.getMessages().clear()
    }

    override fun pause() {
        ChatRoomManager.pauseSound(true)
    }

    override fun resume() {
        ChatRoomManager.pauseSound(false)
    }

    override fun isSoundPaused(): Boolean = ChatRoomManager.isSoundPaused

    override fun playMusic(path: String?, loopback: Boolean, replace: Boolean, cycle: Int): Int =
        ChatRoomManager.playMusic(path, loopback, replace, cycle)

    override fun pauseMusic() = ChatRoomManager.pauseMusic()

    override fun resumeMusic() = ChatRoomManager.resumeMusic()

    override fun stopMusic() = ChatRoomManager.stopMusic()

    override fun setMixingVolume(volume: Int) = ChatRoomManager.setMixingVolume(volume)

    override fun setPlayoutVolume(volume: Int) = ChatRoomManager.setPlayoutVolume(volume)

    /**
     * Only the completion callback is passed to ChatRoomManager; the context goes nowhere.
     */
    override fun setCompletionListener(context: Context, onComplete: () -> Unit) =
        ChatRoomManager.setMusicCompletion(onComplete)
}

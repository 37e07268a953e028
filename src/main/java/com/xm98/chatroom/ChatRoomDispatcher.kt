/*
 * Fans chat room events out to the observers held in one string-keyed map. Callers register
 * listeners with addObserver; each notify or dispatch method then walks every stored observer and
 * calls the matching callback only on those whose runtime type implements the needed listener
 * interface, skipping the rest. An observer implementing several listener interfaces receives the
 * events addressed to any of them, except in the else-if branches, where only the first matching
 * type is served. Call order across observers follows HashMap iteration, which is unordered, so no
 * observer can rely on being called before another.
 */
package com.xm98.chatroom

import com.xm98.chatroom.bean.ChatRoomTreasure
import com.xm98.chatroom.entity.ChatRoomTopicEntity
import com.xm98.chatroom.entity.MsgChatRoomEnterEntity
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.chatroom.entity.MsgChatRoomGiftEntity
import com.xm98.chatroom.listener.BaseListener
import com.xm98.chatroom.listener.ChatRoomListener
import com.xm98.chatroom.listener.ChatRoomStatusListener
import com.xm98.chatroom.listener.MessageListener
import com.xm98.chatroom.listener.TreasureListener
import com.xm98.chatroom.listener.UserEnterListener
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.MikeUser
import com.xm98.im.entity.AbsMessageEntity
import io.rong.imlib.model.Message

/**
 * Forwards chat room events to every registered observer that implements the matching listener type.
 */
class ChatRoomDispatcher {

    /**
     * Keyed by a caller-chosen string, so adding under an existing key replaces the earlier
     * observer. The map must not be changed from inside a callback, because altering a HashMap
     * while its values are being iterated throws ConcurrentModificationException.
     */
    private val observers = HashMap<String, BaseListener>()

    fun dispatchMessageReceived(message: Message) {
        observers.values.forEach {
            if (it is MessageListener) {
                it.onMessage(message)
            }
        }
    }

    fun notifyStateChanged(isSilent: Boolean) {
        observers.values.forEach { (it as? ChatRoomListener)?.onSilentChanged(isSilent) }
    }

    fun addObserver(key: String, observer: BaseListener) {
        observers[key] = observer
    }

    fun removeObserver(key: String) {
        observers.remove(key)
    }

    /**
     * Drops every observer at once; later notify calls reach nobody until addObserver is called
     * again.
     */
    fun clearObservers() {
        observers.clear()
    }

    /**
     * The nullable message is passed unchanged to onMessageUpdated, so receivers must handle null.
     */
    fun dispatchMessageSent(message: Message?) {
        observers.values.forEach {
            if (it is MessageListener) {
                it.onMessageUpdated(message)
            }
        }
    }

    fun notifyNotice(id: String?) {
        observers.values.forEach { (it as? ChatRoomListener)?.onRoomIdChanged(id) }
    }

    fun notifyUserEvent(itemPosition: Int, user: ChatUser) {
        observers.values.forEach {
            if (it is ChatRoomListener) {
                it.onUserSeatChanged(itemPosition, user)
            }
        }
    }

    fun notifyMikeListChanged(userMikeList: List<MikeUser>) {
        observers.values.forEach {
            if (it is ChatRoomListener) {
                it.onMikeListUpdated(userMikeList)
            }
        }
    }

    fun notifyMikeIndex(position: Int) {
        observers.values.forEach {
            (it as? ChatRoomListener)?.onSeatChanged(position)
        }
    }

    /**
     * Reaches only TreasureListener observers and calls their onRoomClosed callback.
     */
    fun notifyRefresh() {
        observers.values.forEach {
            if (it is TreasureListener) {
                it.onRoomClosed()
            }
        }
    }

    /**
     * ChatRoomListener wins here: an observer implementing both it and UserEnterListener gets only
     * onUserMicStateChanged, never onUserStateChanged.
     */
    fun notifyUserState(user: ChatUser?, mike: Boolean) {
        observers.values.forEach {
            if (it is ChatRoomListener) {
                it.onUserMicStateChanged(user, mike)
            } else if (it is UserEnterListener) {
                it.onUserStateChanged(user, mike)
            }
        }
    }

    fun notifyContent(content: String) {
        observers.values.forEach {
            if (it is TreasureListener) {
                it.onNoticeReceived(content)
            }
        }
    }

    fun notifyValue(value: String, count: Int) {
        observers.values.forEach {
            if (it is ChatRoomListener) {
                it.onCountUpdated(value, count)
            }
        }
    }

    /**
     * remainCount goes unchanged to onTreasureProgress on each TreasureListener.
     */
    fun notifyCountChanged(remainCount: Int) {
        observers.values.forEach {
            if (it is TreasureListener) {
                it.onTreasureProgress(remainCount)
            }
        }
    }

    /**
     * Calls onUserLeft on each ChatRoomListener with the given user.
     */
    fun notifyUserUpdated(user: ChatUser) {
        observers.values.forEach {
            if (it is ChatRoomListener) {
                it.onUserLeft(user)
            }
        }
    }

    /**
     * Calls the same onVisibilityChanged callback as notifyVoiceEnabled, so receivers cannot tell
     * which of the two entry points fired.
     */
    fun notifyToggleChanged(enabled: Boolean) {
        observers.values.forEach { (it as? ChatRoomListener)?.onVisibilityChanged(enabled) }
    }

    fun notifyTreasure(treasure: ChatRoomTreasure) {
        observers.values.forEach {
            if (it is TreasureListener) {
                it.onTreasureReceived(treasure)
            }
        }
    }

    private inline fun <reified T : BaseListener> forEachObserver(action: (T) -> Unit) {
        observers.values.forEach {
            action.invoke(it as T)
        }
    }

    /**
     * The let only renames the entity; each ChatRoomListener receives the same position and entity
     * through onSeatMessage.
     */
    fun notifyMessageEntity(position: Int, absMessageEntity: AbsMessageEntity) {
        observers.values.forEach {
            absMessageEntity.let { msg ->
                (it as? ChatRoomListener)?.onSeatMessage(position, msg)
            }
        }
    }

    /**
     * Forwards botPos and user unchanged to onUserRemoved on each ChatRoomListener.
     */
    fun notifyUserEnter(botPos: Int, user: ChatUser) {
        observers.values.forEach {
            (it as? ChatRoomListener)?.onUserRemoved(botPos, user)
        }
    }

    /**
     * The speaker may be null and is passed on as is, together with the list of strings, to
     * onImagesReceived.
     */
    fun notifySpeaks(speaker: String?, speaks: ArrayList<String>) {
        observers.values.forEach { (it as? ChatRoomListener)?.onImagesReceived(speaker, speaks) }
    }

    /**
     * TreasureListener takes precedence: an observer that also implements UserEnterListener
     * receives onTreasureUserEntered and is not sent onUserJoined.
     */
    fun notifyEnterRoom(user: IMUser, msgContent: MsgChatRoomEnterEntity) {
        observers.values.forEach {
            if (it is TreasureListener) {
                it.onTreasureUserEntered(user, msgContent)
            } else if (it is UserEnterListener) {
                it.onUserJoined(user, msgContent)
            }
        }
    }

    /**
     * MessageListener takes precedence: an observer that is also a ChatRoomStatusListener does not
     * receive userNumChanged.
     */
    fun notifyGiftIndex(position: Int) {
        observers.values.forEach {
            if (it is MessageListener) {
                it.onStatusCountChanged(position)
            } else if (it is ChatRoomStatusListener) {
                it.userNumChanged(position)
            }
        }
    }

    fun notifyUserLeft(user: IMUser) {
        observers.values.forEach { (it as? UserEnterListener)?.onUserExited(user) }
    }

    fun notifyVoiceEnabled(enabled: Boolean) {
        observers.values.forEach { (it as? ChatRoomListener)?.onVisibilityChanged(enabled) }
    }

    fun notifyGift(msgContent: MsgChatRoomGiftEntity) {
        observers.values.forEach { (it as? TreasureListener)?.onGiftReceived(msgContent) }
    }

    fun notifyExpression(senderId: String, entity: MsgChatRoomExpressionEntity) {
        observers.values.forEach { (it as? ChatRoomListener)?.onExpressionReceived(senderId, entity) }
    }

    fun notifyTopic(entity: ChatRoomTopicEntity) {
        observers.values.forEach { (it as? ChatRoomListener)?.onTopicChanged(entity) }
    }

}

/*
 * Tracks four room tasks (listening, five minutes of listening, public chat and sharing) and
 * reports each one to the server through guardTask. refreshRoomState loads the room type, room id
 * and task objects from ChatRoomHelper, so it has to run before any report can succeed. Event-bus
 * subscribers and assignments to mTimeInRoom trigger the reports. Each task has a pending flag
 * that is set before its request and cleared in the request's callback, so only one request per
 * task is in flight at a time. A task is marked complete only when its request succeeds.
 */
package com.xm98.chatroom.presenter

import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.model.api.ChatRoomApi
import com.xm98.common.app.App
import com.xm98.common.bean.GuardTask
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.pager.BaseObserver
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.simple.eventbus.Subscriber

/**
 * 聊天室任务管理器
 */
class ChatRoomTaskManager {

    companion object {
        /**
         * Type codes that submitTask passes to guardTask to say which task was done.
         */
        const val LISTEN_ANCHOR_TYPE = 0
        const val LISTEN_ANCHOR_FIVE_MINUTE_TYPE = 1
        const val SEND_PUBLIC_CHAT_TYPE = 2
        const val SHARE_STUDIO_TYPE = 3
        const val DAILY_PRESENT_TYPE = 4
    }

    private var listenAnchorTask: GuardTask? = null
    /**
     * Each pending flag blocks a second request for its task until the first request's callback
     * clears it.
     */
    private var listenAnchorPending = false

    private var fiveMinuteTask: GuardTask? = null
    private var fiveMinutePending = false

    private var sendPublicChatTask: GuardTask? = null
    private var sendMsgPending = false

    private var shareStudioTask: GuardTask? = null
    private var sharePending = false

    private var paidGiftSent = false

    /**
     * Seconds of room time that must pass after lastCheckedSeconds before the five-minute task is
     * submitted.
     */
    private val intervalSeconds = 300
    /**
     * Both values use -1 to mean "not yet set", and the delegate sets them on the first assignment
     * to mTimeInRoom.
     */
    private var startTimeMillis = -1L
    private var lastCheckedSeconds = -1

    private val serviceLazy = lazy {
        App.requireInstance().appComponent.repositoryManager().obtainRetrofitService(ChatRoomApi::class.java)
    }

    /**
     * Every assignment runs TimeInRoomDelegate.afterChange, which can submit the five-minute task.
     */
    var mTimeInRoom: Int by TimeInRoomDelegate(0, this)

    /**
     * Retries the listen task while it is unfinished in an admin room, then moves the checkpoint
     * to the current time, but only once the checkpoint is above zero.
     */
    fun updateTimeInRoom() {
        if (listenRoom && listenAnchorTask?.isCompleted() == false) {
            refreshListenAnchorState()
        }
        if (lastCheckedSeconds > 0) {
            lastCheckedSeconds = mTimeInRoom
        }
    }

    private class TimeInRoomDelegate(initial: Int, private val presenter: ChatRoomTaskManager) : ObservableProperty<Int>(initial) {

        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (presenter.startTimeMillis == -1L) {
                // Back-dates the start so that the start plus newValue seconds equals now; for
                // example, a newValue of 120 puts the start two minutes in the past.
                presenter.startTimeMillis = System.currentTimeMillis() - newValue * 1000
                // In an admin room with no current user, the checkpoint stays at -1, and the check
                // below then never passes.
                if (!presenter.listenRoom || ChatRoomHelper.getCurrentUser() != null) {
                    presenter.lastCheckedSeconds = newValue
                }
            }
            presenter.fiveMinuteTask?.let { task ->
                if (!task.isCompleted() && !presenter.fiveMinutePending) {

                    // For example, a checkpoint of 100 and a newValue of 400 give a difference of
                    // 300, which meets the interval and submits the task.
                    if (newValue - presenter.lastCheckedSeconds >= presenter.intervalSeconds
                        && presenter.lastCheckedSeconds != -1) {
                        presenter.requestFiveMinuteTask()
                    }


                }
            }
        }
    }

    private var listenRoom = false
    private var roomId: String? = null

    fun refreshRoomState() {
        listenRoom = ChatRoomHelper.isAdminRoom()
        roomId = ChatRoomHelper.getRoomId()


        // A room without a given task keeps the task object that was held before.
        listenAnchorTask = ChatRoomHelper.getCurrentRoom()?.listen_anchor_vo ?: listenAnchorTask
        fiveMinuteTask = ChatRoomHelper.getCurrentRoom()?.listen_anchor_five_minute_vo ?: fiveMinuteTask
        sendPublicChatTask = ChatRoomHelper.getCurrentRoom()?.send_public_chat_vo ?: sendPublicChatTask
        shareStudioTask = ChatRoomHelper.getCurrentRoom()?.share_studio_vo ?: shareStudioTask

        refreshListenAnchorState()
    }

    private fun refreshListenAnchorState() {
        // An admin room with no current user skips the report until updateTimeInRoom or
        // onTaskChanged retries it.
        if (listenRoom && ChatRoomHelper.getCurrentUser() == null) {
            return
        }
        requestListenAnchorTask()
    }

    fun onTaskChanged(task: GuardTask?) {
        // A null or unknown key is ignored, and only the listen task triggers a report here.
        when (task?.getTaskKey()) {
            "listen_anchor" -> {
                listenAnchorTask = task
                refreshListenAnchorState()
            }
            "listen_anchor_five_minute" -> fiveMinuteTask = task

            "send_public_chat" -> sendPublicChatTask = task
            "share_studio" -> shareStudioTask = task
            else -> {}
        }
    }

    @Subscriber(tag = "chat_room_sent_paid_gift")
    fun sendGift(ids: Array<String>) {
        if (paidGiftSent) return
        // In an admin room, a gift counts when no selected user is in the room and the ids include
        // the current user; in other rooms, it counts when any id matches a user on an active mic.
        val hit = if (listenRoom) {
            !ChatRoomHelper.isSelectedUserInRoom() &&
                    ids.contains(ChatRoomHelper.getCurrentUser()?.user_id)
        } else {
            ids.any { ChatRoomHelper.getActiveMicUsers().any { m -> m.user?.user_id == it } }
        }
        if (hit) {
            paidGiftSent = true
        }
    }

    @Subscriber(tag = "task_complete_speak_trigger")
    fun sendMsg(any: Any) {
        if (sendMsgPending || (sendPublicChatTask?.isCompleted() == true)) return
        // Reports only while the room is locked; otherwise the event is dropped and nothing
        // retries it.
        if (ChatRoomHelper.isRoomLocked()) {
            sendMsgPending = true
            submitTask("", SEND_PUBLIC_CHAT_TYPE) {
                sendMsgPending = false
                if (it) sendPublicChatTask?.complete()
            }
        }
    }

    @Subscriber(tag = "chat_room_share_result")
    fun shared(sharedName: String) {
        if (sharePending || (shareStudioTask?.isCompleted() == true)) return
        if (ChatRoomHelper.isRoomLocked()) {
            sharePending = true
            // The shared name is sent as the tag argument.
            submitTask(sharedName, SHARE_STUDIO_TYPE) {
                sharePending = false
                if (it) shareStudioTask?.complete()
            }
        }
    }

    private fun requestListenAnchorTask() {
        if (listenAnchorPending || (listenAnchorTask?.isCompleted() == true)) return
        if (ChatRoomHelper.isRoomLocked()) {
            listenAnchorPending = true
            submitTask("", LISTEN_ANCHOR_TYPE) {
                listenAnchorPending = false
                if (it) listenAnchorTask?.complete()
            }
        }
    }

    private fun requestFiveMinuteTask() {
        if (fiveMinutePending || (fiveMinuteTask?.isCompleted() == true)) return
        if (ChatRoomHelper.isRoomLocked()) {
            fiveMinutePending = true
            submitTask("", LISTEN_ANCHOR_FIVE_MINUTE_TYPE) {
                fiveMinutePending = false
                if (it) fiveMinuteTask?.complete()
            }
        }
    }

    private fun submitTask(tag: String, type: Int, callback: (Boolean) -> Unit) {
        // A missing or empty room id fails right away, so the caller's pending flag is still
        // cleared.
        if (roomId.isNullOrEmpty()) {
            callback(false)
            return
        }
        roomId?.let {
            serviceLazy.value.guardTask(type, it, tag)
                .compose(ResponseTransformer())
                .subscribe(object : BaseObserver<Boolean>() {
                    override fun onNext(aBoolean: Boolean) {
                        // Any emitted value counts as success, whatever its Boolean value.
                        callback(true)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        super.onFailure(code, msg)
                        callback(false)
                    }
                })
        }
    }
}

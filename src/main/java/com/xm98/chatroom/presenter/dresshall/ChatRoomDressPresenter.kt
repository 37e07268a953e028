/*
 * Drives a chat room's mic slot, dress hall and room-management actions. Each action calls the
 * model and subscribes with a ChatRoomObserver. On success it updates ChatRoomHelper or
 * ChatRoomManager state, posts a MessageUtils event or updates the TopicView; the onFailure bodies
 * written here are empty. Construction chains the dress hall load into the room dress load, and
 * RoomDressMapper gives each dress list a placeholder first entry before the lists are stored on
 * the cached hall info. Taking a mic slot passes through requestMicrophone's permission check to
 * requestMikeSlot, which sets the lastSeconds baseline that onTimeChanged compares against to
 * report on-mic minutes once.
 */
package com.xm98.chatroom.presenter.dresshall

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.UtilsTransActivity
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.ChatRoomObserver
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.SoundEffect
import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.settings.ChatRoomTheme
import com.xm98.chatroom.ui.dialog.ChatRoomHostDialog
import com.xm98.chatroom.ui.view.ChatRoomDressManager
import com.xm98.chatroom.ui.view.praise.TopicView
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.Dress
import com.xm98.common.bean.DressHallInfo
import com.xm98.common.bean.MikeUser
import com.xm98.common.bean.RoomDress
import com.xm98.common.dialog.DressDialog
import com.xm98.common.util.CommonHelper
import com.xm98.core.bean.Response
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.NumberUtils
import com.xm98.core.util.ToastHelper
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.ArrayList

class ChatRoomDressPresenter(override var view: TopicView, override val model: ChatRoomContract.ChatRoomApi) :
    MicQueuePresenter(view, model) {

    /**
     * Hall info cached from loadDressHall. It stays null until that request emits, so readers such
     * as refreshDressStatus treat its flags as false until then.
     */
    private var dressHallInfo: DressHallInfo? = null
    /**
     * Set once the elapsed-time report has been sent. It is private and never cleared, so this
     * presenter instance sends at most one report.
     */
    private var warned = false
    /**
     * Second count at which the user took the mic, or -1 while not on the mic. The value -1 turns
     * off the check in onTimeChanged.
     */
    private var lastSeconds = -1
    /**
     * Latest time passed to onTimeChanged, copied into lastSeconds when the user takes the mic.
     */
    private var elapsedSeconds = 0

    /**
     * The hall info and room dresses are loaded at construction. Sound effects are loaded only
     * when ChatRoomHelper.isSelectedUserCurrent() holds.
     */
    init {
        findFreeMikeIndex()
        // At construction elapsedSeconds is still 0, so an active selected user gets a baseline of
        // 0 and onTimeChanged compares the raw timer value.
        if (ChatRoomHelper.isSelectedUserActive()) {
            lastSeconds = elapsedSeconds
        }
        if (ChatRoomHelper.isSelectedUserCurrent()) {
            loadSoundEffects()
        }
    }

    /**
     * 请求举手上麦
     * @param i 1上麦 2取消上麦
     */
    private fun requestMikeSlot(i: Int) {
        // i is sent to the server unchanged. The reply string t is used as the wait number and is
        // also shown by the view.
        model.roomModel.loadTextWithType(ChatRoomHelper.getRoomId(), i)
            .subscribe(object : ChatRoomObserver<String>(this, view) {
                override fun onNext(t: String) {
                    val up = i == 1
                    if (up) {
                        // Adds a fresh ChatUser copy of the logged-in user to the manager. With no
                        // current user nothing is added.
                        CommonHelper.getCurrentUser()?.copyTo(ChatUser())?.apply {
                            ChatRoomManager.addChatUser(this)
                        }
                        // A non-numeric reply falls back to a wait number of 0.
                        ChatRoomHelper.setWaitNumber(NumberUtils.getInteger(t, 0))
                        // 上麦了查看自己的音效
                        loadSoundEffects()
                        // Starts the on-mic baseline that onTimeChanged measures from.
                        lastSeconds = elapsedSeconds
                    } else {
                        ChatRoomManager.resetMikeState()
                        MessageUtils.postEvent("chat_room_remove_sound_effect")
                        // Back to -1 so onTimeChanged stops checking. warned is not reset, so a
                        // later stint on the mic cannot trigger a second report.
                        lastSeconds = -1
                    }
                    view.showNumber(t)
                    updateRoomTop(up)
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    /**
     * 加载装扮馆信息及房间装扮
     */
    private fun findFreeMikeIndex() {
        // The hall request is flattened into the room dress request, with
        // isHasNewChatroomDecoration passed as fetchDresses' newRequest flag. dressHallInfo is
        // assigned before the second request starts, so it stays set even if the dress load then
        // fails.
        model.loadDressHall().flatMap(Function<DressHallInfo, Observable<ArrayList<RoomDress>>?> {
            dressHallInfo = it
            return@Function dressHallInfo?.isHasNewChatroomDecoration?.let { it1 -> fetchDresses(it1) }
        }).subscribe(object : ChatRoomObserver<ArrayList<RoomDress>>(this) {
            override fun onNext(t: ArrayList<RoomDress>) {
                with(view) {
                    // The topic is shown only when the hall reports a new decoration. The fetched
                    // lists, already given placeholders by RoomDressMapper, are attached to the
                    // hall info.
                    setTopicVisible(dressHallInfo?.isHasNewChatroomDecoration == true)
                    dressHallInfo?.roomDresses = t
                }
            }

            override fun onFailure(code: Int, msg: String) {
            }
        })
    }

    override fun showDress(i: Int) {
        // Updates the view first, then refreshes the timer.
        view.updateStatus(i)
        refreshTimer()
    }

    override fun onSoundEffectClick() {
        // With no current user, a click starts a request to take the mic (type 1) instead of
        // opening sound effects.
        if (ChatRoomHelper.getCurrentUser() == null) {
            // When isTipShown holds, the request waits for a click in ChatRoomHostDialog. If the
            // view is not a Fragment or has no fragment manager, the dialog is not shown and
            // nothing is requested.
            if (ChatRoomTheme.isTipShown) {
                val dialog = ChatRoomHostDialog.newInstance().apply {
                    setClickListener(View.OnClickListener {
                        requestMicrophone(1)
                    })
                }
                (view.getView() as? Fragment)?.fragmentManager?.let { dialog.show(it) }
            } else {
                requestMicrophone(1)
            }
        } else {
            super.onSoundEffectClick()
        }
    }

    override fun onClickMicrophone() {
        // The selected current user gives up the slot (type 2); anyone else gets the mic list.
        if (ChatRoomHelper.isSelectedUserCurrent()) {
            requestMicrophone(2)
        } else loadMikeList()
    }

    override fun clearGifts() {
        val roomId = ChatRoomHelper.getRoomId()
        // An empty room id skips the request. clearQueue, moveUser, updateMike and setMicForbidden
        // use the same guard.
        if (TextUtils.isEmpty(roomId)) {
            return
        }
        model.roomModel.loadStatus(roomId)
            .subscribe(object : ChatRoomObserver<String>(this, view) {
                override fun onNext(t: String) {
                    ToastHelper.showToast("已清空礼物")
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    override fun toggleMute() {
        // Free mic cannot be switched on while people are waiting. With open false and a wait
        // number of 3, showEmpty is called; with open true it is switched off whatever the wait
        // number.
        val open = ChatRoomHelper.getRoomState().freeMicEnabled
        if (!open && ChatRoomHelper.getWaitNumber() > 0) {
            view.showEmpty()
        } else {
            setSoundEffectEnabled(!open)
        }
    }

    override fun clearQueue() {
        val roomId = ChatRoomHelper.getRoomId()
        if (TextUtils.isEmpty(roomId)) {
            return
        }
        model.roomModel.loadTreasureInfo(roomId)
            .subscribe(object : ChatRoomObserver<String>(this, view) {
                override fun onNext(t: String) {
                    // The local wait list is replaced with an empty one only after the server
                    // succeeds, and then listeners are asked to redraw the queue.
                    ChatRoomHelper.getCurrentRoom()?.waitUser = SparseArray()
                    MessageUtils.postEvent("chat_room_refresh_queue")
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    override fun refreshDressStatus() {
        // Room managers get the forbidden message and no card.
        if (ChatRoomHelper.canManageRoom()) {
            view.showMessage(
                Utils.getApp().getString(R.string.chat_room_forbidden)
            )
        } else {
            val showCard = dressHallInfo?.isHasNewChatroomDecoration == true
            val canWear = dressHallInfo?.isHasChatroomDecorationData == true
            // Both flags are read before the new-decoration flag is cleared. The card therefore
            // shows for a new decoration once, and later calls pass showCard as false.
            dressHallInfo?.isHasNewChatroomDecoration = false
            view.setCardVisibility(showCard, canWear)
        }
    }

    private fun updateRoomTop(up: Boolean) {
        ChatRoomHelper.getCurrentRoom()?.let {
            if (up) {
                // The start time is stamped before the start event is tracked.
                it.mikeTime = System.currentTimeMillis()
                SensorsEventTracker.getInstance().trackStartHost(it)
            } else {
                // The end event is tracked while mikeTime still holds the start stamp, and only
                // then is it zeroed.
                SensorsEventTracker.getInstance().trackEndHost(it)
                it.mikeTime = 0
            }
        }
    }

    private fun reportElapsed(minutes: String) {
        // Fire-and-forget: both the response and any failure are ignored.
        model.roomModel.sendTreasure(minutes)
            .subscribe(object : ChatRoomObserver<Response>(this) {
                override fun onFailure(code: Int, msg: String) {
                }

                override fun onNext(t: Response) {
                }
            })
    }

    private fun fetchDresses(newRequest: Boolean): Observable<ArrayList<RoomDress>> {
        // Every emitted list passes through RoomDressMapper before it reaches the subscriber.
        return model.loadRoomDresses(newRequest).flatMap(RoomDressMapper)
    }

    override fun onTimeChanged(time: Int) {
        elapsedSeconds = time
        // Reports once when more than 300 seconds have passed since lastSeconds. With lastSeconds
        // 20 and time 321, 301 > 300, so "5" (321 / 60 in integer division) is sent. A gap of
        // exactly 300 seconds does not report.
        if (lastSeconds != -1 && time - lastSeconds > 300 && !warned) {
            warned = true
            reportElapsed((time / 60).toString())
        }
    }

    override fun getDressName(status: Int): String {
        return ChatRoomDressManager.getInstance().getNobleName(status)
    }

    override fun updateMikeUser(mikeUser: MikeUser, position: Int) {
        // For an active selected user, a taken seat opens that user's card and an empty seat
        // updates the view. Otherwise the base class handles it.
        if (ChatRoomHelper.isSelectedUserActive()) {
            val user = mikeUser.user
            if (user != null) {
                view.openUserCard(user.user_id)
            } else {
                view.updateMikeUser(position, mikeUser)
            }
        } else {
            super.updateMikeUser(mikeUser, position)
        }
    }

    override fun getDressHallInfo(): DressHallInfo? {
        return dressHallInfo
    }

    /**
     * Changes each RoomDress in place and re-emits the same list.
     */
    private object RoomDressMapper : Function<ArrayList<RoomDress>, Observable<ArrayList<RoomDress>>> {
        override fun apply(dresses: ArrayList<RoomDress>): Observable<ArrayList<RoomDress>> {
            for (roomDress in dresses) {
                when (roomDress.decorationType) {
                    // 类型 2 为特效装扮
                    2 -> {
                        // Placeholder with id -1, put at index 0 as the empty choice and shown
                        // with the effect-empty icon.
                        val dress = Dress().apply {
                            defaultResId = R.mipmap.chat_ic_room_dress_effect_empty
                            id = "-1"
                        }
                        roomDress.decorationList.apply {
                            add(0, dress)
                            // Every entry, the placeholder included, is marked as an effect with
                            // multiFlag 0; giftDress later sends type "2" for these.
                            forEach {
                                it.isEffect = true
                                it.multiFlag = 0
                            }
                        }
                    }

                    else -> {
                        // The placeholder uses the order background for the current room category.
                        val dress = Dress().apply {
                            defaultResId =
                                ChatRoomTheme.getOrderBackgroundRes(ChatRoomHelper.getRoomCategory())
                            id = "-1"
                        }
                        roomDress.decorationList.apply {
                            add(0, dress)
                            forEach {
                                // Non-effect dresses, the placeholder included, get isEffect
                                // false, which giftDress sends as type "1".
                                it.isEffect = false
                                it.multiFlag = 0
                            }
                        }
                    }
                }
            }
            return Observable.just(dresses)
        }
    }

    override fun moveUser(chatUser: ChatUser, t: Int) {
        val roomId = ChatRoomHelper.getRoomId()
        if (TextUtils.isEmpty(roomId)) {
            return
        }
        val user_id = chatUser.user_id
        // t is sent to the server and also used as the queue key for local removal. The local list
        // changes only after the server succeeds.
        model.roomModel.loadTextByKey(roomId, user_id, t)
            .subscribe(object : ChatRoomObserver<String>(this, view) {
                override fun onNext(result: String) {
                    ChatRoomHelper.getCurrentRoom()?.removeChatUser(user_id, t)
                    MessageUtils.postEvent("chat_room_refresh_queue")
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    override fun setSoundEffectEnabled(b: Boolean) {
        // Writes the free-mic state as 1 when b is true and 0 otherwise. Local freeMicEnabled and
        // the view change only on success, so a failure leaves the old state showing.
        model.updateRoomState(ChatRoomHelper.getRoomId(), if (b) 1 else 0)
            .subscribe(object : ChatRoomObserver<Boolean>(this, view) {
                override fun onNext(t: Boolean) {
                    ChatRoomHelper.getRoomState().freeMicEnabled = b
                    view.setEnabled(b)
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    override fun buyDress(dress: Dress, dialog: DressDialog?) {
        // After a successful purchase, giftDress is called with the dress passed in, not the one
        // returned.
        model.loadDress(dress.id, 1, 3)
            .subscribe(object : ChatRoomObserver<Dress>(this, view) {
                override fun onNext(result: Dress) {
                    ToastUtils.showShort(R.string.dress_buy_success)
                    MessageUtils.postEventWithObject("dress_room_buy_or_receive", result)
                    giftDress(dress, dialog)
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    override fun giftDress(dress: Dress, dialog: DressDialog?) {
        // Sends type "2" for effect dresses and "1" otherwise, matching isEffect as set by
        // RoomDressMapper. The dress is shown only when the server answers true.
        model.checkPassword(ChatRoomHelper.getRoomId(), dress.id, if (dress.isEffect) "2" else "1")
            .subscribe(object : ChatRoomObserver<Boolean>(this, view) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        view.showDress(dress, dialog)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    override fun loadSoundEffects() {
        // The list is posted as an event; no onFailure override is given here.
        model.loadSoundEffects().subscribe(object : ChatRoomObserver<List<SoundEffect>>(this, view) {
            override fun onNext(list: List<SoundEffect>) {
                MessageUtils.postEventWithObject("chat_room_sound_effect_list", list)
            }
        })
    }

    override fun setSeatState(index: Int, enable: Boolean) {
        // Sends code 3 to enable and 4 to disable, with index as additionUser and queue number 0.
        // These codes are not 1 or 2, so updateMike leaves the local queue alone.
        updateMike(if (enable) 3 else 4, null, index, 0)
    }

    override fun updateMike(position: Int, chatUser: ChatUser?, additionUser: Int, queueNumber: Int) {
        val roomId = ChatRoomHelper.getRoomId()
        if (TextUtils.isEmpty(roomId)) {
            return
        }
        // A null chatUser is sent as an empty user id.
        val user_id = chatUser?.user_id ?: ""
        model.roomModel.loadResponses(position, roomId, user_id, additionUser, queueNumber)
            .subscribe(object : ChatRoomObserver<List<*>>(this, view) {
                override fun onNext(t: List<*>) {
                    // Only position codes 1 and 2 remove the user from the local queue, keyed by
                    // queueNumber, and trigger a redraw.
                    if (position == 1 || position == 2) {
                        ChatRoomHelper.getCurrentRoom()?.removeChatUser(user_id, queueNumber)
                        MessageUtils.postEvent("chat_room_refresh_queue")
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    override fun setMicForbidden(open: Int, position: Int) {
        val roomId = ChatRoomHelper.getRoomId()
        if (TextUtils.isEmpty(roomId)) {
            return
        }
        model.roomModel.loadResponseList(open, roomId, position)
            .subscribe(object : ChatRoomObserver<List<*>>(this, view) {
                override fun onNext(t: List<*>) {
                    // open 1 forbids the mic; any other value is reported as lifting the ban.
                    ToastHelper.showToast(if (open == 1) "禁麦成功" else "解除禁麦成功")
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }


    override fun requestMicrophone(type: Int) {
        // The slot request is made only after microphone permission is granted, and type is passed
        // unchanged to requestMikeSlot.
        PermissionUtils.permission(PermissionConstants.MICROPHONE).rationale(
            PermissionRationale
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                requestMikeSlot(type)
            }

            override fun onDenied() {
                // A denial only posts the permission message; no slot is requested.
                MessageUtils.sendMessageWithObject(3, R.string.permission_microphone)
            }
        }).request()
    }

    private object PermissionRationale : PermissionUtils.OnRationaleListener {
        override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
            MessageUtils.sendMessageWithObject(3, R.string.permission_microphone)
            // After showing the message, again(true) lets the permission request go on.
            shouldRequest.again(true)
        }
    }
}

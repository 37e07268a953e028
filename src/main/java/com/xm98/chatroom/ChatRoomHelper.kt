/*
 * Keeps the chat room screen's shared state in one process-wide singleton: the current ChatRoom,
 * the selected user id, a cached room type, start time, wait count and mic flag. It derives seat,
 * queue, permission and icon answers from that state. Most getters read through currentRoom and
 * fall back to fixed defaults when it is null, so setCurrentRoom must be called first.
 * Selection-based queries depend on setSelectedUserId. The more-menu builds titled items, and
 * handleMenuAction routes each click back by comparing titles, then hands off to ChatRoomManager,
 * the share dialog or the router.
 */
package com.xm98.chatroom

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.IntRange
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xm98.chatroom.R
import com.xm98.chatroom.luckybag.RoomPermissionState
import com.xm98.chatroom.model.ChatRoomRole
import com.xm98.chatroom.model.RangeConfigs
import com.xm98.chatroom.ui.dialog.ChatRoomMoreDialog
import com.xm98.chatroom.ui.fragment.TopicColorPool
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.Item
import com.xm98.common.bean.MikeUser
import com.xm98.common.bean.WaitChatUser
import com.xm98.common.dialog.ShareDialog
import com.xm98.common.router.RouterManager
import com.xm98.common.util.CommonHelper
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.ToastHelper
import io.rong.imlib.model.Message

/**
 * 聊天室帮助类
 */
object ChatRoomHelper {

    /**
     * One instance for the object's lifetime; getRoomState always hands out this same object.
     */
    private val roomState: RoomPermissionState = RoomPermissionState()

    /**
     * Nearly every derived answer below reads this; null makes getters return their defaults.
     */
    private var currentRoom: ChatRoom? = null  // 当前房间

    /**
     * getStartTime trusts startTime only while this still equals the current room id.
     */
    private var cachedRoomId: String? = null

    /**
     * 0 means unset; getRoomType lazily fills it from the colour pool.
     */
    private var roomType: Int = 0

    //等待人数
    private var waitNumber: Int = 0

    /**
     * 0L means no cached start; see getStartTime.
     */
    private var startTime: Long = 0L

    /**
     * Starts true and changes only through setMicEnabled.
     */
    private var micEnabled: Boolean = true

    /**
     * Empty means no selection; only isSelectedUserInRoom tests for that, while the other lookups
     * pass the id straight to the room.
     */
    private var selectedUserId: String = ""  //选中的用户id

    // 是否是新进入的聊天室（进房时标记，刷新同一房间时为 false）
    private var firstEnter: Boolean = false

    fun isCurrentUser(userId: String?): Boolean {
        // Null or empty ids return false up front, so an empty id never matches.
        if (userId.isNullOrEmpty()) {
            return false
        }
        // Compares against the room's hostUser, not the logged-in user from CommonHelper.
        return userId == getCurrentUser()?.user_id
    }

    fun getRoomId(): String? {
        return currentRoom?.getId()
    }

    /**
     * 为 0 时从颜色池取一个值并缓存
     */
    fun getRoomType(): Int {
        // A cached colour stays until setRoomType replaces it, even if the room changes; setting 0
        // makes the next call pick again.
        if (roomType == 0) {
            roomType = TopicColorPool.randomColor()
        }
        return roomType
    }

    fun getRoomRank(): Int {
        // getMicPosition uses this wait-queue type as the range for its seat lookup; 0 without a
        // room.
        return currentRoom?.getWaitQueueType() ?: 0
    }

    fun getRoomCategory(): Int{
        // Without a room the category is 1; isAdminRoom, isVipRoom and both icon methods branch on
        // this value.
        return currentRoom?.chatroomType ?: 1
    }

    fun getRoomDuration(): Long {
        val mill =  currentRoom?.getCountdownMill() ?: 0
        return mill
    }

    fun getRoomStyle(): Int {
        // Falls back to 4, which isGroupRoom (roles 1 or 2) does not count as a group.
        return currentRoom?.role ?: 4
    }

    /**
     * 同一房间且已缓存时返回缓存的开始时间
     */
    fun getStartTime(): Long { //开始时间
        // Example: after setCachedRoomId("a") and setStartTime(1000), room "a" returns 1000; in
        // room "b" it returns b's enterTime, or the current clock if that is null.
        return if (cachedRoomId == getRoomId() && startTime != 0L) {
            startTime
        } else {
            currentRoom?.enterTime ?: System.currentTimeMillis()
        }
    }

    fun getWaitNumber(): Int { //等待人数
        // Totals every queue via range -1; only when that total is 0 does it fall back to the
        // value from setWaitNumber.
        val mic = getWaitCount(-1)
        return if (mic == 0) waitNumber else mic
    }

    /**
     * Returns the stored number without consulting the room's queues; addWaitUser resets it to 0.
     */
    fun getRawWaitNumber(): Int {
        return waitNumber
    }

    fun getRoomState(): RoomPermissionState {
        return roomState
    }

    fun getMessages(): MutableList<Message>?{
        // Delegates to the ChatRoomManager singleton; this object keeps no message list.
        return ChatRoomManager.instance.getMessages()
    }

    /**
     * 获取对应麦序的麦主
     */
    fun getChatUsersAt(range: Int): MutableList<ChatUser>? {
        return currentRoom?.getChatUsers(range)
    }

    /**
     * 获取某麦序的等待人数
     *
     * @param range 麦序，小于 0 时统计全部
     * @return 数量
     */
    fun getWaitCount(range: Int): Int {
        var count = 0
        // Wait users are read as a sparse map from range to WaitChatUser; with no room or no map
        // the count stays 0.
        currentRoom?.getWaitUser()?.let {
            if (it.size() == 0) {
                return 0
            }
            // A negative range sums the list sizes of every entry: entries holding 3 and 2 users
            // give 5.
            if (range < 0) {
                var num = 0
                for (i in 0 until it.size()) {
                    val user: WaitChatUser? = it.valueAt(i)
                    num += if (CollectionUtils.isEmpty(user?.getUserList())) {
                        0
                    } else {
                        user?.getUserList()?.size!!
                    }
                }
                count += num
            } else {
                // A specific range reads only that key; a missing key gives a null user and counts
                // 0.
                val user: WaitChatUser? = it.get(range)
                count += if (CollectionUtils.isEmpty(user?.getUserList())) {
                    0
                } else {
                    user?.getUserList()!!.size
                }
            }
        }
        return count
    }

    fun getCurrentUser(): ChatUser? {
        return currentRoom?.hostUser
    }

    /**
     * 获取在座麦用户列表
     */
    fun getActiveMicUsers(): List<MikeUser> {
        val list = mutableListOf<MikeUser>()
        // Keeps only seats that have a user, in list order, so the result can be shorter than the
        // seat list.
        currentRoom?.getUserMikeList()?.let {
            if (CollectionUtils.isEmpty(it)) {
                return list
            }
            it.forEach { seat ->
                if (seat.getUser() != null) {
                    list.add(seat)
                }
            }
        }
        return list
    }

    /**
     * 选中的用户是否是当前用户
     */
    fun isSelectedUserCurrent(): Boolean {
        val user = getCurrentUser() ?: return false
        // The host must exist first; an empty selection then matches only a host whose user_id is
        // also empty.
        return TextUtils.equals(user.user_id, selectedUserId)
    }

    /**
     * 是不是群房间
     */
    fun isGroupRoom() :Boolean {
        // Role values 1 and 2 count as a group room; no room gives false.
        return currentRoom?.role == 1 || currentRoom?.role == 2
    }

    /**
     * 选中的用户是否在座
     */
    fun isSelectedUserActive(): Boolean {
        // getMicIndexOf returns -1 when there is no room, so a missing room also reads as not
        // seated.
        return getSelectedMicIndex() >= 0
    }

    /**
     * 选中的用户的麦序
     */
    fun getSelectedMicIndex(): Int {
        return getMicIndexOf(selectedUserId)
    }

    /**
     * 选中的用户在座或是当前用户
     */
    fun isSelectedUserOnMicOrCurrent(): Boolean {
        return isSelectedUserActive() || isSelectedUserCurrent()
    }

    /**
     * 是否有管理权限
     */
    fun canManageRoom(): Boolean {
        // The elvis operator binds tighter than ||, so this reads as (isForbidden, or false) ||
        // (global user role == 2); either one grants true.
        return currentRoom?.isForbidden ?: false || CommonHelper.getCurrentUser()?.role == 2
    }

    /**
     * 是否有房间
     */
    fun hasCurrentRoom(): Boolean {
        return if(currentRoom == null) {
            false
        } else {
            true
        }
    }

    /**
     * 选中的用户是否是房间创建者
     */
    fun isSelectedUserInRoom(): Boolean{
        // The emptiness check keeps an empty selection from matching an empty createUserId.
        if (selectedUserId.isNotEmpty() &&
                TextUtils.equals(currentRoom?.createUserId, selectedUserId))
            return true
        return false
    }

    /**
     * 获取麦序
     */
    fun getMicIndexOf(userId: String): Int {
        // -1 when no room is set.
        return currentRoom?.findMikeUserIndex(userId) ?: -1
    }

    fun isRoomReady(): Boolean {
        // True only with a room whose hasActiveMikeUser returns true.
        return currentRoom != null && currentRoom!!.hasActiveMikeUser()
    }

    fun setRoomReady(newRoom: Boolean) {
        // Stores the flag read back by isFirstEnter; isRoomReady does not use it and checks the
        // room instead.
        firstEnter = newRoom
    }

    fun isFirstEnter(): Boolean = firstEnter

    fun isRoomLive(): Boolean {
        // True only when a room is set and its isMuteSelf flag is true.
        return currentRoom != null && currentRoom!!.isMuteSelf
    }

    /**
     * 房间是否上锁
     */
    fun isRoomLocked(): Boolean {
        return currentRoom != null && currentRoom!!.isOpenGuard
    }

    /**
     * 规则提示
     */
    fun getGuardText(): String {
        // Empty when there is no room, no guard_info or no text.
        return currentRoom?.guard_info?.text ?: ""
    }

    fun isOwnerOrLive(): Boolean {
        // Combines the getMute() == 1 check with the isMuteSelf check.
        return isRoomAdmin() || isRoomLive()
    }

    fun isRoomAdmin(): Boolean{
        return currentRoom?.getMute() == 1
    }

    /**
     * Category -5 also satisfies isVipRoom, so such a room counts as both.
     */
    fun isAdminRoom(): Boolean = getRoomCategory() == -5 || getRoomCategory() == -1

    fun isVipRoom(): Boolean = getRoomCategory() == -5 || getRoomCategory() == 5

    /**
     * 选中用户的麦位，从 1 开始，找不到时为 -1
     */
    fun getMicPosition(): Int {
        // Only a null result (no room) gives -1; any room index is shifted by one, so 0 becomes 1
        // and a -1 from the room becomes 0.
        val selecteMicIndex = currentRoom?.findChatUserIndex(selectedUserId, getRoomRank())
        return if (selecteMicIndex == null) -1 else selecteMicIndex + 1
    }

    /**
     * 当前用户是否在麦位上
     */
    fun isOnMic(): Boolean {
        // Tests the selected user's position, not the host's; both 0 and -1 count as off the mic.
        return getMicPosition() > 0
    }

    /**
     * 选中用户所在麦位对当前房间类型是否允许
     */
    fun isMicUserSilenced(): Boolean {
        val mikeIndex = getSelectedMicIndex()
        if (mikeIndex < 0) {
            return false
        }
        // The index from findMikeUserIndex goes straight into userMikeList, so both must use the
        // same ordering.
        val mikeUser = currentRoom?.userMikeList?.get(mikeIndex) ?: return false
        // Returns the seat's isAllowedFor result for the current category; no selection or no room
        // gives false.
        return mikeUser.isAllowedFor(getRoomCategory())
    }

    fun isCurrentUserVerified(): Boolean {
        return CommonHelper.isUserVerified()
    }

    fun isMicEnabled(): Boolean {
        return micEnabled
    }

    fun isRoomPublic(): Boolean{
        return currentRoom?.isPresident ?: false
    }

    fun clearSelectedUserId() {
        // Resets to empty, which isSelectedUserInRoom treats as no selection.
        selectedUserId = ""
    }

    fun getSelectedUserId(): String {
        return selectedUserId
    }

    fun setSelectedUserId(selectedUserId: String) {
        this.selectedUserId = selectedUserId
    }

    fun getCurrentRoom(): ChatRoom? {
        return this.currentRoom
    }

    fun setCurrentRoom(currentRoom: ChatRoom?) {
        // Swapping rooms leaves roomType, startTime, cachedRoomId and the selection untouched;
        // callers update those separately.
        this.currentRoom = currentRoom
    }

    fun setRoomType(roomType: Int) {
        this.roomType = roomType
    }

    fun setWaitNumber(waitNumber: Int) {
        this.waitNumber = waitNumber
    }

    fun setCachedRoomId(cachedRoomId: String?) {
        this.cachedRoomId = cachedRoomId
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun setMicEnabled(micEnabled: Boolean) {
        this.micEnabled = micEnabled
    }

    fun updateRoomRank(i: Int) {
        currentRoom?.setWaitQueueType(i)
    }

    fun updateRoomState(
        @ChatRoomRole.RoleMarker state: Int,
        roomId: String? = null
    ) {
        // The optional roomId is written into roleName; passing null leaves roleName as it was.
        currentRoom?.role = state
        roomId?.let { currentRoom?.roleName = it }
    }

    fun setCurrentUser(user: ChatUser?) {
        // Ignored when no room is set.
        currentRoom?.hostUser = user
    }

    fun addWaitUser(i: Int, waitChatUser: WaitChatUser) {
        // Clearing the manual count means getWaitNumber falls back to 0 rather than a stale number
        // whenever the queues are empty.
        waitNumber = 0
        currentRoom?.putWaitUser(i, waitChatUser)
    }

    fun getMicIcon(@IntRange(from = 1, to = 8) mikeIndex: Int): Int {
        return when {
            getRoomCategory() == 2 -> {
                // Category 2 alternates in groups of four: mikeIndex % 4 of 1 or 2 gives the male
                // icon, 3 or 0 the female, so seats 1, 2, 5, 6 are male and 3, 4, 7, 8 female.
                if (mikeIndex % 4 <= 2 && mikeIndex % 4 != 0) {
                    RangeConfigs.getMaleIcon()
                } else {
                    RangeConfigs.getFemaleIcon()
                }
            }
            // Categories -1 and 3 give every seat the normal icon; other categories give seat 1
            // the host icon.
            getRoomCategory() == -1 -> RangeConfigs.getNormalIcon()
            getRoomCategory() == 3 ->
                RangeConfigs.getNormalIcon()
            1 == mikeIndex -> RangeConfigs.getHostIcon()
            else -> RangeConfigs.getNormalIcon()
        }
    }

    fun getIconForState(mikeIndex: Int, status: Int): Int {
        // Status 2 follows the logged-in user's gender, where 1 gives the male icon; an unknown
        // status returns the plain value 1 instead of a resource.
        return when (status) {
            -1 -> RangeConfigs.getNormalIcon()
            1 -> {
                if (mikeIndex == 1) {
                    RangeConfigs.getHostIcon()
                } else {
                    RangeConfigs.getNormalIcon()
                }
            }
            2 -> {
                if (CommonHelper.getCurrentUser()?.gender == 1) {
                    RangeConfigs.getMaleIcon()
                } else {
                    RangeConfigs.getFemaleIcon()
                }
            }
            3 -> RangeConfigs.getNormalIcon()
            else -> 1
        }
    }

    private fun handleMenuAction(activity: Activity, title: String) {
        // The first branch matches by substring while the rest need exact equality with the same
        // resources used to build the menu, so titles must stay distinct.
        if (title.contains("\u8ba2\u9605")) {
            val bundle = Bundle()
            bundle.putString("from", "\u804a\u5929\u5ba4\u53f3\u4e0a\u4e09\u4e2a\u70b9\uff08\u8ba2\u9605\uff09")
            MessageUtils.postEventWithBundle("to_subscribe_room", bundle)
        } else if (TextUtils.equals(title, activity.getString(R.string.share))) {
            shareRoom(activity)
        } else if (TextUtils.equals(title, activity.getString(R.string.chat_room_leave))) {
            //离开房间
            ChatRoomManager.instance.exitRoom(activity)
        } else if (TextUtils.equals(title, activity.getString(R.string.chat_room_pack_up))) {
            //收起
            ChatRoomManager.instance.minimizeRoom(activity, false)

        } else if (TextUtils.equals(title, activity.getString(R.string.chat_room_switch_headphone))) {
            //切换到听筒模式
            SensorsEventTracker.getInstance().trackEvent("clickroomturnMic")
            // The toast appears only when switchSpeaker reports success.
            if (ChatRoomManager.instance.switchSpeaker(false)) {
                ToastHelper.showToastResource(R.string.chat_room_switch_headphone_success)
            }
        } else if (TextUtils.equals(title, activity.getString(R.string.chat_room_switch_speaker))) {
            //切换到扬声器模式
            if (ChatRoomManager.instance.switchSpeaker(true)) {
                ToastHelper.showToastResource(R.string.chat_room_switch_speaker_success)
            }
        } else if (TextUtils.equals(title, activity.getString(R.string.chat_room_report))) {
            // 房间举报
            RouterManager.getInstance().walletNavigator.report(getRoomId(), 4)
        }
    }

    /**
     * 展示房间更多菜单
     *
     * @param activity
     * @param isSubscriber 是否订阅
     */
    fun showMoreMenu(isSubscriber: Boolean, activity: Activity) {
        val menuItems = mutableListOf<ChatRoomMoreDialog.MoreMenu.MenuItem>()

        menuItems.add(
            ChatRoomMoreDialog.MoreMenu.MenuItem(
                R.mipmap.chat_room_ic_more_menu_share,
                activity.getString(R.string.share)
            )
        )

        // The icon and title flip with isSubscriber.
        menuItems.add(
                ChatRoomMoreDialog.MoreMenu.MenuItem(
                        if (!isSubscriber) R.mipmap.chat_room_ic_more_menu_subscriber else R.mipmap.chat_room_ic_more_menu_can_subscriber,
                        activity.getString(if (!isSubscriber) R.string.collection_room else R.string.cancel_collection_room)
                )
        )
        // Offers the mode opposite to the current one: with the speaker on, the headphone option
        // is shown.
        if (ChatRoomManager.instance.isSpeakerOn) {
            menuItems.add(
                ChatRoomMoreDialog.MoreMenu.MenuItem(
                    R.mipmap.chat_room_ic_more_menu_switch_headphone,
                    activity.getString(R.string.chat_room_switch_headphone)
                )
            )
        } else {
            menuItems.add(
                ChatRoomMoreDialog.MoreMenu.MenuItem(
                    R.mipmap.chat_room_ic_more_menu_switch_speaker,
                    activity.getString(R.string.chat_room_switch_speaker)
                )
            )
        }
        menuItems.add(
            ChatRoomMoreDialog.MoreMenu.MenuItem(
                R.mipmap.chat_room_ic_more_menu_report,
                activity.getString(R.string.chat_room_report)
            )
        )
        menuItems.add(
            ChatRoomMoreDialog.MoreMenu.MenuItem(
                R.mipmap.chat_room_ic_more_menu_mini,
                activity.getString(R.string.chat_room_pack_up)
            )
        )
        menuItems.add(
            ChatRoomMoreDialog.MoreMenu.MenuItem(
                R.mipmap.chat_room_ic_more_menu_leave,
                activity.getString(R.string.chat_room_leave)
            )
        )

        val morePopup = ChatRoomMoreDialog(activity, menuItems)
        // Each click runs the action and then dismisses, so the dialog closes even when no branch
        // matches the title.
        morePopup.setOnMenuClickListener(object : ChatRoomMoreDialog.MoreMenu.OnMenuClickListener {
            override fun onItemClick(dialog: ChatRoomMoreDialog, item: ChatRoomMoreDialog.MoreMenu.MenuItem) {
                handleMenuAction(activity, item.title)
                dialog.dismiss()
            }
        })
        morePopup.show()
    }


    /**
     * 房间分享
     */
    fun shareRoom(context: Context) {
        // Logs the click before building the dialog, which hides copy and report and shows friend
        // picking.
        SensorsEventTracker.getInstance().trackEvent("clickroomshare")
        //分享消息
        ShareDialog.ShareDialogApi(context)
            .setWithCopy(false)
            .setShowReport(false)
            .setShowPickFriend(true)
            .setCallback(object : ShareDialog.ShareCallback {
                override fun onItemPicked(item: Item?) {
                    val itemId = item?.getId()

                    // Item ids 1 to 4 map to fixed labels posted as the share result; id 5 returns
                    // without posting, and any other id or a null item posts an empty string.
                    val content = when (itemId) {
                        1 -> "\u5fae\u4fe1\u597d\u53cb"
                        2 -> "QQ"
                        3 -> "\u670b\u53cb\u5708"
                        4 -> "QQ\u7a7a\u95f4"
                        5 -> {
                            return
                        }
                        else -> ""
                    }
                    MessageUtils.postEventWithObject("chat_room_share_result", content)
                }

                override fun onResult(media: SHARE_MEDIA?) {
                    when (media) {
                        SHARE_MEDIA.WEIXIN -> {

                        }
                        else -> {

                        }
                    }
                }
            })
            .show()
    }


}

/*
 * Provides a presenter contract for a chat room screen in which nearly every lifecycle and seat
 * callback has a default body forwarding to the `work` delegate, and the rest either do nothing or
 * touch the view. Implementers supply `view`, `work` and `setRoomState`; `attachView` links view
 * and presenter both ways, and `handler` is reached through that view. `onCreate` registers the
 * implementer on the default EventBus and `onDestroy` unregisters it, so the two bracket the
 * period in which events are delivered.
 */
package com.xm98.chatroom.presenter.room

import android.os.Handler
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.entity.ChatRoomTopicEntity
import com.xm98.chatroom.presenter.dresshall.ChatRoomDressView
import com.xm98.chatroom.ui.view.praise.TopicView
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.Dress
import com.xm98.common.bean.DressHallInfo
import com.xm98.common.bean.MikeUser
import com.xm98.common.dialog.DressDialog
import com.xm98.im.entity.AbsMessageEntity
import org.simple.eventbus.EventBus

interface ChatPresenter<V : TopicView> {
    var view: V

    /**
     * Resolved on every read through `view.getView()`, so it reflects whichever view `attachView`
     * last assigned.
     */
    val handler: Handler
        get() = view.getView().handler

    // Delegate that most of the default implementations forward to
    var work: ChatRoomDressView

    fun onPause() {

    }

    fun onCreate() {
        // Registers the implementing instance, so its subscriber methods receive events until
        // `onDestroy` runs.
        EventBus.getDefault().register(this)
    }

    fun onStop() {

    }

    fun onExitRoom() {
        work.refreshTimer()
    }

    fun onResume() {
        work.onSoundEffectClick()
    }

    fun onStart() {
        work.onStart()
    }

    fun onDestroy() {
        // Dress state is reset while the presenter is still registered, and unregistering comes
        // last.
        work.resetDressState()
        EventBus.getDefault().unregister(this)
    }

    fun onEnterRoom() {

    }

    fun sendGiftMessage(giftId: String?, count: Int, giftType: Int) {
        work.showRoomNotice(giftId, count, giftType)
    }

    fun setMicEnabled(enabled: Boolean) {
        work.setSoundEffectEnabled(enabled)
    }


    fun attachView(view: V) {
        // Assigned before `setPresenter` so that `view` and `handler` are already usable if the
        // view calls back into the presenter during that call.
        this.view = view
        view.setPresenter(this)
    }

    /** Host head tapped: the dress/mike delegate decides (host-mike dialog or the user card). */
    fun onHostHeadClick() {
        work.onSoundEffectClick()
    }

    /** The queue count tapped: the host gets the host's queue (as hostMike(-1)); else reloads the mic queues and, for a user in the queue, opens it with its cancel. */
    fun requestQueueList() {
        // When the selected user is the current one, it exits through `hideSeatMenu(-1)`, which
        // hands -1 to `work.showDress`; otherwise it refreshes the timer and, only while on mic,
        // switches the tab to the room rank.
        if (ChatRoomHelper.isSelectedUserCurrent()) return hideSeatMenu(-1)
        work.refreshTimer()
        if (ChatRoomHelper.isOnMic()) view.getView().setSelectedTab(ChatRoomHelper.getRoomRank())
    }

    fun audioTest() {

    }

    fun switchModeDialog() {

    }

    fun getSeatStatus(index: Int): String? {
        return work.getDressName(index)
    }

    fun removeSeat(index: Int) {
        work.onTimeChanged(index)
    }

    fun setSeatState(index: Int, state: Int) {
        work.setMicForbidden(index, state)
    }

    fun updateMikeUser(info: MikeUser, index: Int) {
        work.updateMikeUser(info, index)
    }

    fun showToast(message: String?) {

    }

    fun hideSeatMenu(index: Int) {
        work.showDress(index)
    }

    fun previewDress(dress: Dress, dialog: DressDialog?) {
        work.giftDress(dress, dialog)
    }

    fun updateSeatUser(index: Int, info: ChatUser?, status: Int, reason: Int) {
        work.updateMike(index, info, status, reason)
    }

    fun updateChatUser(info: ChatUser, index: Int) {
        work.moveUser(info, index)
    }


    fun onMicOpen() {
        work.clearGifts()
    }

    fun onMicClose() {
        work.toggleMute()
    }


    fun onRefresh() {
        work.onClickMicrophone()
    }

    /**
     * Together with `view` and `work`, this is the only member without a default, so every
     * implementer must define it.
     */
    fun setRoomState(entity: ChatRoom, closed: Boolean)

    fun useDress(dress: Dress, dialog: DressDialog?) {
        work.buyDress(dress, dialog)
    }

    fun onMessageReceived(index: Int, message: AbsMessageEntity) {

    }

    fun onSeatReset() {
        work.clearQueue()
    }

    /**
     * Passes the delegate's result through unchanged, including null.
     */
    fun getDressHallInfo(): DressHallInfo? = work.getDressHallInfo()

    fun setUserSpeaking(entity: ChatUser?, isSpeaking: Boolean) {

    }

    fun onSeatSelected(currentPosition: Int) {
        // Unlike most methods here, this goes to the view rather than to `work`.
        view.setRightMargin(currentPosition)
    }

    fun onTopicChanged(entity: ChatRoomTopicEntity) {

    }

    fun setSeatMuted(index: Int, muted: Boolean) {
        work.setSeatState(index, muted)
    }

    fun showSeatMenu(index: Int) {
        work.requestMicrophone(index)
    }

    fun onRoomClosed() {
        work.refreshDressStatus()
    }

}

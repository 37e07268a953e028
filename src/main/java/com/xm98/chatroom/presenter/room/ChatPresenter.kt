package com.xm98.chatroom.presenter.room

import android.os.Handler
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

/**
 * Lifecycle and room-event hooks for a chat room screen; most defaults forward to presenter, and
 * the empty ones are left for implementers to override.
 */
interface ChatPresenter<V : TopicView> {
    val view: V

    /**
     * Resolved on every access from the attached view, so view must be set before this is read.
     */
    val handler: Handler
        get() = view.view.handler

    // Delegate that most of the default implementations forward to
    val presenter: ChatRoomDressView

    fun onPause() {

    }

    fun onCreate() {
        // Registers this instance with the default EventBus; onDestroy must run to unregister it,
        // otherwise the bus keeps a reference to the presenter.
        EventBus.getDefault().register(this)
    }

    fun onStop() {

    }

    fun onExitRoom() {
        presenter.refreshTimer()
    }

    fun onResume() {
        presenter.onSoundEffectClick()
    }

    fun onStart() {
        presenter.onStart()
    }

    fun onDestroy() {
        // Dress state is reset before unregistering, so events can still arrive while the reset
        // runs.
        presenter.resetDressState()
        EventBus.getDefault().unregister(this)
    }

    fun onEnterRoom() {

    }

    fun sendGiftMessage(giftId: String?, count: Int, giftType: Int) {
        presenter.showRoomNotice(giftId, count, giftType)
    }

    fun setMicEnabled(enabled: Boolean) {
        presenter.setSoundEffectEnabled(enabled)
    }

    /**
     * Replaces the delegate that the default implementations forward to.
     */
    fun setWork(work: ChatRoomDressView)

    /**
     * Must be called before any default that reads view, such as onSeatSelected or handler.
     */
    fun attachView(view: V)

    fun getSeatStatus(index: Int): String? {
        return presenter.getDressName(index)
    }

    fun removeSeat(index: Int) {
        presenter.onTimeChanged(index)
    }

    fun setSeatState(index: Int, state: Int) {
        presenter.setMicForbidden(index, state)
    }

    fun updateMikeUser(info: MikeUser, index: Int) {
        presenter.updateMikeUser(info, index)
    }

    fun showToast(message: String?) {

    }

    fun hideSeatMenu(index: Int) {
        presenter.showDress(index)
    }

    fun previewDress(dress: Dress, dialog: DressDialog?) {
        presenter.giftDress(dress, dialog)
    }

    fun updateSeatUser(index: Int, info: ChatUser?, status: Int, reason: Int) {
        presenter.updateMike(index, info, status, reason)
    }

    fun updateChatUser(info: ChatUser, index: Int) {
        presenter.moveUser(info, index)
    }


    fun onMicOpen() {
        presenter.clearGifts()
    }

    fun onMicClose() {
        presenter.toggleMute()
    }


    fun onRefresh() {
        presenter.onClickMicrophone()
    }

    fun setRoomState(entity: ChatRoom, closed: Boolean)

    fun useDress(dress: Dress, dialog: DressDialog?) {
        presenter.buyDress(dress, dialog)
    }

    fun onMessageReceived(index: Int, message: AbsMessageEntity) {

    }

    fun onSeatReset() {
        presenter.clearQueue()
    }

    /**
     * Returns null whenever the delegate does, with no fallback here.
     */
    fun getDressHallInfo(): DressHallInfo? = presenter.getDressHallInfo()

    fun setUserSpeaking(entity: ChatUser?, isSpeaking: Boolean) {

    }

    fun onSeatSelected(currentPosition: Int) {
        view.setRightMargin(currentPosition)
    }

    fun onTopicChanged(entity: ChatRoomTopicEntity) {

    }

    fun setSeatMuted(index: Int, muted: Boolean) {
        presenter.setSeatState(index, muted)
    }

    fun showSeatMenu(index: Int) {
        presenter.requestMicrophone(index)
    }

    fun onRoomClosed() {
        presenter.refreshDressStatus()
    }

}

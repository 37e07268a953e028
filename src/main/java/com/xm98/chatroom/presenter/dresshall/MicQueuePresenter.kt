/*
 * Drives the microphone-seat queue of a chat room: it reads the selected seat and room state from
 * ChatRoomHelper, calls the room API through model, and on success writes the returned seat list
 * back into the current room before telling ChatRoomManager to join or update a seat. Seat numbers
 * sent to the API are one-based, so zero-based indexes get one added first. Waiting-user lists are
 * loaded per range and stored with addWaitUser, after which a refresh-queue event is posted.
 * addDisposable keeps disposables in one lazily created set that resetDressState clears.
 */
package com.xm98.chatroom.presenter.dresshall

import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.ChatRoomObserver
import com.xm98.chatroom.R
import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.model.RangeConfigs
import com.xm98.chatroom.ui.view.praise.TopicView
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.Dress
import com.xm98.common.bean.DressHallInfo
import com.xm98.common.bean.MikeUser
import com.xm98.common.bean.WaitChatUser
import com.xm98.common.dialog.DressDialog
import com.xm98.common.util.CommonHelper
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.ToastHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class MicQueuePresenter constructor(open val view: TopicView, open val model: ChatRoomContract.ChatRoomApi) : ChatRoomDressView {
  /**
   * Null until the first addDisposable, so resetDressState does nothing before then.
   */
  private var disposables: CompositeDisposable? = null

  /**
   * 用户选择麦序
   */
  protected fun loadMikeList() {
    var index = ChatRoomHelper.getSelectedMicIndex()
    // A negative selected index means no seat is chosen, so nothing is sent; otherwise it becomes
    // the one-based slot, e.g. 0 becomes 1.
    if (index < 0) return
    index += 1
    // checkMicAvailable(false) gates the request, and the same check runs with true when the
    // request fails; if it denies, a down-mike failure toast is shown.
    if (ChatRoomManager.checkMicAvailable(false)) {
      if (index <= 0) index = ChatRoomHelper.getSelectedMicIndex() + 1
      val slot = index
      // Request type 2 for the slot; the returned seat list replaces the room's copy before
      // updateMikeState gets the slot.
      model.roomModel.loadMikeUsers(ChatRoomHelper.getRoomId(), 2, index).subscribe(object : ChatRoomObserver<List<MikeUser>>(this, view) {
        override fun onNext(mikeUserList: List<MikeUser>) {
          ChatRoomHelper.getCurrentRoom()?.userMikeList = mikeUserList
          ChatRoomManager.updateMikeState(false, slot)
        }

        override fun onFailure(code: Int, msg: String) {
          ChatRoomManager.checkMicAvailable(true)
        }
      })
    } else {
      ToastHelper.showToastResource(R.string.chat_room_down_mike_fail)
    }
  }

  override fun onSoundEffectClick() {
    // Opens the current user's card; skipped when there is no user or id.
    ChatRoomHelper.getCurrentUser()?.user_id?.let { view.openUserCard(it) }
  }

  override fun setMicForbidden(index: Int, state: Int) {
    super.setMicForbidden(index, state)
  }

  override fun showRoomNotice(id: String?, dressId: Int, type: Int) {
    // Type 1 updates the room rank and reloads waiting users for dressId with the view attached;
    // any other type resets seat state and reloads without it. Failures are ignored.
    model.loadRoomText(id, dressId, type).subscribe(object : ChatRoomObserver<String>(this, view) {
      override fun onNext(message: String) {
        if (type == 1) {
          ChatRoomHelper.updateRoomRank(dressId)
          setRoomStatus(id, dressId, true)
        } else {
          ChatRoomManager.resetMikeState()
          setRoomStatus(id, dressId, false)
        }
      }

      override fun onFailure(code: Int, msg: String) {
      }
    })
  }

  override fun showDress(dressId: Int) {
    view.setTabIndex(dressId)
    refreshTimer()
  }

  override fun refreshTimer() {
    // Reloads waiting users for the category's second range, then the first range too unless the
    // category is 3 or -1; rangeFor must give at least two entries.
    val category = ChatRoomHelper.getRoomCategory()
    val ranges = RangeConfigs.rangeFor(category)
    setRoomStatus(ChatRoomHelper.getRoomId(), ranges[1], false)
    if (category != 3 && category != -1) setRoomStatus(ChatRoomHelper.getRoomId(), ranges[0], false)
  }

  override fun refreshDressStatus() {
    if (ChatRoomHelper.isSelectedUserOnMicOrCurrent()) view.refresh()
  }

  override fun getDressHallInfo(): DressHallInfo? = super.getDressHallInfo()

  override fun refreshDressList() {
    if (!ChatRoomHelper.isSelectedUserOnMicOrCurrent()) handleMikeIndex(-1)
  }

  override fun loadSoundEffects() {
    super.loadSoundEffects()
  }

  override fun setSoundEffectEnabled(mute: Boolean) {
    super.setSoundEffectEnabled(mute)
  }

  override fun updateMike(type: Int, user: ChatUser?, state: Int, position: Int) {
    super.updateMike(type, user, state, position)
  }

  override fun setSeatState(index: Int, clearAll: Boolean) {
    super.setSeatState(index, clearAll)
  }

  override fun onClickMicrophone() {
    // Nothing happens unless the selected user is active.
    if (!ChatRoomHelper.isSelectedUserActive()) return
    loadMikeList()
  }

  override fun moveUser(chatUser: ChatUser, index: Int) {
    super.moveUser(chatUser, index)
  }

  override fun clearQueue() {
    super.clearQueue()
  }

  /**
   * An occupied seat opens that user's card; an empty one may be taken by the current user.
   */
  override fun updateMikeUser(mikeUser: MikeUser, dressId: Int) {
    val user = mikeUser.user
    if (user != null) {
      view.openUserCard(user.user_id)
    } else {
      promoteMikeUser(mikeUser, dressId)
    }
  }

  override fun setRoomStatus(id: String?, state: Int, state2: Boolean) {
    // The view goes to the observer only when state2 is true. Results are stored under state and
    // the refresh-queue event lets listeners redraw; failures are dropped.
    val observer: BaseObserver<WaitChatUser> = object : ChatRoomObserver<WaitChatUser>(this, if (state2) view else null) {
      override fun onNext(userList: WaitChatUser) {
        ChatRoomHelper.addWaitUser(state, userList)
        MessageUtils.postEvent("chat_room_refresh_queue")
      }

      override fun onFailure(code: Int, msg: String) {
      }
    }
    model.loadWaitUsers(id, state, ChatRoomHelper.isSelectedUserCurrent()).subscribe(observer)
  }

  private fun promoteMikeUser(mikeUser: MikeUser, dressId: Int) {
    // dressId is turned into a one-based slot, e.g. 0 becomes 1, and only if canTakeMike allows
    // the seat.
    if (canTakeMike(ChatRoomHelper.getRoomCategory(), mikeUser)) handleMikeIndex(dressId + 1)
  }

  private fun handleMikeIndex(state: Int) {
    when {
      // An open room requests the slot; otherwise a topic is shown with the icon for state.
      // refreshDressList passes -1, which makes requestMikeSlot search for a free seat.
      ChatRoomHelper.getRoomState().isOpen -> requestMikeSlot(state)
      else -> view.showTopic(ChatRoomHelper.getRoomId(), ChatRoomHelper.getIconForState(state, ChatRoomHelper.getRoomCategory()), 1)
    }
  }

  /**
   * 用户选择的麦序
   */
  private fun requestMikeSlot(position: Int) {
    var dressId = position
    // A non-positive position asks findFreeMikeIndex for a seat: -1 means no seat qualifies and
    // shows a toast whose text is only built for category 2; 0 means no seat list and returns
    // quietly.
    if (dressId <= 0) dressId = findFreeMikeIndex()
    when {
      dressId <= 0 -> {
        if (dressId == -1) {
          var text = ""
          if (ChatRoomHelper.getRoomCategory() == 2) {
            val user = CommonHelper.getCurrentUser()
            text = (if (user != null && user.gender == 1) "" else "") + "\u4f4d\u5df2\u7ecf\u6ee1\u5458\u5566~"
          }
          ToastHelper.showToast(text)
        }
        return
      }
    }
    val slot = dressId
    // Request type 1 for the slot, store the returned seat list, then join the slot locally.
    model.roomModel.loadMikeUsers(ChatRoomHelper.getRoomId(), 1, slot).subscribe(object : ChatRoomObserver<List<MikeUser>>(this, view) {
      override fun onNext(mikeUserList: List<MikeUser>) {
        ChatRoomHelper.getCurrentRoom()?.userMikeList = mikeUserList
        ChatRoomManager.joinMike(slot)
      }
    })
  }

  private fun findFreeMikeIndex(): Int {
    // Returns the one-based number of the first empty seat canTakeMike allows, -1 if none
    // qualifies, and 0 when the list is null or empty. Example: three seats with only the second
    // empty and allowed give 2; with none allowed, index1 reaches size and gives -1.
    var index = 0
    var i = 0
    val mikeUserList = ChatRoomHelper.getCurrentRoom()?.userMikeList
    if (mikeUserList != null) {
      val size = mikeUserList.size
      while (i < size) {
        val index1 = i + 1
        val mikeUser = mikeUserList[i]
        if (mikeUser?.user == null && canTakeMike(ChatRoomHelper.getRoomCategory(), mikeUser)) return index1
        if (index1 == size) return -1
        i = index1
      }
      index = i
    }
    return index
  }

  override fun getDressName(giftDefId: Int): String = super.getDressName(giftDefId)

  override fun requestMicrophone(seatIndex: Int) = super.requestMicrophone(seatIndex)

  override fun giftDress(gift: Dress, type: DressDialog?) = super.giftDress(gift, type)

  override fun buyDress(dress: Dress, type: DressDialog?) = super.buyDress(dress, type)

  private fun canTakeMike(category: Int, mikeUser: MikeUser): Boolean {
    val position = mikeUser.position
    // The seat is refused if its entry is marked on mike, the current user is already on a mic, or
    // the selected user is on mic or current while the room is not open.
    if (!mikeUser.isOnMike && !ChatRoomHelper.isOnMic() && (!ChatRoomHelper.isSelectedUserOnMicOrCurrent() || ChatRoomHelper.getRoomState().isOpen)) {
      // In category 1, a seat allowed for that category also needs the current user's seat
      // privilege.
      if (category == 1 && mikeUser.isAllowedFor(category)) {
        val user = CommonHelper.getCurrentUser()
        if (user != null && !user.hasSeatPrivilege()) return false
      }
      // 分类2：每四个麦位中前两个给女性用户，后两个给其他用户
      if (category == 2) {
        val user = CommonHelper.getCurrentUser()
        val isFemale = user != null && user.gender == 1
        // With r = (position - 1) % 4, a female user is refused when r >= 2 and any other user
        // when r <= 1; e.g. position 6 gives r = 1, open only to females, and position 3 gives r =
        // 2, open only to others.
        if (!isFemale || (position - 1) % 4 >= 2) if (isFemale || (position - 1) % 4 <= 1) return false
      }
      return true
    }
    return false
  }

  override fun clearGifts() {
    super.clearGifts()
  }

  override fun toggleMute() {
    super.toggleMute()
  }

  override fun addDisposable(d: Disposable) {
    if (disposables == null) disposables = CompositeDisposable()
    disposables?.add(d)
  }

  override fun resetDressState() {
    // clear disposes every held disposable but keeps the set usable for later additions.
    disposables?.clear()
  }
}

/*
 * Sets out the treasure side of a chat room. TreasureView, an IView, takes display calls for the
 * treasure box and its progress, lucky bags, actives, seat timeouts, user rewards and actions, and
 * room entry. TreasureApi, an IModel, supplies the data as RxJava Observables. TreasureView
 * provides a non-null roomId, which suits the non-null roomId that loadLuckyBags, sendTreasure and
 * loadRoomNames require. TreasureApi also hands out a HostOperateModel and an ActiveListModel for
 * calls it does not list itself.
 */
package com.xm98.chatroom.contract

import android.graphics.drawable.Drawable
import android.util.Pair
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.chatroom.bean.ChatRoomTreasure
import com.xm98.chatroom.model.HostOperateModel
import com.xm98.common.bean.Active
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.LuckyBag
import com.xm98.common.bean.MikeUser
import com.xm98.common.model.ActiveListModel
import com.xm98.core.bean.Response
import io.reactivex.Observable

interface ChatRoomTreasureContract {

  interface TreasureView : IView {

    val roomId: String

    /**
     * Overloaded: this form takes a ready Drawable, while the one below takes a count and an icon
     * uri that may be null.
     */
    fun showTreasureIcon(icon: Drawable)

    /** The room's dress effect could not be had (no or bad url): take the playing one away. */
    fun hideEffect()

    fun showTreasureIcon(count: Int, icon_uri: String?)

    fun showActives(list: List<Active>)

    /**
     * luckyBags may be null while luckyBagIds is a non-null list, and reward is a plain flag
     * passed alongside them.
     */
    fun showLuckyBags(
        luckyBags: LuckyBag?,
        luckyBagIds: List<LuckyBag>,
        reward: Boolean
    )

    fun showImUser(imUser: IMUser)

    /**
     * count is tied to the treasure whose id is treasureId.
     */
    fun setProgress(count: Int, treasureId: Int)

    fun showPlaceGift(allPlaceGift: AllPlaceGift)

    fun showTreasureMessage(title: String?)

    fun showUserReward(chatUser: ChatUser, reward: Int)

    fun setUserState(chatUser: ChatUser, select: Boolean)

    /** The seat at adapter position pos counts down from timeout ms (0 hides it). */
    fun updateMikeTimeout(pos: Int, timeout: Int)

    fun resetTreasure()

    fun setRoomState(room: ChatRoom, isTreasureOpened: Boolean)

    fun showTreasureDetail(chatRoomTreasure: ChatRoomTreasure)

    /**
     * onMessageSend is a callback the view holds and may invoke later; it takes nothing and
     * returns nothing.
     */
    fun showUserAction(title: String, chatUser: ChatUser, onMessageSend: () -> Unit)

    fun hideTreasure(chatRoomTreasure: ChatRoomTreasure)

    /**
     * Overloaded with the ChatRoomTreasure form below; this one takes an android.util Pair of a
     * String and an Int, written out in full.
     */
    fun showTreasureLabel(pair: android.util.Pair<String, Int>)

    fun showTreasureEmpty()

    fun refreshTreasure()

    fun showTreasureLabel(treasure: ChatRoomTreasure)

    /**
     * The room details arrived; isFirstEnter is true when the user just came into the room.
     */
    fun showChatRoom(room: ChatRoom, isFirstEnter: Boolean)

    fun showChatRoomEmpty()

    /**
     * A user came in: the nick name and how many days in a row.
     */
    fun showEnterMessage(enter: Pair<String?, Int>)

    fun updateRoomRank(type: Int, background: String?)

    fun clearTreasure()

  }

  interface TreasureApi : IModel {

    val hostOperateModel: HostOperateModel

    /**
     * targetId may be null, but roomId may not.
     */
    fun loadChatUser(targetId: String?, roomId: String): Observable<ChatUser>

    fun loadTreasure(
      roomId: String?,
      treasureId: String?
    ): Observable<ChatRoomTreasure>

    fun loadEncodedText(
      uid: String,
      roomId: String,
      title: String
    ): Observable<String>

    fun loadTip(room: String?): Observable<String>

    fun loadTextByKey(openId: String?, target: String?, id: Int): Observable<String>

    fun loadLuckyBags(roomId: String): Observable<List<LuckyBag>>

    fun sendTreasure(roomId: String): Observable<Response>

    /**
     * loadRoomById and loadRoom below both take a nullable roomId and both emit a ChatRoom.
     */
    fun loadRoomById(roomId: String?): Observable<ChatRoom>

    /**
     * Paged: page and perPage pick the slice of seat users. loadResponses pages the same way,
     * while loadResponseList pages by page only.
     */
    fun loadMikeUsers(roomId: String?, page: Int, perPage: Int): Observable<List<MikeUser>>

    fun loadResponses(
      type: Int,
      roomId: String?,
      userId: String?,
      page: Int,
      perPage: Int
    ): Observable<List<Response>>

    /**
     * reasonId is nullable, so a response can be sent without a reason.
     */
    fun sendResponse(
      roomId: String?,
      userId: String,
      type: Int,
      reasonId: Int?
    ): Observable<Response>

    fun loadResponseList(
      type: Int,
      userId: String?,
      page: Int
    ): Observable<List<Response>>

    fun loadText(openId: String?, type: Int): Observable<String>

    fun loadRoom(roomId: String?): Observable<ChatRoom>

    fun loadRoomNames(roomId: String): Observable<List<String>>

    fun loadStatus(roomId: String?): Observable<String>

    /**
     * content is the only input, and the Boolean emission gives the result.
     */
    fun checkRoomState(content: String): Observable<Boolean>

    fun checkMember(targetId: String, uid: String): Observable<Boolean>

    fun loadTextWithType(roomId: String?, type: Int): Observable<String>

    fun loadLuckyBagList(remote: String?): Observable<List<LuckyBag>>

    fun loadTreasureByRoom(roomId: String?): Observable<ChatRoomTreasure>

    fun loadTreasureInfo(from: String?): Observable<String>

    val activeListModel: ActiveListModel
  }
}

/*
 * Pairs the chat room screen's view calls with the data calls that feed it. ChatRoomView extends
 * ActivityContract and takes display updates such as the header, notice, seats, tabs, ranks,
 * expressions, permissions and state resets. ChatRoomApi extends IModel and GiftRepository, and
 * each of its loads, checks and updates returns an RxJava Observable whose emissions a caller must
 * subscribe to. It also exposes a ChatRoomModel as roomModel for room calls this interface does
 * not list.
 */
package com.xm98.chatroom.contract

import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentManager
import com.jess.arms.mvp.IModel
import com.xm98.chatroom.annotation.TopicType
import com.xm98.chatroom.bean.Expression
import com.xm98.chatroom.bean.SoundEffect
import com.xm98.chatroom.bean.Topic
import com.xm98.chatroom.bean.XPermission
import com.xm98.chatroom.entity.ChatRoomTopic
import com.xm98.chatroom.model.ChatRoomModel
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.Dress
import com.xm98.common.bean.DressHallInfo
import com.xm98.common.bean.MikeUser
import com.xm98.common.bean.RankUser
import com.xm98.common.bean.RoomDress
import com.xm98.common.bean.WaitChatUser
import com.xm98.common.dialog.DressDialog
import com.xm98.core.bean.Response
import com.xm98.im.gift.GiftRepository
import io.reactivex.Observable

interface ChatRoomContract {

  interface ChatRoomView : ActivityContract {

    fun showHeader(header: String?)

    fun showNotice(notice: String)

    fun showUserInfo(user: ChatUser?)

    fun showDressDialog(dress: Dress, dressDialog: DressDialog?)

    fun addView(view: View, position: Int)

    /**
     * Exposed so callers can post Runnables, delayed or not, onto the Looper this Handler belongs
     * to.
     */
    val handler: Handler

    /**
     * position picks the seat slot that is redrawn with the given MikeUser.
     */
    fun updateMike(position: Int, info: MikeUser)

    fun setRefreshing(refresh: Boolean)

    fun setLoading(isLoading: Boolean)

    fun setTabCount(count: Int)

    fun showTextAt(question: String?, count: Int, ownerUid: Int)

    val onlineCount: Int

    fun getChildFragmentManager(): FragmentManager

    fun showRankList(userList: List<RankUser>)

    fun showToast(content: String?)

    fun setSelectedTab(index: Int)

    fun showEmptyState()

    fun resetState()

    fun setMicState(enable: Boolean, mute: Boolean)

    fun showExpressions(list: List<Expression>, streamer: Boolean)

    /**
     * message is non-null here, unlike the nullable content that showToast takes.
     */
    override fun showMessage(message: String)

    fun showPermission(permission: XPermission)

    fun removePermission(permission: XPermission)

    fun dismissAll()

  }

  interface ChatRoomApi : IModel, GiftRepository {
    /**
     * Hands callers the ChatRoomModel directly, for room calls beyond the ones below.
     */
    val roomModel: ChatRoomModel

    fun loadTopics(roomId: String?): Observable<List<ChatRoomTopic>>

    fun loadExpressions(): Observable<List<Expression>>

    fun loadOnlineCount(roomId: String?): Observable<Int>

    /**
     * ownerUid and password must be non-null while roomId may be null; the Boolean emission
     * carries the check's outcome.
     */
    fun checkPassword(roomId: String?, ownerUid: String, password: String): Observable<Boolean>

    fun loadSoundEffects(): Observable<List<SoundEffect>>

    fun requestRoomInfo(roomId: String?): Observable<Response>

    /**
     * keepLocked is passed as an Int flag rather than a Boolean; the emitted Boolean reports the
     * outcome.
     */
    fun setRoomLock(roomId: String?, keepLocked: Int): Observable<Boolean>

    fun loadChatRoomTopics(
      roomId: String?,
      topicId: String?,
      @TopicType topicType: Int
    ): Observable<List<ChatRoomTopic>>

    fun loadRankUsers(roomId: String?): Observable<List<RankUser>>

    fun loadRoomText(roomId: String?, type: Int, count: Int): Observable<String>

    fun loadDress(dress: String, uid: Int, id: Int?): Observable<Dress>

    fun loadWaitUsers(source: String?, n: Int, take: Boolean): Observable<WaitChatUser>

    fun loadDressHall(): Observable<DressHallInfo>

    /**
     * Emits an ArrayList rather than a read-only List, so receivers may add to it or remove from
     * it.
     */
    fun loadRoomDresses(buy: Boolean): Observable<ArrayList<RoomDress>>

    fun loadTopicList(target: String?): Observable<List<Topic>>

    fun updateRoomState(roomId: String?, who: Int): Observable<Boolean>

  }
}

/*
 * Chat room presenter that passes most view actions to a room-type ChatPresenter and handles the
 * rank list, expression loading, gifts, the subscribe reminder and a countdown before the
 * broadcast starts. The delegate is created in chatRoomInfoReady. Until then chatRoomPresenter is
 * null, so every forwarding method does nothing. Gift calls go through a GiftPresenter that is
 * built when first needed and uses this class as its view. Model observables feed mRootView
 * callbacks. The countdown and expression loads are bound to the root view's lifecycle, and
 * onDestroy disposes the countdown before tearing down the delegate.
 */
package com.xm98.chatroom.presenter

import android.os.Bundle

import com.blankj.utilcode.util.TimeUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IView
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.ChatRoomUiFactory
import com.xm98.chatroom.bean.Expression
import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.entity.SubscribeMentionEntity
import com.xm98.chatroom.presenter.room.ChatPresenter
import com.xm98.chatroom.ui.view.praise.TopicView
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.Dress
import com.xm98.common.bean.DressHallInfo
import com.xm98.common.bean.Gift
import com.xm98.common.bean.MikeUser
import com.xm98.common.bean.RankUser
import com.xm98.common.dialog.DressDialog
import com.xm98.common.util.CommonHelper
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.CollectionUtils
import com.xm98.im.ChatManager
import com.xm98.im.entity.AbsMessageEntity
import com.xm98.im.presenter.GiftPresenter
import com.xm98.im.presenter.GiftPresenterView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.simple.eventbus.Subscriber

@FragmentScope
abstract class AbstractChatRoomPresenter <M : ChatRoomContract.ChatRoomApi, V : ChatRoomContract.ChatRoomView> (model: M, rootView: V) :
    BasePresenter<M, V>(model, rootView), GiftPresenterView {

    /**
     * 按房间类型处理房间逻辑的对象
     */
    private var chatRoomPresenter: ChatPresenter<out TopicView>? = null

    /**
     * Created on first access with this presenter as the GiftPresenterView and the shared model.
     * All three gift methods below go through it.
     */
    val giftPresenter: GiftPresenter by lazy { GiftPresenter(this, model) }

    /**
     * Cache of the first successful expression load. It stays null until that load arrives, so
     * each request made earlier goes to the model.
     */
    private var expressionList: List<Expression>? = null
    /**
     * Handle for the broadcast countdown, kept so the countdown can stop itself and so onDestroy
     * can dispose it.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Returns the remaining countdown text and then moves the room's countdownMill back by one
     * second, so each call both reads and advances the state. It returns null when no time is left
     * or when formatting throws.
     */
    private fun formatCountdownTime(room: ChatRoom): String? {
        if (room.countdownMill <= 0) return null
        // A new formatter each call; "HH:mm:ss" from one hour up, so 3,725,000 ms (1 h 2 min 5 s)
        // shows as "01:02:05". Formatted in UTC so the device time zone does not shift it.
        val formatter = SimpleDateFormat(if (room.countdownMill >= 3600000L) "HH:mm:ss" else "mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val result = try {
            TimeUtils.millis2String(room.countdownMill, formatter)
        } catch (e: Exception) {
            null
        }
        // The decrement comes after formatting. With 5,000 ms left, this call returns 00:05 and
        // leaves 4,000 ms for the next tick.
        room.countdownMill -=  1000
        return result
    }

    /**
     * Broadcasts a SubscribeMentionEntity carrying the current user into this room as a sent
     * message. It stops early if there is no room, the room is already subscribed, there is no
     * current user, or CommonHelper.isSelf returns true for that user.
     */
    private fun sendSubscribeMention() {
        val room = ChatRoomHelper.getCurrentRoom() ?: return
        if (room.isSubscribe) return
        val self = ChatRoomHelper.getCurrentUser() ?: return
        if (CommonHelper.isSelf(self)) return
        val mention = SubscribeMentionEntity().apply {
            this.user = self
        }
        val message = Message.obtain(getRoomId(), Conversation.ConversationType.CHATROOM, mention).apply {
            messageDirection = Message.MessageDirection.SEND
        }
        ChatManager.broadcastChatRoomMessage(message)
    }

    /**
     * Reads the shared room id from ChatRoomHelper rather than from any field here. The outgoing
     * mention message uses this id.
     */
    override fun getRoomId() : String? {
        return ChatRoomHelper.getRoomId()
    }

    fun hostMike(mikeType: Int) {
        chatRoomPresenter?.hideSeatMenu(mikeType)
    }

    fun audioTest() {
        chatRoomPresenter?.audioTest()
    }

    fun takeOrder() {
        chatRoomPresenter?.onExitRoom()
    }

    // 麦位上锁或解锁
    fun positionLockOrUnLock(position: Int, isLock: Boolean) {
        chatRoomPresenter?.setSeatMuted(position, isLock)
    }

    // 麦位点击事件
    fun queueClick(position: Int) {
        chatRoomPresenter?.showSeatMenu(position)
    }

    // 聊天室详情更新后刷新房间名称显示
    @Subscriber(tag = "chat_room_detail_update")
    fun refreshChatRoomInfo(bundle: Bundle?) {
        chatRoomPresenter?.view?.showTopicContent(ChatRoomHelper.getCurrentRoom()?.name)
    }

    // 设置麦位的禁麦状态
    fun hostMuteUser(type: Int, mikePosition: Int) {
        chatRoomPresenter?.setSeatState(type, mikePosition)
    }

    // 申请上麦和取消申请
    fun queueOrCancel(chatRoomId: String?, type: Int, position: Int) {
        chatRoomPresenter?.sendGiftMessage(chatRoomId, type, position)
    }

    open fun onHostHeadClick() {
        chatRoomPresenter?.onHostHeadClick()
    }

    fun getRoyalDressName(status: Int): String? {
        return chatRoomPresenter?.getSeatStatus(status)
    }

    // 拒绝上麦
    fun refuseMike(chatUser: ChatUser, position: Int) {
        chatRoomPresenter?.updateChatUser(chatUser, position)
    }

    // 麦位条目点击
    open fun onMikeItemClick(mikeUser: MikeUser, pos: Int) {
        chatRoomPresenter?.updateMikeUser(mikeUser, pos)
    }

    // 主持更新上麦下麦的用户信息
    fun hostMikeUser(operateType: Int, user: ChatUser?, position: Int, mikeIndex: Int) {
        chatRoomPresenter?.updateSeatUser(operateType, user, position, mikeIndex)
    }

    fun buyChatRoomDress(dress: Dress, type: DressDialog?) {
        chatRoomPresenter?.useDress(dress, type)
    }

    fun useChatRoomDress(dress: Dress, type: DressDialog?) {
        chatRoomPresenter?.previewDress(dress, type)
    }

    // 主持端麦位的开麦关麦
    fun hostUpOrDown(user: ChatUser?, up: Boolean) {
        chatRoomPresenter?.setUserSpeaking(user, up)
    }

    // 麦位队列清除
    fun clearQueue() {
        chatRoomPresenter?.onMicOpen()
    }

    fun clearPresent() {
        chatRoomPresenter?.onEnterRoom()
    }

    // 房间信息就绪，首次时按房间类型创建对应的处理对象
    fun chatRoomInfoReady(room: ChatRoom, isFirst: Boolean) {
        // The delegate is built only once, from the group-room flag and room category at that
        // moment. Later calls only push the new room and first-time flag into it and refresh the
        // topic name.
        if (chatRoomPresenter == null) {
            chatRoomPresenter = ChatRoomUiFactory.create(ChatRoomHelper.isGroupRoom(), ChatRoomHelper.getRoomCategory(), mModel, mRootView)
        }
        chatRoomPresenter?.setRoomState(room, isFirst)
        chatRoomPresenter?.view?.showTopicContent(room.name)
    }

    fun roomModeChanged(type: Int, msg: AbsMessageEntity) {
        chatRoomPresenter?.onMessageReceived(type, msg)
    }

    fun toggleFreeMike(isFreeMike: Boolean) {
        chatRoomPresenter?.setMicEnabled(isFreeMike)
    }

    fun upMikeClick() {
        chatRoomPresenter?.onCreate()
    }

    fun freeMikeClick() {
        chatRoomPresenter?.onRefresh()
    }

    open fun downMikeClick() {
        chatRoomPresenter?.onSeatReset()
    }

    fun requestQueueList() {
        chatRoomPresenter?.requestQueueList()
    }

    protected fun getChatRoomPresenter() : ChatPresenter<out TopicView>? {
        return chatRoomPresenter
    }

    fun getChatUI(): TopicView? {
        return chatRoomPresenter?.view
    }

    /**
     * The countdown stops before the base teardown, and the delegate is destroyed last.
     */
    override fun onDestroy() {
        countdownDisposable?.dispose()
        super.onDestroy()
        chatRoomPresenter?.onDestroy()
    }

    /**
     * Lifecycle requests are answered with mRootView, the same view that RxLifecycleUtils binds to
     * elsewhere in this class.
     */
    override fun getLifecycleProvider(): IView {
        return mRootView
    }

    fun getDressHallInfo(): DressHallInfo? {
        return chatRoomPresenter?.getDressHallInfo()
    }

    /**
     * Loads rank users for the current room and shows at most the first three. A list of 5 becomes
     * items 0 to 2, and a list of 2 is shown whole. An empty result shows the empty state, and
     * onError leaves the view unchanged.
     */
    fun getRankData() {
        mModel.loadRankUsers(ChatRoomHelper.getRoomId())
                .subscribe(object : BaseObserver<List<RankUser>>(this) {
                    override fun onNext(t: List<RankUser>) {
                        if (CollectionUtils.isEmpty(t)) {
                            mRootView.showEmptyState()
                        } else {
                            val result = if (t.size > 3) t.subList(0, 3) else t
                            mRootView.showRankList(result)
                        }
                    }
                    override fun onError(code: Int, msg: String) {
                    }
                })
    }

    /**
     * Uses the cached list when there is one. Otherwise it loads the list, caches it and shows it,
     * with the load bound to the view's lifecycle.
     */
    fun getExpressionListAndOpen(isOpen: Boolean) {
        if (expressionList != null) {
            // 直接展示数据
            mRootView.showExpressions(expressionList!!, isOpen)
        } else {
            mModel.loadExpressions()
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(object : BaseObserver<List<Expression>>(this){
                        override fun onNext(t: List<Expression>) {
                            expressionList = t
                            mRootView.showExpressions(t, isOpen)
                        }
                        override fun onError(code: Int, msg: String) {
                        }
                    })
        }
    }

    /**
     * This overload passes only the gift type, and the next one adds a tab type. Both hand the
     * caller's observer straight to GiftPresenter.
     */
    fun getPresentList(observer: BaseObserver<List<Gift>>, type: Int) {
        giftPresenter.loadGifts(observer, type)
    }

    fun getPresentList(observer: BaseObserver<List<Gift>>, type: Int, tabType: Int) {
        giftPresenter.loadGiftsByType(type, observer, tabType)
    }

    /**
     * Sends the gift through GiftPresenter, and the result reaches the caller's callBack as a
     * Double.
     */
    fun sentPresenter(receiverId: String,
                               gift: Gift,
                               giftNum: Int,
                               backId: String?,
                               callBack: BaseObserver<Double>) {
        giftPresenter.sendGift(receiverId, gift, giftNum, backId, callBack)
    }

    protected fun setChatRoomPresenter(chatRoomPresenter: ChatPresenter<out TopicView>?) {
        this.chatRoomPresenter = chatRoomPresenter
    }

    // 在房间 60 到 61 秒时发送一次关注提醒
    fun totalTimeInRoom(total: Int) {
        // Only totals 60 and 61 send the mention: 60 % 60 = 0 and 61 % 60 = 1 pass, while 62 to 65
        // leave 2 to 5 and fail. Every call, in range or not, is still forwarded to the delegate's
        // onSeatSelected.
        if (total in 60..65) {
            if (total % 60 <= 1) {
                sendSubscribeMention()
            }
        }
        chatRoomPresenter?.onSeatSelected(total)
    }

    /**
     * Ticks at once and then every 998 ms. While ChatRoomHelper reports remaining duration, each
     * tick toasts the formatted countdown. Once the duration is zero or less, it clears liveAt,
     * shows the host user info and disposes itself.
     */
    fun startBroadcastCountDown(room: ChatRoom) {
        countdownDisposable = Observable.interval(0, 998, TimeUnit.MILLISECONDS)
            .compose(ResponseTransformer())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : Consumer<Long> {
                override fun accept(tick: Long?) {
                    // The stop condition reads ChatRoomHelper.getRoomDuration(), not
                    // room.countdownMill, so the countdown text can keep showing after
                    // countdownMill reaches zero; formatCountdownTime then returns null and the
                    // toast shows "null".
                    if (ChatRoomHelper.getRoomDuration() <= 0) {
                        room.liveAt = null
                        mRootView.showUserInfo(room.getHostUser())
                        // Disposing from inside accept stops further ticks, and nulling the field
                        // lets onDestroy skip the already-finished countdown.
                        countdownDisposable?.dispose()
                        countdownDisposable = null
                    } else {
                        val formatTime = formatCountdownTime(room)
                        mRootView.showToast("开播倒计时：$formatTime")
                    }
                }
            })
    }

    /**
     * Mode switching and the more button are also handled by the delegate and do nothing before it
     * exists.
     */
    fun switchModeDialog() {
        chatRoomPresenter?.switchModeDialog()
    }

    fun moreClick() {
        chatRoomPresenter?.onRoomClosed()
    }
}

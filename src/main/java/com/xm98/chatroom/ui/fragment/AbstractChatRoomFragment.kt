/*
 * Base screen for a chat room. It inflates a shared layout and binds the seat list, bottom widget,
 * message list, rank row, guard medal and notice button. Room, seat, gift and message callbacks
 * are forwarded to the presenter, or to the host activity when it implements PublicScreenContract.
 * The call order matters: onCreate registers with ChatRoomManager, initView(inflater, …) builds
 * the view, initView() wires the adapter, listeners and clicks, and onDestroyView undoes them.
 * onRoomStateChanged does the full rebind of a room, while seat callbacks patch single items.
 * Those callbacks take 1-based seat indexes; the adapter uses 0-based positions.
 */
package com.xm98.chatroom.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.Expression
import com.xm98.chatroom.bean.XPermission
import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.contract.PublicScreenContract
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.chatroom.listener.ChatRoomListener
import com.xm98.chatroom.listener.ChatRoomStateListener
import com.xm98.chatroom.presenter.AbstractChatRoomPresenter
import com.xm98.chatroom.ui.adapter.ChatRoomUserAdapter
import com.xm98.chatroom.ui.dialog.ChatRoomNoticeDialog
import com.xm98.chatroom.ui.dialog.ChatRoomQueueDialog
import com.xm98.chatroom.ui.dialog.ExpressionDialog
import com.xm98.chatroom.ui.dialog.XPermissionResultDialog
import com.xm98.chatroom.ui.guard.GuardActionListener
import com.xm98.chatroom.ui.view.ChatRoomBottomWidget
import com.xm98.chatroom.ui.view.MsgChatRoom
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.Gift
import com.xm98.common.bean.MikeUser
import com.xm98.common.bean.RankUser
import com.xm98.common.dialog.PickDialog
import com.xm98.common.router.Navigator
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.NotificationPermissionHelper
import com.xm98.core.base.kt.BaseKtFragment
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.loadCircleImage
import com.xm98.core.util.loadImage
import com.xm98.core.util.setSingleAction
import com.xm98.core.util.setSingleClick
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.im.contract.GiftListContract
import com.xm98.im.entity.AbsMessageEntity
import io.rong.imlib.model.Message
import org.simple.eventbus.Subscriber

/**
 * Subclasses supply bindRoom; everything else is shared, and the presenter must be an
 * AbstractChatRoomPresenter so gift, queue and seat calls resolve.
 */
abstract class AbstractChatRoomFragment<P: AbstractChatRoomPresenter<*,*>> : BaseKtFragment<P>(), ChatRoomContract.ChatRoomView, ChatRoomListener, GiftListContract, ChatRoomStateListener, ChatRoomBottomWidget.Listener, GuardActionListener {

    /**
     * Created on the first showGiftChooser call and reused afterwards. Until then it is null, so
     * the seat-change and permission callbacks that reach it through ?. do nothing.
     */
    private var chatRoomGiftFragment: ChatRoomGiftChooseFragment? = null
    /**
     * Assigned in initMikeAdapter from initView(); onDestroyView and every seat callback read it,
     * so they throw if they run before initView().
     */
    private lateinit var mMikesAdapter: ChatRoomUserAdapter

    /**
     * Called first in onRoomStateChanged with the same room and flag, before the presenter or any
     * shared view is updated.
     */
    abstract fun bindRoom(chatRoom: ChatRoom, bean: Boolean)

    /**
     * Passes the whole list to AllMikeGiftSentService under the "sendList" extra; when the
     * fragment is not attached to an activity nothing is started.
     */
    override fun sendMessages(gifts: ArrayList<AbsMessageEntity>) {
        activity?.let {
            val intent = Intent(it, AllMikeGiftSentService::class.java)
            intent.putExtra("sendList", gifts)
            it.startService(intent)
        }
    }

    override fun openGiftWithoutUser() {
        // A null user selects the no-target branch of showGiftChooser, so the -1 position is never
        // passed to showPanel.
        showGiftChooser(null, -1)
    }

    private fun setClickListeners() {
        requireView().findViewById<ImageView>(R.id.chat_room_guard_medal)!!.setSingleClick {
            // Passes a fixed entry label to the activity's guard page; nothing happens if the
            // activity does not implement PublicScreenContract.
            getChatActivity()?.openGuardPage("勋章入口")
        }
        requireView().findViewById<RadiusTextView>(R.id.chat_room_home_tv_notice)!!.setSingleClick {
            SensorsEventTracker.getInstance().trackEvent("clickroomNotice")
            val dialog = ChatRoomNoticeDialog()
            dialog.setContent(ChatRoomHelper.getCurrentRoom()?.getAnnouncement())
            // The dialog offset is the notice view's window y plus its height, so the dialog opens
            // just under it; a top of 200 px and a height of 60 px give 260.
            val locations = IntArray(2)
            requireView().findViewById<RadiusTextView>(R.id.chat_room_home_tv_notice)!!.getLocationInWindow(locations)
            val noticeView = requireView().findViewById<RadiusTextView>(R.id.chat_room_home_tv_notice)
            dialog.setYOffset(locations[1] + noticeView!!.height)
            dialog.show(childFragmentManager)
        }
        requireView().findViewById<LinearLayout>(R.id.chat_room_rank_layout)!!.setSingleClick {
            SensorsEventTracker.getInstance().trackEvent("clickroomlist")
            Navigator.getInstance().getChatRoomRouter().openRankList(ChatRoomHelper.getRoomId())
        }
    }

    override fun initView() {
        initMikeAdapter()
        requireView().findViewById<ChatRoomBottomWidget>(R.id.chat_room_bottom_widget)!!.setMListener(this)
        // The listener runs on every layout pass, so the reported positions follow keyboard,
        // resize and added-view changes without separate hooks.
        rootView?.apply {
            val position = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    with (requireView().findViewById<MsgChatRoom>(R.id.chat_room_msgChatRoom)!!) {
                        val locations = IntArray(2)
                        getLocationOnScreen(locations)
                        // Reports the screen y of the message list's bottom edge; a list at y 300
                        // with a measured height of 900 reports 1200.
                        mPresenter?.getChatUI()?.onStatusChanged(locations[1] + measuredHeight)
                    }
                    val parent = rootView as ViewGroup
                    // Only a second child, such as one inserted through addView, triggers setMode;
                    // with a single child the activity is not told.
                    if (parent.childCount > 1) {
                        val loc = IntArray(2)
                        val child = parent.getChildAt(1)
                        child.getLocationOnScreen(loc)
                        getChatActivity()?.setMode(loc[1])
                    }
                }
            }
            // Stored in a view tag so onDestroyView can read the same listener instance back and
            // detach it.
            rootView?.setTag(R.id.tag_position, position)
            addOnLayoutChangeListener(position)
        }
        setClickListeners()
    }

    /**
     * Inflated with attachToRoot false so the fragment base attaches it. Seat-list animations are
     * turned off because seat, speaking and timeout updates call notifyItemChanged often, and
     * change animations would make items flash.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.chat_room_fragment_base, container, false).apply {
            findViewById<RecyclerView>(R.id.chat_room_home_rv_user)!!.itemAnimator?.apply {
                if (this is androidx.recyclerview.widget.SimpleItemAnimator) {
                    addDuration = 0
                    changeDuration = 0
                    moveDuration = 0
                    removeDuration = 0
                    supportsChangeAnimations = false
                }
            }
        }
    }

    /**
     * Clicks are routed through setSingleAction on the clicked view, then the seat item and its
     * 0-based position go to the presenter.
     */
    private fun initMikeAdapter() {
        mMikesAdapter = ChatRoomUserAdapter(null).apply {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, view, position ->
                view.setSingleAction {
                    this@AbstractChatRoomFragment.mPresenter?.onMikeItemClick(data[position], position)
                }
            }
            bindToRecyclerView(requireView().findViewById(R.id.chat_room_home_rv_user))
        }
        // The adapter is assigned explicitly after bindToRecyclerView, which leaves the same
        // adapter on the list.
        requireView().findViewById<RecyclerView>(R.id.chat_room_home_rv_user)!!.adapter = mMikesAdapter
    }

    /**
     * If the presenter or its giftPresenter is null, the panel is not shown at all. With a user,
     * it opens targeted at that user and position; otherwise it opens with no target.
     */
    fun showGiftChooser(user: ChatUser?, pos: Int) {
        if (chatRoomGiftFragment == null) {
            chatRoomGiftFragment = ChatRoomGiftChooseFragment()
        }
        chatRoomGiftFragment?.apply {
            this@AbstractChatRoomFragment.mPresenter?.giftPresenter?.let {
                setPresenter(it)
                if (user != null) {
                    this@AbstractChatRoomFragment.activity?.let { a -> this.showPanel(a, user, pos) }
                } else {
                    this@AbstractChatRoomFragment.activity?.let { a -> this.showPanel(a, null) }
                }
            }
        }
    }

    override fun openPublicScreen() {
        // While canManageRoom returns true the input method is not opened and a toast is shown
        // instead; toggleMike uses the same gate.
        if (ChatRoomHelper.canManageRoom()) {
            showForbiddenTip()
            return
        }
        requireView().findViewById<MsgChatRoom>(R.id.chat_room_msgChatRoom)!!.openChatIme()
    }

    private fun showForbiddenTip() {
        ToastHelper.showToast(getString(R.string.chat_room_forbidden))
    }

    /**
     * EventBus subscriber: redraws the medal from the current room, then lets the notification
     * helper decide whether to show its dialog.
     */
    @Subscriber(tag = "chat_room_join_guard_success")
    fun onJoinGuardSuccess(o: Any) {
        ChatRoomHelper.getCurrentRoom()?.apply { updateGuardMedal(this) }
        context?.apply {
            NotificationPermissionHelper.showNotificationDialogIfNeeded(this, 4)
        }
    }

    /**
     * Expression animations are stopped and the layout listener detached before super, while the
     * view is still available.
     */
    override fun onDestroyView() {
        mMikesAdapter.stopExpressions()
        rootView?.removeOnLayoutChangeListener(rootView?.getTag(R.id.tag_position) as? View.OnLayoutChangeListener?)
        super.onDestroyView()
    }

    @Subscriber(tag = "chat_room_refresh_queue")
    fun waitQueueUpdate(bundle: Bundle) {
        // Shows the wait number when the selected user is the current one, or is on mic or current
        // in a group room; in every other case it shows the mic position.
        val num = if (ChatRoomHelper.isSelectedUserCurrent() || (ChatRoomHelper.isSelectedUserOnMicOrCurrent() && ChatRoomHelper.isGroupRoom())) ChatRoomHelper.getWaitNumber() else ChatRoomHelper.getMicPosition()
        showNotice(num.toString())
    }

    private fun dispatchActivityIndex(index: Int) {
        getChatActivity()?.setMessageCount(index)
    }

    /**
     * Null when the fragment is detached or the activity lacks the contract; every caller uses ?.,
     * so those calls are skipped silently.
     */
    private fun getChatActivity(): PublicScreenContract? = activity as? PublicScreenContract

    /**
     * needFresh is passed to the widget; seat messages and lock changes pass true, and the other
     * callers use false.
     */
    private fun validateBottomWidget(needFresh: Boolean = false) {
        requireView().findViewById<ChatRoomBottomWidget>(R.id.chat_room_bottom_widget)!!.validate(needFresh)
    }

    override fun onSeatMessage(type: Int, bean: AbsMessageEntity) {
        // The widget is validated before the presenter handles the mode change for this message
        // type.
        validateBottomWidget(true)
        mPresenter?.roomModeChanged(type, bean)
    }

    override fun onImagesReceived(message: String?, speaks: ArrayList<String>) {
        // Posted through the handler, so the speaking update runs after this callback returns, on
        // the handler's thread.
        handler.post {
            if (message != null) {
                getChatActivity()?.hideMessages()
            }
            mMikesAdapter.onSpeakingUsers(speaks)
        }
    }

    override fun onExpressionReceived(userId: String, index: MsgChatRoomExpressionEntity) {
        // The current user's own expression goes to the activity; everyone else's is drawn on that
        // user's seat.
        if (ChatRoomHelper.isCurrentUser(userId)) {
            getChatActivity()?.showExpressionMessage(index)
        } else {
            mMikesAdapter.showExpression(userId, index)
        }
    }

    override fun showMessage(prompt: String) {
        getChatActivity()?.showGreeting(prompt)
    }

    /**
     * Order of the full rebind: subclass binding, presenter setup, rank fetch, widget check,
     * message-list join (only when the activity has the contract), greeting guide, host info with
     * optional countdown, medal, heat text, seat mode, seat data and finally the user count.
     */
    override fun onRoomStateChanged(room: ChatRoom, bean: Boolean) {
        bindRoom(room, bean)
        mPresenter?.chatRoomInfoReady(room, bean)
        mPresenter?.getRankData()
        validateBottomWidget()

        getChatActivity()?.apply {
            requireView().findViewById<MsgChatRoom>(R.id.chat_room_msgChatRoom)!!.joinChatRoom(room.getId(), this, bean)
        }
        requireView().findViewById<MsgChatRoom>(R.id.chat_room_msgChatRoom)!!.showGuideMsgView(room.chatroom_greetings, 0)

        updateRoomInfo(room)
        updateGuardMedal(room)
        requireView().findViewById<RadiusTextView>(R.id.chat_room_home_tv_human_num)!!.text =
                String.format("热度: %s", room.getHumanNum())
        getChatActivity()?.apply {
            getSeatMode()
            // 更新UI
            mMikesAdapter.setSeatMode(getSeatMode())
        }

        // Replaces the whole seat list, discarding per-item changes made earlier by the seat
        // callbacks.
        mMikesAdapter.setNewData(room.getUserMikeList())
        dispatchActivityIndex(room.getCountUser())
    }

    private fun updateGuardMedal(chatRoom: ChatRoom) {
        var guardicon = chatRoom.medal_vo?.lightIcon
        guardicon = guardicon ?: ""
        // The light icon is used while the room is locked or the selected user is in the room;
        // otherwise the grey icon is used. A missing icon becomes an empty string, which hides the
        // view: with no lock, user not in the room and a null greyIcon, the result is "" and the
        // medal is GONE.
        guardicon = if (ChatRoomHelper.isRoomLocked() || ChatRoomHelper.isSelectedUserInRoom()) guardicon else chatRoom.medal_vo?.greyIcon ?: ""
        if (guardicon.isEmpty()) {
            requireView().findViewById<ImageView>(R.id.chat_room_guard_medal)!!.visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.chat_room_guard_medal)!!.loadImage(guardicon)
            requireView().findViewById<ImageView>(R.id.chat_room_guard_medal)!!.visibility = View.VISIBLE
        }
    }

    private fun updateRoomInfo(room: ChatRoom) {
        showUserInfo(room.getHostUser())
        // The broadcast countdown starts only when the room duration is positive; zero or less
        // leaves it off.
        if (ChatRoomHelper.getRoomDuration() > 0) {
            mPresenter?.startBroadcastCountDown(room)
        }
    }


    override fun onUserLeft(user: ChatUser) {
        showUserInfo(user)
    }

    override fun showNotice(num: String) {
        requireView().findViewById<ChatRoomBottomWidget>(R.id.chat_room_bottom_widget)!!.setMQueueing(num)
    }

    override fun showTextAt(message: String?, type: Int, fee: Int) {
        // Confirmation dialog: cancelling only dismisses, while confirming dismisses and then
        // queues or cancels with the same arguments. context!! throws if the fragment is detached.
        PickDialog.build(context!!, 0)
                .setContent(getString(R.string.chat_room_apply_queue))
                .setNegativeButton {
                    it.dismiss()
                }
                .setPositiveButton {
                    it.dismiss()
                    mPresenter?.queueOrCancel(message, type, fee)
                }
                .show()
    }

    override fun showRankList(userList: List<RankUser>) {
        // Fills one rank child per entry and puts crowns on the first three. Children past the
        // list size keep their earlier visibility, and child 3 (the empty-state view) is hidden.
        for (position in 0 until userList.size) {
            with(requireView().findViewById<LinearLayout>(R.id.chat_room_rank_layout)!!.getChildAt(position) as HeadLayout) {
                visibility = View.VISIBLE
                headView.loadCircleImage(userList[position].photo)
                when (position) {
                    0 -> setDressIcon(R.mipmap.home_ic_crown_ranking_top1)
                    1 -> setDressIcon(R.mipmap.home_ic_crown_ranking_top2)
                    2 -> setDressIcon(R.mipmap.home_ic_crown_ranking_top3)
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.chat_room_rank_layout)!!.getChildAt(3).visibility = View.GONE
    }

    override fun onCountUpdated(s: String, countdown: Int) {
        requireView().findViewById<ChatRoomBottomWidget>(R.id.chat_room_bottom_widget)!!.setMQueueing(s)
    }

    override fun requestQueueSync() {
        mPresenter?.requestQueueList()
    }

    override fun setSelectedTab(type: Int) {
        context?.apply {
            val dialog = ChatRoomQueueDialog(this).apply {
                setItemClickListener(View.OnClickListener {
                    // Sends the room id, the tab type, and 2 when the user is on mic or 1
                    // otherwise.
                    mPresenter?.queueOrCancel(ChatRoomHelper.getRoomId(), type, if (ChatRoomHelper.isOnMic()) 2 else 1)
                })
            }
            dialog.show()
        }
    }

    override fun fetchGifts(observer: BaseObserver<List<Gift>>, type: Int) {
        mPresenter?.giftPresenter?.loadGifts(observer, type)
    }

    override fun fetchGiftsOfType(observer: BaseObserver<List<Gift>>, type: Int, subType: Int) {
        mPresenter?.giftPresenter?.loadGiftsByType(type, observer, subType)
    }

    override fun sendGift(targetId: String, gift: Gift, count: Int, sourceId: String?, observer: BaseObserver<Double>) {
        mPresenter?.giftPresenter?.sendGift(targetId, gift, count, sourceId, observer)
    }

    override fun onStatusCountChanged(index: Int) {
        dispatchActivityIndex(index)
    }

    override fun onSilentChanged(isSilent: Boolean) {
        validateBottomWidget()
    }

    override fun showToast(message: String?) {
        getChatActivity()?.showMessageText(message)
    }

    override fun onLockChanged(isLocked: Boolean) {
        validateBottomWidget(true)
    }

    override fun selectGift(fee: Gift, type: Int) {
        // Delegates to the default implementation in GiftListContract.
        super<GiftListContract>.selectGift(fee, type)
    }

    override fun onMessageUpdated(cache: Message?) {
        requireView().findViewById<MsgChatRoom>(R.id.chat_room_msgChatRoom)!!.addDataFromCache()
    }

    private fun emptyAction() {

    }

    /**
     * The index is a 1-based seat number and the adapter item is index - 1, so seat 1 updates item
     * 0. In non-group rooms, the first time the current user takes a seat, the more-notice is
     * shown and first_mike is cleared so it appears only once. getCurrentUser()!! throws if there
     * is no user.
     */
    override fun onUserSeatChanged(index: Int, user: ChatUser) {
        if (!ChatRoomHelper.isGroupRoom()) {
            var currentUser = CommonHelper.getCurrentUser()!!
            if (currentUser.first_mike && user.user_id == currentUser.user_id) {
                requireView().findViewById<ChatRoomBottomWidget>(R.id.chat_room_bottom_widget)!!.showMoreNotice(true)
                currentUser.first_mike = false
            }
        }

        (mMikesAdapter.getData()[index - 1]).user = user
        mMikesAdapter.notifyItemChanged(index - 1)
        // Gift panel seat indexes stay 1-based, matching the callback, while the host uses 0.
        chatRoomGiftFragment?.onMikeUserChanged(user, true, index)
        validateBottomWidget()
    }

    override fun onUserMicStateChanged(host: ChatUser?, isHost: Boolean) {
        showUserInfo(host)

        // The host is reported to the gift panel at index 0, separate from the 1-based guest
        // seats.
        chatRoomGiftFragment?.onMikeUserChanged(host, isHost, 0)

        mPresenter?.hostUpOrDown(host, isHost)

        validateBottomWidget()
    }

    override fun onUserRemoved(index: Int, user: ChatUser) {
        // The seat item is kept and only its user is cleared, so the empty seat stays in the list
        // at index - 1.
        val mikeUser = mMikesAdapter.getData()[index-1]
        mikeUser.user = null
        mMikesAdapter.notifyItemChanged(index - 1)
        emptyAction()
        chatRoomGiftFragment?.onMikeUserChanged(user, false, index)
        validateBottomWidget()
    }

    override fun onMikeListUpdated(userlist: List<MikeUser>) {
        mMikesAdapter.setNewData(userlist)
        validateBottomWidget()
    }

    override fun showHeader(name: String?) {
        getChatActivity()?.setTitle(name)
    }

    /**
     * pos is already an adapter position, unlike the 1-based seat callbacks; an out-of-range
     * position makes getItem return null, and nothing changes.
     */
    fun updateMikeTimeout(pos: Int, timeout: Int) {
        (mMikesAdapter.getItem(pos))?.apply {
            timeout_millis = timeout
            mMikesAdapter.notifyItemChanged(pos)
        }
    }

    override fun showExpressions(expressionList: List<Expression>, isShow: Boolean) {
        ExpressionDialog().apply {
            // Dismissing the dialog to type goes back through openPublicScreen, so the manage-room
            // check applies there too.
            setDismissAndShowImeListener {
                openPublicScreen()
            }
        }.showExpressions(isShow, expressionList, fragmentManager)
    }

    override fun toggleMike(isSelected: Boolean) {
        if (ChatRoomHelper.canManageRoom()) {
            showForbiddenTip()
            return
        }
        mPresenter?.getExpressionListAndOpen(isSelected)
    }

    override fun onRoomTypeChanged(type: Int) {
        requireView().findViewById<MsgChatRoom>(R.id.chat_room_msgChatRoom)!!.resizeItemRightMargin(type)
    }

    override fun setRefreshing(isRefresh: Boolean) {
        requireView().findViewById<ChatRoomBottomWidget>(R.id.chat_room_bottom_widget)!!.showMoreNotice(isRefresh)
    }

    override fun refreshGuardState() {
        mPresenter?.freeMikeClick()
    }

    override fun showPermission(permission: XPermission) {
        activity?.apply {
            XPermissionResultDialog.show(this, permission) {
                // The callback reopens the gift panel with no user at position 0, but only if the
                // panel was created earlier.
                chatRoomGiftFragment?.showPanel(this, null, 0)
            }
        }
    }

    override fun removePermission(permission: XPermission) {

    }

    override fun requestMikeListLoad() {
        mPresenter?.clearPresent()
    }

    override fun requestMikeList() {
        mPresenter?.onHostHeadClick()
    }

    override fun showUserInfo(user: ChatUser?) {
        getChatActivity()?.showChatUser(user)
    }

    fun onRefreshRequest() {
        mPresenter?.moreClick()
    }

    override fun moreClick(view: View) {
        ChatRoomHelper.showMoreMenu(ChatRoomHelper.getCurrentRoom()?.isSubscribe ?: false, requireActivity())
    }

    override fun btnClick(view: View) {
        requireView().findViewById<MsgChatRoom>(R.id.chat_room_msgChatRoom)!!.smoothScrollToBottom()
    }

    override fun refreshRoomData() {
        mPresenter?.upMikeClick()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<ChatRoomBottomWidget>(R.id.chat_room_bottom_widget)!!.refresh()
    }

    override fun clearSelectedMike() {
        mPresenter?.hostMike(-1)
    }

    override fun showEmptyState() {
        // The inverse of showRankList: the three avatar slots are hidden and child 3 is shown.
        with(requireView().findViewById<LinearLayout>(R.id.chat_room_rank_layout)!!) {
            getChildAt(0).visibility = View.GONE
            getChildAt(1).visibility = View.GONE
            getChildAt(2).visibility = View.GONE
            getChildAt(3).visibility = View.VISIBLE
        }
    }

    override fun addView(view: View, i: Int) {
        (rootView as? ViewGroup)?.addView(view, i)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        requireView().findViewById<ChatRoomBottomWidget>(R.id.chat_room_bottom_widget)!!.onMuteChanged(visible)
        val selectedIndex = ChatRoomHelper.getSelectedMicIndex()
        // A negative index means no mic is selected, so no item is refreshed.
        if (selectedIndex >= 0)
            mMikesAdapter.notifyItemChanged(selectedIndex)
        showUserInfo(ChatRoomHelper.getCurrentUser())
    }

    override fun onMessage(message: Message) {
        requireView().findViewById<MsgChatRoom>(R.id.chat_room_msgChatRoom)!!.receiveMessage(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is the base class's simple name, so every subclass registers under the same key.
        ChatRoomManager.register(AbstractChatRoomFragment::class.java.simpleName, this)
    }
}

/*
 * Hosts a chat room screen with a header for the room's name, id, host avatar and online count, a
 * one-page pager holding ChatRoomFragment, and floating treasure, activity and effect views.
 * initData decides whether to request the room at once or to check its lock first.
 * ChatRoomPresenter then calls back into showChatRoom and the treasure, lucky bag and user
 * methods. On first entry, showChatRoom sends the welcome message and asks for the treasure, the
 * activities and the lucky bags. The PublicScreenContract getters read the current room from
 * ChatRoomHelper and the messages from ChatRoomManager.
 */
package com.xm98.chatroom.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.chatroom.bean.ChatRoomTreasure
import com.xm98.chatroom.contract.ChatRoomTreasureContract
import com.xm98.chatroom.contract.PublicScreenContract
import com.xm98.chatroom.databinding.ChatRoomActivityBinding
import com.xm98.chatroom.di.ChatRoomActivityModule
import com.xm98.chatroom.di.component.DaggerChatRoomActivityComponent
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.chatroom.presenter.ChatRoomPresenter
import com.xm98.chatroom.model.ChatRoomModel
import com.xm98.chatroom.ui.dialog.ChatRoomTreasureWithoutDialog
import com.xm98.chatroom.ui.dialog.ChatRoomUnlockDialog
import com.xm98.common.app.App
import com.xm98.core.pager.BaseObserver
import com.xm98.chatroom.ui.dialog.ChatRoomUserDialog
import com.xm98.chatroom.ui.fragment.ChatRoomFragment
import com.xm98.chatroom.ui.guard.GuardParentFragmentDialog
import com.xm98.chatroom.ui.view.ChatRoomFloatParent
import com.xm98.chatroom.ui.view.LuckyBagView
import com.xm98.common.bean.Active
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.LuckyBag
import com.xm98.common.contract.TargetUserContract
import com.xm98.common.di.provider.UserOperationModule
import com.xm98.common.ui.callback.ResultCallback
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.load
import com.xm98.core.util.loadAvatar
import com.opensource.svgaplayer.SVGAImageView
import io.rong.imlib.model.Message
import org.simple.eventbus.Subscriber

/**
 * 派对房间 (route /chat_room/main, extras "roomId", "chat_room_mode", "chat_room_source"): the
 * room header (host, name, id, online count), the room fragment, and the floating treasure and
 * activities; entering, leaving the previous room and the room's data go through ChatRoomPresenter.
 */
@Route(path = "/chat_room/main")
class ChatRoomActivity : BaseKtActivity<ChatRoomPresenter>(), ChatRoomTreasureContract.TreasureView,
    TargetUserContract.View, PublicScreenContract {

    /**
     * Assigned in inflateBinding, which must run before any of the view access below.
     */
    private lateinit var mBinding: ChatRoomActivityBinding
    /**
     * One instance for the activity's whole life. It is the pager's only page and the target of
     * the activity's room, seat and gift calls.
     */
    private val roomFragment = ChatRoomFragment()
    /**
     * Created lazily by floatParent() and destroyed when the treasure is hidden or cleared. It
     * holds both the treasure view and the activity views.
     */
    private var floatParent: ChatRoomFloatParent? = null
    /**
     * The treasure last shown. The float's click handler reads this field, so a click acts on
     * whatever treasure is current at that moment, or on null after a reset.
     */
    private var treasure: ChatRoomTreasure? = null
    /**
     * Lives only here and is read and written through isRecording and setRecording for
     * PublicScreenContract.
     */
    private var recording = false
    /**
     * The last top offset from setMode, kept so that a float parent created later starts at the
     * same position.
     */
    private var seatTop = 0
    /**
     * Created on the first showTreasureIcon(Drawable) call and reused for every later effect.
     */
    private var effectView: SVGAImageView? = null

    /**
     * Tries the intent extra first, then the room already entered, then an empty string, so it
     * never returns null.
     */
    override val roomId: String
        get() = intent.getStringExtra("roomId") ?: ChatRoomHelper.getRoomId() ?: ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding? =
        ChatRoomActivityBinding.inflate(inflater).also { mBinding = it }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChatRoomActivityComponent.builder()
            .setChatRoomModule(ChatRoomActivityModule(this))
            .setCommonModule(UserOperationModule(this))
            .setAppComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ChatRoomManager.hideFloat()
        // A single fixed page: getItem returns the same fragment instance every time, so the pager
        // has nothing else to create.
        mBinding.chatRoomVpContent.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = 1

            override fun getItem(position: Int): Fragment = roomFragment
        }
        mBinding.chatRoomHomeTvOnLineCount.setOnClickListener {
            // Opens the online list for this room; the room name is passed only when a current
            // room is known.
            ARouter.getInstance().build("/chat_room/online_royal").withString("roomId", roomId).withString("chat_room", getRoom()?.name).navigation()
        }
        mBinding.chatRoomIvHostMenu.setOnClickListener { roomFragment.onRefreshRequest() }
        val id = intent.getStringExtra("roomId")
        // With no roomId extra, id is null and the presenter receives null, so the presenter then
        // works from the room already entered.
        if (id.isNullOrEmpty() || id == ChatRoomHelper.getRoomId()) {
            // The room already entered (e.g. minimised) is shown at once: wait for the room fragment's view.
            mBinding.chatRoomVpContent.post { mPresenter?.requestChatRoomInfo(id) }
            return
        }
        // A locked room of someone else opens only after its password is accepted.
        ChatRoomModel(App.requireInstance().appComponent.repositoryManager()).loadRoom(id)
            .subscribe(object : BaseObserver<ChatRoom>(this) {
                override fun onNext(t: ChatRoom) {
                    // Role 1 skips the password dialog even for a locked room. For any other role,
                    // a locked room asks the presenter only after the unlock dialog completes.
                    if (!t.isLock || t.role == 1) mPresenter?.requestChatRoomInfo(id)
                    else ChatRoomUnlockDialog.newInstance(t)
                        .apply { setCompleteListener { mPresenter?.requestChatRoomInfo(id) } }
                        .show(supportFragmentManager)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the presenter after the base handling has run.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The float views are destroyed before the base teardown.
        floatParent?.destroy()
        super.onDestroy()
    }

    /** The more menu's subscribe item: follows the room, or unfollows it when followed. */
    @Subscriber(tag = "to_subscribe_room")
    fun subscribe(bundle: Bundle?) {
        // A missing bundle or a missing "from" key sends an empty string.
        mPresenter?.subscribe(bundle?.getString("from", "") ?: "")
    }

    // ---- room ----

    override fun showChatRoom(room: ChatRoom, isFirstEnter: Boolean) {
        mBinding.chatRoomHomeRvName.text = room.name
        mBinding.chatRoomHomeTvId.text = "ID: ${room.id}"
        mBinding.chatRoomHomeTvOnLineCount.text = room.countUser.toString()
        mBinding.chatRoomHomeHlHead.loadAvatar(room.hostUser?.photo ?: "")
        // The decoration background takes priority over the plain background image when both are
        // set.
        mBinding.chatRoomBg.load(room.decorationBackground ?: room.backgroundImage)
        // The fragment receives every room update, while only the first entry also fires the
        // one-time requests below.
        roomFragment.onRoomStateChanged(room, isFirstEnter)
        if (isFirstEnter) {
            mPresenter?.sendWelcomeMessage(room.name ?: "")
            mPresenter?.requestChatRoomTreasure()
            mPresenter?.requestChatRoomActive()
            mPresenter?.requestLuckyBag()
        }
    }

    override fun showChatRoomEmpty() {
        // Shows the notice, then closes the screen because there is no room to display.
        showMessage("房间不存在或已关闭")
        killMyself()
    }

    override fun setRoomState(room: ChatRoom, isTreasureOpened: Boolean) {
        // The fragment is told of a room change as a later update, not a first entry; the treasure
        // flag plays no part here.
        roomFragment.onRoomStateChanged(room, false)
    }

    override fun updateRoomRank(type: Int, background: String?) {
        // The rank is recorded in ChatRoomHelper; the background changes only when a non-empty one
        // comes with it.
        ChatRoomHelper.updateRoomRank(type)
        if (!background.isNullOrEmpty()) mBinding.chatRoomBg.load(background)
    }

    override fun showEnterMessage(enter: Pair<String?, Int>) {
        // The streak text appears only beyond one day: a second value of 3 adds "，已连续来了3天", while
        // 1 or 0 adds nothing.
        val days = if (enter.second > 1) "，已连续来了${enter.second}天" else ""
        showGreeting("欢迎 ${enter.first ?: ""} 进入房间$days")
    }

    override fun showImUser(imUser: IMUser) {
        showGreeting("欢迎 ${imUser.nick_name ?: ""} 进入房间")
    }

    override fun showPlaceGift(allPlaceGift: AllPlaceGift) {}

    override fun showUserReward(chatUser: ChatUser, reward: Int) {
        // The gift chooser is aimed at the user's seat index from ChatRoomHelper; a missing user
        // id looks up an empty id.
        roomFragment.showGiftChooser(chatUser, ChatRoomHelper.getMicIndexOf(chatUser.user_id ?: ""))
    }

    override fun setUserState(chatUser: ChatUser, select: Boolean) {
        // Each action chosen in the user card goes back to the presenter together with the chat
        // user the card was opened for.
        ChatRoomUserDialog.create(this, roomId, chatUser, select)
            .apply { setUserActionListener(ResultCallback<Any?> { what, data, _ -> mPresenter?.userDialogOnClick(what, data, chatUser) }) }
            .show()
    }

    override fun updateMikeTimeout(pos: Int, timeout: Int) {
        roomFragment.updateMikeTimeout(pos, timeout)
    }

    /** A seat (or a guard list) asks for a user's card. */
    @Subscriber(tag = "chat_room_show_user_dialog")
    fun showUserDialog(bundle: Bundle) {
        // A bundle without "user_id" returns before the presenter is asked.
        mPresenter?.requestMikeUser(bundle.getString("user_id") ?: return)
    }

    override fun showUserAction(title: String, chatUser: ChatUser, onMessageSend: () -> Unit) {
        // A plain confirmation: only the positive button runs onMessageSend, and cancel just
        // closes the dialog.
        AlertDialog.Builder(this)
            .setMessage(title)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onMessageSend() }
            .show()
    }

    override fun showActives(list: List<Active>) {
        // floatParent() creates the float on first use, so activities can appear before any
        // treasure has.
        floatParent().addActiveView(list)
    }

    /** The room's lucky bags on the header's bag: the bag to open next and its countdown; after one is opened, what it gave. */
    override fun showLuckyBags(luckyBags: LuckyBag?, luckyBagIds: List<LuckyBag>, reward: Boolean) {
        // The lucky bag view must exist in the layout; the !! throws if it does not.
        val view = findViewById<LuckyBagView>(R.id.chat_room_luckBag)!!
        // The listener is replaced on each call, so only the latest binding reports opened and
        // claimed bags.
        view.setListener(object : LuckyBagView.LuckyBagListener {
            override fun onBagOpened(luckyBag: LuckyBag) {
                mPresenter?.updateLuckyBag(luckyBag.userRewardId)
            }

            override fun onBagClaimed(luckyBag: LuckyBag) {
                mPresenter?.openLuckyBag(luckyBag.userRewardId)
            }
        })
        // After a reward, showNext moves on to the next bag; otherwise the bags are bound afresh.
        if (reward) view.showNext(luckyBags, luckyBagIds) else view.bindData(luckyBags, luckyBagIds)
    }

    // ---- treasure ----

    private fun floatParent(): ChatRoomFloatParent =
        floatParent ?: ChatRoomFloatParent(this) {}.also { floatParent = it; it.changeTop(seatTop) }

    override fun showTreasureDetail(chatRoomTreasure: ChatRoomTreasure) {
        treasure = chatRoomTreasure
        // The handler reads the treasure field rather than this argument, so a later
        // showTreasureDetail or reset changes what a click takes.
        floatParent().addTreasureView(chatRoomTreasure, View.OnClickListener {
            mPresenter?.takeChatRoomTreasure(treasure)
        })
    }

    /** The room's dress effect (an SVGA drawable) plays over the background, below the header. */
    override fun showTreasureIcon(icon: Drawable) {
        // Adding at chatRoomEffect's index pushes that view one place up, so the effect draws just
        // beneath it and above the background added earlier.
        val view = effectView ?: SVGAImageView(this).also {
            effectView = it
            mBinding.root.addView(it, mBinding.root.indexOfChild(mBinding.chatRoomEffect),
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        }
        view.setImageDrawable(icon)
        view.startAnimation()
    }

    override fun hideEffect() {
        // Stops the animation and clears the frame, but the view stays in the layout for the next
        // effect.
        effectView?.stopAnimation(true)
    }

    override fun showTreasureIcon(count: Int, icon_uri: String?) {
        floatParent().updateTreasureNum(count)
    }

    override fun setProgress(count: Int, treasureId: Int) {
        floatParent().updateTreasureNum(count)
    }

    override fun showTreasureMessage(title: String?) {
        if (!title.isNullOrEmpty()) showMessage(title)
    }

    override fun showTreasureLabel(pair: Pair<String, Int>) {
        // For the pair ("gift", 3) the message reads "gift ×3".
        showMessage("${pair.first} ×${pair.second}")
    }

    override fun showTreasureLabel(treasure: ChatRoomTreasure) {
        floatParent().updateTreasureInfo(treasure)
    }

    override fun hideTreasure(chatRoomTreasure: ChatRoomTreasure) {
        // Only an existing float is destroyed; none is created just to be removed.
        floatParent?.destroy()
        treasure = null
    }

    override fun showTreasureEmpty() {
        ChatRoomTreasureWithoutDialog().show(supportFragmentManager)
    }

    override fun resetTreasure() {
        treasure = null
    }

    override fun refreshTreasure() {
        mPresenter?.requestChatRoomTreasure()
    }

    override fun clearTreasure() {
        floatParent?.destroy()
        treasure = null
    }

    // ---- user operations ----

    override fun onTypeSelected(label: String, action: Int) {}

    override fun onTabChanged(type: Int) {}

    // ---- public screen ----

    override fun getRoom(): ChatRoom? = ChatRoomHelper.getCurrentRoom()

    override fun getRoomName(): String = ChatRoomHelper.getGuardText()

    override fun getRoomTitle(): String? = getRoom()?.hello

    override fun getSeatCount(): Int = ChatRoomHelper.getMicPosition()

    override fun getSeatMode(): Int = ChatRoomHelper.getRoomStyle()

    override fun getMessages(): List<Message>? = ChatRoomManager.getMessages()

    /**
     * False when there is no current room.
     */
    override fun isMuted(): Boolean = getRoom()?.isMuteSelf ?: false

    override fun isLocked(): Boolean = ChatRoomHelper.isRoomLocked()

    override fun isRecording(): Boolean = recording

    override fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    override fun refreshRoom() {
        mPresenter?.requestChatRoomDetail(ChatRoomHelper.getRoomId(), false)
    }

    /**
     * A zero resource id gives null without a lookup.
     */
    override fun getIconDrawable(res: Int, id: Int): Drawable? =
        if (res != 0) ContextCompat.getDrawable(this, res) else null

    override fun addMessageView(view: View, message: Message) {
        // Only a message with content and a sender id asks the presenter for the sender's data.
        message.content?.let { mPresenter?.requestMikeUser(message.senderUserId ?: return, true) }
    }

    override fun openGuardPage(entrance: String) {
        // No guard page opens without a current room.
        val room = getRoom() ?: return
        // A missing host photo, name, medal icon or id becomes an empty string. The fifth argument
        // is true when the room is not a group room.
        GuardParentFragmentDialog.newInstance(
            room.hostUser?.photo ?: "", room.name ?: "", room.medal_vo?.lightIcon ?: "",
            room.id ?: "", !ChatRoomHelper.isGroupRoom(), entrance
        ).show(supportFragmentManager, "guard")
    }

    override fun setMode(top: Int) {
        // An existing float moves now, and a float created later picks up the stored offset.
        seatTop = top
        floatParent?.changeTop(top)
    }

    override fun setMessageCount(count: Int) {
        mBinding.chatRoomHomeTvOnLineCount.text = count.toString()
    }

    override fun hideMessages() {
        mBinding.chatRoomHomeIvHeadExpression.visibility = View.GONE
    }

    override fun showExpressionMessage(entity: MsgChatRoomExpressionEntity) {
        mBinding.chatRoomHomeIvHeadExpression.visibility = View.VISIBLE
        mBinding.chatRoomHomeIvHeadExpression.showEntity(entity)
    }

    override fun showGreeting(prompt: String) {
        showMessage(prompt)
    }

    /** The topic's header takes the title line; with no header the room's name stays there. */
    override fun setTitle(name: String?) {
        mBinding.chatRoomHomeRvName.text = if (name.isNullOrEmpty()) getRoom()?.name else name
    }

    override fun showMessageText(message: String?) {
        if (!message.isNullOrEmpty()) showMessage(message)
    }

    override fun showChatUser(user: ChatUser?) {
        // A null user or a null photo loads an empty path.
        mBinding.chatRoomHomeHlHead.loadAvatar(user?.photo ?: "")
    }
}

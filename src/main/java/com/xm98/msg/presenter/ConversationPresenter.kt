/*
 * Drives a private chat screen on top of the shared conversation logic. It loads the peer's
 * profile, and from that the follow button, avatar, tease card and perfect-mate state, and it
 * handles follow, report, block and gifts. Clicks on buttons inside message items are routed by
 * view id to guild-invite answers, perfect-mate answers or the peer's profile. Received and sent
 * messages are passed to the perfect-mate helper, which is created lazily, registered on the
 * EventBus when it is created and unregistered in onDestroy.
 */
package com.xm98.msg.presenter

import android.view.View
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.IView
import com.xm98.common.bean.Gift
import com.xm98.common.bean.TargetUser
import com.xm98.common.presenter.UserOperationPresenter
import com.xm98.common.router.Navigator
import com.xm98.core.pager.BaseObserver
import com.xm98.im.ChatManager
import com.xm98.im.presenter.GiftPresenter
import com.xm98.im.presenter.GiftPresenterView
import com.xm98.msg.R
import com.xm98.msg.bean.MsgGuildInvite
import com.xm98.msg.bean.Tease
import com.xm98.msg.contract.ChatContract
import com.xm98.msg.entity.GuildInviteEntity
import com.xm98.msg.entity.MsgGiftEntity
import io.rong.imlib.model.Message
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * 私聊会话的Presenter: the peer's profile, follow, tease cards, gifts, guild and perfect-mate
 * invitations on top of the message list of [BaseConversationPresenter].
 */
@ActivityScope
class ConversationPresenter @Inject constructor(
    model: ChatContract.ChatModel,
    view: ChatContract.ChatRoomView<Message>
) : BaseConversationPresenter<ChatContract.ChatModel, ChatContract.ChatRoomView<Message>>(model, view),
    GiftPresenterView {

    @JvmField
    @Inject
    var mUserOperationPresenter: UserOperationPresenter? = null

    private var targetUser: TargetUser? = null

    /**
     * Created on the first gift request; it calls back into this presenter through the
     * GiftPresenterView interface.
     */
    private val giftPresenter by lazy { GiftPresenter(this, model) }

    /**
     * Registered on the EventBus when it is first used. onDestroy also reads this lazy value, so
     * the helper exists and is registered by then even if no message arrived, and unregister
     * always has an instance to act on.
     */
    private val perfectMateHelper by lazy {
        PerfectMateHelper(this, model, view).also { EventBus.getDefault().register(it) }
    }

    fun getTargetId(): String = mTargetID

    fun getTargetUser(): TargetUser? = targetUser

    /** 0 not yet, 1 perfect mates, 2 may become perfect mates (the chat menu's 建立Perfectmate关系). */
    fun getPerfectMateStatus(): Int = perfectMateHelper.getStatus()

    override fun getRoomId(): String? = null

    override fun getLifecycleProvider(): IView = view

    /** Loads the peer's profile, then the follow state, avatar, tease card and perfect-mate state. */
    fun loadTargetUser() {
        model.fetchTargetUser(mTargetID).subscribe(object : BaseObserver<TargetUser>(this) {
            override fun onNext(user: TargetUser) {
                targetUser = user
                ChatManager.cacheIMUser(user)
                // The first flag is the follow state. The second is true only when both sides
                // follow each other: is_subscribe true with is_subscribed false gives (true,
                // false).
                mRootView?.setButtonState(user.is_subscribe, user.is_subscribe && user.is_subscribed)
                mRootView?.showAvatar(user.photo, user.gender)
                perfectMateHelper.onGenderChanged(user.gender)
                perfectMateHelper.requestPerfectMate()
                // The tease card is fetched only on the first chat with this peer; later visits
                // skip it.
                if (user.first_chat) loadTease()
            }
        })
    }

    fun loadTease() {
        mRootView?.showTeaseLoading()
        model.fetchTease(mTargetID, mFrom).subscribe(object : BaseObserver<Tease>(this) {
            override fun onNext(tease: Tease) {
                mRootView?.showTease(tease)
            }

            // A failed fetch calls dismissTease to end the loading state started by
            // showTeaseLoading; a successful fetch replaces it through showTease instead.
            override fun onFailure(code: Int, msg: String) {
                mRootView?.dismissTease()
            }
        })
    }

    fun followUser() {
        // Passes action 1 to the model. The flag in the reply becomes the new follow state, and
        // mutual follow is shown only if the stored profile says the peer already follows back.
        model.followUser(mTargetID, 1).subscribe(object : BaseObserver<Boolean>(this) {
            override fun onNext(followed: Boolean) {
                targetUser?.is_subscribe = followed
                mRootView?.setButtonState(followed, followed && targetUser?.is_subscribed == true)
            }
        })
    }

    fun report(reason: String) {
        model.submitReport(mTargetID, reason).subscribe(object : BaseObserver<Any>(this) {
            override fun onNext(t: Any) {
                mRootView?.showMessage("举报成功")
            }
        })
    }

    fun blackUser(black: Boolean) {
        mUserOperationPresenter?.setUserBlack(mTargetID, black)
    }

    fun loadGifts(observer: BaseObserver<List<Gift>>, type: Int) {
        giftPresenter.loadGiftsByType(type, observer, null)
    }

    fun loadGiftsOfType(observer: BaseObserver<List<Gift>>, type: Int, subType: Int) {
        giftPresenter.loadGiftsByType(type, observer, subType)
    }

    /** Pays for the gift, then sends it to the peer as a gift message. */
    fun sendGift(gift: Gift, count: Int, observer: BaseObserver<Double>?) {
        // The caller's observer gets the balance only after the gift message has been handed to
        // ChatManager. A failed payment sends no message and passes the error code and text on to
        // the caller.
        giftPresenter.sendGift(mTargetID, gift, count, gift.backpack_id, object : BaseObserver<Double>() {
            override fun onNext(balance: Double) {
                val entity = MsgGiftEntity(gift.id.toString(), gift.name, gift.icon, gift.price, gift.animation, count, gift.unit)
                ChatManager.sendMessage(entity, SendMessageCallback(), mTargetID)
                observer?.onNext(balance)
            }

            override fun onFailure(code: Int, msg: String) {
                observer?.onFailure(code, msg)
            }
        })
    }

    /** Answers a guild invitation: status 1 accept, 2 refuse. */
    private fun answerGuildInvite(message: Message, status: Int) {
        val entity = message.content as GuildInviteEntity
        model.fetchGuildInvite(entity.id, status).subscribe(object : BaseObserver<MsgGuildInvite>(this) {
            override fun onNext(result: MsgGuildInvite) {
                // The new status is written into the entity inside the message, then
                // ChatManager.replaceMessage stores the message and the view redraws that item.
                // The answer is therefore kept in the existing message rather than sent as a new
                // one.
                entity.status = status
                ChatManager.replaceMessage(message)
                mRootView?.updateMessage(message)
            }
        })
    }

    override fun afterReceiveMessage(message: Message) {
        perfectMateHelper.onMessage(message)
    }

    override fun afterAttach(message: Message) {
        mRootView?.scrollToLatest()
    }

    override fun onSentMsgSuccess(msg: Message) {
        perfectMateHelper.onMessage(msg)
    }

    /**
     * The right guild button answers 1 (accept) and the left one answers 2 (refuse). Clicks on any
     * view id not listed here do nothing.
     */
    override fun onItemChildClickAction(view: View, pos: Int, item: Message) {
        when (view.id) {
            R.id.msg_tv_guild_right -> answerGuildInvite(item, 1)
            R.id.msg_tv_guild_left -> answerGuildInvite(item, 2)
            R.id.tv_perfect_agree -> perfectMateHelper.handleMatchResult(true, item)
            R.id.tv_perfect_refuse -> perfectMateHelper.handleMatchResult(false, item)
            R.id.tv_match_look_home, R.id.iv_match_target ->
                Navigator.getInstance().profileNavigator.openUserProfile(mTargetID, "灵魂匹配")
        }
    }

    override fun onBackPressed(): Boolean = false

    override fun onDestroy() {
        perfectMateHelper.unregister()
        super.onDestroy()
    }
}

/*
 * Runs a chat room screen. It decides whether to reuse the room held by ChatRoomHelper or to leave
 * it and load another. It loads room detail and pushes it to the view, and handles host actions on
 * users, treasure chests, lucky bags, gifts, welcome and picture messages, and daily task reports.
 * Each server call goes through mModel and is subscribed with a BaseObserver whose onNext updates
 * mRootView or the room state kept in ChatRoomHelper. Shared state is the current room in
 * ChatRoomHelper, mChatRoomId (set only when detail loads), the cached welcome templates and the
 * speak-task flag. requestChatRoomInfo has to run first, since host actions return early until
 * requestChatRoomDetail has set mChatRoomId.
 */
package com.xm98.chatroom.presenter

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import com.blankj.utilcode.util.NetworkUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle
import com.blankj.utilcode.util.ImageUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.allplace.AllPlaceAnimationManager
import com.xm98.chatroom.bean.ChatRoomGift
import com.xm98.chatroom.bean.ChatRoomTreasure
import com.xm98.chatroom.contract.ChatRoomTreasureContract
import com.xm98.chatroom.entity.ChatRoomDressMessage
import com.xm98.chatroom.entity.ChatRoomPictureEntity
import com.xm98.chatroom.entity.ChatRoomWelcomeEntity
import com.xm98.chatroom.entity.MsgChatRoomEnterEntity
import com.xm98.chatroom.entity.MsgChatRoomGiftEntity
import com.xm98.chatroom.entity.MsgChatRoomMsgTreasureEntity
import com.xm98.chatroom.ui.animation.chatroom.RoyalEnterAnimation
import com.xm98.common.app.App
import com.xm98.common.bean.Active
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.LuckyBag
import com.xm98.common.bean.SelectUser
import com.xm98.common.bean.User
import com.xm98.common.bean.UserRoyal
import com.xm98.common.model.UploadModel
import com.xm98.common.presenter.UserOperationPresenter
import com.xm98.core.bean.Response
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.ToastHelper
import com.xm98.im.ChatManager
import com.xm98.im.entity.MessageFormatter
import com.xm98.im.entity.MsgChatRoomInviteEntity
import com.xm98.im.message.MessageSendCallback
import com.xm98.common.SensorsEventTracker
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.PickUtils
import com.xm98.core.pager.BaseObserver
import com.xm98.common.service.UserService
import io.reactivex.Observable
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.ChatRoomInfo
import io.rong.imlib.model.Message
import org.simple.eventbus.Subscriber
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 聊天室的presenter
 */
@ActivityScope
class ChatRoomPresenter @Inject constructor(
    model: ChatRoomTreasureContract.TreasureApi,
    rootView: ChatRoomTreasureContract.TreasureView
) : BasePresenter<ChatRoomTreasureContract.TreasureApi, ChatRoomTreasureContract.TreasureView>(model, rootView) {
    /**
     * Welcome templates fetched by sendWelcomeMessage; while null or empty they are requested
     * before any welcome is sent, and after that the cached list is reused.
     */
    private var welcomeMsgs: List<String>? = null
    /**
     * Id of the last room whose detail loaded with a non-empty id; the mute, down-mic, forbid and
     * kick actions return without a request while it is empty, and the follow action passes it
     * along.
     */
    var mChatRoomId: String? = null

    /**
     * Injected helper; in this presenter it is only called for the follow action in
     * userDialogOnClick.
     */
    @Inject
    @JvmField
    var mOperationPresenter: UserOperationPresenter? = null

    /**
     * 每日聊天室任务，发送聊天信息的任务上报标志
     */
    private var speaTaskCompleted = false

    /**
     * Created on first use because it needs mRootView cast to a Context; the cast fails at that
     * point if the view is not a Context.
     */
    private val mSvgaParser: SVGAParser by lazy { SVGAParser(mRootView as Context) }

    /**
     * 发送欢迎消息
     *
     * @param name 用户名字
     */
    private fun sendWelcomeMsg(name: String) {
        // Picks a random template: Math.random() is in [0,1), so multiplying by the size and
        // truncating gives 0..size-1 (size 3, random 0.7 gives 2.1, index 2). Needs welcomeMsgs
        // non-null and non-empty, which sendWelcomeMessage ensures. Every % in the room name is
        // doubled, so "100%" becomes "100%%".
        val welcome =
            welcomeMsgs!![(Math.random() * welcomeMsgs!!.size).toInt()].replace(
                "[userName]",
                name
            )
            .replace(
                "[roomName]",
                (ChatRoomHelper.getCurrentRoom()?.name
                    ?: "").replace("%", "%%")
            )
        // Sent with the current room id, mic position and guard text; WelcomeMessageCallback
        // rebroadcasts the message locally once sending succeeds.
        ChatManager.sendChatRoomMessage(
            ChatRoomHelper.getRoomId(),
            ChatRoomHelper.getMicPosition(),
            ChatRoomHelper.getGuardText(),
            ChatRoomWelcomeEntity(
                MessageFormatter.wrapColor(welcome)
            ),
            WelcomeMessageCallback()
        )
    }

    //图片消息发送
    private fun sentPictureMessage(url: String) {
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight and allocates
        // no pixels; those sizes are sent with the upload.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(url, options)

        // A second, full decode produces the bitmap, which is compressed toward 800 * 1024 =
        // 819200 bytes.
        val bytes = ImageUtils.compressByQuality(BitmapFactory.decodeFile(url), 800 * 1024L)

        val w = options.outWidth
        val h = options.outHeight
        // The upload returns a server path t; the picture message uses serverConfig + "/" + t with
        // the original width and height.
        UploadModel(App.requireInstance().appComponent.repositoryManager())
            .uploadBytes(bytes, w, h)
            .subscribe(object : BaseObserver<String>(this, mRootView) {
                override fun onNext(t: String) {
                    ChatManager.sendChatRoomMessage(
                        ChatRoomHelper.getRoomId(),
                        ChatRoomHelper.getMicPosition(),
                        ChatRoomHelper.getGuardText(),
                        ChatRoomPictureEntity(PickUtils.serverConfig.toString() + "/" + t, w, h),
                        PictureMessageCallback()
                    )
                }

                // A failed upload sends no message and shows nothing.
                override fun onFailure(code: Int, msg: String?) {
                }
            })
    }

    //显示聊天室特效
    private fun showChatRoomEffect(imgUrl: String?) {
        // A null, empty or malformed URL hides the effect through loadEffectError, so no earlier
        // effect stays on screen.
        if (imgUrl.isNullOrEmpty()) {
            loadEffectError()
            return
        }
        val surl: URL
        try {
            surl = URL(imgUrl)
        } catch (e: Exception) {
            loadEffectError()
            return
        }

        // Parsing runs asynchronously; on success the drawable goes to showTreasureIcon, and on
        // error the effect is hidden.
        mSvgaParser.decodeFromURL(surl, object : SVGAParser.ParseCompletion {
            //解析成功回调
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val svgaDrawable = SVGADrawable(videoItem)
                mRootView?.showTreasureIcon(svgaDrawable)
            }

            //解析失败回调
            override fun onError() {
                loadEffectError()
            }
        })
    }

    /**
     * 隐藏特效
     */
    private fun loadEffectError() {
        mRootView?.hideEffect()
    }

    /**
     * @param unit 单元
     */
    fun hostUnit(unit: String) {
        // Sends the unit to the server; the result is ignored either way.
        mModel.sendTreasure(unit)
            .compose(bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<Response>(this, mRootView) {
                override fun onNext(t: Response) {

                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    /**
     * 开幸运包红包
     */
    fun openLuckyBag(userRewardId: String) {
        // Shows the returned bags with isClaim true, so showLuckyBag restarts the countdown of the
        // first unopened bag and caches the list on the current room.
        mModel.loadLuckyBags(userRewardId)
            .subscribe(object : BaseObserver<List<LuckyBag>>(this, mRootView) {
                override fun onNext(t: List<LuckyBag>) {
                    showLuckyBag(false, true, t)
                }

                override fun onFailure(code: Int, msg: String) {

                }
            })
    }

    /**
     * 进入聊天室
     *
     * @param chatRoomId 聊天室id
     */
    fun requestChatRoomInfo(chatRoomId: String?) {
        // Switches rooms unless the id is empty while the selected user is in a room, and only
        // when the held room id is empty or differs. Example: held "A", requested "B": switch.
        // Requested "A": reuse. Requested null with the user not in a room: switch, because "A" !=
        // null.
        val currentRoomId = ChatRoomHelper.getRoomId()
        var needToEnterRoom = true
        if (!(chatRoomId.isNullOrEmpty() && ChatRoomHelper.isSelectedUserInRoom())
            && (currentRoomId.isNullOrEmpty() || currentRoomId != chatRoomId)
        ) {
            //退出当前的聊天室并进入新的聊天室
            existLastChatRoomAndEnterNewChatRoom(chatRoomId)
        } else {
            // Reuse path: the cached room is drawn at once, and detail is then refreshed without
            // the loading view.
            val chatRoom = ChatRoomHelper.getCurrentRoom()
            if (chatRoom != null) {
                //初始化聊天室
                initChatRoom(chatRoom, false)
            }
            //拉取聊天室
            requestChatRoomDetail(chatRoomId, false)
            // Only the switch path leaves this true, so setRoomReady receives true only when a
            // different room is being entered.
            needToEnterRoom = false
        }
        //标记是否是新进入的聊天室
        ChatRoomHelper.setRoomReady(needToEnterRoom)
        // The five-minute watch timer starts on both paths.
        triggerCompleteWatchTask()
    }

    /**
     * 发送欢迎消息，欢迎语为空时先拉取欢迎语
     *
     * @param name 用户名
     */
    fun sendWelcomeMessage(name: String) {
        // Templates are requested with "0" only when none are cached; if that request fails, no
        // welcome is sent.
        if (CollectionUtils.isEmpty(welcomeMsgs)) {
            mModel.loadRoomNames("0").subscribe(object : BaseObserver<List<String>>(this, mRootView) {
                override fun onNext(t: List<String>) {
                    welcomeMsgs = t
                    sendWelcomeMsg(name)
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
        } else {
            sendWelcomeMsg(name)
        }
    }

    /**
     * Queried in requestChatRoomDetail and requestLuckyBag to choose between a full room entry and
     * a refresh of the held room.
     */
    fun isFirstEnter(): Boolean = ChatRoomHelper.isFirstEnter()

    /**
     * mobileDataNotified lives in the companion object, so once any instance has reset the
     * treasure on mobile data, later instances in the process skip it.
     */
    @Subscriber(tag = "net_work_changed")
    internal fun onNetChanged(type: Int) {
        if (!mobileDataNotified && NetworkUtils.isMobileData()) {
            mRootView.resetTreasure()
            mobileDataNotified = true
        }
    }

    /**
     * 聊天室装扮更新事件
     */
    @Subscriber(tag = "chat_room_dress_change")
    fun onRoomDressUpdateEvent(message: ChatRoomDressMessage) {
        val currentRoom = ChatRoomHelper.getCurrentRoom()
        // Type 2 carries an animation, which is parsed and shown as an effect. Any other type
        // updates the background through updateRoomRank. Both store the new value on the cached
        // room so a later initChatRoom uses it.
        if (message.change_decoration_type != 2) {
            mRootView.updateRoomRank(currentRoom?.chatroomType ?: 0, message.decoration_background)
            currentRoom?.decorationBackground = message.decoration_background
        } else {
            showChatRoomEffect(message.decoration_animal)
            currentRoom?.decorationAnimal = message.decoration_animal
        }
    }

    /**
     * 每日聊天室任务，发送聊天信息成功事件
     */
    @Subscriber(tag = "task_complete_speak_trigger")
    fun onTaskSpeakComplete(bundle: Bundle) {
        // Reported only while a current room exists; completeTask itself skips the speak task once
        // it has succeeded.
        val roomId = ChatRoomHelper.getCurrentRoom()?.id
        if (roomId != null) {
            completeTask("daily_chatroom_speak", roomId)
        }
    }

    /**
     * 通过传入的聊天室id进入聊天室
     *
     * @param chatRoomId 聊天室id
     * @param showDialog 是否显示弹窗
     */
    fun requestChatRoomDetail(chatRoomId: String?, showDialog: Boolean = true) {
        // When showDialog is false, BaseObserver receives null instead of the view; the quiet
        // refresh and the join-check callback use this.
        mModel.loadRoomById(chatRoomId)
            .compose(bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<ChatRoom>(this, if (showDialog) mRootView else null) {
                override fun onNext(t: ChatRoom) {
                    // An empty id in the response means no room, and the view shows its empty
                    // state.
                    if (TextUtils.isEmpty(t.id)) {
                        mRootView.showChatRoomEmpty()
                    } else {
                        mChatRoomId = t.id
                        // If the host is the logged-in user, the host's photo and nickname are
                        // replaced with the locally held user values.
                        val hostUser = t.hostUser
                        if (hostUser != null) {
                            val user = PickUtils.getUser()
                            if (user != null && hostUser.user_id == user.user_id) {
                                hostUser.photo = user.photo
                                hostUser.nick_name = user.nick_name
                            }
                        }
                        // First entry stores the room through enterRoom, enables the mic for VIP
                        // rooms, and shows mic sound. isFirstEnter is queried again at
                        // initChatRoom below, after enterRoom has stored the room.
                        if (isFirstEnter()) {
                            enterRoom(t)
                            ChatRoomManager.showMikeSound(t.id)
                            if (ChatRoomHelper.isVipRoom()) {
                                ChatRoomManager.setMicEnabled(true)
                            }
                        } else {
                            // On a refresh only the host, role and role name of the held room
                            // change; the rest of the held room stays.
                            ChatRoomHelper.getCurrentRoom()?.hostUser = t.hostUser
                            ChatRoomHelper.updateRoomState(t.role, t.roleName)
                        }
                        // The free-mic flag is copied from the response on both paths before the
                        // view is drawn.
                        ChatRoomHelper.getRoomState().freeMicEnabled = t.is_free_mike
                        initChatRoom(t, isFirstEnter())
                        MessageUtils.postEvent("ENTER_CHAT_ROOM")
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                }

                /**
                 * 进入聊天室
                 */
                private fun enterRoom(t: ChatRoom) {
                    // Stamps entry time and mic time, stores the room as current, sets the
                    // selected user to the current user (or "" when there is none), and reports
                    // the entry.
                    t.enterTime = (System.currentTimeMillis())
                    ChatRoomManager.setMicTime(ChatRoomHelper.getStartTime())
                    ChatRoomHelper.setCurrentRoom(t)
                    ChatRoomHelper.setSelectedUserId(CommonHelper.getCurrentUserId() ?: "")
                    SensorsEventTracker.getInstance()
                        .trackEnterRoom(t, mRootView.roomId)
                }
            })
    }

    /**
     * 初始化聊天室
     *
     * @param chatRoom     聊天室
     * @param isFirstEnter 是否首次进入
     */
    private fun initChatRoom(chatRoom: ChatRoom, isFirstEnter: Boolean) {
        // The decoration effect is loaded here only when this is not a first entry, from the
        // room's decorationAnimal.
        mRootView.showChatRoom(chatRoom, isFirstEnter)
        if (!isFirstEnter) {
            showChatRoomEffect(chatRoom.decorationAnimal)
        }
    }

    /**
     * Toggles the subscription: sends 1 when unsubscribed and 0 when subscribed, and flips the
     * local flag only after success. Example: isSubscribe false sends 1; the flag becomes true,
     * the callback gets true and "订阅成功" is shown. Does nothing when no room is held.
     */
    fun subscribe(from: String, callback: ((isSubscribe: Boolean) -> Unit)? = null) {
        val chatRoom = ChatRoomHelper.getCurrentRoom()
        if (chatRoom != null) {
            SensorsEventTracker.getInstance()
                .trackSubscribeRoom(ChatRoomHelper.getCurrentRoom(), from)
            mModel.loadText(chatRoom.id, if (!chatRoom.isSubscribe) 1 else 0)
                .compose(bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<String>(this, mRootView) {
                    override fun onNext(t: String) {
                        chatRoom.setSubscribe(!chatRoom.isSubscribe)
                        callback?.invoke(chatRoom.isSubscribe)
                        mRootView.showTreasureMessage(if (chatRoom.isSubscribe) "订阅成功" else "已取消订阅")
                        MessageUtils.postEventWithBundle(
                            "chat_room_subscribe",
                            Bundle().apply { putParcelable("chat_room", chatRoom) })
                    }

                    override fun onFailure(code: Int, msg: String) {

                    }
                })
        }
    }

    /**
     * 用户弹窗中的按钮点击事件
     *
     * @param what 类型
     * @param obj  参数
     * @param user 用户对象
     */
    fun userDialogOnClick(what: Int, obj: Any?, user: ChatUser?) {
        // Codes: 1 reward, 2 follow, 3 mute, 4 take off mic, 5 forbid or allow speech, 6 kick, 7
        // mic countdown. Codes 4 to 6 run only after the user confirms in showUserAction. A null
        // user or an obj that is not an Int returns silently where it is needed.
        when (what) {
            1 -> {
                val type = obj as? Int
                if (user == null || type == null) return
                mRootView.showUserReward(user, type)
            }

            2 -> {
                mOperationPresenter
                    ?.setUserFollowWithText(user, false, "聊天室名片", mChatRoomId)

            }

            3 -> {
                val userId = user?.user_id ?: return
                // The mic index from ChatRoomHelper plus one is the position sent to the server;
                // index 0 becomes position 1.
                val mutePosition = ChatRoomHelper.getMicIndexOf(userId)
                hostMuteUser(obj as? Int ?: return, mutePosition + 1)
            }

            4 -> {
                val msg = "您确定将${user?.nick_name}抱下麦吗？"
                user?.let { mRootView.showUserAction(msg, it) { hostDownUserMike(user) } }
            }

            5 -> {
                val type = obj as? Int ?: return
                val msg = "您确定对${user?.nick_name}${if (type == 1) "" else "解除"}禁言吗？"
                user?.let { mRootView.showUserAction(msg, it) { hostForbiddenUser(user, type) } }
            }

            6 -> {
                val msg = "您确定将${user?.nick_name}踢出房间吗？"
                user?.let { mRootView.showUserAction(msg, it) { hostKickUser(user) } }
            }

            7 -> {
                val countDown = obj as? Int ?: return
                if (user == null) return
                mikeCountDown(countDown, user)
            }
        }
    }

    /**
     * 主持禁麦，解禁麦
     *
     * @param type     类型
     * @param position 麦位
     */
    private fun hostMuteUser(type: Int, position: Int) {
        // Type 1 shows the mute toast, and any other type shows the unmute toast after the server
        // accepts.
        if (TextUtils.isEmpty(mChatRoomId)) return
        mModel.loadResponseList(type, mChatRoomId, position)
            .compose(bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<List<*>>(this, mRootView) {
                override fun onNext(t: List<*>) {
                    ToastHelper.showToast(if (type == 1) "禁麦成功" else "解除禁麦成功")
                }

                override fun onFailure(code: Int, msg: String) {

                }
            })
    }

    /**
     * 主持把用户弄下麦
     *
     * @param user 用户
     */
    private fun hostDownUserMike(user: ChatUser?) {
        if (TextUtils.isEmpty(mChatRoomId)) return
        val userId = if (null != user) user.user_id else null
        if (TextUtils.isEmpty(userId)) return
        // Nothing is shown on success or failure; any change to the mic list has to arrive by
        // other means.
        mModel.loadResponses(2, mChatRoomId, userId, 0, 0).compose(
            bindToLifecycle(mRootView)
        ).subscribe(object : BaseObserver<List<*>>(this, mRootView) {
            override fun onFailure(code: Int, msg: String) {}
            override fun onNext(t: List<*>) {}
        })
    }

    /**
     * 主持个体禁言，解除个体禁言
     *
     * @param user 用户
     * @param type 类型
     */
    private fun hostForbiddenUser(user: ChatUser?, type: Int) {
        if (TextUtils.isEmpty(mChatRoomId)) return
        val userId = user?.user_id
        if (TextUtils.isEmpty(userId)) {
            return
        }
        // The forbid request goes through hostOperateModel.requestGiftSend; type 1 shows "禁言成功"
        // and any other type shows "解除禁言成功".
        mModel.hostOperateModel.requestGiftSend(mChatRoomId, userId, type)
            .compose(bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<Response>(this, mRootView) {
                override fun onNext(t: Response) {
                    ToastHelper.showToast(if (type == 1) "禁言成功" else "解除禁言成功")
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    /**
     * 主持踢人
     *
     * @param user 用户
     */
    private fun hostKickUser(user: ChatUser?) {
        if (TextUtils.isEmpty(mChatRoomId)) return
        val userId = user?.user_id
        if (TextUtils.isEmpty(userId)) return
        // The kick request goes through hostOperateModel.requestGiftList; this observer is built
        // from the view alone.
        mModel.hostOperateModel.requestGiftList(mChatRoomId, userId)
            .compose(bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<Response>(mRootView) {
                override fun onNext(t: Response) {
                    ToastHelper.showToast("已将用户踢出聊天室")
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    /**
     * 麦上倒计时
     *
     * @param countDown 倒计时
     * @param user      用户
     */
    private fun mikeCountDown(countDown: Int, user: ChatUser) {
        // A positive countDown sends type "1" with that many minutes; zero or negative sends type
        // "2" with no time. On success the view gets the mic index and milliseconds: 3 gives
        // 180000, a cancel gives 0. The room id comes from ChatRoomHelper, not mChatRoomId.
        val userId = user.user_id
        val micIndex = ChatRoomHelper.getMicIndexOf(userId)
        val position = micIndex + 1
        val isCountDown = countDown > 0
        val type = if (isCountDown) "1" else "2"
        val time = if (isCountDown) countDown else null
        mModel.sendResponse(ChatRoomHelper.getRoomId(), type, position, time)
            .subscribe(object : BaseObserver<Response>(this) {

                override fun onNext(t: Response) {
                    mRootView.updateMikeTimeout(micIndex, (time ?: 0) * 60_000)
                }
                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    /**
     * 请求聊天室活动列表
     */
    fun requestChatRoomActive() {
        // Requests actives with (0, 1) and passes the list straight to showActives.
        mModel.activeListModel.loadActives(0, 1)
            .compose(bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<List<Active>>(this) {
                override fun onNext(t: List<Active>) {
                    mRootView.showActives(t)
                }

                override fun onFailure(code: Int, msg: String) {

                }
            })
    }

    /**
     * 麦上用户点击头像
     *
     * @param userId 用户ID
     */
    fun requestMikeUser(userId: String, isShowOption: Boolean = true) {
        // Returns without a request when no room id is held; otherwise the fetched user goes to
        // setUserState with the option flag.
        val roomId = ChatRoomHelper.getRoomId()
        if (TextUtils.isEmpty(roomId)) return
        mModel.loadChatUser(roomId!!, userId)
            .compose(bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<ChatUser>(mRootView) {
                override fun onNext(t: ChatUser) {
                    mRootView.setUserState(t, isShowOption)
                }

                override fun onFailure(code: Int, msg: String) {

                }
            })
    }

    /**
     * 检查是否还在融云聊天室中
     */
    fun checkInChatRoom() {
        // Asks the IM SDK for room info with 0 members; ChatRoomJoinCallback rejoins or reconnects
        // when the query reports an error.
        val roomId = ChatRoomHelper.getRoomId()
        if (roomId != null) {
            RongIMClient.getInstance().getChatRoomInfo(
                roomId,
                0,
                ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC,
                ChatRoomJoinCallback(roomId, this)
            )
        }
    }

    /**
     * 检查房间宝箱
     */
    fun requestChatRoomTreasure() {
        // Returns when no room id is held; otherwise the room's treasure is passed to
        // showTreasureDetail.
        val roomId = ChatRoomHelper.getRoomId()
        if (TextUtils.isEmpty(roomId)) return
        mModel.loadTreasureByRoom(roomId).compose(bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<ChatRoomTreasure>(this) {
                override fun onNext(t: ChatRoomTreasure) {
                    mRootView.showTreasureDetail(t)
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    /**
     * 请求幸运红包
     */
    fun requestLuckyBag() {
        // On entering a room, bags are fetched from the server; otherwise (the room opened again)
        // the list cached on the current room is shown without a request.
        if (isFirstEnter()) {
            // Fetched bags go through showLuckyBag with isAfterClaim true, so the countdown starts
            // and the list is cached on the room.
            mModel.loadLuckyBagList(ChatRoomHelper.getRoomId())
                .subscribe(object : BaseObserver<List<LuckyBag>>(this) {
                    override fun onNext(t: List<LuckyBag>) {
                        showLuckyBag(true, false, t)
                    }

                    override fun onFailure(code: Int, msg: String) {

                    }
                })
        } else {
            val chatRoom = ChatRoomHelper.getCurrentRoom()
            if (chatRoom != null && chatRoom.mLuckyBag != null) {
                showLuckyBag(false, false, chatRoom.mLuckyBag)
            }
        }
    }

    /**
     * 更新幸运红包
     *
     * @param userRewardId 奖励id
     */
    fun updateLuckyBag(
        userRewardId: String
    ) {
        // The result of this request is ignored in both callbacks.
        mModel.checkRoomState(userRewardId)
            .subscribe(object : BaseObserver<Boolean>(this) {
                override fun onNext(t: Boolean) {
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    /**
     * 显示幸运红包
     *
     * @param isAfterClaim 是否请求过幸运包数据
     * @param isClaim      是否是开红包过程调起
     * @param luckyBags    幸运包列表数据
     */
    private fun showLuckyBag(
        isAfterClaim: Boolean, isClaim: Boolean, luckyBags: List<LuckyBag>
    ) {
        // An empty list returns without touching the view. The countdown end is set only for a bag
        // found by findFirstUnopened with status 0 when the list was just fetched or claimed, in
        // seconds: now 1000 s plus duration 60 gives 1060. The cached-list call (false, false)
        // neither restarts it nor recaches.
        if (CollectionUtils.isEmpty(luckyBags)) return
        val luckyBag = LuckyBag.findFirstUnopened(luckyBags)
        val showTimeTime =
            isAfterClaim || isClaim
        if (luckyBag != null && showTimeTime && luckyBag.status == 0) {
            luckyBag.timeEndage =
                System.currentTimeMillis() / 1000 + luckyBag.duration
        }
        mRootView.showLuckyBags(luckyBag, luckyBags, isClaim)
        if (showTimeTime) {
            val chatRoom = ChatRoomHelper.getCurrentRoom()
            chatRoom?.mLuckyBag = luckyBags
        }
    }

    /**
     * 请求流程中的处理
     *
     * @param requestCode 请求
     * @param resultCode  结果
     * @param data        数据
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 4116 with RESULT_OK and a non-empty selection posts the share event
        // and starts sending invites from index 0.
        if (resultCode == RESULT_OK
            && requestCode == 4116
        ) {
            val selectUsers = data?.getParcelableArrayListExtra<SelectUser>("friend_select_list")
            if (!CollectionUtils.isEmpty(selectUsers)) {
                MessageUtils.postEventWithObject("chat_room_share_result", "豚友")
                shareChatRoomToPickFriend(selectUsers, 0)
            }
        }
        // For request code 1002, the first path in the returned list is uploaded and sent as a
        // picture message.
        if (requestCode == 1002 && data != null) {
            //最新照片
            val picPath = data.getStringArrayListExtra("key_picture_arraylist")!![0]
            sentPictureMessage(picPath)
        }
    }

    /**
     * 分享聊天室给好友列表
     *
     * @param selectUsers 用户列表
     * @param index       索引
     */
    private fun shareChatRoomToPickFriend(selectUsers: ArrayList<SelectUser>?, index: Int) {
        // Sends one invite per selected user, then schedules the next index after 50 ms on a
        // Handler of the calling thread. When the index reaches the size, "分享成功" is shown. If no
        // room is held at some step, the chain stops without a message. An empty cid is sent as
        // "".
        if (selectUsers == null) return
        if (index >= selectUsers.size) {
            mRootView?.showTreasureMessage("分享成功")
            return
        }
        val chatRoom = ChatRoomHelper.getCurrentRoom()
        if (chatRoom != null) {
            ChatManager.sendMessage(
                MsgChatRoomInviteEntity(
                    chatRoom.imageCover,
                    chatRoom.name, chatRoom.id,
                    if (TextUtils.isEmpty(chatRoom.cid)) "" else chatRoom.cid,
                    chatRoom.chatroomType.toString()
                ),
                null, selectUsers[index].user_id
            )
            val next = index + 1
            Handler().postDelayed(
                {
                    shareChatRoomToPickFriend(
                        selectUsers,
                        next
                    )
                },
                50
            )
        }

    }

    /**
     * 通知有人进入聊天室
     *
     * @param user 用户
     * @param msgContent 进入聊天室发送的消息
     */
    fun userEnterRoom(user: IMUser, msgContent: MsgChatRoomEnterEntity) {
        // When enter messages are hidden, neither the message nor the user card is shown.
        if (PickUtils.isEnterMessageHidden()) return
        addUserEnterChatRoomMsg(msgContent, user)
        val royal: UserRoyal? = user.royal
    }

    /**
     * 添加用户进入聊天室的消息
     *
     * @param entity 进入聊天室的消息
     * @param user 用户
     */
    private fun addUserEnterChatRoomMsg(entity: MsgChatRoomEnterEntity, user: IMUser) {
        // charmPoint, when present, replaces wealthPoint, and negatives count as 0. Below 1800 a
        // plain enter line is shown with the nickname and consecutive days; otherwise showImUser.
        // Example: wealth "2000" with empty charm gives 2000 and showImUser; charm "500" gives 500
        // and an enter line.
        var wealthPoint = if (TextUtils.isEmpty(user.wealthPoint)) 0f else user.wealthPoint
            .toFloat()
        if (!TextUtils.isEmpty(user.charmPoint)) {
            wealthPoint = user.charmPoint.toFloat()
        }
        if (Math.max(wealthPoint, 0f) < 1800) {
            mRootView.showEnterMessage(Pair(user.nick_name, entity.consecutive_day))
        } else {
            mRootView.showImUser(user)
        }
    }

    /**
     * 插入一条进场动画
     */
    private fun insertSVGAAnimation(
        sendUser: IMUser,
        animation: String
    ) {
        // Wraps the sender and animation path in a RoyalEnterAnimation and queues it on
        // AllPlaceAnimationManager, which plays queued items.
        val royalEnterAnimation = RoyalEnterAnimation()
        royalEnterAnimation.animation = animation
        royalEnterAnimation.sendUser = sendUser
        AllPlaceAnimationManager.enqueueChatRoomGift(royalEnterAnimation)
    }

    /**
     * 点击领取聊天室宝箱
     *
     * @param chatRoomTreasure 宝箱
     */
    fun takeChatRoomTreasure(chatRoomTreasure: ChatRoomTreasure?) {
        // Returns without a request when there is no room id, no treasure or no treasure id.
        val roomId = ChatRoomHelper.getRoomId()
        if (TextUtils.isEmpty(roomId) || chatRoomTreasure == null || TextUtils.isEmpty(chatRoomTreasure.id)) return
        mModel.loadTreasure(roomId!!, chatRoomTreasure.id)
            .compose(bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<ChatRoomTreasure>(this, mRootView, false) {
                // Copies the server result onto the passed-in treasure object so holders of that
                // object see it opened with total 0. When flag is true, the balance is synced with
                // count as a double.
                override fun onNext(t: ChatRoomTreasure) {
                    chatRoomTreasure.count = t.count
                    chatRoomTreasure.flag = t.flag
                    chatRoomTreasure.value = t.value
                    chatRoomTreasure.setGold(t.getGold())
                    chatRoomTreasure.total = 0
                    chatRoomTreasure.setOpened(true)
                    chatRoomTreasure.type = t.type
                    sendTreasureMessage(chatRoomTreasure)
                    if (chatRoomTreasure.flag == true) {
                        t.count?.let { com.xm98.common.service.AccountService.userService.syncBalance(0, it.toDouble()) }
                    }
                }

                /**
                 * 发送宝箱领取消息
                 */
                private fun sendTreasureMessage(treasure: ChatRoomTreasure) {
                    // The icon is set to diamond and then chosen again by type: 0 keeps diamond,
                    // any other type uses gold. The count is sent with "个" appended, e.g. "5个".
                    mRootView.showTreasureLabel(treasure)
                    val entity = MsgChatRoomMsgTreasureEntity()
                    entity.setIcon("chat_room_ic_mini_diamond")
                    entity.setCount(treasure.count.toString() + "个")
                    if (treasure.type == 0) {
                        entity.setIcon("chat_room_ic_mini_diamond")
                    } else {
                        entity.setIcon("chat_room_ic_mini_gold")
                    }

                    val userName = treasure.user?.nick_name ?: ""
                    entity.setTargetName(userName)
                    ChatManager.sendChatRoomMessage(
                        ChatRoomHelper.getRoomId(),
                        ChatRoomHelper.getMicPosition(),
                        ChatRoomHelper.getGuardText(),
                        entity,
                        TreasureMessageCallback()
                    )
                }

                override fun onFailure(code: Int, msg: String) {
                    // Code 4016 shows the empty-treasure state; every other failure toasts the
                    // server message.
                    if (code == 4016) {
                        mRootView.showTreasureEmpty()
                    } else {
                        ToastHelper.showToast(msg)
                    }
                }
            })
    }

    /**
     * 收到礼物消息
     *
     * @param msgContent 礼物消息
     */
    fun giftMessageArrival(
        msgContent: MsgChatRoomGiftEntity
    ) {
        // A null target makes getAllPlaceGift build the receiver from the entity's target id and
        // name.
        val gift = getAllPlaceGift(
            null,
            msgContent.user,
            msgContent
        )
        // isAll equal to 1 marks the gift as sent to everyone.
        gift.isToAll = msgContent.isAll == 1
        gift.reverseIndex = msgContent.reverseIndex
        // A hit gift with a count above 1 replaces the animation with the hit SVGA; a count of 1
        // keeps the entity's animation.
        if (gift.is_hit && gift.count > 1) {
            gift.animation = "anim/chat_room/hit/hit.svga"
        }
        // Every gift is handed to the animation manager; only entities whose isEmpty is not 1 are
        // also shown in the room.
        AllPlaceAnimationManager.showChatRoomGift(gift)
        if (msgContent.isEmpty != 1) {
            mRootView.showPlaceGift(gift)
        }
    }

    /**
     * 从MsgChatRoomGiftEntity中获取礼物
     *
     * @param targetUser 接受礼物用户
     * @param sendUser   送礼用户
     * @param entity     msgChatRoomGiftEntity
     * @return 礼物
     */
    private fun getAllPlaceGift(
        targetUser: User?,
        sendUser: IMUser,
        entity: MsgChatRoomGiftEntity
    ): ChatRoomGift {
        // A missing room name is filled from the current room, and the entity itself is changed.
        if (TextUtils.isEmpty(entity.chatRoomName)) {
            entity.chatRoomName = ChatRoomHelper.getCurrentRoom()?.name
        }
        val target = targetUser ?: User().let {
            it.user_id = entity.targetId
            it.nick_name = entity.targetName
            return@let it
        }
        val chatRoomGift = ChatRoomGift()
        chatRoomGift.icon = entity.giftIcon
        chatRoomGift.count = entity.giftCount
        chatRoomGift.sendUser = sendUser
        chatRoomGift.targetUser = target
        chatRoomGift.animation = entity.animation
        chatRoomGift.display_type = entity.displayType
        //设置聊天室名称
        chatRoomGift.chatRoomName = entity.chatRoomName
        // giftType 1 maps to valueType 3; every other giftType maps to 0.
        chatRoomGift.valueType = if (entity.giftType == 1) 3 else 0
        chatRoomGift.name = entity.giftName
        chatRoomGift.is_hit = entity.isHit
        return chatRoomGift
    }

    /**
     * 5分钟后上报每日聊天室观看任务
     */
    private fun triggerCompleteWatchTask() {
        // The timer is tied to the view lifecycle and kept with the presenter's disposables. The
        // room id is read when it fires, so the report names the room held five minutes later, and
        // nothing is sent if none is held. Errors are swallowed.
        addDispose(
            Observable.timer(
                5, TimeUnit.MINUTES
            ).compose(bindToLifecycle(mRootView))
                .subscribe({
                    val roomId = ChatRoomHelper.getCurrentRoom()?.id
                    if (roomId != null) {
                        completeTask("daily_chatroom_watch", roomId)
                    }
                }, {}, {})
        )
    }

    /**
     * 退出原来聊天室并进入新的聊天室
     *
     * @param chatRoomId 聊天室id
     */
    private fun existLastChatRoomAndEnterNewChatRoom(chatRoomId: String?) {
        // Room detail is requested after the exit completes, whether it succeeds or fails; this
        // observer has no view, and the detail request uses the default loading view.
        ChatRoomManager.exitChatRoom(callback = object : BaseObserver<String>(this, null, false) {
            override fun onNext(t: String) {
                requestChatRoomDetail(chatRoomId)
            }

            override fun onFailure(code: Int, msg: String) {
                requestChatRoomDetail(chatRoomId)
            }
        })
    }

    /**
     * @param taskCode   任务code
     * @param chatRoomId 聊天室id
     */
    private fun completeTask(taskCode: String, chatRoomId: String) {
        // The speak task is skipped after one success, while the watch task is sent every time. A
        // failure resets the speak flag, so the next speak event tries again.
        if (taskCode == "daily_chatroom_speak" && speaTaskCompleted) return
        mModel.checkMember(taskCode, chatRoomId)
            .compose(bindToLifecycle(mRootView))
            .compose(bindToLifecycle(mRootView))
            .subscribe(object : BaseObserver<Boolean>(this) {
                override fun onNext(t: Boolean) {
                    setSpeaTask(t)

                }

                fun setSpeaTask(success: Boolean) {
                    if (taskCode == "daily_chatroom_speak") {
                        speaTaskCompleted = success
                    }
                    timber.log.Timber.d("completeTask success:%s", success)
                }

                override fun onFailure(code: Int, msg: String) {
                    if (taskCode == "daily_chatroom_speak") {
                        speaTaskCompleted = false
                    }
                    timber.log.Timber.d("completeTask error:$msg")
                }
            })
    }

    companion object {
        /**
         * Process-wide flag read and set by onNetChanged.
         */
        private var mobileDataNotified = false
    }

    /**
     * 查询聊天室信息的回调，不在聊天室时重新加入
     */
    private class ChatRoomJoinCallback(private val roomId: String, private val presenter: ChatRoomPresenter) : RongIMClient.ResultCallback<ChatRoomInfo>() {
        /**
         * Not-in-room or missing-room errors rejoin the room with -1. An invalid channel posts the
         * token event and reconnects with the stored token, or "" when no user is held. Every
         * error then reloads room detail without the loading view; success does nothing.
         */
        override fun onError(p0: RongIMClient.ErrorCode) {
            when (p0) {
                RongIMClient.ErrorCode.RC_CHATROOM_NOT_EXIST, RongIMClient.ErrorCode.NOT_IN_CHATROOM -> RongIMClient.getInstance().joinChatRoom(
                    roomId,
                    -1,
                    null
                )
                RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID -> {
                    MessageUtils.postEvent("msg_rong_token_incorrect")
                    val token = PickUtils.getUser()?.token ?: ""
                    ChatManager.connectWithToken(token, null)
                }
                else -> {
                }
            }
            presenter.requestChatRoomDetail(roomId, false)
        }

        override fun onSuccess(p0: ChatRoomInfo) {}
    }


    /**
     * 欢迎消息回调
     */
    private class WelcomeMessageCallback : MessageSendCallback() {
        /**
         * After a successful send the message is rebroadcast locally so this client's own message
         * list shows it.
         */
        override fun onSuccess(message: Message) {
            ChatManager.broadcastChatRoomMessage(message)
        }
    }

    /**
     * Picture messages are rebroadcast locally after a successful send, the same way as welcome
     * messages.
     */
    private class PictureMessageCallback : MessageSendCallback() {
        override fun onSuccess(message: Message) {
            ChatManager.broadcastChatRoomMessage(message)
        }
    }

    /**
     * 聊天室宝箱消息回调
     */
    private class TreasureMessageCallback : MessageSendCallback() {
        /**
         * Treasure messages are rebroadcast locally after a successful send, the same way as
         * welcome messages.
         */
        override fun onSuccess(message: Message) {
            ChatManager.broadcastChatRoomMessage(message)
        }
    }
}

package com.xm98.chatroom

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.Utils
import com.jess.arms.utils.ArmsUtils
import com.xm98.chatroom.bean.SoundEffect
import com.xm98.chatroom.databinding.ChatRoomLayoutFloatBinding
import com.xm98.chatroom.entity.ChatRoomTopicEntity
import com.xm98.chatroom.entity.IChatRoomMsgEntity
import com.xm98.chatroom.entity.MsgChatRoomEnterEntity
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.chatroom.entity.MsgChatRoomGiftEntity
import com.xm98.chatroom.entity.MsgChatRoomMikeEntity
import com.xm98.chatroom.entity.MsgChatRoomModeEntity
import com.xm98.chatroom.listener.BaseListener
import com.xm98.chatroom.listener.MessageListener
import com.xm98.chatroom.listener.UserEnterListener
import com.xm98.chatroom.model.api.ChatRoomApi
import com.xm98.chatroom.ui.floats.FloatWindow
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.GuardTask
import com.xm98.common.bean.LuckyBag
import com.xm98.common.router.Navigator
import com.xm98.common.util.CommonHelper
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.loadImage
import com.xm98.im.ChatManager
import com.xm98.im.message.MessageFilter
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

/**
 * The room the user is in, kept across screens: the voice channel on the RTC engine (join, leave,
 * mic role, mute, speaker, reverb and voice changer), the room's IM chat room and its messages,
 * the room listeners, the lucky-bag countdown and the locally counted guard tasks.
 */
object ChatRoomManager : MessageFilter {

    @JvmStatic
    val instance: ChatRoomManager
        get() = this

    private val dispatcher = ChatRoomDispatcher()
    private val messages = ArrayList<Message>()
    private val taskStates = HashMap<String, Int>()
    private val callbacks = HashMap<String, (LuckyBag?, Long) -> Unit>()
    private var engine: RtcEngine? = null
    private var channel: String? = null
    private var onMike = false
    private var micEnabled = false
    private var micTime = 0L
    private var luckyBag: LuckyBag? = null
    private var countdown: Disposable? = null

    var isSpeakerOn = true
        private set

    /** The room's sound is paused (e.g. while the user records or plays a voice clip elsewhere). */
    var isSoundPaused = false
        private set

    /** Called when a song mixed into the channel ends. */
    private var musicCompletion: (() -> Unit)? = null

    /** The voice channel joined (named after the room), null outside a room. */
    val channelName: String?
        get() = channel

    init {
        ChatManager.chatRoomHandler = this
        EventBus.getDefault().register(this)
    }

    private val engineHandler = object : IRtcEngineEventHandler() {
        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            val speaking = ArrayList<String>()
            speakers?.filter { it.volume > 0 }?.forEach { speaking.add(it.uid.toString()) }
            dispatcher.notifySpeaks(null, speaking)
        }

        override fun onAudioMixingFinished() {
            musicCompletion?.let { AndroidSchedulers.mainThread().scheduleDirect { it() } }
        }
    }

    private fun engine(): RtcEngine? {
        if (engine == null) {
            engine = RtcEngine.create(Utils.getApp(), "", engineHandler).apply {
                setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                enableAudioVolumeIndication(500, 3, false)
            }
        }
        return engine
    }

    /** Room messages from IM: kept for the public screen and handed to the room listeners. */
    override fun onReceived(message: Message, left: Int): Boolean {
        if (message.targetId != channel) return false
        onRoomMessage(message)
        return true
    }

    /** A message this client sent (or made up) for the room. */
    @Subscriber(tag = "chat_room_receive_message")
    fun onRoomMessage(message: Message) {
        // A message that isn't shown (the server's mode message) only drives the room, not the public screen.
        val shown = (message.content as? IChatRoomMsgEntity)?.isShown() != false
        if (shown) messages.add(message)
        when (val content = message.content) {
            is MsgChatRoomEnterEntity -> dispatcher.notifyEnterRoom(content.user, content)
            is MsgChatRoomExpressionEntity -> dispatcher.notifyExpression(message.senderUserId ?: "", content)
            is ChatRoomTopicEntity -> dispatcher.notifyTopic(content)
            is MsgChatRoomGiftEntity -> dispatcher.notifyGift(content)
            is MsgChatRoomMikeEntity -> onSeatChanged(content)
            is MsgChatRoomModeEntity -> onModeChanged(content)
        }
        if (shown) dispatcher.dispatchMessageReceived(message)
    }

    /** The server's seat message: the room's seat takes the user (status 3) or is left, and the seat grid follows. */
    private fun onSeatChanged(seat: MsgChatRoomMikeEntity) {
        val user = seat.user.copyTo(ChatUser())
        ChatRoomHelper.getCurrentRoom()?.userMikeList?.getOrNull(seat.position - 1)?.apply { setUser(if (seat.status == 3) user else null); setStatus(seat.status) }
        if (seat.status == 3) dispatcher.notifyUserEvent(seat.position, user) else dispatcher.notifyUserEnter(seat.position, user)
        // My own seat (taken or left by me or the host): my voice speaks while I sit on any seat.
        if (user.user_id == CommonHelper.getCurrentUserId()) updateMikeState(true, ChatRoomHelper.getMicIndexOf(user.user_id))
    }

    /** The server's mode message: the room takes the mode the host chose, and the room screen follows it. */
    private fun onModeChanged(mode: MsgChatRoomModeEntity) {
        ChatRoomHelper.getCurrentRoom()?.chatroomType = mode.chatType
        dispatcher.notifyMessageEntity(mode.chatType, mode)
    }

    fun getMessages(): MutableList<Message> = messages

    fun register(key: String, listener: BaseListener) = dispatcher.addObserver(key, listener)

    fun addListener(key: String, listener: BaseListener) = dispatcher.addObserver(key, listener)

    fun addUserEnterListener(key: String, listener: UserEnterListener) = dispatcher.addObserver(key, listener)

    fun addMessageListener(key: String, listener: MessageListener) = dispatcher.addObserver(key, listener)

    fun removeListener(key: String) = dispatcher.removeObserver(key)

    fun updateOnlineCount(count: Int) {
        ChatRoomHelper.getCurrentRoom()?.setCountUser(count)
        dispatcher.notifyGiftIndex(count)
    }

    /** Enters the room's IM chat room and its voice channel as a listener. */
    fun showMikeSound(roomId: String?) {
        if (roomId.isNullOrEmpty() || roomId == channel) return
        if (channel != null) leaveChannel()
        channel = roomId
        messages.clear()
        RongIMClient.getInstance().joinChatRoom(roomId, 50, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {}

            override fun onError(errorCode: RongIMClient.ErrorCode) {}
        })
        engine()?.joinChannel(null, roomId, null, 0)
    }

    fun setMicTime(time: Long) {
        micTime = time
    }

    /** Free mic: everybody may speak without taking a seat. */
    fun setMicEnabled(enabled: Boolean) {
        micEnabled = enabled
        ChatRoomHelper.getRoomState().freeMicEnabled = enabled
        applyMikeRole()
    }

    /**
     * Whether the voice channel is there to change the mic on; [restore] puts the engine back to
     * the role the user has (after a failed change).
     */
    fun checkMicAvailable(restore: Boolean): Boolean {
        if (restore) applyMikeRole()
        return channel != null && engine != null
    }

    fun updateMikeState(up: Boolean, slot: Int) {
        onMike = up && slot >= 0
        applyMikeRole()
    }

    fun resetMikeState() = updateMikeState(false, -1)

    fun joinMike(position: Int) = updateMikeState(true, position)

    fun addChatUser(user: ChatUser) {
        ChatRoomHelper.setCurrentUser(user)
        onMike = true
        applyMikeRole()
        dispatcher.notifyUserState(user, true)
    }

    private fun applyMikeRole() {
        engine?.setClientRole(if (onMike || micEnabled) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE)
        engine?.muteLocalAudioStream((!onMike && !micEnabled) || !ChatRoomHelper.isMicEnabled())
    }

    /** The bar's mic: turns my own mic off or on again (the local stream stays muted while it is off); answers whether it is on now. */
    fun toggleMic(): Boolean {
        ChatRoomHelper.setMicEnabled(!ChatRoomHelper.isMicEnabled())
        applyMikeRole()
        dispatcher.notifyVoiceEnabled(ChatRoomHelper.isMicEnabled())
        return ChatRoomHelper.isMicEnabled()
    }

    fun setReverbType(type: Int) {
        ChatRoomHelper.getRoomState().sceneReverb = type
        engine()?.setLocalVoiceReverbPreset(type)
    }

    fun setVoiceChangerType(type: Int) {
        ChatRoomHelper.getRoomState().voiceReverb = type
        engine()?.setLocalVoiceChanger(type)
    }

    /** 耳返: turns the ear monitor (the user hears their own voice) over and answers whether it is on now. */
    fun isRoomMuted(): Boolean = ChatRoomHelper.getRoomState().run {
        earReturnEnabled = !earReturnEnabled
        engine()?.enableInEarMonitoring(earReturnEnabled)
        earReturnEnabled
    }

    /** Plays a sound effect into the voice channel (heard by the whole room). */
    fun playSoundEffect(effect: SoundEffect) {
        engine()?.audioEffectManager?.playEffect(effect.id, effect.video, 0, 1.0, 0.0, 100.0, true)
    }

    fun switchSpeaker(on: Boolean): Boolean {
        val ok = (engine()?.setEnableSpeakerphone(on) ?: -1) == Constants.ERR_OK
        if (ok) isSpeakerOn = on
        return ok
    }

    fun pauseSound(paused: Boolean) {
        isSoundPaused = paused
        engine?.muteAllRemoteAudioStreams(paused)
    }

    // ---- room music: a song mixed into the voice channel (the engine's codes, negative = refused) ----

    fun playMusic(path: String?, loopback: Boolean, replace: Boolean, cycle: Int): Int =
        engine()?.startAudioMixing(path, loopback, replace, cycle) ?: -1

    fun pauseMusic() {
        engine?.pauseAudioMixing()
    }

    fun resumeMusic() {
        engine?.resumeAudioMixing()
    }

    fun stopMusic() {
        engine?.stopAudioMixing()
    }

    /** Volume of the song as the room hears it. */
    fun setMixingVolume(volume: Int) {
        engine()?.adjustAudioMixingVolume(volume)
    }

    /** Volume of the song on this device only. */
    fun setPlayoutVolume(volume: Int) {
        engine()?.adjustAudioMixingPlayoutVolume(volume)
    }

    fun setMusicCompletion(onComplete: (() -> Unit)?) {
        musicCompletion = onComplete
    }

    /** Brings a guard task in line with what was counted here (the larger count wins). */
    fun syncTaskState(task: GuardTask) {
        val key = task.taskKey ?: return
        val counted = taskStates[key] ?: 0
        if (counted > task.finish_count) task.finish_count = counted else taskStates[key] = task.finish_count
    }

    fun addCallback(key: String, callback: (LuckyBag?, Long) -> Unit) {
        callbacks[key] = callback
    }

    /** Counts the lucky bag down once a second and tells every callback the seconds left until it opens (timeEndage, in epoch seconds). */
    fun updateLuckyBag(bag: LuckyBag) {
        luckyBag = bag
        countdown?.dispose()
        countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val left = Math.max(bag.timeEndage - System.currentTimeMillis() / 1000, 0)
                callbacks.values.forEach { cb -> cb(luckyBag, left) }
                if (left <= 0) countdown?.dispose()
            }
    }

    private fun leaveChannel() {
        engine?.leaveChannel()
        channel = null
        micEnabled = false
        resetMikeState()
        messages.clear()
    }

    /** Leaves the voice channel and tells the server the user left the room. */
    fun exitChatRoom(callback: BaseObserver<String>? = null) {
        hideFloat()
        val roomId = channel ?: ChatRoomHelper.getRoomId()
        leaveChannel()
        countdown?.dispose()
        if (roomId.isNullOrEmpty()) {
            // Not in a room: nothing to leave, the caller goes on at once.
            callback?.onNext("")
            return
        }
        val observable = ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).repositoryManager()
            .obtainRetrofitService(ChatRoomApi::class.java).exitRoom(roomId)
            .compose(ResponseTransformer())
        if (callback != null) observable.subscribe(callback) else observable.subscribe({}, {})
    }

    fun exitRoom(activity: Activity) {
        exitChatRoom()
        ChatRoomHelper.setCurrentRoom(null)
        activity.finish()
    }

    /** The room's float window while it is minimised: its host's (or cover's) head leads back in, the speaker turns the room's sound off and on. */
    private val floatWindow by lazy {
        val float = ChatRoomLayoutFloatBinding.inflate(LayoutInflater.from(Utils.getApp()))
        float.root.setOnClickListener { Navigator.getInstance().getChatRoomRouter().enterChatRoom(ChatRoomHelper.getRoomId(), "浮窗") }
        float.chatRoomFloatIvSpeaker.setOnClickListener { pauseSound(!isSoundPaused); it.isSelected = isSoundPaused }
        val window = FloatWindow.with(Utils.getApp()).setView(float.root).setTag("chat_room_float").setGravity(Gravity.END or Gravity.CENTER_VERTICAL).build()
        Pair(float, window)
    }

    /** Closes the room screen but stays in the room (voice keeps playing), shown by its float window. */
    fun minimizeRoom(activity: Activity, finishAnimation: Boolean) {
        activity.finish()
        if (!finishAnimation) activity.overridePendingTransition(0, 0)
        val room = ChatRoomHelper.getCurrentRoom() ?: return
        floatWindow.first.chatRoomFloatHlHead.loadImage(room.hostUser?.photo ?: room.imageCover)
        floatWindow.second.show()
    }

    /** The room shows again (or is left): its float window goes. */
    fun hideFloat() {
        FloatWindow.get("chat_room_float")?.hide()
    }
}

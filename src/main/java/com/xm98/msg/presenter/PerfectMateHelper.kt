/*
 * Counts conversation rounds in a one-to-one chat and keeps the progress display in step with the
 * server's perfect-mate data. onMessage counts a round each time the direction of a text, image or
 * voice message flips, and it saves the round count and that message's sent time under keys built
 * from the target id. consumePoint then deducts points from the cached PerfectMateBean, refreshes
 * the view and asks for fresh data once the daily or section budget runs out. requestPerfectMate
 * replaces the cached bean, resets consumedRounds and overwrites the round count with the server's
 * total_round.
 */
package com.xm98.msg.presenter

import android.os.Bundle
import com.xm98.common.SensorsEventTracker
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.SettingsStore
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.PreferenceDelegate
import com.xm98.im.ChatManager
import com.xm98.msg.bean.PerfectMateBean
import com.xm98.msg.contract.ChatContract
import com.xm98.msg.entity.PerfectMateEntity
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import timber.log.Timber
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import kotlin.math.max

class PerfectMateHelper(
    val presenter: ConversationPresenter,
    val model: ChatContract.ChatModel,
    val view: ChatContract.ChatRoomView<Message>
) {

    /**
     * Stored through PreferenceDelegate under a key prefixed by the target id, so each
     * conversation keeps its own count, starting at 0.
     */
    private var mRoundCount: Int by PreferenceDelegate("${presenter.getTargetId()}perfect_round_count",
        0)
    var latestMsgTime: Long? by PreferenceDelegate("${presenter.getTargetId()}perfect_latest_msg_time",
        0L)
    /**
     * Direction of the last supported message. It stays null until the first such message arrives,
     * and that message only seeds it without counting a round.
     */
    private var lastDirection: Message.MessageDirection? = null

    // 本次数据下已扣点的轮数
    private var consumedRounds: Int = 0

    /**
     * Latest server data. While it is null, consumePoint does nothing and updateProgressView shows
     * loading.
     */
    private var perfectMate: PerfectMateBean? = null

    /**
     * 0-性别不同，1-同为性别 1，2-同为其他性别
     */
    private var genderState: Int = 0

    init {
        // A user missing from the IM cache is treated as gender 0.
        val userInfo = ChatManager.findIMUser(presenter.getTargetId())
        updateGenderState(userInfo?.gender ?: 0)
    }

    // 每轮聊天结束时的处理
    private fun consumePoint() {
        val data = perfectMate ?: return

        // Records whether any daily budget was left before this deduction, so a reload is
        // triggered only on the round that empties a budget, not on later rounds at zero.
        val s = data.today_limit > 0
        // Clamped at zero: with today_limit 3 and every_point 5 the result is 0, not -2.
        data.today_limit = max(data.today_limit - data.every_point, 0)

        val todayEnd = data.today_limit <= 0

        // On the round that empties today's budget, neither consumedRounds nor limit_point
        // changes.
        if (!todayEnd) {
            consumedRounds++
            data.limit_point -= data.every_point
        }

        updateProgressView()
        // 首次见面后显示引导
        if (data.total_round == 0 && loadRoundCount() == 1) {
            if (!SettingsStore.getInstance().isTeaseGuideShown()) {
                view.dismissTease()
                SettingsStore.getInstance().setTeaseGuideShown(true)
            }
        }

        // Example: with today_limit 20, limit_point 5 and every_point 5, this round leaves
        // today_limit at 15 and limit_point at 0. Because s is true, data is requested again with
        // the current round count and message time.
        if (s && (data.limit_point <= 0 || todayEnd)) {
            requestPerfectMate(1, loadRoundCount(), null, latestMsgTime)
        }
    }

    /**
     * 计算当前进度
     */
    private fun computeProgress(): Int {
        // Spent share of section_point as a percent: limit_point 30 of section_point 120 gives (1
        // - 0.25) * 100 = 75. The float conversion keeps the division from truncating, and missing
        // data gives 0.
        return (100 * (perfectMate?.let { 1 - it.limit_point / (it.section_point.toFloat()) }
            ?: 0.0f)).toInt()
    }

    private fun updateProgressView() {
        val data = perfectMate
        // Loading shows when there is no data, no round has been counted, or index has reached
        // total_index.
        if (data == null || mRoundCount <= 0 || (data.index >= data.total_index)) {
            view.showTeaseLoading()
        } else {
            view.showCountdown(genderState, computeProgress())
        }
    }

    fun requestPerfectMate(
        index: Int = 1,
        round_count: Int? = loadRoundCount(),
        state: Int? = null,
        stick_switch_status: Long? = latestMsgTime
    ) {
        model.requestPerfectMate(presenter.getTargetId(),
            index,
            round_count,
            state,
            stick_switch_status.toString()).subscribe(object : BaseObserver<PerfectMateBean>(presenter) {
            override fun onNext(bean: PerfectMateBean) {
                // Only a positive index is shown and written to the cached target user.
                if (bean.index > 0) {
                    view.showStatus(bean.index)
                    val user = presenter.getTargetUser()
                    user?.let { info ->
                        info.perfectIndex = bean.index
                    }
                    ChatManager.cacheIMUser(user, false)
                }

                // Compares against the previous bean, so it must run before perfectMate is
                // replaced below. The guide shows once, when index moves from 0 to 1.
                if (perfectMate?.index == 0 && bean.index == 1) {
                    if (!SettingsStore.getInstance().isGuildInviteGuideShown()) {
                        view.showGuildInvite()
                        SettingsStore.getInstance().isGuildInviteGuideShown = true
                    }
                }

                // The server's total_round overrides the locally counted rounds, and the per-data
                // deduction counter starts over.
                mRoundCount = bean.total_round
                consumedRounds = 0
                perfectMate = bean

                updateProgressView()
            }
        })
    }

    /**
     * The Long under "param" becomes the request state, and the current time is sent in place of
     * the stored message time.
     */
    @Subscriber(tag = "msg_audio_disconnect")
    fun onAudioDisconnect(bundle: Bundle) {
        val state = bundle.getLong("param")
        requestPerfectMate(1,
            loadRoundCount(),
            state.toInt(),
            System.currentTimeMillis()
        )
    }

    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 状态为 0 且 index 为 11 时返回 2，否则返回当前状态
     */
    fun getStatus() = if (perfectMate?.status ?: 0 == 0 && perfectMate?.index == 11) {
        2
    } else {
        perfectMate?.status ?: 0
    }

    private fun updateGenderState(userGender: Int) {
        val current = CommonHelper.getCurrentUser()
        genderState = if (userGender == current?.gender) {
            if (userGender == 1) {
                1
            } else {
                2
            }
        } else {
            0
        }
    }

    fun sendMessage(msg: Message) {
        // Replaces the stored message first, then notifies the presenter so the room shows the
        // updated one.
        ChatManager.replaceMessage(msg)
        presenter.notifyMessage(msg)
    }

    fun onMessage(message: Message) {
        val content = message.content
        // Other content types neither seed the direction nor count rounds.
        if (isSupportedContent(content).not()) return

        val presentDirection = message.messageDirection

        if (lastDirection == null) {
            lastDirection = presentDirection
        }

        // A round counts only when the direction flips, so in, in, out adds one round, and the
        // flip's sent time is saved.
        if (presentDirection != lastDirection) {
            mRoundCount++
            lastDirection = presentDirection
            latestMsgTime = message.sentTime
            consumePoint()
        }

        Timber.d("round = $mRoundCount, mMsgDir = $lastDirection")
    }

    private fun isSupportedContent(content: MessageContent): Boolean {
        return content is TextMessage
                || content is ImageMessage
                || content is VoiceMessage
    }

    fun handleMatchResult(isAgree: Boolean, message: Message) {
        // Precondition: the message content must be a PerfectMateEntity.
        val content = message.content as PerfectMateEntity
        if (isAgree) {
            content.setState(1)
            val userId = CommonHelper.getCurrentUserId()
            // On agreement, the message is sent only after the reply arrives; the cached bean is
            // replaced and the round count reset to 0. On refusal, state 2 is set and the message
            // is sent at once.
            model.fetchPerfectMate(userId, presenter.getTargetId(), 1)
                .subscribe(object : BaseObserver<PerfectMateBean>(presenter) {
                    override fun onNext(bean: PerfectMateBean) {
                        perfectMate = bean
                        mRoundCount = 0
                        view.showTeaseLoading()
                        view.refreshRoom()
                        sendMessage(message)
                        // The order decides the label: is_match wins over mutual subscription,
                        // which wins over one-way subscription.
                        val matchType = when {
                            presenter.getTargetUser()?.is_match!! -> "灵魂匹配"
                            presenter.getTargetUser()?.is_subscribe!! && presenter.getTargetUser()?.is_subscribed!! -> "豚友"
                            presenter.getTargetUser()?.is_subscribe!! || presenter.getTargetUser()?.is_subscribed!! -> "单方面关注"
                            else -> "无相关"
                        }
                        SensorsEventTracker.getInstance().trackRelievePerfectMate(presenter.getTargetId(),
                            presenter.getTargetUser()?.nick_name,
                            matchType)
                    }
                })
        } else {
            content.setState(2)
            sendMessage(message)
        }
    }

    fun loadPerfectMateStatus() {
        model.checkBlocked(presenter.getTargetId()).subscribe(object : BaseObserver<Any>(presenter) {
            override fun onNext(bean: Any) {
                // The reply is cast to Boolean. When it is true, status 1 is written to the cached
                // bean, and getStatus then returns it; with no bean nothing changes.
                val isBlocked = bean as Boolean
                if (isBlocked) {
                    perfectMate?.status = 1
                }
            }
        })
    }

    fun onGenderChanged(gender: Int) {
        updateGenderState(gender)
    }

    private fun loadRoundCount(): Int {
        return mRoundCount
    }
}

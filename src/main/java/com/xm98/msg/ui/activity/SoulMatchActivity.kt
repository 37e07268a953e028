/*
 * The soul-match search screen. initData plays the animation, asks the presenter for a match and
 * starts a one-second ticker on the handler. The ticker counts seconds in the presenter's
 * mSearchSeconds and stops at SEARCH_SECONDS. A match result also stops it, caches the matched
 * user, stores the match as an incoming message and opens the chat. onDestroy removes the ticker
 * so it cannot run after the screen is gone.
 */
package com.xm98.msg.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.xm98.common.router.Navigator
import com.xm98.im.ChatManager
import com.xm98.msg.contract.MatchContract
import com.xm98.msg.databinding.ActivitySoulMatchBinding
import com.xm98.msg.di.SoulMatchModule
import com.xm98.msg.di.component.DaggerSoulMatchComponent
import com.xm98.msg.entity.MsgMatchEntity
import com.xm98.msg.presenter.SoulMatchPresenter
import com.xm98.core.base.BaseActivity

/**
 * 灵魂匹配: searches for a partner for a few seconds, then opens the chat with the match, whose
 * card is saved as the first message of that conversation.
 */
@Route(path = "/msg/msg_soul_match")
class SoulMatchActivity : BaseActivity<ActivitySoulMatchBinding, SoulMatchPresenter>(), MatchContract.MatchView {

    /**
     * If the count starts at 0, ticks raise it to 1, 2, 3, 4 and 5. The fifth tick makes the
     * second match request and posts no further tick.
     */
    private val ticker = object : Runnable {
        override fun run() {
            // With no presenter the ticker stops without posting itself again.
            val presenter = mPresenter ?: return
            presenter.mSearchSeconds = presenter.mSearchSeconds + 1
            // A second request is made at the last second; its failure shows the tip.
            if (presenter.mSearchSeconds == SEARCH_SECONDS) presenter.match(true)
            // It reposts only while under the limit, so the tick that reaches 5 is the last.
            if (presenter.mSearchSeconds < SEARCH_SECONDS) handler.postDelayed(this, 1000)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSoulMatchComponent.builder()
            .appComponent(appComponent)
            .soulMatchModule(SoulMatchModule(this))
            .build()
            .inject(this)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivitySoulMatchBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        binding.lottieView.playAnimation()
        mPresenter?.match()
        // The first tick runs one second after the first request.
        handler.postDelayed(ticker, 1000)
    }

    override fun showMatchTip() {
        binding.lottieView.cancelAnimation()
        binding.tvMatchTip.text = "暂时没有匹配到合适的人，稍后再试试吧"
    }

    override fun dismissMatchDialog() {
        killMyself()
    }

    override fun showMatchResult(match: MsgMatchEntity) {
        // Stops the count so that no late tick sends the final request after a match.
        handler.removeCallbacks(ticker)
        // A result without a user leaves the screen open with the ticker already stopped.
        val user = match.match_user ?: return
        // is_match is set before caching, which makes the conversation list show the match mark
        // for this peer.
        ChatManager.cacheIMUser(user.apply { is_match = true })
        // Stored with the current time as an incoming message from the matched user, so the chat
        // opens with the card.
        ChatManager.saveIncomingMessage(user.user_id, match, System.currentTimeMillis(), null)
        Navigator.getInstance().messageNavigator.openConversation(user, "灵魂匹配")
        killMyself()
    }

    override fun onDestroy() {
        // Removed before super so that no tick runs on a destroyed screen.
        handler.removeCallbacks(ticker)
        super.onDestroy()
    }

    companion object {
        private const val SEARCH_SECONDS = 5
    }
}

/*
 * A one-to-one call screen built on the RongCall client. onCreate reads the intent built by
 * CallLauncher, shows the peer in an AudioUI, and either starts the call or shows answer controls.
 * Clicks in the AudioUI come back through CallActionListener and become hang-up or accept requests
 * on the client's current session. The connect and disconnect callbacks update the view, and a
 * disconnect toasts its reason and closes the screen.
 */
package com.xm98.msg.ui.activity

import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.LinearLayout
import com.xm98.core.util.ToastHelper
import com.xm98.im.ChatManager
import com.xm98.msg.call.CallActionListener
import com.xm98.msg.databinding.RcVoipActivitySingleCallBinding
import com.xm98.msg.ui.plugin.media.AudioUI
import com.xm98.msg.voip.call.CallAction
import com.xm98.msg.voip.call.CallLauncher
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.imlib.model.Conversation

/**
 * 单人通话: rings the peer (or shows the incoming call) and hangs up; the voice engine itself is
 * outside this app.
 */
class SingleCallActivity : BaseCallActivity(), CallActionListener {

    /**
     * Set in onCreate once the target id is known.
     */
    private lateinit var callView: AudioUI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RcVoipActivitySingleCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a target id the screen closes before any view or call is set up.
        val targetId = intent.getStringExtra(CallLauncher.EXTRA_TARGET_ID) ?: return finish()
        callView = AudioUI(this)
        callView.setOnMediaButtonClickListener(this)
        ChatManager.findIMUser(targetId)?.let { callView.setUserEntity(it) }
        binding.root.addView(callView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        // Any action other than outgoing, a missing one included, gets the answer controls of an
        // incoming call.
        if (intent.getStringExtra(CallLauncher.EXTRA_ACTION) == CallAction.ACTION_OUTGOING_CALL.value) {
            callView.showHangupOnly()
            // Media type 1, or a missing extra, gives an audio call; any other value gives video.
            val mediaType = if (intent.getIntExtra(CallLauncher.EXTRA_MEDIA_TYPE, 1) == 1)
                RongCallCommon.CallMediaType.AUDIO else RongCallCommon.CallMediaType.VIDEO
            // The peer is both the conversation target and the only invitee, there are no
            // observers, and the from extra is passed as the call's extra data.
            RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, targetId, listOf(targetId),
                null, mediaType, intent.getStringExtra(CallLauncher.EXTRA_FROM))
        } else {
            callView.showInvitingControls()
        }
    }

    override fun onCallConnected(session: RongCallSession, localVideo: SurfaceView?) {
        callView.showConnectedView()
    }

    override fun onCallDisconnected(session: RongCallSession, reason: RongCallCommon.CallDisconnectedReason) {
        callView.onCallDisconnected(session, reason)
        ToastHelper.showToast(getReasonString(this, reason))
        finish()
    }

    override fun onHangupBtnClick(v: View) {
        val session = RongCallClient.getInstance().callSession
        // With no live session there is nothing to hang up, so the screen just closes. Otherwise
        // it stays open until onCallDisconnected closes it.
        if (session == null) finish() else RongCallClient.getInstance().hangUpCall(session.callId)
    }

    override fun onReceiveBtnClick(v: View) {
        // If the session is already gone when the user accepts, the screen closes.
        val session = RongCallClient.getInstance().callSession ?: return finish()
        RongCallClient.getInstance().acceptCall(session.callId)
        // The connected view shows at once, without waiting for onCallConnected.
        callView.showConnectedView()
    }

    override fun onMinimizeClick(v: View) {
        // Moves the whole task to the back without ending the call.
        moveTaskToBack(true)
    }

    /**
     * These buttons do nothing on this screen.
     */
    override fun onHandFreeButtonClick(v: View) {}
    override fun onMuteButtonClick(v: View) {}
    override fun onSwitchCameraClick(v: View) {}
    override fun onSwitchToAudioClick(v: View) {}
}

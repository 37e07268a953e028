/*
 * Base class for call screens. It joins the shared CallListenerHub in onStart and leaves it in
 * onDestroy, so each screen receives call events for its lifetime. Every IRongCallListener
 * callback has an empty body here, so a subclass overrides only the events it shows. A static
 * helper turns a disconnect reason into the text shown to the user.
 */
package com.xm98.msg.ui.activity

import android.content.Context
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import com.xm98.msg.call.CallListenerHub
import io.rong.calllib.IRongCallListener
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallCommon.CallDisconnectedReason
import io.rong.calllib.RongCallSession

/**
 * Base of the call screens: listens to the call through [CallListenerHub] while it is shown; the
 * screens override the events they show.
 */
abstract class BaseCallActivity : AppCompatActivity(), IRongCallListener {

    /**
     * Registration happens in onStart, but removal happens only in onDestroy. Call events
     * therefore keep reaching a stopped screen until it is destroyed.
     */
    override fun onStart() {
        super.onStart()
        CallListenerHub.getInstance().addListener(this)
    }

    override fun onDestroy() {
        CallListenerHub.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onCallOutgoing(session: RongCallSession, localVideo: SurfaceView?) {}
    override fun onCallConnected(session: RongCallSession, localVideo: SurfaceView?) {}
    override fun onCallDisconnected(session: RongCallSession, reason: CallDisconnectedReason) {}
    override fun onRemoteUserRinging(userId: String) {}
    override fun onRemoteUserJoined(userId: String, mediaType: RongCallCommon.CallMediaType, userType: Int, remoteVideo: SurfaceView?) {}
    override fun onRemoteUserInvited(userId: String, mediaType: RongCallCommon.CallMediaType) {}
    override fun onRemoteUserLeft(userId: String, reason: CallDisconnectedReason) {}
    override fun onMediaTypeChanged(userId: String, mediaType: RongCallCommon.CallMediaType, video: SurfaceView?) {}
    override fun onError(errorCode: RongCallCommon.CallErrorCode) {}
    override fun onRemoteCameraDisabled(userId: String, disabled: Boolean) {}
    override fun onRemoteMicrophoneDisabled(userId: String, disabled: Boolean) {}
    override fun onNetworkReceiveLost(userId: String, lossRate: Int) {}
    override fun onNetworkSendLost(lossRate: Int, delay: Int) {}
    override fun onFirstRemoteVideoFrame(userId: String, height: Int, width: Int) {}

    companion object {

        /** Why a call this user made did not connect. */
        @JvmStatic
        fun getReasonString(context: Context, reason: CallDisconnectedReason): String = when (reason) {
            // Local and remote no-response share one text, as do the two busy-line reasons. Any
            // reason not listed here falls through to the generic call-ended text.
            CallDisconnectedReason.CANCEL -> "已取消"
            CallDisconnectedReason.REMOTE_REJECT -> "对方已拒绝"
            CallDisconnectedReason.REJECT -> "已拒绝"
            CallDisconnectedReason.NO_RESPONSE, CallDisconnectedReason.REMOTE_NO_RESPONSE -> "对方未接听"
            CallDisconnectedReason.BUSY_LINE, CallDisconnectedReason.REMOTE_BUSY_LINE -> "对方忙线中"
            CallDisconnectedReason.NETWORK_ERROR -> "网络异常，通话中断"
            else -> "通话已结束"
        }
    }
}

/*
 * Builds the intents that open SingleCallActivity with the extras it reads. startCall is for a
 * call this user places, and launchCall is for one coming in from a RongCall session.
 */
package com.xm98.msg.voip.call

import android.content.Context
import android.content.Intent
import com.xm98.msg.ui.activity.SingleCallActivity
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession

/**
 * Opens the call screen, for a call this user starts or for one that comes in.
 */
object CallLauncher {

    /**
     * Keys shared with SingleCallActivity, which reads action, target id, media type and from. It
     * does not read hasAnalysis or checkPermission.
     */
    const val EXTRA_ACTION = "callAction"
    const val EXTRA_TARGET_ID = "targetId"
    const val EXTRA_MEDIA_TYPE = "mediaType"
    const val EXTRA_FROM = "from"
    const val EXTRA_HAS_ANALYSIS = "hasAnalysis"
    const val EXTRA_CHECK_PERMISSION = "checkPermission"

    @JvmStatic
    fun startCall(
        context: Context?,
        targetId: String,
        action: String,
        mediaType: RongCallCommon.CallMediaType,
        from: String?,
        hasAnalysis: Boolean
    ) {
        // A null context opens nothing.
        context ?: return
        context.startActivity(Intent(context, SingleCallActivity::class.java)
            .putExtra(EXTRA_ACTION, action)
            .putExtra(EXTRA_TARGET_ID, targetId)
            .putExtra(EXTRA_MEDIA_TYPE, mediaType.value)
            .putExtra(EXTRA_FROM, from)
            .putExtra(EXTRA_HAS_ANALYSIS, hasAnalysis))
    }

    /** An incoming call: the caller is the session's target, as seen from this side. */
    @JvmStatic
    fun launchCall(context: Context, session: RongCallSession, checkPermission: Boolean) {
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a context that is
        // not an activity.
        context.startActivity(Intent(context, SingleCallActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(EXTRA_ACTION, CallAction.ACTION_INCOMING_CALL.value)
            .putExtra(EXTRA_TARGET_ID, session.targetId)
            .putExtra(EXTRA_MEDIA_TYPE, session.mediaType.value)
            .putExtra(EXTRA_CHECK_PERMISSION, checkPermission))
    }
}

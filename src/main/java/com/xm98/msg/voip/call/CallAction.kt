package com.xm98.msg.voip.call

/**
 * How the call screen is opened; the value travels in its intent.
 */
enum class CallAction(val value: String) {
    ACTION_OUTGOING_CALL("ACTION_OUTGOING_CALL"),
    ACTION_INCOMING_CALL("ACTION_INCOMING_CALL")
}

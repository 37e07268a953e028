/*
 * Holds a launching flag: setting launching to false while launchingRaw is true clears
 * launchingRaw and sends empty message 1 through MessageUtils.
 */
package com.xm98.common

import com.xm98.core.util.MessageUtils
import kotlin.properties.Delegates

/**
 * 启动中的状态
 */
object LaunchState {

    private var launchingFlag: Boolean = false
    private val launchingDelegate = Delegates.observable(false) { _, _, new ->
        if (!new && launchingRaw) {
            launchingRaw = false
            MessageUtils.sendEmptyMessage(1)
        }
    }

    var launching: Boolean by launchingDelegate

    var launchingRaw: Boolean
        get() = launchingFlag
        set(value) {
            launchingFlag = value
        }

}

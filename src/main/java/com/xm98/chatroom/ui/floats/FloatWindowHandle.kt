package com.xm98.chatroom.ui.floats

/**
 * A float window as its user sees it: show it or hide it.
 */
abstract class FloatWindowHandle {
    abstract fun show()

    abstract fun hide()
}

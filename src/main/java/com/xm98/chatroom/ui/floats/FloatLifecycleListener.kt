package com.xm98.chatroom.ui.floats

/**
 * Tells a float window's owner when the window is shown, hidden, or the app goes to the
 * background.
 */
interface FloatLifecycleListener {
    fun onShow()

    fun onHide()

    fun onTabBack()
}

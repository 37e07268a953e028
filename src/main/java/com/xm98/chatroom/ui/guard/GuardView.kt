package com.xm98.chatroom.ui.guard

import androidx.fragment.app.Fragment
import com.jess.arms.mvp.IView

/**
 * The guard panel as the presenter drives it: its page stack, closing it, sharing the room,
 * opening the gift panel and reloading after joining.
 */
interface GuardView : IView {

    fun dismiss()

    fun navigation(fragment: Fragment)

    fun back()

    fun share()

    fun openGiftDialog()

    fun joinSuccess()
}

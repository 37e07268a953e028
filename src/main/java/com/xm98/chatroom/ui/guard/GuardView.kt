package com.xm98.chatroom.ui.guard

import androidx.fragment.app.Fragment
import com.jess.arms.mvp.IView

/**
 * The presenter drives the guard panel through these states and its fragment stack.
 */
interface GuardView : IView {

    fun dismiss()
    fun showFragment(fragment: Fragment)
    fun showEmpty()
    fun showError()
    fun showContent()

    override fun hideLoading()


}

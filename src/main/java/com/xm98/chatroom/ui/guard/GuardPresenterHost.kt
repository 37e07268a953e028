/*
 * Contract for a page that receives a GuardPresenter and exposes a tag.
 */
package com.xm98.chatroom.ui.guard

interface GuardPresenterHost {
    fun attachPresenter(presenter: GuardPresenter)
    val pageTag: String
}

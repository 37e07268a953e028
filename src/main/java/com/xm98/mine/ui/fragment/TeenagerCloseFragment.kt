package com.xm98.mine.ui.fragment

import com.xm98.mine.presenter.TeenagerModePresenter

/**
 * Switching teenager mode off (type 5): the password page in its "enter password" mode.
 */
class TeenagerCloseFragment(presenter: TeenagerModePresenter, type: Int) : TeenagerPWDFragment(presenter, type) {

    override fun getTypeMode(type: Int): Int = MODE_VERIFY
}

/*
 * Builds guard subpages and hands each one to the presenter's openFragment; every call does
 * nothing when the presenter is null.
 */
package com.xm98.chatroom.ui.guard

/**
 * 守护相关页面跳转。
 */
object GuardNavigator {

    fun openRanking(presenter: GuardPresenter?, chatroomId: String, type: String) {
        presenter?.openFragment(GuardRankingFragment.newInstance(chatroomId, type))
    }

    fun openMore(presenter: GuardPresenter?) {
        presenter?.openFragment(GuardMoreFragment.newInstance())
    }

    fun openMembers(presenter: GuardPresenter?) {
        presenter?.openFragment(GuardMemberFragment())
    }
}

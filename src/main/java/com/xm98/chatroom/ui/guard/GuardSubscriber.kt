package com.xm98.chatroom.ui.guard

import com.xm98.core.pager.BaseObserver

/**
 * 守护相关请求回调基类。
 *
 * @param dismissLoadingOnComplete 为 true 且 [presenter] 不为空时，把 presenter 的 rootView 交给 [BaseObserver]。
 */
abstract class GuardSubscriber<T>(
    val presenter: GuardPresenter?,
    dismissLoadingOnComplete: Boolean = false
) : BaseObserver<T>(
    presenter,
    if (dismissLoadingOnComplete && presenter != null) presenter.rootView else null
)

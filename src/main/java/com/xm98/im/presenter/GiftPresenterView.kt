/*
 * Supplies the room ID and the lifecycle view that gift requests bind to.
 */
package com.xm98.im.presenter

import com.jess.arms.mvp.IView

interface GiftPresenterView {
    /**
     * 获取房间号
     */
    fun getRoomId(): String?
    /**
     * 获取生命周期提供者
     * @see IView
     */
    fun getLifecycleProvider(): IView
}

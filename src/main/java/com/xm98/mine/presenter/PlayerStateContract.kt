/*
 * Declares a display interface with numeric playback state codes 0 to 7 in its companion, plus
 * methods to show, hide, dismiss and reset the display. It also updates the subtitle, loading
 * flag, toasts, messages and errors.
 */
package com.xm98.mine.presenter

interface PlayerStateContract {

    companion object {
        /**
         * 闲置状态
         */
        const val STATE_IDLE = 0

        /**
         * 正在播放中状态
         */
        const val STATE_PLAYING = 1

        /**
         * Paused state.
         */
        const val STATE_PAUSED = 2

        /**
         * 缓冲状态
         */
        const val STATE_BUFFERING = 3

        /**
         * 结束播放状态
         */
        const val STATE_ENDED = 4

        /**
         * 错误状态
         */
        const val STATE_ERROR = 5

        /**
         * 准备播放状态
         */
        const val STATE_PREPARING = 6

        /**
         * 停止状态
         */
        const val STATE_STOPPED = 7
    }


    /**
     * Writable integer exposed to implementers.
     */
    var type: Int

    fun show()

    fun setSubtitle(subtitle: String)

    fun dismiss()

    fun reset()

    fun setLoading(loading: Boolean)

    fun showToast(toast: String)

    fun isShowing(): Boolean

    fun showMessage(s: String?)

    fun showError(ext: String)

    fun getSubtitle(): String?

    fun hide()
}

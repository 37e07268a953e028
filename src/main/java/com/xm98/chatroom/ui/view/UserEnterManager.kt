/*
 * Shows room-entry notices one user at a time from a FIFO queue, using a single
 * ChatRoomUserEnterView attached to the activity's content view. enqueue appends a user and starts
 * at once if nothing is showing. showUser plays the in-animation, and a 4-second timer later
 * triggers the out-animation. When that animation ends, showNextUser either advances the queue or
 * hides the view, while the shared busy flag stops a second user from starting early.
 */
package com.xm98.chatroom.ui.view

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import com.xm98.chatroom.R
import com.xm98.common.bean.IMUser
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getContentView
import com.xm98.core.util.setVisible
import ext.app.view.anim.listener.SimpleAnimationListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * 维护 "qqq 进入房间" 的队列
 */
class UserEnterManager(val context: Context) {

    private val pendingUsers = LinkedList<IMUser>()
    /**
     * True from showUser until showNextUser finds the queue empty; enqueue reads it to decide
     * whether to start at once.
     */
    private var busy = false
    /**
     * Holds only the most recent timer, which each showUser call replaces.
     */
    private var timerDisposable: Disposable? = null

    private val chatRoomUserEnterView: ChatRoomUserEnterView by lazy {
        ChatRoomUserEnterView(context)
    }

    /*
     *  初始化 添加进入房间的view
     */
    init {
        // The view is attached only when the context is an Activity with a content view; otherwise
        // it is created on first use but never added to a layout.
        val activity = context as? Activity
        if (activity != null) {
            val contentView = activity.getContentView()
            if (contentView != null) {
                val view = chatRoomUserEnterView
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = contentView.context.resources.getDimension(
                    R.dimen.chat_room_user_enter_margin_top
                ).toInt()
                layoutParams.leftMargin = dpToPx(10)
                contentView.addView(view, layoutParams)
            }
        }
    }

    /**
     * 显示下一个用户进入的信息，如果没有则隐藏 [ChatRoomUserEnterView]
     */
    private fun showNextUser() {
        val nextUser = pendingUsers.pollFirst()
        if (nextUser == null) {
            busy = false
            chatRoomUserEnterView.setVisible(false)
        } else {
            showUser(nextUser)
        }
    }

    /**
     * 待显示用户为空时隐藏用户进入效果
     */
    fun hideIfIdle() {
        // Plays the out-animation with no listener, so this call neither resets busy nor advances
        // the queue.
        if (pendingUsers.isEmpty()) {
            chatRoomUserEnterView.startOutAnimation(null)
        }
    }

    private fun showUser(user: IMUser) {
        busy = true
        chatRoomUserEnterView.setVisible(true)
        chatRoomUserEnterView.setUserEntity(user)
        chatRoomUserEnterView.startInAnimation()
        // The SVGA effect starts 500 ms after the in-animation begins.
        chatRoomUserEnterView.postDelayed(chatRoomUserEnterView::playSvga, 500)
        timerDisposable = Observable.timer(4000L, TimeUnit.MILLISECONDS).compose(ResponseTransformer<Long>())
            .subscribe(Consumer {
                chatRoomUserEnterView.startOutAnimation(object : SimpleAnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        busy = false
                        showNextUser()
                    }
                })
            }, IgnoreErrorConsumer, EmptyAction)
    }

    fun enqueue(user: IMUser) {
        pendingUsers.addLast(user)
        if (!busy) {
            // Polling the head instead of using user directly keeps earlier queued users first.
            val nextUser = pendingUsers.pollFirst() ?: return
            showUser(nextUser)
        }
    }

    fun cancelTimer() {
        // Disposing drops the pending out-animation and queue advance for the current user,
        // leaving busy unchanged.
        timerDisposable?.dispose()
    }

    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            //Ignore
        }
    }

    private object EmptyAction : Action {

        override fun run() {
            //Ignore
        }
    }
}

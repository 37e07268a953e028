/*
 * Ticks a lucky bag countdown once a second and passes the bag and the remaining seconds to every
 * named listener. Construction registers an app foreground/background listener; while the app is
 * in the background, each tick pushes the bag's end time a second later instead of notifying.
 * startCountdown replaces any running timer. stopCountdown unregisters the app listener, drops the
 * listeners and cancels the timer.
 */
package com.xm98.chatroom.luckybag

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.xm98.common.bean.LuckyBag
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.Timer
import java.util.TimerTask

internal class LuckyBagCountdown {

    private val listenerMap = ConcurrentHashMap<String, ((luckyBag: LuckyBag, countdown: Long) -> Unit)>()
    private var mTimer: Timer? = null
    private var inBackground: Boolean = false
    private var currentBag:LuckyBag? = null

    private val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            inBackground = false
        }

        override fun onBackground(activity: Activity?) {
            inBackground = true
        }
    }

    init {
        AppUtils.registerAppStatusChangedListener(appStatusListener)
    }

    fun startCountdown(targetBag: LuckyBag) {
        // Only bags with status 0 are counted; any other bag leaves a running timer alone.
        if (targetBag.status != 0) return
        currentBag = targetBag
        mTimer?.cancel()
        mTimer = Timer()
        // Starts at once and repeats every 1000 ms on the Timer's own thread, so listeners are
        // called off the main thread.
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                // 处于后台时每秒顺延截止时间，不通知监听
                if (inBackground) {
                    targetBag.timeEndage += 1
                } else {
                    // Whole seconds left: for example, end 110 with the clock at 104500 ms gives
                    // 6. Listeners still receive the first negative value before the timer is
                    // cancelled.
                    val l = targetBag.timeEndage - System.currentTimeMillis() / 1000
                    listenerMap.values.forEach { it(currentBag!!, l) }
                    if (l < 0) {
                        mTimer?.cancel()
                    }
                }
            }
        }, 0, 1000)
    }

    fun addListener(keyName: String, listener: (luckyBag: LuckyBag, countdown: Long) -> Unit) {
        // A listener added under an existing key replaces the earlier one.
        listenerMap[keyName] = listener
        Timber.i("addListener = %s", listenerMap.size)
    }

    fun removeListeners() {
        // 清空监听，只保留该键下的监听
        val p = listenerMap["ChatRoomManager::class.java.simpleName"]
        listenerMap.clear()
        p?.let {
            listenerMap["ChatRoomManager::class.java.simpleName"] = it
        }
        Timber.i("removeListener = %s", listenerMap.size)
    }

    fun stopCountdown() {
        // After this call, background state is no longer tracked for this instance.
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
        listenerMap.clear()
        mTimer?.cancel()
    }

}

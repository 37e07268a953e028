/*
 * Click helpers that keep their timing state in view tags: R.id.tag_time_mills holds the last
 * counted tap time as a Long, and R.id.tag_binding holds a pending single-tap Runnable. Every
 * helper uses the same time tag, so two helpers on one view share one clock. Helpers that install
 * an OnClickListener run their timing logic, then report the click to SensorsDataAutoTrackHelper
 * even when the tap was ignored. setDoubleOrSingleAction and setSingleAction install nothing and
 * must be called from an existing click handler.
 */
@file:JvmName("ViewClickKt")

package com.xm98.core.util

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xm98.core.R

/**
 * A tap is accepted only when more than 800 ms have passed since the last accepted tap. The tag
 * updates only on acceptance, so taps at 0, 500 and 801 ms fire at 0 and 801.
 */
fun View.setDebouncedClick(click: View.OnClickListener) {
    setOnClickListener(object : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = (getTag(R.id.tag_time_mills) as? Long) ?: 0L
            if (lastClickTime + 800 < currentTimeMillis) {
                click.onClick(this@setDebouncedClick)
                setTag(R.id.tag_time_mills, currentTimeMillis)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })
}

/**
 * Same 800 ms rule as setDebouncedClick, with a lambda that receives this view.
 */
fun View.setSingleClick(click:(View)-> Unit) {
    setOnClickListener(object : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = (getTag(R.id.tag_time_mills) as? Long) ?: 0L
            if (lastClickTime + 800 < currentTimeMillis) {
                click(this@setSingleClick)
                setTag(R.id.tag_time_mills, currentTimeMillis)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })
}

fun View.setDoubleClick(doubleClick: (View)-> Unit) {
    setOnClickListener(object : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = (getTag(R.id.tag_time_mills) as? Long) ?: 0L
            val deltaTime = currentTimeMillis - lastClickTime
            // A tap 100 to 500 ms after the previous one fires doubleClick and resets the tag; any
            // other gap restarts timing. Taps at 0 and 300 ms form a double, while taps at 0 and
            // 50 ms do not.
            if (deltaTime in 100..500) {
                doubleClick(this@setDoubleClick)
                // This stores an Int, which the as? Long cast turns into null and then 0L, the
                // same reset as storing a Long 0.
                setTag(R.id.tag_time_mills,0)
            } else {
                setTag(R.id.tag_time_mills, currentTimeMillis)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })
}


/**
 * 单点与双击间隔 区分点击
 * @receiver View
 * @param call Function0<Unit>
 * @param doubleClick Function0<Unit>
 */
fun View.setDoubleOrSingleAction(call: ()-> Unit, doubleClick: ()-> Unit ) {
    val currentTimeMillis = System.currentTimeMillis()
    val lastClickTime = (getTag(R.id.tag_time_mills) as? Long) ?: 0L
    val deltaTime = currentTimeMillis - lastClickTime
    // Taps at 0 and 200 ms: the first posts call for 350 ms later, and the second cancels it and
    // runs doubleClick, so call never runs. A gap under 100 ms falls to the else branch and
    // restarts the 350 ms wait.
    if (deltaTime in 100..350) {
        removeCallbacks((getTag(R.id.tag_binding) as? Runnable))
        setTag(R.id.tag_time_mills,0)
        doubleClick()
    } else {
        // A new Runnable is created on each call and cached in the tag, replacing the previous
        // pending one. removeCallbacks can then cancel the exact instance posted earlier.
        removeCallbacks((getTag(R.id.tag_binding) as? Runnable))
        val runnable = object : Runnable {
                    override fun run() {
                        call()
                    }
                }
        setTag(R.id.tag_binding,runnable)
        setTag(R.id.tag_time_mills, currentTimeMillis)
        postDelayed(runnable,350)
    }
}

/**
 * 单点击
 * @receiver View
 * @param call Function0<Unit>
 */
fun View.setSingleAction(call: ()-> Unit ){
    val currentTimeMillis = System.currentTimeMillis()
    val lastClickTime = (getTag(R.id.tag_time_mills) as? Long) ?: 0L
    // A 400 ms threshold, measured from the last accepted call.
    if(lastClickTime+400 < currentTimeMillis){
        call()
        setTag(R.id.tag_time_mills, currentTimeMillis)
    }
}

fun View.setDoubleOrSingle(call: ()-> Unit,
                           doubleClick:() -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = (getTag(R.id.tag_time_mills) as? Long) ?: 0L
            val deltaTime = currentTimeMillis - lastClickTime
            // Same 100 to 350 ms double-tap rule and deferred single tap as
            // setDoubleOrSingleAction.
            if (deltaTime in 100..350) {
                removeCallbacks((getTag(R.id.tag_binding) as? Runnable))
                setTag(R.id.tag_time_mills,0)
                doubleClick()
            } else {
                removeCallbacks((getTag(R.id.tag_binding) as? Runnable))
                val runnable = object : Runnable {
                            override fun run() {
                                call()
                            }
                        }
                setTag(R.id.tag_binding,runnable)
                setTag(R.id.tag_time_mills, currentTimeMillis)
                postDelayed(runnable,350)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })
}


fun View.setDoubleAndSingle(call: ()-> Unit,
                            doubleClick:(Boolean) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = (getTag(R.id.tag_time_mills) as? Long) ?: 0L
            val deltaTime = currentTimeMillis - lastClickTime
            // No single tap is deferred here: call runs on every first tap, so a double tap runs
            // call and then doubleClick, which always receives false.
            if (deltaTime in 100..350) {
                setTag(R.id.tag_time_mills,0)
                doubleClick(false)
            } else {
                setTag(R.id.tag_time_mills, currentTimeMillis)
                call()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })
}

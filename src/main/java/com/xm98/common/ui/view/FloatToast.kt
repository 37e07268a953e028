/*
 * Toast-like popup that adds an inflated view straight to the WindowManager and removes it after
 * duration milliseconds. makeText is the only place the view and text view get set, so instances
 * are built through it; the constructor only prepares layoutParams for a top-centered,
 * translucent, non-touchable window. show adds the view, or removes and re-adds it if it is
 * already attached. Each show cancels the previous removal task before scheduling a new one, so
 * repeated shows extend the display instead of being cut short.
 */
package com.xm98.common.ui.view

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StyleRes
import com.xm98.common.R
import com.xm98.core.util.dpToPx
import kotlin.jvm.JvmStatic

class FloatToast(context: Context) {

    companion object Builder{
        @JvmStatic
        fun makeText(context: Context, text: CharSequence, duration: Int): FloatToast {
            val floatToast = FloatToast(context)
            val view =  LayoutInflater.from(context).inflate(R.layout.home_firs_refresh_toast, null,false)
            floatToast.view = view

            floatToast.textView = view.findViewById(R.id.home_tv_firs_refresh_text)
            floatToast.setText(text)
            floatToast.duration = duration
            return floatToast
        }
    }


    var context: Context = context

    private var view: View? = null

    private var pendingRemove: Runnable? = null

    private var layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()

    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Display time in milliseconds, passed to postDelayed; makeText replaces this default.
     */
    var duration = 100


    var textView: TextView? = null



    init {
        layoutParams.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            windowAnimations = R.style.FirsRefreshDialogAnim
            format = PixelFormat.TRANSLUCENT
            // Places the popup 42dp down from the top edge, since gravity is TOP.
            y = dpToPx(42)
            type = 1000
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            // Touches and key input pass through to the screen beneath, and the screen stays on
            // while the popup is shown.
            flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            title = "Toast"
        }

    }



    fun show(){
        // Cancels the removal scheduled by an earlier show.
        view?.removeCallbacks(pendingRemove)
        if(view?.parent == null) {
            windowManager.addView(view, layoutParams)
        }else{
            // Re-adding an attached view applies the current layoutParams, such as a new window
            // animation.
            windowManager.removeView(view)
            windowManager.addView(view, layoutParams)
        }
        removeViewDelayed()
    }

    private fun removeViewDelayed(){
        val targetView = view
        val task = object : Runnable{
            override fun run() {
                // Removes whatever view the field holds when the task runs.
                windowManager.removeView(view)
            }
        }
        // Kept so the next show can cancel this task.
        pendingRemove = task
        targetView?.postDelayed(task, duration.toLong())
    }


    fun setWindowAnimations(@StyleRes animations: Int){
        layoutParams.windowAnimations = animations
        // Changing the animation also shows the popup at once.
        show()
    }

    fun setText(text: CharSequence){
        textView?.text = text
    }

}

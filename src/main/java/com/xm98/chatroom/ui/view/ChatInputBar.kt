/*
 * Shows a text input bar in a full-screen bottom dialog and infers the soft keyboard's height from
 * how the dialog's window moves. show() opens the dialog, fades the input layout in, attaches a
 * layout listener to the window's decor view and then requests the keyboard. The listener measures
 * how far the window bottom has risen above a recorded baseline, blurs the input background once
 * that height is positive, reports every accepted change to the InputListener, and dismisses the
 * dialog when the height falls back to zero. Send and expression taps also go to the listener, so
 * setInputListener must run before any tap or layout callback.
 */
package com.xm98.chatroom.ui.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.xm98.chatroom.R
import com.xm98.core.util.captureBlur
import com.xm98.core.util.getContextColor
import com.xm98.core.util.setSingleClick

class ChatInputBar(val context: Context) {

    interface InputListener {
        fun onExpressionClick()
        fun onMessageSend(text: String)
        fun onKeyboardHeightChanged(height: Int)
        fun getDrawable(w: Int, h: Int): Drawable?
    }

    private val dialog: Dialog
    private var inputEdit: EditText
    private val inputLayout: View
    /**
     * Late-initialised, so a tap or layout callback that arrives before setInputListener throws
     * instead of silently dropping the event.
     */
    private lateinit var mInputListener: InputListener

    /**
     * Zero means no baseline yet; the first layout callback stores its oldBottom here, and
     * keyboard height is measured against it from then on.
     */
    private var initialWindowBottom = 0
    private var keyboardHeight = 0
    /**
     * Set to true once a positive keyboard height is seen and never cleared here, so later show()
     * calls return early from observeWindowLayout and don't attach a second listener.
     */
    private var keyboardVisible = false

    init {
        val inputLayoutParent = View.inflate(context, R.layout.chat_chatroom_input_bar, null)
        inputEdit = inputLayoutParent.findViewById(R.id.chat_edt_input)!!
        inputLayout = inputLayoutParent.findViewById<View>(R.id.inputLayout)!!
        inputLayout.setBackgroundColor(context.getContextColor(R.color.transparent_black_70))
        // The listener receives trimmed text, so input that is only whitespace arrives as an empty
        // string; the field is emptied only when clearInput is called.
        inputLayoutParent.findViewById<TextView>(R.id.chat_tv_send)!!.setSingleClick {
            mInputListener.onMessageSend(inputEdit.text.toString().trim())
        }

        // Hiding the keyboard lets the window bottom drop back to the baseline, which the layout
        // listener can report as height 0 and then dismiss the bar.
        inputLayoutParent.findViewById<View>(R.id.chat_room_home_iv_expression)!!.setOnClickListener {
            mInputListener.onExpressionClick()
            hideSoftInput()
        }

        dialog = Dialog(context, R.style.dialog_bottomDialog)
        dialog.setContentView(inputLayoutParent)

        // Taps that land on the parent rather than on the input row only hide the keyboard.
        inputLayoutParent.setOnClickListener {
            hideSoftInput()
        }
        dialog.setOnDismissListener { hideSoftInput() }
    }

    private fun hideSoftInput() {
        KeyboardUtils.hideSoftInput(inputEdit)
    }

    private fun observeWindowLayout() {
        if (keyboardVisible) {
            return
        }
        // No dim, MATCH_PARENT (-1) in both directions, and a visible soft-input state, so the
        // decor view's bottom edge follows the keyboard.
        val win = dialog.window ?: return
        win.setDimAmount(0f)
        win.setLayout(-1, -1)
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        val onLayoutChangeListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                if (initialWindowBottom == 0) {
                    initialWindowBottom = oldBottom
                }
                // Keyboard height is how far the bottom sits above the initial bottom. For example,
                // if the initial bottom is 2000 and bottom is 1200, the height is 800. A bottom below
                // the initial one clamps to 0.
                val kHeight = Math.max(0, initialWindowBottom - bottom)
                if (keyboardHeight != kHeight) {
                    // 底部未变化且不是初始底部时忽略本次回调
                    when {
                        oldBottom != bottom || bottom == initialWindowBottom -> {
                            // Height 0 dismisses the dialog, and a positive height blurs the input
                            // background, which captureBlur receives with the window bottom minus
                            // the status-bar height. The listener is told the new height in both
                            // cases, including 0.
                            keyboardHeight = kHeight
                            if (keyboardHeight <= 0) {
                                dismiss()
                            } else {
                                inputLayout.apply {
                                    background = captureBlur(
                                        inputLayout, bottom - BarUtils.getStatusBarHeight()
                                    )
                                    keyboardVisible = true
                                }
                            }
                            mInputListener.onKeyboardHeightChanged(kHeight)
                        }

                    }
                }
            }

        }

        win.decorView.addOnLayoutChangeListener(onLayoutChangeListener)
    }

    fun clearInput() {
        inputEdit.setText("")
    }

    /**
     * The fade-in waits 300 ms and then runs for 300 ms. The keyboard request is posted so that it
     * runs after show() returns, once the dialog's views are attached.
     */
    fun show() {
        dialog.show()
        inputLayout.apply {
            alpha = 0f
            animate()
                .setDuration(300)
                .alpha(1f)
                .setStartDelay(300)
                .start()
        }
        observeWindowLayout()
        inputEdit.post {
            KeyboardUtils.showSoftInput(inputEdit)
        }
    }

    fun dismiss() {
        // Posted because dismiss() is also called from inside the layout callback, so the dialog
        // closes after that callback returns.
        inputEdit.post {
            dialog.dismiss()
        }
    }

    fun setInputListener(listener: InputListener) {
        this.mInputListener = listener
    }
}

/*
 * A bottom-anchored dialog with a text field, a send button and an expression button, which
 * reports everything through one InputListener. The window resizes with the soft keyboard and
 * forwards every keyboard height change. On dismiss it reports a height of 0, so the caller can
 * lay itself out again. Events that happen before setInputListener are dropped, because the
 * listener is still null.
 */
package com.xm98.chatroom.ui.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils
import com.xm98.chatroom.databinding.ChatRoomInputLayoutBinding

/**
 * Text input of the room's public screen, at the bottom above the keyboard: send a line or switch
 * to the expressions.
 */
class InputDialog(context: Context) : Dialog(context) {

    interface InputListener {
        fun onExpressionClick()

        fun onMessageSend(msg: String)

        fun onKeyboardHeightChanged(height: Int)

        fun getDrawable(res: Int, id: Int): Drawable?
    }

    private val binding = ChatRoomInputLayoutBinding.inflate(LayoutInflater.from(context))

    private var listener: InputListener? = null

    init {
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Adjust-resize keeps the dialog above the keyboard, and state-visible asks for the
            // keyboard to open with the window.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            KeyboardUtils.registerSoftInputChangedListener(this) { height -> listener?.onKeyboardHeightChanged(height) }
        }
        binding.chatTvSend.setOnClickListener {
            // Blank or whitespace-only input sends nothing. The field is not cleared on send; the
            // caller clears it through clearInput.
            val text = binding.chatEdtInput.text?.toString()?.trim() ?: ""
            if (text.isNotEmpty()) listener?.onMessageSend(text)
        }
        binding.chatRoomHomeIvExpression.setOnClickListener {
            listener?.onExpressionClick()
            // Dismissing also runs the dismiss listener, so the caller gets onExpressionClick
            // first and then a keyboard height of 0.
            dismiss()
        }
        setOnDismissListener { listener?.onKeyboardHeightChanged(0) }
    }

    fun setInputListener(listener: InputListener) {
        this.listener = listener
    }

    fun clearInput() {
        binding.chatEdtInput.setText("")
    }

    override fun show() {
        super.show()
        binding.chatEdtInput.requestFocus()
    }
}

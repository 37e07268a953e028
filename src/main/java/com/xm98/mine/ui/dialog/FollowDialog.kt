/*
 * Bottom sheet whose layout is inflated when the object is constructed; create() attaches that
 * layout, clears the sheet container's background and makes the cancel button dismiss. Use
 * create() rather than the constructor, because only create() sets the content view.
 * setPositiveButton then changes the confirm button's text and action and returns the dialog for
 * chaining.
 */
package com.xm98.mine.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xm98.common.ui.view.DividerTextView
import com.xm98.core.util.findView
import com.xm98.mine.R

class FollowDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * 视图
     */
    private var view: View = LayoutInflater.from(getContext()).inflate(R.layout.profile_dialog_follow, null)

    /**
     * 设置按钮
     * @param buttonId 按钮 ID
     * @param text 按钮文本
     * @param listener 监听
     */
    private fun setButton(buttonId: Int, text: String?, listener: ((FollowDialog) -> Unit)? = null) = apply {
        val button = view.findView<DividerTextView>(buttonId)
        button?.let {
            // A null text keeps the text the layout already shows.
            text?.let { text -> button.text = text }
            button.setOnClickListener {
                // invoke returns Unit, which is never null, so the dialog dismisses itself only
                // when no listener is given.
                listener?.invoke(this) ?: run { kotlin.run { dismiss() } }
            }
        }
    }

    /**
     * 正向按钮
     * @param text 文本
     * @param listener 监听
     */
    fun setPositiveButton(
            text: String? = "确定",
            listener: ((FollowDialog) -> Unit)? = null) = setButton(R.id.profile_dialog_follow_dtv_confirm, text, listener)

    companion object {
        @JvmStatic
        fun create(context: Context): FollowDialog = FollowDialog(context).apply {
            setContentView(view)
            // Must follow setContentView, which is what gives the view its container; if the
            // parent is missing, the cast throws and the error is only printed.
            try {
                (view.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            view.findViewById<View>(R.id.profile_dialog_follow_dtv_confirm)

            view.requireViewById<DividerTextView>(R.id.profile_dialog_follow_dtv_cancel)
                    .setOnClickListener { dismiss() }
        }
    }

}

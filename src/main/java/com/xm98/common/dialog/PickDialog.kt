/*
 * Builds a confirm dialog from a fixed layout through chained setters. build() is the only entry
 * point: it inflates the layout and passes it to setView, which stores it in mView, and then
 * installs default cancel and confirm buttons. Every later setter looks up its widget inside mView
 * and returns the dialog for chaining. Style 1 reduces the dialog to the confirm button alone, and
 * replaceBtn swaps the button row for a view the caller supplies.
 */
package com.xm98.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import com.xm98.common.R
import com.xm98.core.util.dpToPxAsFloat
import com.xm98.core.util.findView
import com.xm98.core.util.removeFromParent
import com.xm98.core.util.setRoundBackground
import com.xm98.core.util.setVisible

class PickDialog private constructor(context: Context) : AlertDialog(context, R.style.dialog) {

    /**
     * Set only in setView; because the property is lateinit, any setter called before setView
     * throws.
     */
    private lateinit var mView: View

    val view get() = mView

    fun setContent(@StringRes content: Int) = setContent(mView.context.getString(content))

    fun setContent(content: CharSequence): PickDialog {
        mView.findView<TextView>(R.id.common_tv_common_dialog_content)?.text = content
        return this
    }

    /**
     * 显示分割线
     */
    fun setLineHorizontalVisible(visible: Boolean): PickDialog {
        mView.findView<View>(R.id.common_v_common_dialog_line_horizontal)?.setVisible(visible)
        return this
    }

    /**
     * A view without an id gets a generated one, because ConstraintSet connections are keyed by
     * id. The layout root must be a ConstraintLayout for the cast to succeed. The new view is
     * anchored below the content text and centred between the parent edges, and the caller's block
     * can then add or override constraints before applyTo.
     */
    fun replaceBtn(view: View, set: ConstraintSet.() -> Unit) = apply {
        if (view.id == View.NO_ID) {
            view.id = View.generateViewId()
        }
        // After style 1 has removed btn_group, this lookup finds nothing and the safe call skips
        // it.
        mView.findView<Group>(R.id.btn_group)?.visibility = View.GONE
        (mView as ConstraintLayout).apply layout@{
            addView(view)
            ConstraintSet().apply {
                clone(this@layout)
                connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(view.id, ConstraintSet.TOP, R.id.common_tv_common_dialog_content, ConstraintSet.BOTTOM)
                connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set()
                applyTo(this@layout)
            }
        }
    }

    /**
     * 设置标题
     */
    fun setTitleText(title: String?): PickDialog {
        mView.findView<TextView>(R.id.common_tv_dialog_title)?.let {
            it.text = title
            it.setVisible(true)
        }
        return this
    }

    fun setTitleText(title: Int) = setTitleText(mView.context.getString(title))


    /**
     * 设置取消按钮
     */
    fun setNegativeButton(
        btnString: String? = "取消",
        listener: ((PickDialog) -> Unit)? = null,
    ): PickDialog {
        return setButton(R.id.common_tv_common_dialog_left, btnString, listener)
    }

    /**
     * 设置取消按钮
     */
    fun setNegativeButton(
        @StringRes btnString: Int,
        listener: ((PickDialog) -> Unit)? = null,
    ) = setNegativeButton(mView.context.getString(btnString), listener)

    /**
     * 设置确定按钮
     */
    fun setPositiveButton(
        btnString: String? = "确定",
        listener: ((PickDialog) -> Unit)? = null,
    ): PickDialog {
        return setButton(R.id.common_tv_common_dialog_right, btnString, listener)
    }

    /**
     * 设置确定按钮
     */
    fun setPositiveButton(
        @StringRes btnString: Int,
        listener: ((PickDialog) -> Unit)? = null,
    ) = setPositiveButton(mView.context.getString(btnString), listener)

    private fun setButton(
        btn: Int,
        btnString: String?,
        listener: ((PickDialog) -> Unit)? = null,
    ) = apply {
        mView.findView<TextView>(btn)?.let {
            // A null label keeps the layout's text but still installs the click handler.
            if (btnString != null) {
                it.text = btnString
            }
            // With no listener, the button dismisses the dialog; a given listener runs instead.
            // Each call replaces the previous click handler.
            it.setOnClickListener(ButtonClickListener(this, btnString, listener))
        }
    }

    /**
     * 设置View
     */
    override fun setView(view: View) {
        super.setView(view)
        view.setRoundBackground(-1, 10.dpToPxAsFloat())
        // Assigned after super.setView, so every later setter finds its widgets in this layout.
        mView = view
    }

    companion object {

        @JvmStatic
        fun build(
            context: Context,
            style: Int = 0,
        ): PickDialog {
            val mT = PickDialog(context)
            val view: View =
                View.inflate(context, R.layout.common_layout_dialog, null)
            // setView must run before the default buttons are set, because both of them read
            // mView.
            mT.setView(view)
            mT.setCancelable(true)
            mT.setCanceledOnTouchOutside(true)
            mT.setNegativeButton()
            mT.setPositiveButton()
            //是否只有确定一个按钮
            if (style == 1) {
                // Style 1 removes the button group and hides the left button and the divider,
                // leaving only the right button with its own background; any other style keeps
                // both buttons.
                view.findView<View>(R.id.btn_group).removeFromParent()

                view.findView<View>(R.id.common_tv_common_dialog_left)?.visibility = View.GONE
                view.findView<View>(R.id.common_v_common_dialog_line_vertical)?.visibility = View.GONE
                view.findView<View>(R.id.common_tv_common_dialog_right)
                    ?.setBackgroundResource(R.drawable.common_bg_dialog_btn)
            }
            return mT
        }
    }

}

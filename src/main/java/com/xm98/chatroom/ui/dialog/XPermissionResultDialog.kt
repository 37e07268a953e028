/*
 * Shows a dialog that congratulates the current user and lists the rewards held in an XPermission.
 * The companion `show` sets the two lateinit fields before calling `showDialog`, and that order
 * matters because `showDialog` and `addRewardViews` both read them. `showDialog` inflates the
 * layout, wires the close and action buttons, and fills the reward list. The action button runs
 * the caller's callback and then dismisses the dialog. The close icon only dismisses it.
 */
package com.xm98.chatroom.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.XPermission
import com.xm98.common.util.CommonHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.util.setPaddingAll
import com.xm98.core.util.setVisible

class XPermissionResultDialog(val context: Context) {
    /**
     * Set only by `show`; reading either field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mXPermission: XPermission
    lateinit var mCallback: () -> Unit

    companion object {
        fun show(
            context: Context,
            xPermission: XPermission,
            callback: () -> Unit
        ) {
            XPermissionResultDialog(context).apply {
                this.mXPermission = xPermission
                this.mCallback = callback
            }.also {
                it.showDialog()
            }
        }
    }

    /**
     * Kept as a field so `addRewardViews` can reveal the action button after it has been looked
     * up.
     */
    private var button: View? = null

    private fun showDialog() {
        val builder = AlertDialog.Builder(context, R.style.dialog)
        // Stays null until the dialog is created further down; the click listeners capture this
        // var, so by the time a click arrives it holds the shown dialog.
        var dialog: AlertDialog? = null
        val view = View.inflate(
            context,
            R.layout.inflate_chat_room_dialog_xpermission_result,
            null
        ).apply {
            findViewById<View>(R.id.iv_close)!!.setOnClickListener {
                dialog?.dismiss()
            }
            // Throws if there is no current user.
            val user = CommonHelper.getCurrentUser()!!
            var nickName = user.nick_name
            // Long nicknames are cut to five characters
            if (nickName.length > 5) {
                nickName = "${nickName.substring(0, 5)}..."
            }
            findViewById<TextView>(R.id.tv_user)!!.apply {
                text = Html.fromHtml("恭喜<font color='#fee03a'>${nickName}</font>喜获以下福利：")
            }
            // This must be assigned before `addRewardViews` runs below, because that method reads
            // `button` to show it.
            button = findViewById<View>(R.id.tv_btn)
            button?.setOnClickListener {
                mCallback()
                dialog?.dismiss()
            }
            addRewardViews(
                findViewById(
                    R.id.layout_rewards
                )!!
            )

        }

        dialog = builder.setView(view).create()
        // Zero decor padding plus MATCH_PARENT width lets the dialog span the full window width.
        dialog.window?.let {
            setPaddingAll(it.decorView, 0)
            it.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
        dialog.show()
    }

    private fun addRewardViews(layoutRewards: LinearLayout) {
        if (mXPermission.rewards == null) {
            return
        }
        // Each row is numbered from one, so the reward at index 0 gets the prefix "1.".
        mXPermission.rewards.forEachIndexed { index, bean ->
            TextView(context)
                .apply {
                    textSize = 13f
                    setTextColor(Color.WHITE)
                    text = Html.fromHtml(
                        "${index + 1}.${bean.tips}<font color='#ff6a91'>${bean.description}"
                    )
                }.also {
                    LinearLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                    ).apply {
                        // 12 dp is converted to pixels and used as the gap below each row.
                        bottomMargin = 12.dpToPx()
                    }.let { params ->
                        it.layoutParams = params
                    }
                    // If any reward has `rewardType` 4, the action button is made visible; no
                    // other type changes it.
                    if (bean.rewardType == 4) {
                        button?.setVisible(true)
                    }
                }.also {
                    layoutRewards.addView(it)
                }
        }
    }
}

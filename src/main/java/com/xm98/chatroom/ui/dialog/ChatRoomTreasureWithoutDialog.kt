/*
 * Shows a fixed popup that has no data of its own and whose only behaviour is closing when its
 * close view is tapped. The layout comes from the generated binding, and the width ratio is
 * reported to BaseDialog.
 */
package com.xm98.chatroom.ui.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.xm98.chatroom.R
import com.xm98.chatroom.databinding.ChatRoomDialogTreasureWithoutBinding
import com.xm98.common.dialog.BaseDialog

class ChatRoomTreasureWithoutDialog : BaseDialog<ChatRoomDialogTreasureWithoutBinding>() {

    override fun createBinding(inflater: LayoutInflater): ChatRoomDialogTreasureWithoutBinding {
        return ChatRoomDialogTreasureWithoutBinding.inflate(inflater)
    }

    override fun initView(view: View?, dialog: AlertDialog?) {
        view?.run {
            // The safe call means a layout without this id simply gets no close handler instead of
            // failing.
            findViewById<View>(R.id.chat_room_iv_treasure_close)?.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Slightly wider than the 0.65 used by the mike seat popup.
     */
    override fun getWidthRatio(): Float {
        return 0.7f
    }
}

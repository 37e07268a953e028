/*
 * Shows a bottom sheet with a room-mode radio group, preselects the gang-up option when the
 * current room's chatroomType is -1, and passes every later selection change on to
 * checkedChangeListener.
 */
package com.xm98.chatroom.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import kotlinx.android.synthetic.main.chat_dialog_room_mode_select.*

class RoomModeDialog(activity: Activity, var mode: Int) :
    BottomSheetDialog(activity, R.style.ChatRoomCommonBottomDialog) {

    // Set this after construction, because init has already wired the group; while it is null,
    // selection changes are dropped.
    var checkedChangeListener: RadioGroup.OnCheckedChangeListener? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        setContentView(View.inflate(context, R.layout.chat_dialog_room_mode_select, null))


        // The preselection runs before the listener is attached, so the initial check never
        // reaches checkedChangeListener.
        ChatRoomHelper.getCurrentRoom()?.run {
            if (chatroomType == -1) {
                chat_mode_radioGroup.check(R.id.chat_mode_rb_gangUp)
            }
        }

        chat_mode_radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            checkedChangeListener?.onCheckedChanged(radioGroup, i)
        }
    }
}

/*
 * Builds a popup of actions for one user on a chat room mike seat. create packs the user and a
 * free-mike flag into the fragment arguments, and initView reads them back to fill in the seat
 * number, label the lock and mute actions, and show or hide the take-mike action. Every action
 * passes the tapped view to the single listener stored by setOnClickListener and then dismisses,
 * so the caller tells the actions apart by the view's id. That listener has to be set before the
 * user taps, or a tap only closes the dialog.
 */
package com.xm98.chatroom.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.xm98.chatroom.R
import com.xm98.chatroom.databinding.ChatRoomDialogMikeOperationBinding
import com.xm98.common.bean.MikeUser
import com.xm98.common.dialog.BaseDialog

/**
 * Description:房间麦位用户操作的弹窗
 */
class ChatRoomMikeOperation : BaseDialog<ChatRoomDialogMikeOperationBinding>() {

    /**
     * Assigned in initView just before the views are filled in, which is what the later non-null
     * assertions in that method rely on.
     */
    private var mikeUser: MikeUser? = null

    private var onClickListener: View.OnClickListener? = null

    companion object {
        /**
         * When mikeUser is null no arguments are set at all, so freeMike is dropped too and
         * initView leaves every label and click handler unset.
         */
        fun create(mikeUser: MikeUser?, freeMike: Boolean): ChatRoomMikeOperation {
            return ChatRoomMikeOperation().apply {
                if (mikeUser != null) {
                    arguments = Bundle().apply {
                        putParcelable("MikeUser", mikeUser)
                        putBoolean("freeMike", freeMike)
                    }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): ChatRoomDialogMikeOperationBinding {
        return ChatRoomDialogMikeOperationBinding.inflate(inflater)
    }

    override fun initView(view: View?, dialog: AlertDialog?) {
        arguments?.run {
            (getParcelable<MikeUser>("MikeUser"))?.let {
                mikeUser = it
                val isFreeMike = getBoolean("freeMike")

                view?.run {

                    findViewById<TextView>(R.id.chat_room_tv_mike_operation_position)?.run {
                        // For example, a position of 3 shows 3号麦位.
                        text = "${mikeUser!!.position}号麦位"
                    }

                    findViewById<TextView>(R.id.chat_room_tv_mike_operation_lock)!!.run {
                        // The label is chosen by isOnMike rather than by any lock field: true
                        // picks the unlock string, false picks the lock string.
                        setText(
                            if (mikeUser!!.isOnMike) {
                                R.string.chat_room_user_operation_un_lock
                            } else {
                                R.string.chat_room_user_operation_lock
                            }
                        )

                        setOnClickListener {
                            onClickListener?.onClick(it)
                            dismiss()
                        }
                    }

                    findViewById<TextView>(R.id.chat_room_tv_mike_operation_mute)!!.run {
                        setText(
                            if (mikeUser!!.isMuted) {
                                R.string.chat_room_user_operation_un_mute
                            } else {
                                R.string.chat_room_user_operation_mute
                            }
                        )

                        setOnClickListener {
                            onClickListener?.onClick(it)
                            dismiss()
                        }
                    }

                    findViewById<View>(R.id.chat_room_tv_take_mike).run {
                        // Hidden when the user is already on the mike or the room is in free-mike
                        // mode, so isOnMike false with freeMike true still hides it; a hidden view
                        // also gets no click handler.
                        if (mikeUser!!.isOnMike || isFreeMike) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                onClickListener?.onClick(it)
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }


    fun setOnClickListener(onClickListener: View.OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getWidthRatio(): Float {
        // The ratio this dialog reports to BaseDialog, slightly narrower than the 0.7 of the
        // treasure dialog.
        return 0.65f
    }
}

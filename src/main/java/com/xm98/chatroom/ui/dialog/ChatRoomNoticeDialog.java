/*
 * Shows room notice text with clickable links, optionally pinned to the top of the screen at a
 * chosen vertical offset. setContent and setYOffset only store values; initView applies the
 * content when the view is built, and onStart applies the offset when the dialog starts.
 */
package com.xm98.chatroom.ui.dialog;

import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xm98.chatroom.R;
import com.xm98.chatroom.databinding.ChatRoomDialogNoticeBinding;
import com.xm98.common.dialog.BaseDialog;

/**
 *
 * 房间公告弹窗
 *
 */
public class ChatRoomNoticeDialog extends BaseDialog<ChatRoomDialogNoticeBinding> {

    private String content;
    /**
     * -1 means keep the default window placement; any other value makes onStart pin the window to
     * the top centre.
     */
    private int gravityOffset = -1;


    public void setYOffset(int yOffset) {
        this.gravityOffset = yOffset;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The value -1 itself cannot be used as a real offset, since it is the sentinel for
        // default placement.
        if (gravityOffset != -1) {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = gravityOffset;
            window.setAttributes(params);
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected ChatRoomDialogNoticeBinding createBinding(LayoutInflater inflater) {
        return ChatRoomDialogNoticeBinding.inflate(inflater);
    }

    @Override
    protected void initView(View rootView, AlertDialog dialog) {
        TextView tv = rootView.findViewById(R.id.chat_room_home_tv_notice_msg);
        // LinkMovementMethod lets taps on link spans in the notice text open them.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(content);
    }

    @Override
    protected float getWidthRatio() {
        return 0.85f;
    }

}

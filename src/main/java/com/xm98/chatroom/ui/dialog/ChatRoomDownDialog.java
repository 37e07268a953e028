/*
 * Shows a non-cancelable dialog whose single back button runs an optional caller callback, then
 * closes the dialog and reports the click to analytics. The layout comes from the generated
 * binding, and initView finds the button by its id.
 */
package com.xm98.chatroom.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.chatroom.databinding.ChatRoomDialogDownBinding;
import com.xm98.common.dialog.BaseDialog;

/**
 *
 * 麦下弹框
 *
 */
public class ChatRoomDownDialog extends BaseDialog<ChatRoomDialogDownBinding> {

    private View.OnClickListener backClickListener;

    @Override
    protected ChatRoomDialogDownBinding createBinding(@NonNull LayoutInflater inflater) {
        return ChatRoomDialogDownBinding.inflate(inflater);
    }

    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    @Override
    protected void initView(View rootView, AlertDialog dialog) {
        // The back key and outside taps cannot close this dialog, so the back button is the
        // dialog's own way out.
        setCancelable(false);
        // 退麦按钮监听
        rootView.findViewById(R.id.chat_room_tv_down_back).setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onClick(v);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected float getWidthRatio() {
        return 0.85f;
    }
}

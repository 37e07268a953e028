/*
 * Finishes a successful unlock: the emitted string is ignored, the keyboard is hidden, the
 * dialog's completion listener runs if set, and the dialog closes.
 */
package com.xm98.chatroom.ui.dialog;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.mvp.IView;
import com.xm98.core.pager.BaseObserver;

/**
 *
 * 自定义Observer
 *
 */
class ChatRoomUnlockObserver extends BaseObserver<String> {

    final EditText input;
    final ChatRoomUnlockDialog dialog;

    /** view (may be null) is the screen whose lifecycle the request is bound to. */
    ChatRoomUnlockObserver(ChatRoomUnlockDialog dialog, EditText input, IView view) {
        // Passes view to BaseObserver; it is null when the host activity is not an IView.
        super(view);
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onNext(String s) {
        KeyboardUtils.hideSoftInput(input);
        if (dialog.completeListener != null) {
            dialog.completeListener.onComplete();
        }
        dialog.dismiss();
    }

}

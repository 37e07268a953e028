/*
 * Holds only the root FrameLayout of the gift dialog user item layout and exposes no child views.
 * bind therefore does no lookups: it checks the view for null and casts it.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatGiftDialogItemUserBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private ChatGiftDialogItemUserBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatGiftDialogItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGiftDialogItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_gift_dialog_item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGiftDialogItemUserBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only null guard. The cast below throws
        // ClassCastException if the root is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ChatGiftDialogItemUserBinding((FrameLayout) rootView);
    }
}

/*
 * Typed view binding for the chat_activity_chat_room_announcement layout. Its root is a
 * LinearLayout holding a LimitEditText for the announcement, a TextView for its limit and an
 * included toolbar. bind finds each view by id, wraps the toolbar view in its own
 * BaseIncludeToolbarBinding, and throws an exception naming the first id it cannot find. inflate
 * builds the layout detached, optionally adds it to the parent, and then binds it.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.LimitEditText;
import com.xm98.core.databinding.BaseIncludeToolbarBinding;

public final class ChatActivityChatRoomAnnouncementBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LimitEditText chatRoomEtAnnouncementContent;

    @NonNull
    public final TextView chatRoomEtAnnouncementLimit;

    @NonNull
    public final BaseIncludeToolbarBinding toolbar;

    private ChatActivityChatRoomAnnouncementBinding(@NonNull LinearLayout rootView,
            @NonNull LimitEditText chatRoomEtAnnouncementContent,
            @NonNull TextView chatRoomEtAnnouncementLimit,
            @NonNull BaseIncludeToolbarBinding toolbar) {
        this.rootView = rootView;
        this.chatRoomEtAnnouncementContent = chatRoomEtAnnouncementContent;
        this.chatRoomEtAnnouncementLimit = chatRoomEtAnnouncementLimit;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityChatRoomAnnouncementBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the error path after a break can name the
        // view that was missing.
        int id;
        missingId: {
            id = R.id.chat_room_et_announcement_content;
            LimitEditText chatRoomEtAnnouncementContent = rootView.findViewById(id);
            if (chatRoomEtAnnouncementContent == null) {
                break missingId;
            }

            id = R.id.chat_room_et_announcement_limit;
            TextView chatRoomEtAnnouncementLimit = rootView.findViewById(id);
            if (chatRoomEtAnnouncementLimit == null) {
                break missingId;
            }

            // The included toolbar is found as a plain View and then bound on its own.
            // BaseIncludeToolbarBinding.bind checks the toolbar's child views, and it may throw
            // for those children as well.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            BaseIncludeToolbarBinding binding_toolbar = BaseIncludeToolbarBinding.bind(toolbar);

            // The cast assumes the root passed in is a LinearLayout. Any other view type throws
            // ClassCastException here, and only after every lookup has succeeded.
            return new ChatActivityChatRoomAnnouncementBinding((LinearLayout) rootView,
                    chatRoomEtAnnouncementContent, chatRoomEtAnnouncementLimit, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatActivityChatRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the returned root has no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityChatRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout parameters. Attaching, if
        // requested, happens separately below.
        View root = inflater.inflate(R.layout.chat_activity_chat_room_announcement, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

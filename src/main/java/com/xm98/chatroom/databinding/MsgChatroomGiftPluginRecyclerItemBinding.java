/*
 * Binds the ten child views of the msg_chatroom_gift_plugin_recycler_item layout, whose root must
 * be a ConstraintLayout, to typed public fields. Both inflate overloads inflate the layout and
 * pass its root view to bind. bind resolves every child by ID in a fixed order and either returns
 * a binding or throws naming the first missing ID. bind can also be called directly on a view that
 * was inflated elsewhere, as long as that view is a ConstraintLayout holding all ten IDs.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.core.widget.radius.RadiusTextView;

/**
 * Bind class for layout msg_chatroom_gift_plugin_recycler_item.xml
 */
public final class MsgChatroomGiftPluginRecyclerItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space guide;
    @NonNull
    public final RadiusFrameLayout msgGiftPluginLayout;
    @NonNull
    public final ImageView msgIvGift;
    @NonNull
    public final TextView msgTvGiftName;
    @NonNull
    public final TextView msgTvGiftPrice;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final RadiusTextView tvCornerTip;
    @NonNull
    public final TextView tvIntervalMask;
    @NonNull
    public final TextView tvPackageCount;
    @NonNull
    public final RadiusTextView tvRedDot;

    private MsgChatroomGiftPluginRecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull Space guide,
            @NonNull RadiusFrameLayout msgGiftPluginLayout, @NonNull ImageView msgIvGift,
            @NonNull TextView msgTvGiftName, @NonNull TextView msgTvGiftPrice, @NonNull Space spaceBottom,
            @NonNull RadiusTextView tvCornerTip, @NonNull TextView tvIntervalMask, @NonNull TextView tvPackageCount,
            @NonNull RadiusTextView tvRedDot) {
        this.rootView = rootView;
        this.guide = guide;
        this.msgGiftPluginLayout = msgGiftPluginLayout;
        this.msgIvGift = msgIvGift;
        this.msgTvGiftName = msgTvGiftName;
        this.msgTvGiftPrice = msgTvGiftPrice;
        this.spaceBottom = spaceBottom;
        this.tvCornerTip = tvCornerTip;
        this.tvIntervalMask = tvIntervalMask;
        this.tvPackageCount = tvPackageCount;
        this.tvRedDot = tvRedDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with a null parent and no attaching. Without a parent
     * the inflater builds no layout params for the root view.
     */
    @NonNull
    public static MsgChatroomGiftPluginRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgChatroomGiftPluginRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root view.
        // Attaching is always turned off here and done separately below, so the returned view is
        // the layout root and never parent itself.
        View root = inflater.inflate(R.layout.msg_chatroom_gift_plugin_recycler_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always runs on the inflated layout root, whether or not that root was added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static MsgChatroomGiftPluginRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup is checked in declaration order. The first null stores its ID and breaks out
        // of the labelled block, which skips the constructor. For example, if msg_iv_gift and
        // tv_redDot are both absent, only msg_iv_gift is reported.
        missingId: {
            Space guide = rootView.findViewById(R.id.guide);
            if (guide == null) {
                id = R.id.guide;
                break missingId;
            }

            RadiusFrameLayout msgGiftPluginLayout = rootView.findViewById(R.id.msg_gift_plugin_layout);
            if (msgGiftPluginLayout == null) {
                id = R.id.msg_gift_plugin_layout;
                break missingId;
            }

            ImageView msgIvGift = rootView.findViewById(R.id.msg_iv_gift);
            if (msgIvGift == null) {
                id = R.id.msg_iv_gift;
                break missingId;
            }

            TextView msgTvGiftName = rootView.findViewById(R.id.msg_tv_gift_name);
            if (msgTvGiftName == null) {
                id = R.id.msg_tv_gift_name;
                break missingId;
            }

            TextView msgTvGiftPrice = rootView.findViewById(R.id.msg_tv_gift_price);
            if (msgTvGiftPrice == null) {
                id = R.id.msg_tv_gift_price;
                break missingId;
            }

            Space spaceBottom = rootView.findViewById(R.id.space_bottom);
            if (spaceBottom == null) {
                id = R.id.space_bottom;
                break missingId;
            }

            RadiusTextView tvCornerTip = rootView.findViewById(R.id.tv_cornerTip);
            if (tvCornerTip == null) {
                id = R.id.tv_cornerTip;
                break missingId;
            }

            TextView tvIntervalMask = rootView.findViewById(R.id.tv_interval_mask);
            if (tvIntervalMask == null) {
                id = R.id.tv_interval_mask;
                break missingId;
            }

            TextView tvPackageCount = rootView.findViewById(R.id.tv_package_count);
            if (tvPackageCount == null) {
                id = R.id.tv_package_count;
                break missingId;
            }

            RadiusTextView tvRedDot = rootView.findViewById(R.id.tv_redDot);
            if (tvRedDot == null) {
                id = R.id.tv_redDot;
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // all ten children were found.
            return new MsgChatroomGiftPluginRecyclerItemBinding((ConstraintLayout) rootView, guide,
                    msgGiftPluginLayout, msgIvGift, msgTvGiftName, msgTvGiftPrice, spaceBottom, tvCornerTip,
                    tvIntervalMask, tvPackageCount, tvRedDot);
        }
        // Converts the stored numeric ID into its resource name, so the message names the missing
        // view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
